/*
 * Binds the card_list_rank layout, whose root is a LinearLayout, to nine typed fields: three image
 * views, a CircleView, a nested LinearLayout and four text views. inflate creates the tree and
 * always finishes in bind, which looks up each id in a fixed order. bind builds the object only
 * after the last view is found. Every field is set once in the private constructor, so a caller
 * holding an instance can use all of them without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.bralalio.game.R;

public final class CardListRankBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. The separate linearLayout field is a different
   * view, found by id beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundNumber;

  @NonNull
  public final CircleView circleViewRankTouch;

  @NonNull
  public final AppCompatImageView crownRank;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvLevelText;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerRank;

  @NonNull
  public final TextView tvTotalScore;

  private CardListRankBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backgroundNumber, @NonNull CircleView circleViewRankTouch,
      @NonNull AppCompatImageView crownRank, @NonNull AppCompatImageView ivRank,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvLevelText,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerRank,
      @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.backgroundNumber = backgroundNumber;
    this.circleViewRankTouch = circleViewRankTouch;
    this.crownRank = crownRank;
    this.ivRank = ivRank;
    this.linearLayout = linearLayout;
    this.tvLevelText = tvLevelText;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerRank = tvPlayerRank;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so nothing is attached and no container
   * supplies layout params.
   */
  @NonNull
  public static CardListRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached in all cases and attaches by addView only when asked, so bind always
   * receives the layout's own root rather than the parent. attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static CardListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_list_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in the order below. With both crownRank and tv_total_score absent, the
   * exception reports crownRank, and only once that is resolved does tv_total_score show up on a
   * later call.
   */
  @NonNull
  public static CardListRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundNumber;
      AppCompatImageView backgroundNumber = ViewBindings.findChildViewById(rootView, id);
      if (backgroundNumber == null) {
        break missingId;
      }

      id = R.id.circle_view_rank_touch;
      CircleView circleViewRankTouch = ViewBindings.findChildViewById(rootView, id);
      if (circleViewRankTouch == null) {
        break missingId;
      }

      id = R.id.crownRank;
      AppCompatImageView crownRank = ViewBindings.findChildViewById(rootView, id);
      if (crownRank == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_level_text;
      TextView tvLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_player_rank;
      TextView tvPlayerRank = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRank == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all nine views were found.
      return new CardListRankBinding((LinearLayout) rootView, backgroundNumber, circleViewRankTouch,
          crownRank, ivRank, linearLayout, tvLevelText, tvPlayerName, tvPlayerRank, tvTotalScore);
    }
    // getResourceName turns the integer id into its package:type/entry name, so when ivRank is the
    // missing view the message ends in id/iv_rank rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
