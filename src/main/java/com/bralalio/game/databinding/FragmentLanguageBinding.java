/*
 * Gives typed access to the back button, the RadioGroup and the radio buttons in
 * fragment_language: one button per language plus rbDefault. Callers get an instance through
 * inflate, which builds the views from the layout, or through bind, which wraps views already
 * inflated from it. Each path reaches ViewDataBinding with the layout id, and ViewDataBinding
 * picks the concrete subclass. The constructor only stores the views it is handed, in parameter
 * order.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.R;

/**
 * Binding for R.layout.fragment_language. It holds one radio button per language in one group.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbChineseSimplified;

  @NonNull
  public final RadioButton rbChineseTraditional;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbIndonesia;

  @NonNull
  public final RadioButton rbKorean;

  @NonNull
  public final RadioButton rbPortuguese;

  @NonNull
  public final RadioButton rbSpanish;

  /**
   * Parameters come in name order, not layout order. A subclass must pass each view to the
   * parameter with its own name, because swapping two RadioButtons would still compile.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, RadioGroup radioGroup, RadioButton rbChineseSimplified,
      RadioButton rbChineseTraditional, RadioButton rbDefault, RadioButton rbEnglish,
      RadioButton rbIndonesia, RadioButton rbKorean, RadioButton rbPortuguese,
      RadioButton rbSpanish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.radioGroup = radioGroup;
    this.rbChineseSimplified = rbChineseSimplified;
    this.rbChineseTraditional = rbChineseTraditional;
    this.rbDefault = rbDefault;
    this.rbEnglish = rbEnglish;
    this.rbIndonesia = rbIndonesia;
    this.rbKorean = rbKorean;
    this.rbPortuguese = rbPortuguese;
    this.rbSpanish = rbSpanish;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent lands here with the layout id. attachToRoot true adds
    // the new root to the parent.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the root view itself.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. The view must come from fragment_language for the lookup by
    // layout id to find this binding's subclass.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
