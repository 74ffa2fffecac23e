/*
 * Binds the row_played_games_user_profile layout to typed fields, using the same view ids and
 * field types as the play-history row. inflate creates the tree and delegates to bind. bind checks
 * the thumbnail image, its rounded frame and the title in that order. It throws for the first one
 * that is absent; otherwise it wraps all of them, with the root doubling as clHistory.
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

public final class RowPlayedGamesUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root cast to ConstraintLayout, not a separate child. A root of any other class fails
   * the cast in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final AppCompatImageView ivImageThumbnail;

  @NonNull
  public final RoundRectView thumbnailLayout;

  @NonNull
  public final TextView tvGameTitle;

  private RowPlayedGamesUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull AppCompatImageView ivImageThumbnail,
      @NonNull RoundRectView thumbnailLayout, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.ivImageThumbnail = ivImageThumbnail;
    this.thumbnailLayout = thumbnailLayout;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayedGamesUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayedGamesUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters on
    // the root without attaching it to the parent during inflation.
    View root = inflater.inflate(R.layout.row_played_games_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayedGamesUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share one error path. Only a successful pass through
    // all three lookups reaches the return.
    missingId: {
      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      id = R.id.ivImageThumbnail;
      AppCompatImageView ivImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivImageThumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailLayout;
      RoundRectView thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      return new RowPlayedGamesUserProfileBinding((ConstraintLayout) rootView, clHistory,
          ivImageThumbnail, thumbnailLayout, tvGameTitle);
    }
    // Reached only by a break, so id is always assigned here. For example, a layout without
    // tvGameTitle reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
