/*
 * Binds the card_rank layout, whose root is a CardView, and exposes its image view, its
 * LinearLayout and its five text views as final fields. Inflation goes through bind. bind looks up
 * the seven children in the order the fields are declared, leaves the labeled block at the first
 * null and reports that view's resource name in a NullPointerException. A binding exists only when
 * every lookup has succeeded.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalio.game.R;

public final class CardRankBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the view given to bind, so that view must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerRank;

  @NonNull
  public final TextView tvTotalScore;

  private CardRankBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivRank,
      @NonNull LinearLayout linearLayout, @NonNull TextView tv1, @NonNull TextView tvLevel,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerRank,
      @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.linearLayout = linearLayout;
    this.tv1 = tv1;
    this.tvLevel = tvLevel;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerRank = tvPlayerRank;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes are not applied as layout params; use the
    // three-argument form with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The card is attached by addView rather than by inflate, so root stays the card. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRankBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: if iv_rank, linear_layout and tv1 resolve but tv_level does not, id is
    // R.id.tv_level at the break, and the message ends in id/tv_level. Later views such as
    // tv_total_score are never looked up.
    missingId: {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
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

      // Reached only after all seven lookups returned non-null.
      return new CardRankBinding((CardView) rootView, ivRank, linearLayout, tv1, tvLevel,
          tvPlayerName, tvPlayerRank, tvTotalScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
