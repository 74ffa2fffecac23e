/*
 * Exposes the settings screen's eleven views as final fields on a ViewDataBinding: the back
 * button, the notification switch, the gender RadioGroup with its three RadioButtons, and five
 * LinearLayout rows. The inflate and bind methods without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated versions, which give
 * R.layout.activity_settings to ViewDataBinding. The framework creates the concrete binding, whose
 * constructor supplies the views. Callers read the fields after inflate or bind returns; being
 * final, the fields are never reassigned.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.R;

/**
 * Binding for R.layout.activity_settings. It holds the notification switch, the gender filter
 * and the rows that open the language and blocked-users screens and the about, privacy and terms
 * pages.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout blockedUsersLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final RadioButton rbGenderAll;

  @NonNull
  public final RadioButton rbGenderFemale;

  @NonNull
  public final RadioButton rbGenderMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final LinearLayout termsLayout;

  /**
   * The subclass passes its slots in this parameter order, so the two must agree; several
   * parameters share the LinearLayout and RadioButton types, so a mismatch still compiles but
   * binds the wrong view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLayout, LinearLayout blockedUsersLayout, AppCompatImageView btnBack,
      LinearLayout languageLayout, LinearLayout privacyLayout, RadioButton rbGenderAll,
      RadioButton rbGenderFemale, RadioButton rbGenderMale, RadioGroup rgGender,
      SwitchCompat switchNotification, LinearLayout termsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.blockedUsersLayout = blockedUsersLayout;
    this.btnBack = btnBack;
    this.languageLayout = languageLayout;
    this.privacyLayout = privacyLayout;
    this.rbGenderAll = rbGenderAll;
    this.rbGenderFemale = rbGenderFemale;
    this.rbGenderMale = rbGenderMale;
    this.rgGender = rgGender;
    this.switchNotification = switchNotification;
    this.termsLayout = termsLayout;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the framework then picks the concrete subclass for the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params are applied to the root and nothing is attached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_settings and casts the returned binding to this
    // type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
