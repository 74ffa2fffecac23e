/*
 * Exposes the four required children of card_favorite_games under a constraint layout root: a play
 * image, a favorite image and two RoundRectView containers. bind resolves them by ID one at a time
 * inside a labeled block. The first absent view breaks out to the error path, so nothing is
 * constructed unless all four exist. Both inflate overloads delegate to bind, so inflating and
 * binding an existing view follow the same rules.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bralalio.game.R;

/**
 * A view binding class for the layout file card_favorite_games.xml.
 */
public final class CardFavoriteGamesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * All fields are final and set once in the private constructor, so instances come only from
   * bind.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnPlay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFavorite;

  @NonNull
  public final com.github.florent37.shapeofview.shapes.RoundRectView roundViewTouchFavorite;

  @NonNull
  public final com.github.florent37.shapeofview.shapes.RoundRectView thumbnailLayout;

  private CardFavoriteGamesBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView btnPlay,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivFavorite,
      @NonNull com.github.florent37.shapeofview.shapes.RoundRectView roundViewTouchFavorite,
      @NonNull com.github.florent37.shapeofview.shapes.RoundRectView thumbnailLayout) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivFavorite = ivFavorite;
    this.roundViewTouchFavorite = roundViewTouchFavorite;
    this.thumbnailLayout = thumbnailLayout;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFavoriteGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFavoriteGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params sized for that
    // parent; the view returned is the inflated card, not the parent.
    View root = inflater.inflate(R.layout.card_favorite_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFavoriteGamesBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call in one step; id always holds
    // the ID of the lookup that just ran.
    missingId: {
      id = R.id.btnPlay;
      androidx.appcompat.widget.AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      androidx.appcompat.widget.AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.round_view_touch_favorite;
      com.github.florent37.shapeofview.shapes.RoundRectView roundViewTouchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (roundViewTouchFavorite == null) {
        break missingId;
      }

      id = R.id.thumbnailLayout;
      com.github.florent37.shapeofview.shapes.RoundRectView thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; swapping the two
      // RoundRectView arguments would still compile, since they share a type.
      return new CardFavoriteGamesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnPlay, ivFavorite, roundViewTouchFavorite, thumbnailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.bralalio.game:id/thumbnailLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
