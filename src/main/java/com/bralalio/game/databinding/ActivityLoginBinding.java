/*
 * Exposes the six views of the login layout as public final fields and offers static factories
 * that either inflate R.layout.activity_login or attach to a view tree that is already inflated.
 * The overloads without a component forward to the ones that take
 * DataBindingUtil.getDefaultComponent(), and those hand the layout id to ViewDataBinding. The
 * framework then builds the concrete subclass, whose constructor passes each view it found up to
 * the constructor here. The fields are set once there and, being final, are never reassigned.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

/**
 * Binding for R.layout.activity_login. It holds the login choices (Google, Facebook, username,
 * sign up, guest) and the loading overlay.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final MaterialButton btnGuest;

  @NonNull
  public final MaterialButton btnLoginManual;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final FrameLayout spinKit;

  /**
   * Each view argument is stored as received, so the subclass's casts decide which view lands in
   * which field, and its argument order must match this parameter list.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFacebook, MaterialButton btnGoogle, MaterialButton btnGuest, MaterialButton btnLoginManual,
      MaterialButton btnSignUp, FrameLayout spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnGuest = btnGuest;
    this.btnLoginManual = btnLoginManual;
    this.btnSignUp = btnSignUp;
    this.spinKit = spinKit;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_login and casts the framework's result to
    // this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
