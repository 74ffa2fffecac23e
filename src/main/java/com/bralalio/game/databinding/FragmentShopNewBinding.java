/*
 * Gives typed access to the coin card, the coin and diamond counts, the tabs and the ViewPager2 of
 * fragment_shop_new. inflate builds the views from the layout, and bind wraps views already built
 * from it. Both send the layout id through ViewDataBinding, which chooses the concrete subclass.
 * The class only holds references and does not connect tabs with viewPager.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.bralalio.game.R;

/**
 * Binding for R.layout.fragment_shop_new. It holds the coin and diamond card, and the tabs with
 * their pager.
 */
public abstract class FragmentShopNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCoin;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in name order (cardCoin, tabs, tvCoin, tvDiamond, viewPager), which is not their
   * slot order in the layout's id table.
   */
  protected FragmentShopNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCoin, TabLayout tabs, TextView tvCoin, TextView tvDiamond,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCoin = cardCoin;
    this.tabs = tabs;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and passes it to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopNewBinding>inflateInternal(inflater, R.layout.fragment_shop_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentShopNewBinding>inflateInternal(inflater, R.layout.fragment_shop_new, null, false, component);
  }

  public static FragmentShopNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_shop_new tree for the lookup by layout id to yield
    // this type.
    return (FragmentShopNewBinding)bind(component, view, R.layout.fragment_shop_new);
  }
}
