/*
 * Gives code typed access to the username field, the password field and the login button of the
 * manual login layout. The static inflate and bind methods forward through DataBindingUtil's
 * default component to ViewDataBinding. The framework creates the concrete binding and passes the
 * views it found into the protected constructor, where each final field is set once.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bralalio.game.R;

/**
 * Binding for R.layout.activity_login_manual. It holds the username and password form, each
 * field inside a TextInputLayout, and the login button.
 */
public abstract class ActivityLoginManualBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * Arguments are stored in the order given; both text fields share one type, so swapping them
   * would still compile but would put the username field in etPassword.
   */
  protected ActivityLoginManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, TextInputEditText etPassword, TextInputEditText etUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
  }

  @NonNull
  public static ActivityLoginManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<ActivityLoginManualBinding>inflateInternal(inflater, R.layout.activity_login_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityLoginManualBinding>inflateInternal(inflater, R.layout.activity_login_manual, null, false, component);
  }

  public static ActivityLoginManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginManualBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the activity_login_manual tree and casts the framework's
    // result to this type.
    return (ActivityLoginManualBinding)bind(component, view, R.layout.activity_login_manual);
  }
}
