/*
 * Holds typed references to the views of the activity_web_view layout: an app bar with a back
 * button and title, an offline panel, a progress frame and a WebView. All factories funnel into
 * ViewDataBinding with that layout id. inflate overloads use inflateInternal, bind overloads use
 * the base bind, and overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so a subclass must provide the views through the protected constructor.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appBar;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView ivOffline;

    @NonNull
    public final ConstraintLayout offlineLayout;

    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final TextView tvOffline;

    @NonNull
    public final TextView tvOffline2;

    @NonNull
    public final TextView tvTitleBar;

    @NonNull
    public final WebView webView;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the nine
     * views in exactly this parameter order. _localFieldCount goes to the base class as the number
     * of observable fields to track.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout appBar, AppCompatImageView btnBack, AppCompatImageView ivOffline,
            ConstraintLayout offlineLayout, FrameLayout progressBar, TextView tvOffline,
            TextView tvOffline2, TextView tvTitleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.ivOffline = ivOffline;
        this.offlineLayout = offlineLayout;
        this.progressBar = progressBar;
        this.tvOffline = tvOffline;
        this.tvOffline2 = tvOffline2;
        this.tvTitleBar = tvTitleBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so only the deprecated overload lets a caller
        // choose another one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attachment, so the returned root is detached.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }

    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for activity_web_view, and the cast
        // narrows it to this type.
        return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
    }
}
