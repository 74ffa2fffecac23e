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

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

/**
 * A binding object for the dialog_buy_coins layout. An instance of this class should be
 * obtained through use of the {@link #inflate} method or {@link #bind(View)}
 */
public abstract class DialogBuyCoinsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView ivAddCoin;

  @NonNull
  public final AppCompatImageView ivAddDiamond;

  @NonNull
  public final RoundRectView roundRectView2;

  @NonNull
  public final TextView tvItem;

  /**
   * The root view is kept by ViewDataBinding, not in a field here. _localFieldCount is the number
   * of observable fields the layout watches.
   */
  protected DialogBuyCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDecline, ConstraintLayout constraintLayout2, AppCompatImageView ivAddCoin,
      AppCompatImageView ivAddDiamond, RoundRectView roundRectView2, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecline = btnDecline;
    this.constraintLayout2 = constraintLayout2;
    this.ivAddCoin = ivAddCoin;
    this.ivAddDiamond = ivAddDiamond;
    this.roundRectView2 = roundRectView2;
    this.tvItem = tvItem;
  }

  /**
   * Inflate a new view hierarchy from the dialog_buy_coins layout.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * {@code parent} parameter
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static DialogBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent set through DataBindingUtil. That value may be null
    // when no component was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the dialog_buy_coins layout.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * {@code parent} parameter
   * @param bindingComponent DataBindingComponent or null
   * @return The binding for the inflated hierarchy.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which takes the
   * bindingComponent from DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static DialogBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal both inflates dialog_buy_coins and creates the binding. The generic type
    // only casts the result, so a mismatched layout id would fail at runtime.
    return ViewDataBinding.<DialogBuyCoinsBinding>inflateInternal(inflater, R.layout.dialog_buy_coins, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflate a new view hierarchy from the dialog_buy_coins layout.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static DialogBuyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the dialog_buy_coins layout.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @return The binding for the inflated hierarchy.
   * @deprecated use {@link #inflate(LayoutInflater)}, which takes the bindingComponent from
   * DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static DialogBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false means the XML root's layout params are not applied.
    return ViewDataBinding.<DialogBuyCoinsBinding>inflateInternal(inflater, R.layout.dialog_buy_coins, null, false, bindingComponent);
  }

  /**
   * Bind an existing view hierarchy of the dialog_buy_coins layout.
   */
  @NonNull
  public static DialogBuyCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view hierarchy of the dialog_buy_coins layout.
   *
   * @deprecated use {@link #bind(View)}, which takes the bindingComponent from
   * DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static DialogBuyCoinsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding created for dialog_buy_coins being a subtype of this class.
    return (DialogBuyCoinsBinding)bind(bindingComponent, view, R.layout.dialog_buy_coins);
  }
}
