/*
 * Binds card_genre, whose constraint layout root holds one required text view. inflate always
 * defers to bind. bind looks up that single ID directly, with no labeled block, and throws
 * NullPointerException when it is absent.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bralalio.game.R;

/**
 * A view binding class for the layout file card_genre.xml.
 */
public final class CardGenreBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TextView tvGenre;

  private CardGenreBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView tvGenre) {
    this.rootView = rootView;
    this.tvGenre = tvGenre;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_genre, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGenreBinding bind(@NonNull View rootView) {
    int id = R.id.tv_genre;
    TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
    if (tvGenre == null) {
      // The message gives the full resource name, "com.bralalio.game:id/tv_genre".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a constraint layout.
    return new CardGenreBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvGenre);
  }
}
