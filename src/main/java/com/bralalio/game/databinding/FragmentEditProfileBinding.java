/*
 * Declares the typed binding for the edit-profile layout. Public final fields expose its 14 views,
 * and static factories either inflate the layout or wrap a view that has already been inflated.
 * Every factory ends in a ViewDataBinding call that receives R.layout.fragment_edit_profile, and
 * the concrete binding built there passes the looked-up views in through the protected
 * constructor. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

/**
 * Binding for R.layout.fragment_edit_profile. It holds the picture, nickname, email, phone, bio,
 * birthday and gender, the save buttons and the progress view.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final TextView changeProfile;

  @NonNull
  public final EditText etBio;

  /**
   * Declared as a LinearLayout, not an EditText, so it holds no editable text of its own.
   */
  @NonNull
  public final LinearLayout etBirthday;

  @NonNull
  public final EditText etEmail;

  /**
   * Also a LinearLayout, like etBirthday, despite the et prefix.
   */
  @NonNull
  public final LinearLayout etGender;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final AppCompatImageView onGoBack;

  /**
   * Typed as a FrameLayout, not a ProgressBar, so only container and visibility methods apply to
   * it.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  /**
   * Only subclasses call this, with every view already found. _localFieldCount tells the base
   * class how many observable fields to track; FragmentEditProfileBindingImpl passes 0.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdate, TextView changeProfile, EditText etBio, LinearLayout etBirthday,
      EditText etEmail, LinearLayout etGender, EditText etNickname, EditText etPhone,
      AppCompatImageView ivDone, ImageView ivProfile, AppCompatImageView onGoBack,
      FrameLayout progressBar, TextView tvBirthday, TextView tvGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.changeProfile = changeProfile;
    this.etBio = etBio;
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etNickname = etNickname;
    this.etPhone = etPhone;
    this.ivDone = ivDone;
    this.ivProfile = ivProfile;
    this.onGoBack = onGoBack;
    this.progressBar = progressBar;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is returned
   * unattached.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_edit_profile and returns the binding built for it. The component
    // may be null.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root view gets no layout parameters from a parent and is
    // not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the no-parent overload above.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_profile instead of inflating a new one.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id decides which binding is built, so the result is cast to this type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
