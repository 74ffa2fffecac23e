/*
 * Declares the typed binding for the home layout. It exposes 16 views, including a banner pager
 * with a dots indicator, a refresh layout and four RecyclerViews. Static factories inflate
 * R.layout.fragment_home_new or wrap an existing view. The concrete binding finds the views and
 * passes them to the protected constructor in its parameter order, and the constructor stores each
 * one in a final field.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.bralalio.game.R;

/**
 * Binding for R.layout.fragment_home_new. It holds the banners, online friends, play history,
 * genres, games and the bottom banner.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerDown;

  /**
   * A DotsIndicator view from the viewpagerdotsindicator library, placed next to viewPagerBanner
   * in the layout. It is attached to the pager elsewhere.
   */
  @NonNull
  public final DotsIndicator dotsIndicatorBanner;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final AppCompatImageView ivAddFriend;

  /**
   * A separate image view from ivAddFriend. It belongs to a different part of the layout.
   */
  @NonNull
  public final AppCompatImageView ivAddNoFriend;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final AppCompatImageView ivPlayAgain;

  /**
   * A LinearLayout container. Switching it against rvOnlineFriends is done by the caller.
   */
  @NonNull
  public final LinearLayout layoutNoFriends;

  /**
   * Typed as a ConstraintLayout, so it is a container rather than a button widget.
   */
  @NonNull
  public final ConstraintLayout moreGames;

  /**
   * The SmartRefreshLayout that wraps the scrolling content. Refresh listeners are attached
   * elsewhere.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * One of four RecyclerViews here. Each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final RecyclerView rvOnlineFriends;

  @NonNull
  public final RecyclerView rvPlayHistory;

  @NonNull
  public final TextView tvPlayAgain;

  /**
   * A ViewPager from androidx.viewpager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPagerBanner;

  /**
   * Only subclasses call this. Parameters are in alphabetical field order, from bannerDown to
   * viewPagerBanner, which is not the order of the views in the layout.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerDown, DotsIndicator dotsIndicatorBanner,
      AppCompatImageView ivAccount, AppCompatImageView ivAddFriend,
      AppCompatImageView ivAddNoFriend, AppCompatImageView ivNotifications,
      AppCompatImageView ivPlayAgain, LinearLayout layoutNoFriends, ConstraintLayout moreGames,
      SmartRefreshLayout refreshLayout, RecyclerView rvGameList, RecyclerView rvGenres,
      RecyclerView rvOnlineFriends, RecyclerView rvPlayHistory, TextView tvPlayAgain,
      ViewPager viewPagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDown = bannerDown;
    this.dotsIndicatorBanner = dotsIndicatorBanner;
    this.ivAccount = ivAccount;
    this.ivAddFriend = ivAddFriend;
    this.ivAddNoFriend = ivAddNoFriend;
    this.ivNotifications = ivNotifications;
    this.ivPlayAgain = ivPlayAgain;
    this.layoutNoFriends = layoutNoFriends;
    this.moreGames = moreGames;
    this.refreshLayout = refreshLayout;
    this.rvGameList = rvGameList;
    this.rvGenres = rvGenres;
    this.rvOnlineFriends = rvOnlineFriends;
    this.rvPlayHistory = rvPlayHistory;
    this.tvPlayAgain = tvPlayAgain;
    this.viewPagerBanner = viewPagerBanner;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_new under root. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id picks which binding is built, and the result is cast to this type.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
