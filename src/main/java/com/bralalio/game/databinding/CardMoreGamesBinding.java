/*
 * Gives typed access to the five child views of the card_more_games layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * finds each child by id, stops at the first one that is missing and throws with its resource
 * name; otherwise it builds the binding through the private constructor.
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

public final class CardMoreGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clMoreGames;

  @NonNull
  public final RoundRectView gameLayout;

  @NonNull
  public final AppCompatImageView ivCoverGames;

  @NonNull
  public final TextView tvGameCounter;

  @NonNull
  public final TextView tvTitleGame;

  private CardMoreGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clMoreGames, @NonNull RoundRectView gameLayout,
      @NonNull AppCompatImageView ivCoverGames, @NonNull TextView tvGameCounter,
      @NonNull TextView tvTitleGame) {
    this.rootView = rootView;
    this.clMoreGames = clMoreGames;
    this.gameLayout = gameLayout;
    this.ivCoverGames = ivCoverGames;
    this.tvGameCounter = tvGameCounter;
    this.tvTitleGame = tvTitleGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMoreGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMoreGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card itself. parent still supplies the
    // layout params, and addView does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_more_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMoreGamesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: with clMoreGames and gameLayout present but ivCoverGames absent, the third check
    // breaks out with id set to R.id.ivCoverGames, and the exception names that view.
    missingId: {
      id = R.id.clMoreGames;
      AppCompatImageView clMoreGames = ViewBindings.findChildViewById(rootView, id);
      if (clMoreGames == null) {
        break missingId;
      }

      id = R.id.gameLayout;
      RoundRectView gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.ivCoverGames;
      AppCompatImageView ivCoverGames = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverGames == null) {
        break missingId;
      }

      id = R.id.tvGameCounter;
      TextView tvGameCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCounter == null) {
        break missingId;
      }

      id = R.id.tv_title_game;
      TextView tvTitleGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGame == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all five lookups have succeeded.
      return new CardMoreGamesBinding((ConstraintLayout) rootView, clMoreGames, gameLayout,
          ivCoverGames, tvGameCounter, tvTitleGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
