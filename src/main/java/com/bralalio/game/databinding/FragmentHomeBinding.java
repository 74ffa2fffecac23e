/*
 * Holds final references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. inflate inflates the layout, optionally attaches it, and hands the
 * root to bind. bind looks each required view up by id beneath that root in a fixed order, and
 * either builds the holder or throws NullPointerException naming the first id it could not find.
 * The root must be a CoordinatorLayout, which getRoot returns. Nothing is observed or refreshed
 * afterwards, since every reference is set once in the private constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralalio.game.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicatorBanner;

  @NonNull
  public final FloatingActionButton fabMoreGames;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final AppCompatImageView ivAddFriend;

  @NonNull
  public final AppCompatImageView ivAddNoFriend;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final AppCompatImageView ivPlayAgain;

  @NonNull
  public final AppCompatImageView ivStarAddFriend;

  /**
   * Typed as LinearLayout, so its children, not this field, carry any text or image.
   */
  @NonNull
  public final LinearLayout layoutNoFriends;

  @NonNull
  public final ConstraintLayout moreGames;

  @NonNull
  public final AppCompatImageView moreGamesBtn;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RoundRectView onlineFriendListLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by R.id.rv_game_list: the field is the camel-case form of that id, as with rvGenres,
   * tvMoreGames and tvSelectCategory, so search by the snake_case name when editing the layout.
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
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerGameList;

  @NonNull
  public final ShimmerFrameLayout shimmerGenre;

  @NonNull
  public final ShimmerFrameLayout shimmerOnlineFriends;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddFriends;

  @NonNull
  public final TextView tvMoreGames;

  @NonNull
  public final TextView tvPlayAgain;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final ViewPager viewPagerBanner;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DotsIndicator dotsIndicatorBanner, @NonNull FloatingActionButton fabMoreGames,
      @NonNull AppCompatImageView ivAccount, @NonNull AppCompatImageView ivAddFriend,
      @NonNull AppCompatImageView ivAddNoFriend, @NonNull AppCompatImageView ivNotifications,
      @NonNull AppCompatImageView ivPlayAgain, @NonNull AppCompatImageView ivStarAddFriend,
      @NonNull LinearLayout layoutNoFriends, @NonNull ConstraintLayout moreGames,
      @NonNull AppCompatImageView moreGamesBtn, @NonNull NestedScrollView nestedScroll,
      @NonNull RoundRectView onlineFriendListLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGameList, @NonNull RecyclerView rvGenres,
      @NonNull RecyclerView rvOnlineFriends, @NonNull RecyclerView rvPlayHistory,
      @NonNull ShimmerFrameLayout shimmerBanner, @NonNull ShimmerFrameLayout shimmerGameList,
      @NonNull ShimmerFrameLayout shimmerGenre,
      @NonNull ShimmerFrameLayout shimmerOnlineFriends, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAddFriends, @NonNull TextView tvMoreGames, @NonNull TextView tvPlayAgain,
      @NonNull TextView tvSelectCategory, @NonNull ViewPager viewPagerBanner) {
    this.rootView = rootView;
    this.dotsIndicatorBanner = dotsIndicatorBanner;
    this.fabMoreGames = fabMoreGames;
    this.ivAccount = ivAccount;
    this.ivAddFriend = ivAddFriend;
    this.ivAddNoFriend = ivAddNoFriend;
    this.ivNotifications = ivNotifications;
    this.ivPlayAgain = ivPlayAgain;
    this.ivStarAddFriend = ivStarAddFriend;
    this.layoutNoFriends = layoutNoFriends;
    this.moreGames = moreGames;
    this.moreGamesBtn = moreGamesBtn;
    this.nestedScroll = nestedScroll;
    this.onlineFriendListLayout = onlineFriendListLayout;
    this.refreshLayout = refreshLayout;
    this.rvGameList = rvGameList;
    this.rvGenres = rvGenres;
    this.rvOnlineFriends = rvOnlineFriends;
    this.rvPlayHistory = rvPlayHistory;
    this.shimmerBanner = shimmerBanner;
    this.shimmerGameList = shimmerGameList;
    this.shimmerGenre = shimmerGenre;
    this.shimmerOnlineFriends = shimmerOnlineFriends;
    this.toolbar = toolbar;
    this.tvAddFriends = tvAddFriends;
    this.tvMoreGames = tvMoreGames;
    this.tvPlayAgain = tvPlayAgain;
    this.tvSelectCategory = tvSelectCategory;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The same CoordinatorLayout that bind received, returned without another lookup.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes out of inflate while
    // the root already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup is still visible after
    // the break.
    int id;
    // Every null result breaks out, and passing all checks reaches the return, so control
    // continues past this block only when a view is missing. Lookups run in this order, so if
    // several views are absent the error names the earliest one, for example dotsIndicatorBanner
    // before fabMoreGames.
    missingId: {
      id = R.id.dotsIndicatorBanner;
      // The assignment casts the result to DotsIndicator, so a view that has this id but a
      // different type throws ClassCastException instead of taking the missing-id path.
      DotsIndicator dotsIndicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorBanner == null) {
        break missingId;
      }

      id = R.id.fabMoreGames;
      FloatingActionButton fabMoreGames = ViewBindings.findChildViewById(rootView, id);
      if (fabMoreGames == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      AppCompatImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivAddFriend;
      AppCompatImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.ivAddNoFriend;
      AppCompatImageView ivAddNoFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNoFriend == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      AppCompatImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivPlayAgain;
      AppCompatImageView ivPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAgain == null) {
        break missingId;
      }

      id = R.id.ivStarAddFriend;
      AppCompatImageView ivStarAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivStarAddFriend == null) {
        break missingId;
      }

      id = R.id.layoutNoFriends;
      // Any view with this id but another class fails the cast here, even though the id lookup
      // itself succeeded.
      LinearLayout layoutNoFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFriends == null) {
        break missingId;
      }

      id = R.id.moreGames;
      ConstraintLayout moreGames = ViewBindings.findChildViewById(rootView, id);
      if (moreGames == null) {
        break missingId;
      }

      id = R.id.moreGamesBtn;
      AppCompatImageView moreGamesBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreGamesBtn == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.onlineFriendListLayout;
      // RoundRectView comes from the shapeofview library, so the layout must use that class for
      // this id or the cast fails.
      RoundRectView onlineFriendListLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineFriendListLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout is found as a child here, not taken as the root, because the root of
      // this layout is the CoordinatorLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rv_genres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      id = R.id.rvOnlineFriends;
      RecyclerView rvOnlineFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineFriends == null) {
        break missingId;
      }

      id = R.id.rvPlayHistory;
      RecyclerView rvPlayHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayHistory == null) {
        break missingId;
      }

      id = R.id.shimmerBanner;
      ShimmerFrameLayout shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }

      id = R.id.shimmerGameList;
      ShimmerFrameLayout shimmerGameList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerGameList == null) {
        break missingId;
      }

      id = R.id.shimmerGenre;
      ShimmerFrameLayout shimmerGenre = ViewBindings.findChildViewById(rootView, id);
      if (shimmerGenre == null) {
        break missingId;
      }

      id = R.id.shimmerOnlineFriends;
      ShimmerFrameLayout shimmerOnlineFriends = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOnlineFriends == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Expected to be a MaterialToolbar, so a plain Toolbar with this id would fail the cast.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddFriends;
      TextView tvAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriends == null) {
        break missingId;
      }

      id = R.id.tv_more_games;
      TextView tvMoreGames = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGames == null) {
        break missingId;
      }

      id = R.id.tvPlayAgain;
      TextView tvPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAgain == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      // Another snake_case id whose field is camel case.
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      // Last check: once it passes, every required view exists and the holder can be built.
      ViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout. Arguments
      // follow the constructor's parameter order, where swapping two views of the same type would
      // still compile.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, dotsIndicatorBanner,
          fabMoreGames, ivAccount, ivAddFriend, ivAddNoFriend, ivNotifications, ivPlayAgain,
          ivStarAddFriend, layoutNoFriends, moreGames, moreGamesBtn, nestedScroll,
          onlineFriendListLayout, refreshLayout, rvGameList, rvGenres, rvOnlineFriends,
          rvPlayHistory, shimmerBanner, shimmerGameList, shimmerGenre, shimmerOnlineFriends,
          toolbar, tvAddFriends, tvMoreGames, tvPlayAgain, tvSelectCategory, viewPagerBanner);
    }
    // Reached only when a lookup returned null. The message uses the resource name of the last id
    // tried, for example "com.bralalio.game:id/shimmerGenre" if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it needs no throws clause and propagates out of both inflate overloads as well
    // as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
