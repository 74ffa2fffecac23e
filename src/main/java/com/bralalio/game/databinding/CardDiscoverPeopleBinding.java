/*
 * Wraps a card_discover_people row: a constraint layout root holding a CircleView, a player image
 * and a player name text view. Callers either inflate through this class or pass an existing root
 * to bind. Both paths end in bind, which checks the three IDs in order and throws before any
 * object is built if one is absent. A returned binding therefore never has a null field.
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
 * A view binding class for the layout file card_discover_people.xml.
 */
public final class CardDiscoverPeopleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.github.florent37.shapeofview.shapes.CircleView ivCircle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayer;

  @NonNull
  public final android.widget.TextView tvPlayerName;

  private CardDiscoverPeopleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.github.florent37.shapeofview.shapes.CircleView ivCircle,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivPlayer,
      @NonNull android.widget.TextView tvPlayerName) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivPlayer = ivPlayer;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_discover_people, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and no parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDiscoverPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCircle;
      com.github.florent37.shapeofview.shapes.CircleView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      // ivCircle has already been found at this point, so a failure now leaves id as
      // R.id.iv_player.
      id = R.id.iv_player;
      androidx.appcompat.widget.AppCompatImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      android.widget.TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The root must be a constraint layout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new CardDiscoverPeopleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivCircle, ivPlayer, tvPlayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view by full resource name, e.g. "com.bralalio.game:id/tv_player_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
