/*
 * Gives typed access to the discover screen's views: a refresh layout, a frame holding the people
 * grid, the grid's recycler view and the layout shown when the list is empty. The inflate methods
 * create the fragment_discover_new layout, and bind wraps a view that already holds it. Both go
 * through the data binding library, which builds the concrete subclass that fills the four fields
 * from the view tree.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralalio.game.R;

/**
 * Binding for R.layout.fragment_discover_new. It holds the discover grid inside its pull-to-
 * refresh layout and the view shown when nobody is found.
 */
public abstract class FragmentDiscoverNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoDiscover;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverPeople;

  @NonNull
  public final FrameLayout rvLayout;

  /**
   * Only subclasses call this, passing the views the library located. _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected FragmentDiscoverNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoDiscover, SmartRefreshLayout refreshLayout,
      RecyclerView rvDiscoverPeople, FrameLayout rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoDiscover = layoutNoDiscover;
    this.refreshLayout = refreshLayout;
    this.rvDiscoverPeople = rvDiscoverPeople;
    this.rvLayout = rvLayout;
  }

  @NonNull
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated view, even when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentDiscoverNewBinding>inflateInternal(inflater, R.layout.fragment_discover_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view carries no layout params until a caller places it in a
    // container.
    return ViewDataBinding.<FragmentDiscoverNewBinding>inflateInternal(inflater, R.layout.fragment_discover_new, null, false, component);
  }

  public static FragmentDiscoverNewBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class for this view from the layout id.
    return (FragmentDiscoverNewBinding)bind(component, view, R.layout.fragment_discover_new);
  }
}
