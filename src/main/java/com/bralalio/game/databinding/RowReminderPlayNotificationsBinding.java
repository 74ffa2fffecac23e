/*
 * Wraps an inflated row_reminder_play_notifications view and exposes its two buttons, thumbnail,
 * two text views and the username container as fields. inflate builds the tree and hands it to
 * bind. bind fetches the six children in declaration order and only then casts the root to
 * ConstraintLayout and builds the binding. A missing child ends bind with a NullPointerException
 * carrying that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

public final class RowReminderPlayNotificationsBinding implements ViewBinding {
  /**
   * Unlike the children, the root is never looked up by id; it is the view bind received, exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHide;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final LinearLayout usernameLayout;

  private RowReminderPlayNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHide, @NonNull MaterialButton btnPlay,
      @NonNull AppCompatImageView ivThumbnail, @NonNull TextView tvDate,
      @NonNull TextView tvMessages, @NonNull LinearLayout usernameLayout) {
    this.rootView = rootView;
    this.btnHide = btnHide;
    this.btnPlay = btnPlay;
    this.ivThumbnail = ivThumbnail;
    this.tvDate = tvDate;
    this.tvMessages = tvMessages;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReminderPlayNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned getRoot wherever
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReminderPlayNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.row_reminder_play_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReminderPlayNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnHide, btnPlay, ivThumbnail, tvDate, tvMessages, usernameLayout.
    // If both tvDate and usernameLayout are missing, the error names tvDate.
    missingId: {
      id = R.id.btnHide;
      // The generic lookup result is checked against the declared type on assignment, so a view
      // with this id but of another class throws ClassCastException.
      MaterialButton btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A missing child is therefore
      // reported before a wrong root type would be.
      return new RowReminderPlayNotificationsBinding((ConstraintLayout) rootView, btnHide, btnPlay,
          ivThumbnail, tvDate, tvMessages, usernameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
