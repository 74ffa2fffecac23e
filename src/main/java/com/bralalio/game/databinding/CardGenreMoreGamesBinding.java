/*
 * Binds card_genre_more_games: a constraint layout root and one required text view with ID
 * tv_genre. inflate loads the layout and calls bind, which checks only that view and builds the
 * binding from it. A missing view throws NullPointerException, and a root of another type fails
 * the cast.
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
 * A view binding class for the layout file card_genre_more_games.xml.
 */
public final class CardGenreMoreGamesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TextView tvGenre;

  private CardGenreMoreGamesBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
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
  public static CardGenreMoreGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGenreMoreGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; the root is attached below, and only when
    // requested.
    View root = inflater.inflate(R.layout.card_genre_more_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGenreMoreGamesBinding bind(@NonNull View rootView) {
    int id = R.id.tv_genre;
    TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
    if (tvGenre == null) {
      // The resource name is looked up only on this failure path, so a successful bind does no
      // such lookup.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CardGenreMoreGamesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
        tvGenre);
  }
}
