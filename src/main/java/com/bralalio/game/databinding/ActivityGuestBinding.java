/*
 * Declares the typed views of the guest screen, the account image and the game list, and the
 * static factories that build its data binding for R.layout.activity_guest. Overloads without a
 * component fill in DataBindingUtil's default one, and all of them end in inflateInternal or bind.
 * The fields are final and are filled by the constructor of the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bralalio.game.R;

/**
 * Binding for R.layout.activity_guest. It holds the account image and the game list.
 */
public abstract class ActivityGuestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final RecyclerView rvGameList;

  /**
   * The two view arguments arrive already found and cast by the subclass; this constructor only
   * stores them.
   */
  protected ActivityGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAccount, RecyclerView rvGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccount = ivAccount;
    this.rvGameList = rvGameList;
  }

  @NonNull
  public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestBinding>inflateInternal(inflater, R.layout.activity_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the inflated root keeps no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component is allowed and means no binding component.
    return ViewDataBinding.<ActivityGuestBinding>inflateInternal(inflater, R.layout.activity_guest, null, false, component);
  }

  public static ActivityGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_guest layout carrying its data-binding tags; the
    // cast relies on the library binding this layout id.
    return (ActivityGuestBinding)bind(component, view, R.layout.activity_guest);
  }
}
