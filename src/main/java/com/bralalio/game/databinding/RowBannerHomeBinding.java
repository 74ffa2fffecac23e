/*
 * Abstract data-binding class for row_banner_home that exposes a single image view, ivBanner.
 * Instances are created by ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.row_banner_home. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.R;

public abstract class RowBannerHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * Protected: only subclasses call it, passing the component, root and count of local observable
   * fields up to ViewDataBinding.
   */
  protected RowBannerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  public static RowBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal applies attachToRoot itself; unlike the view-binding classes, there is no
    // separate addView call.
    return ViewDataBinding.<RowBannerHomeBinding>inflateInternal(inflater, R.layout.row_banner_home, root, attachToRoot, component);
  }

  public static RowBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false give a detached root with no parent layout params.
    return ViewDataBinding.<RowBannerHomeBinding>inflateInternal(inflater, R.layout.row_banner_home, null, false, component);
  }

  public static RowBannerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBannerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding is created, and the result is cast to this type.
    return (RowBannerHomeBinding)bind(component, view, R.layout.row_banner_home);
  }
}
