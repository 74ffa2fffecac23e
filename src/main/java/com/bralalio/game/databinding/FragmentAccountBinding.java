/*
 * Holds typed references to the views of the account screen layout, so callers reach them as final
 * fields instead of looking them up by id. The static inflate methods build a view tree from
 * R.layout.fragment_account, and bind wraps a tree that already exists. Both go through
 * ViewDataBinding, which returns the concrete subclass that fills the fields. Every field is set
 * once in the constructor, so a binding stays tied to the one view tree it was made for.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.bralalio.game.R;

/**
 * Abstract so callers depend only on these fields and factories, while FragmentAccountBindingImpl
 * supplies the view lookup and the rebind cycle.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView6;

  public final LinearLayout appbar;

  public final AppCompatImageView backBtn;

  public final CircleView circleProfile;

  public final Guideline collectionGuideline;

  /**
   * Outermost view of the layout; the concrete constructor fills it from slot 0 of its mapped
   * array, which is the root view it was given.
   */
  public final NestedScrollView fragmentAccount;

  public final LinearLayout friendLayout;

  public final Guideline guideLineProfilePictureEnd;

  public final Guideline guideLineProfilePictureStart;

  public final Guideline guidelineUsername;

  @NonNull
  public final AppCompatImageView iBBadge;

  @NonNull
  public final AppCompatImageView ibButton;

  @NonNull
  public final AppCompatImageView ibChat;

  @NonNull
  public final AppCompatImageView ibSticker;

  public final AppCompatImageView ivBadge;

  public final AppCompatImageView ivEdit;

  public final AppCompatImageView ivProfilePicture;

  public final AppCompatImageView ivShare;

  public final AppCompatImageView ivStar;

  public final AppCompatImageView ivStarCollection;

  /**
   * Binding of an included layout rather than a single view, so its child views are reached
   * through this object. The concrete constructor leaves it null when the include's root view is
   * not found while mapping.
   */
  public final AccountListMenuBinding layoutBottom;

  public final ConstraintLayout layoutCollection;

  public final LinearLayout llBadge;

  public final LinearLayout llChat;

  public final LinearLayout llFrame;

  public final LinearLayout llSticker;

  public final LinearLayout lnLevel;

  public final LinearLayout playLayout;

  public final Guideline profileGuideline;

  public final ProgressBar progressBar;

  public final RecyclerView rvPlayHistory;

  public final ShimmerFrameLayout shimmerBio;

  /**
   * Shimmer container around the profile picture; in the concrete binding it is found without an
   * entry in the id table.
   */
  public final ShimmerFrameLayout shimmerProfilePicture;

  public final ShimmerFrameLayout shimmerUsername;

  public final ConstraintLayout tableLayout;

  public final TextView tvBio;

  public final TextView tvCollection;

  public final TextView tvCurrentXp;

  public final TextView tvFriends;

  public final TextView tvFriendsCount;

  public final TextView tvLevel;

  public final TextView tvMaxXp;

  public final TextView tvPlay;

  public final TextView tvPlayAgain;

  public final TextView tvPlayedCount;

  public final TextView tvSlashXp;

  public final TextView tvUsername;

  public final TextView tvWin;

  public final TextView tvWinsCount;

  public final ConstraintLayout userInfoLayout;

  public final LinearLayout winLayout;

  /**
   * Parameters follow the field order exactly, and the concrete subclass passes its mapped views
   * in that same order. Adding, removing or reordering a view here needs the matching change
   * there, or fields get the wrong views or a cast fails. _localFieldCount goes straight to
   * ViewDataBinding and is not kept here.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView6, LinearLayout appbar,
      AppCompatImageView backBtn, CircleView circleProfile,
      Guideline collectionGuideline, NestedScrollView fragmentAccount,
      LinearLayout friendLayout, Guideline guideLineProfilePictureEnd,
      Guideline guideLineProfilePictureStart, Guideline guidelineUsername, AppCompatImageView iBBadge,
      AppCompatImageView ibButton, AppCompatImageView ibChat, AppCompatImageView ibSticker,
      AppCompatImageView ivBadge, AppCompatImageView ivEdit, AppCompatImageView ivProfilePicture,
      AppCompatImageView ivShare, AppCompatImageView ivStar, AppCompatImageView ivStarCollection,
      AccountListMenuBinding layoutBottom, ConstraintLayout layoutCollection, LinearLayout llBadge,
      LinearLayout llChat, LinearLayout llFrame, LinearLayout llSticker,
      LinearLayout lnLevel, LinearLayout playLayout, Guideline profileGuideline,
      ProgressBar progressBar, RecyclerView rvPlayHistory, ShimmerFrameLayout shimmerBio,
      ShimmerFrameLayout shimmerProfilePicture, ShimmerFrameLayout shimmerUsername,
      ConstraintLayout tableLayout, TextView tvBio, TextView tvCollection,
      TextView tvCurrentXp, TextView tvFriends, TextView tvFriendsCount,
      TextView tvLevel, TextView tvMaxXp, TextView tvPlay,
      TextView tvPlayAgain, TextView tvPlayedCount, TextView tvSlashXp,
      TextView tvUsername, TextView tvWin, TextView tvWinsCount,
      ConstraintLayout userInfoLayout, LinearLayout winLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView6 = appCompatImageView6;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.circleProfile = circleProfile;
    this.collectionGuideline = collectionGuideline;
    this.fragmentAccount = fragmentAccount;
    this.friendLayout = friendLayout;
    this.guideLineProfilePictureEnd = guideLineProfilePictureEnd;
    this.guideLineProfilePictureStart = guideLineProfilePictureStart;
    this.guidelineUsername = guidelineUsername;
    this.iBBadge = iBBadge;
    this.ibButton = ibButton;
    this.ibChat = ibChat;
    this.ibSticker = ibSticker;
    this.ivBadge = ivBadge;
    this.ivEdit = ivEdit;
    this.ivProfilePicture = ivProfilePicture;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.ivStarCollection = ivStarCollection;
    this.layoutBottom = layoutBottom;
    this.layoutCollection = layoutCollection;
    this.llBadge = llBadge;
    this.llChat = llChat;
    this.llFrame = llFrame;
    this.llSticker = llSticker;
    this.lnLevel = lnLevel;
    this.playLayout = playLayout;
    this.profileGuideline = profileGuideline;
    this.progressBar = progressBar;
    this.rvPlayHistory = rvPlayHistory;
    this.shimmerBio = shimmerBio;
    this.shimmerProfilePicture = shimmerProfilePicture;
    this.shimmerUsername = shimmerUsername;
    this.tableLayout = tableLayout;
    this.tvBio = tvBio;
    this.tvCollection = tvCollection;
    this.tvCurrentXp = tvCurrentXp;
    this.tvFriends = tvFriends;
    this.tvFriendsCount = tvFriendsCount;
    this.tvLevel = tvLevel;
    this.tvMaxXp = tvMaxXp;
    this.tvPlay = tvPlay;
    this.tvPlayAgain = tvPlayAgain;
    this.tvPlayedCount = tvPlayedCount;
    this.tvSlashXp = tvSlashXp;
    this.tvUsername = tvUsername;
    this.tvWin = tvWin;
    this.tvWinsCount = tvWinsCount;
    this.userInfoLayout = userInfoLayout;
    this.winLayout = winLayout;
  }

  /**
   * Uses the process-wide default DataBindingComponent registered through DataBindingUtil; when
   * none is registered it passes null, which the four-argument overload accepts.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the new
    // tree is added to root; with it false, root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot false.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * For a tree already inflated from R.layout.fragment_account; the view passed in should be that
   * tree's root, not one of its children.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class by layout id, and the cast narrows its result to this
    // type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
