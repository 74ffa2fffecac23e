/*
 * Gives typed, final fields for the buy-diamonds dialog's decline button, its two image views and
 * its item text, plus static factories that build the binding. The inflate overloads and bind
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated versions.
 * Those hand R.layout.dialog_buy_diamonds to ViewDataBinding, and the framework constructs the
 * concrete class, which passes the views into the protected constructor.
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

import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

/**
 * Binding for R.layout.dialog_buy_diamonds. It holds the coin and diamond images, the item text
 * and the decline button.
 */
public abstract class DialogBuyDiamondsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final AppCompatImageView ivAddCoin;

  @NonNull
  public final AppCompatImageView ivAddDiamond;

  @NonNull
  public final TextView tvItem;

  /**
   * Stores the four views in the order given; ivAddCoin and ivAddDiamond share a type, so the
   * subclass must pass them in exactly this order.
   */
  protected DialogBuyDiamondsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDecline, AppCompatImageView ivAddCoin, AppCompatImageView ivAddDiamond,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecline = btnDecline;
    this.ivAddCoin = ivAddCoin;
    this.ivAddDiamond = ivAddDiamond;
    this.tvItem = tvItem;
  }

  @NonNull
  public static DialogBuyDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the root view gets no layout params from a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyDiamondsBinding>inflateInternal(inflater, R.layout.dialog_buy_diamonds, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyDiamondsBinding>inflateInternal(inflater, R.layout.dialog_buy_diamonds, null, false, component);
  }

  public static DialogBuyDiamondsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyDiamondsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree from dialog_buy_diamonds and casts the result to this type.
    return (DialogBuyDiamondsBinding)bind(component, view, R.layout.dialog_buy_diamonds);
  }
}
