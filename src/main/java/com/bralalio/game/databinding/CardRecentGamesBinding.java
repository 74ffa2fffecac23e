/*
 * Binds the card_recent_games layout: a LinearLayout root with one required image view and one
 * required text view. Inflation ends in bind. bind looks up iv_recents, then tv_recents, and
 * throws naming the first one that is missing; otherwise it wraps all three views in a binding
 * whose fields cannot be reassigned.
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

import com.bralalio.game.R;

public final class CardRecentGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecents;

  @NonNull
  public final TextView tvRecents;

  private CardRecentGamesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRecents, @NonNull TextView tvRecents) {
    this.rootView = rootView;
    this.ivRecents = ivRecents;
    this.tvRecents = tvRecents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRecentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRecentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching through addView keeps the return value
    // the card and requires a non-null parent.
    View root = inflater.inflate(R.layout.card_recent_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRecentGamesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If iv_recents is absent, the block exits before tv_recents is searched, so the message names
    // iv_recents even when both are missing.
    missingId: {
      id = R.id.iv_recents;
      AppCompatImageView ivRecents = ViewBindings.findChildViewById(rootView, id);
      if (ivRecents == null) {
        break missingId;
      }

      id = R.id.tv_recents;
      TextView tvRecents = ViewBindings.findChildViewById(rootView, id);
      if (tvRecents == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new CardRecentGamesBinding((LinearLayout) rootView, ivRecents, tvRecents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
