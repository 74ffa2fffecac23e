/*
 * Turns the card_list_game layout into a typed holder for its cover image, rounded frame and two
 * text views, with a ConstraintLayout as root. Callers either use inflate, which builds the view
 * tree and passes it to bind, or hand bind a tree they inflated themselves. bind resolves all four
 * ids before anything is constructed, so an instance exists only when every view was found, and
 * its fields never change afterwards.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.bralalio.game.R;

public final class CardListGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoverGames;

  @NonNull
  public final RoundRectView roundView;

  @NonNull
  public final TextView tvPlayerTotal;

  @NonNull
  public final TextView tvTitleGame;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after all
   * four lookups returned non-null views.
   */
  private CardListGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoverGames, @NonNull RoundRectView roundView,
      @NonNull TextView tvPlayerTotal, @NonNull TextView tvTitleGame) {
    this.rootView = rootView;
    this.ivCoverGames = ivCoverGames;
    this.roundView = roundView;
    this.tvPlayerTotal = tvPlayerTotal;
    this.tvTitleGame = tvTitleGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that layout params can be made for the root. Attaching
   * happens afterwards through addView, so attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static CardListGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_list_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCoverGames;
      AppCompatImageView ivCoverGames = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverGames == null) {
        break missingId;
      }

      id = R.id.roundView;
      RoundRectView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.tv_player_total;
      TextView tvPlayerTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTotal == null) {
        break missingId;
      }

      id = R.id.tvTitleGame;
      TextView tvTitleGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGame == null) {
        break missingId;
      }

      return new CardListGameBinding((ConstraintLayout) rootView, ivCoverGames, roundView,
          tvPlayerTotal, tvTitleGame);
    }
    // Runs only after a break, while id still holds the lookup that failed. If both ivCoverGames
    // and tvTitleGame are absent, the message names only ivCoverGames because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
