/*
 * Gives typed access to the chat shop tab's item list. The inflate methods create the
 * fragment_chat_shop_new layout, and bind wraps a view that already holds it. In both cases the
 * data binding library supplies the concrete subclass that sets rvItems from the view tree.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalio.game.R;

/**
 * Binding for R.layout.fragment_chat_shop_new. It holds the item list of the shop's chat tab.
 */
public abstract class FragmentChatShopNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  /**
   * Only a subclass calls this. _localFieldCount is the number of observable fields the binding
   * watches.
   */
  protected FragmentChatShopNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
  }

  @NonNull
  public static FragmentChatShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params, even when attachToRoot is false.
    return ViewDataBinding.<FragmentChatShopNewBinding>inflateInternal(inflater, R.layout.fragment_chat_shop_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view lacks layout params until it is added to a container.
    return ViewDataBinding.<FragmentChatShopNewBinding>inflateInternal(inflater, R.layout.fragment_chat_shop_new, null, false, component);
  }

  public static FragmentChatShopNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatShopNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to choose which binding to build for the view.
    return (FragmentChatShopNewBinding)bind(component, view, R.layout.fragment_chat_shop_new);
  }
}
