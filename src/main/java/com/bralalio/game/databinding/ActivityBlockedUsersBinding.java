/*
 * Declares the typed views of the blocked-users screen and the static factories that create its
 * data binding. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_blocked_users; the library then builds the concrete
 * subclass, whose constructor fills these fields. Overloads without a component argument use the
 * default component from DataBindingUtil.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalio.game.R;

/**
 * Binding for R.layout.activity_blocked_users. It holds the blocked-users list, its back button
 * and the text shown when nobody is blocked.
 */
public abstract class ActivityBlockedUsersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RecyclerView rvBlockedUsers;

  @NonNull
  public final TextView tvNoBlocked;

  /**
   * _localFieldCount is the number of observable objects the binding can watch; the concrete class
   * passes 0 because the layout has no variables.
   */
  protected ActivityBlockedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, RecyclerView rvBlockedUsers, TextView tvNoBlocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvBlockedUsers = rvBlockedUsers;
    this.tvNoBlocked = tvNoBlocked;
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set with DataBindingUtil.setDefaultComponent, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object so callers need not name DataBindingComponent; with
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ActivityBlockedUsersBinding>inflateInternal(inflater, R.layout.activity_blocked_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the root gets no layout
    // params.
    return ViewDataBinding.<ActivityBlockedUsersBinding>inflateInternal(inflater, R.layout.activity_blocked_users, null, false, component);
  }

  public static ActivityBlockedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockedUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_blocked_users layout inflated with its data-binding
    // tags; the cast relies on the library returning the binding for this layout id.
    return (ActivityBlockedUsersBinding)bind(component, view, R.layout.activity_blocked_users);
  }
}
