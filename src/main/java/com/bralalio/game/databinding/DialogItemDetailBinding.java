/*
 * Gives typed access to the item detail dialog's two buttons and two images. Callers get an
 * instance in one of two ways: an inflate method creates the dialog_item_detail layout, or bind
 * attaches to a view that is already inflated. Both paths hand the work to the data binding
 * library, which builds the concrete subclass that fills these fields from the view tree.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

/**
 * Binding for R.layout.dialog_item_detail. It holds the coin and diamond images and the buy and
 * decline buttons.
 */
public abstract class DialogItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final AppCompatImageView ivAddCoin;

  @NonNull
  public final AppCompatImageView ivAddDiamond;

  /**
   * Only subclasses call this. The library passes in the views it found, and _localFieldCount is
   * the number of observable fields the binding watches.
   */
  protected DialogItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBuy, MaterialButton btnDecline, AppCompatImageView ivAddCoin,
      AppCompatImageView ivAddDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnDecline = btnDecline;
    this.ivAddCoin = ivAddCoin;
    this.ivAddDiamond = ivAddDiamond;
  }

  @NonNull
  public static DialogItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies layout params to the
    // inflated view.
    return ViewDataBinding.<DialogItemDetailBinding>inflateInternal(inflater, R.layout.dialog_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the variant with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog's root view gets no layout params until a caller adds it to a
    // container.
    return ViewDataBinding.<DialogItemDetailBinding>inflateInternal(inflater, R.layout.dialog_item_detail, null, false, component);
  }

  public static DialogItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (DialogItemDetailBinding)bind(component, view, R.layout.dialog_item_detail);
  }
}
