/*
 * Declares the typed views of the report form, the type choice, description, phone number,
 * picture, back button and submit button, along with the static factories that build its data
 * binding for R.layout.activity_help_form. All factories end in inflateInternal or bind, and those
 * without a component use DataBindingUtil's default one. The final fields are filled by the
 * concrete subclass.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

/**
 * Binding for R.layout.activity_help_form. It holds the report type, description, phone number,
 * picture and submit button.
 */
public abstract class ActivityHelpFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPicture;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView onGoBack;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Views arrive in alphabetical field order: addPicture, btnSubmit, etDescribe, etPhone,
   * onGoBack, radioGroup; the subclass reorders them from its slots before calling this.
   */
  protected ActivityHelpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPicture, MaterialButton btnSubmit, EditText etDescribe, EditText etPhone,
      AppCompatImageView onGoBack, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicture = addPicture;
    this.btnSubmit = btnSubmit;
    this.etDescribe = etDescribe;
    this.etPhone = etPhone;
    this.onGoBack = onGoBack;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static ActivityHelpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpFormBinding>inflateInternal(inflater, R.layout.activity_help_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component means the binding runs without a component.
    return ViewDataBinding.<ActivityHelpFormBinding>inflateInternal(inflater, R.layout.activity_help_form, null, false, component);
  }

  public static ActivityHelpFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_help_form layout with its data-binding tags; the
    // cast relies on the library binding this layout id.
    return (ActivityHelpFormBinding)bind(component, view, R.layout.activity_help_form);
  }
}
