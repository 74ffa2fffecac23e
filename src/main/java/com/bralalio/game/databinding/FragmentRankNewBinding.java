/*
 * Exposes typed references to the views of the fragment_rank_new layout and the static factories
 * that inflate it or bind an existing hierarchy, all keyed to R.layout.fragment_rank_new.
 * FragmentRankNewBindingImpl locates each view and passes it through the protected constructor.
 * After that the fields are final, so a binding keeps pointing at the views of the inflation that
 * created it. The fields cover an app bar with backBtn and ivShare, a profile card with
 * ShimmerFrameLayout placeholders, level and XP texts with a ProgressBar, a game card with win and
 * play counts, and a container FrameLayout. The tab layout included at slot 2 stays private to the
 * subclass.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bralalio.game.R;

public abstract class FragmentRankNewBinding extends ViewDataBinding {
  /**
   * An AppBarLayout; distinct from appbar below, a RelativeLayout whose id differs only by letter
   * case.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  /**
   * Its id appbar differs from appBar only in case; each has its own slot, so they are separate
   * views of different types.
   */
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final MaterialButton btnPlaySolo;

  @NonNull
  public final CircleView circleProfile;

  @NonNull
  public final ConstraintLayout clRank;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Taken from slot 1, which the subclass fills through the view's binding tag rather than through
   * its id table.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A ConstraintLayout inside the hierarchy, not the root; the root returned by getRoot is a
   * NestedScrollView held privately by the subclass.
   */
  @NonNull
  public final ConstraintLayout fragmentRankNew;

  @NonNull
  public final RoundRectView gameLayout;

  @NonNull
  public final Guideline guideLineProfilePictureEnd;

  @NonNull
  public final Guideline guideLineProfilePictureStart;

  @NonNull
  public final Guideline guidelineUsername;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivCoverGames;

  @NonNull
  public final AppCompatImageView ivProfilePicture;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout lnLevel;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final Guideline profileGuideline;

  /**
   * A real ProgressBar here, unlike the FrameLayout of the same name in FragmentRankBinding; its
   * layout id is progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerProfilePicture;

  @NonNull
  public final ShimmerFrameLayout shimmerUsername;

  @NonNull
  public final TextView titleGame;

  @NonNull
  public final TextView tvCurrentXpRank;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMaxXp;

  @NonNull
  public final TextView tvPlayedCount;

  @NonNull
  public final TextView tvSlashXp;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWinsCount;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass views in
   * exactly this order. Neighbours of the same type, such as the many TextViews or
   * AppCompatImageViews, would be swapped silently if the order slipped, because their casts would
   * still succeed.
   */
  protected FragmentRankNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView appCompatImageView4, RelativeLayout appbar,
      AppCompatImageView backBtn, MaterialButton btnPlaySolo, CircleView circleProfile,
      ConstraintLayout clRank, ConstraintLayout constraintLayout, FrameLayout fragmentContainer,
      ConstraintLayout fragmentRankNew, RoundRectView gameLayout,
      Guideline guideLineProfilePictureEnd, Guideline guideLineProfilePictureStart,
      Guideline guidelineUsername, AppCompatImageView ivBadge, AppCompatImageView ivCoverGames,
      AppCompatImageView ivProfilePicture, AppCompatImageView ivShare, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout lnLevel, MaterialCardView materialCardView,
      Guideline profileGuideline, ProgressBar progressBar,
      ShimmerFrameLayout shimmerProfilePicture, ShimmerFrameLayout shimmerUsername,
      TextView titleGame, TextView tvCurrentXpRank, TextView tvLevel, TextView tvMaxXp,
      TextView tvPlayedCount, TextView tvSlashXp, TextView tvUsername, TextView tvWinsCount,
      ConstraintLayout userInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appCompatImageView4 = appCompatImageView4;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.btnPlaySolo = btnPlaySolo;
    this.circleProfile = circleProfile;
    this.clRank = clRank;
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
    this.fragmentRankNew = fragmentRankNew;
    this.gameLayout = gameLayout;
    this.guideLineProfilePictureEnd = guideLineProfilePictureEnd;
    this.guideLineProfilePictureStart = guideLineProfilePictureStart;
    this.guidelineUsername = guidelineUsername;
    this.ivBadge = ivBadge;
    this.ivCoverGames = ivCoverGames;
    this.ivProfilePicture = ivProfilePicture;
    this.ivShare = ivShare;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lnLevel = lnLevel;
    this.materialCardView = materialCardView;
    this.profileGuideline = profileGuideline;
    this.progressBar = progressBar;
    this.shimmerProfilePicture = shimmerProfilePicture;
    this.shimmerUsername = shimmerUsername;
    this.titleGame = titleGame;
    this.tvCurrentXpRank = tvCurrentXpRank;
    this.tvLevel = tvLevel;
    this.tvMaxXp = tvMaxXp;
    this.tvPlayedCount = tvPlayedCount;
    this.tvSlashXp = tvSlashXp;
    this.tvUsername = tvUsername;
    this.tvWinsCount = tvWinsCount;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow the usual LayoutInflater
   * rules.
   */
  @NonNull
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankNewBinding>inflateInternal(inflater, R.layout.fragment_rank_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and the caller must add getRoot to a
   * container.
   */
  @NonNull
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankNewBinding>inflateInternal(inflater, R.layout.fragment_rank_new, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from fragment_rank_new, using the default component.
   */
  public static FragmentRankNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankNewBinding)bind(component, view, R.layout.fragment_rank_new);
  }
}
