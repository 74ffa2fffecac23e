/*
 * Gives typed access to the five named views of the activity_profile_picture_register layout: a
 * ConstraintLayout, a MaterialButton, an AppCompatImageView, a RecyclerView and a TextView. Static
 * factories create the binding either by inflating the layout or by binding an existing view from
 * it. Both paths resolve against R.layout.activity_profile_picture_register, and
 * ActivityProfilePictureRegisterBindingImpl in this document supplies the concrete subclass. That
 * subclass hands the views to the constructor here, so the fields are set once and never change.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

public abstract class ActivityProfilePictureRegisterBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout avatarListLayout;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final AppCompatImageView ivSeru;

  @NonNull
  public final RecyclerView rvProfilePicture;

  @NonNull
  public final TextView tvChooseAvatar;

  /**
   * Views arrive in alphabetical field order. ActivityProfilePictureRegisterBindingImpl must match
   * it, casting bindings[2] for avatarListLayout, bindings[5] for btnRegister and so on. Because
   * the types differ, a wrong order fails at its casts rather than silently miswiring.
   */
  protected ActivityProfilePictureRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout avatarListLayout, MaterialButton btnRegister,
      AppCompatImageView ivSeru, RecyclerView rvProfilePicture, TextView tvChooseAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarListLayout = avatarListLayout;
    this.btnRegister = btnRegister;
    this.ivSeru = ivSeru;
    this.rvProfilePicture = rvProfilePicture;
    this.tvChooseAvatar = tvChooseAvatar;
  }

  @NonNull
  public static ActivityProfilePictureRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePictureRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout through ViewDataBinding, which builds the concrete binding for this
    // resource id.
    return ViewDataBinding.<ActivityProfilePictureRegisterBinding>inflateInternal(inflater, R.layout.activity_profile_picture_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfilePictureRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a null parent and attachToRoot false, but with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePictureRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent; the caller decides where it goes.
    return ViewDataBinding.<ActivityProfilePictureRegisterBinding>inflateInternal(inflater, R.layout.activity_profile_picture_register, null, false, component);
  }

  public static ActivityProfilePictureRegisterBinding bind(@NonNull View view) {
    // Use when the view tree already exists, for example after inflating the layout some other
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePictureRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (ActivityProfilePictureRegisterBinding)bind(component, view, R.layout.activity_profile_picture_register);
  }
}
