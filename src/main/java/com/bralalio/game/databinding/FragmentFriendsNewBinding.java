/*
 * Holds typed references to the views of the fragment_friends_new layout, together with static
 * factories that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument first fetch DataBindingUtil.getDefaultComponent() and then call the overload
 * that takes one. The constructor is protected and only stores the views it is given, so the
 * concrete subclass decides which view lands in which field, and the fields never change
 * afterwards.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralalio.game.R;

/**
 * Abstract, so instances come only from inflate or bind, which return whatever subclass the
 * binding library creates for this layout.
 */
public abstract class FragmentFriendsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView btnContact;

  @NonNull
  public final AppCompatImageView btnCopyLink;

  @NonNull
  public final AppCompatImageView btnFacebook;

  @NonNull
  public final MaterialButton btnFindFriends;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnWhatsapp;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * A HorizontalScrollView, so whatever it holds scrolls sideways rather than wrapping.
   */
  @NonNull
  public final HorizontalScrollView friendSuggestionLayout;

  @NonNull
  public final AppCompatImageView ivSeeAll;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivStarSuggestion;

  @NonNull
  public final ConstraintLayout layoutInviteMoreFriends;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriendRequest;

  @NonNull
  public final RecyclerView rvFriendSuggestion;

  @NonNull
  public final RecyclerView rvFriendSuggestionByParam;

  @NonNull
  public final RecyclerView rvFriendsList;

  @NonNull
  public final LinearLayout seeAllLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorMoreFriends;

  @NonNull
  public final TextView tvFriendSuggestion;

  @NonNull
  public final TextView tvInviteMoreFriends;

  @NonNull
  public final TextView tvMyFriends;

  /**
   * Typed as LinearLayout, not TextView, so TextView methods such as setText cannot be called on
   * it directly.
   */
  @NonNull
  public final LinearLayout tvNoFriends;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
   * can be tracked. Each view argument is stored in the field of the same name, so the subclass
   * must pass them in exactly this order. Many neighbouring parameters share a type, such as the
   * run of AppCompatImageView buttons, so a swapped pair would still compile but wire the wrong
   * view.
   */
  protected FragmentFriendsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView appCompatImageView2, AppCompatImageView btnContact,
      AppCompatImageView btnCopyLink, AppCompatImageView btnFacebook, MaterialButton btnFindFriends,
      AppCompatImageView btnMore, AppCompatImageView btnWhatsapp, TextInputEditText etSearch,
      HorizontalScrollView friendSuggestionLayout, AppCompatImageView ivSeeAll,
      AppCompatImageView ivStar, AppCompatImageView ivStarSuggestion,
      ConstraintLayout layoutInviteMoreFriends, SmartRefreshLayout refreshLayout,
      RecyclerView rvFriendRequest, RecyclerView rvFriendSuggestion,
      RecyclerView rvFriendSuggestionByParam, RecyclerView rvFriendsList,
      LinearLayout seeAllLayout, View separatorMoreFriends, TextView tvFriendSuggestion,
      TextView tvInviteMoreFriends, TextView tvMyFriends, LinearLayout tvNoFriends,
      TextView tvSeeAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnContact = btnContact;
    this.btnCopyLink = btnCopyLink;
    this.btnFacebook = btnFacebook;
    this.btnFindFriends = btnFindFriends;
    this.btnMore = btnMore;
    this.btnWhatsapp = btnWhatsapp;
    this.etSearch = etSearch;
    this.friendSuggestionLayout = friendSuggestionLayout;
    this.ivSeeAll = ivSeeAll;
    this.ivStar = ivStar;
    this.ivStarSuggestion = ivStarSuggestion;
    this.layoutInviteMoreFriends = layoutInviteMoreFriends;
    this.refreshLayout = refreshLayout;
    this.rvFriendRequest = rvFriendRequest;
    this.rvFriendSuggestion = rvFriendSuggestion;
    this.rvFriendSuggestionByParam = rvFriendSuggestionByParam;
    this.rvFriendsList = rvFriendsList;
    this.seeAllLayout = seeAllLayout;
    this.separatorMoreFriends = separatorMoreFriends;
    this.tvFriendSuggestion = tvFriendSuggestion;
    this.tvInviteMoreFriends = tvInviteMoreFriends;
    this.tvMyFriends = tvMyFriends;
    this.tvNoFriends = tvNoFriends;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFriendsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which stays null unless
    // the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static FragmentFriendsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated with root used as the parent, which is actually attached only when
    // attachToRoot is true, and the library creates the binding object for
    // R.layout.fragment_friends_new.
    return ViewDataBinding.<FragmentFriendsNewBinding>inflateInternal(inflater, R.layout.fragment_friends_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as inflate(inflater, null, false) with the default component, so the inflated view
    // has no parent until the caller adds getRoot() to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static FragmentFriendsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentFriendsNewBinding>inflateInternal(inflater, R.layout.fragment_friends_new, null, false, component);
  }

  public static FragmentFriendsNewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  public static FragmentFriendsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds or finds the binding for R.layout.fragment_friends_new on this
    // view, and the cast assumes the result belongs to this class.
    return (FragmentFriendsNewBinding)bind(component, view, R.layout.fragment_friends_new);
  }
}
