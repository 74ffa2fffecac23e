/*
 * Gives typed access to the views of the row_play_history layout. The inflate overloads build the
 * view tree and pass its root to bind, which looks up each required child by id in a fixed order.
 * If a child is missing, bind throws a NullPointerException naming the first id it could not find.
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

public final class RowPlayHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final AppCompatImageView ivImageThumbnail;

  @NonNull
  public final RoundRectView thumbnailLayout;

  @NonNull
  public final TextView tvGameTitle;

  private RowPlayHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static RowPlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, so callers that need
    // them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters. The addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_play_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed, so the
    // message after the block names that view.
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

      return new RowPlayHistoryBinding((ConstraintLayout) rootView, clHistory, ivImageThumbnail,
          thumbnailLayout, tvGameTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
