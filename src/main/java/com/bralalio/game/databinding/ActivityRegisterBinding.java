/*
 * Exposes every named view of the activity_register layout as a typed final field. These include
 * text inputs, two CheckBoxes, gender radio buttons in a RadioGroup, date TextViews with a
 * calendar image, a Guideline and plain Views. Static factories inflate that layout or bind to a
 * view already inflated from it, each resolving R.layout.activity_register through
 * ViewDataBinding. ActivityRegisterBindingImpl in this document supplies the concrete subclass. It
 * locates all twenty-eight views and passes them to this constructor, so the fields are assigned
 * once and never change.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bralalio.game.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final CheckBox checkBoxTerm;

  @NonNull
  public final LinearLayout dateLayout;

  /**
   * The TextInputLayout wrapping an input. The editable text sits in a TextInputEditText, and
   * etEmail is a separate field.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper, so there is no visible
   * content to set on it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivSeru;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final MaterialRadioButton radioFemale;

  /**
   * The RadioGroup lets at most one of its child radio buttons be checked at a time.
   */
  @NonNull
  public final RadioGroup radioLayout;

  @NonNull
  public final MaterialRadioButton radioMale;

  /**
   * Typed as FrameLayout; ActivityRegisterBindingImpl fills it from the view with id spin_kit.
   */
  @NonNull
  public final FrameLayout spinKit;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRegister;

  /**
   * Field names are camel case while the layout ids are snake case. ActivityRegisterBindingImpl
   * maps R.id.tv_signup_privacy_policy to the slot cast for this field.
   */
  @NonNull
  public final TextView tvSignupPrivacyPolicy;

  @NonNull
  public final TextView tvSignupUserAgree;

  @NonNull
  public final TextView tvYears;

  /**
   * Typed only as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View viewOR;

  /**
   * Parameters follow alphabetical field order, and many share a type: there are fourteen
   * TextViews, three TextInputEditTexts and two CheckBoxes. A subclass that swapped, say, tvDate
   * and tvMonth would compile but point each field at the other view, so the order must be kept
   * exactly.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegister, CheckBox checkBoxAgree, CheckBox checkBoxTerm,
      LinearLayout dateLayout, TextInputLayout emailInputLayout, TextInputEditText etEmail,
      TextInputEditText etPassword, TextInputEditText etUsername, Guideline guideline,
      AppCompatImageView ivCalendar, AppCompatImageView ivSeru, LinearLayout layoutForm,
      MaterialRadioButton radioFemale, RadioGroup radioLayout, MaterialRadioButton radioMale,
      FrameLayout spinKit, TextView tvAccount, TextView tvBirthDate, TextView tvDate,
      TextView tvGender, TextView tvLogin, TextView tvMonth, TextView tvRegister,
      TextView tvSignupPrivacyPolicy, TextView tvSignupUserAgree, TextView tvYears, View view10,
      View viewOR) {
    // The local field count is forwarded to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.checkBoxAgree = checkBoxAgree;
    this.checkBoxTerm = checkBoxTerm;
    this.dateLayout = dateLayout;
    this.emailInputLayout = emailInputLayout;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.guideline = guideline;
    this.ivCalendar = ivCalendar;
    this.ivSeru = ivSeru;
    this.layoutForm = layoutForm;
    this.radioFemale = radioFemale;
    this.radioLayout = radioLayout;
    this.radioMale = radioMale;
    this.spinKit = spinKit;
    this.tvAccount = tvAccount;
    this.tvBirthDate = tvBirthDate;
    this.tvDate = tvDate;
    this.tvGender = tvGender;
    this.tvLogin = tvLogin;
    this.tvMonth = tvMonth;
    this.tvRegister = tvRegister;
    this.tvSignupPrivacyPolicy = tvSignupPrivacyPolicy;
    this.tvSignupUserAgree = tvSignupUserAgree;
    this.tvYears = tvYears;
    this.view10 = view10;
    this.viewOR = viewOR;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed unchanged to ViewDataBinding together with
    // R.layout.activity_register.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // For a view already inflated from activity_register, using DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding result to this type; the view must come from activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
