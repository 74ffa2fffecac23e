/*
 * Binds row_friend_invite_notifications to typed fields: a ConstraintLayout row with join and
 * cancel buttons, two images, a circular profile frame, date and message labels, and a username
 * container. Either inflate overload ends in bind, which resolves the eight children one after
 * another. It creates the binding only when every one is found. The first absent child ends the
 * lookup and raises a NullPointerException with its resource name, and the children after it are
 * not checked. Fields are final and public, so callers read them directly without further view
 * searches.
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

import com.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

public final class RowFriendInviteNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnJoin;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final CircleView profileLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessages;

  /**
   * A LinearLayout container rather than a text view; its own children are not bound here.
   */
  @NonNull
  public final LinearLayout usernameLayout;

  /**
   * Private: instances are made only in bind, after all eight lookups have succeeded.
   */
  private RowFriendInviteNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnJoin,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivProfile,
      @NonNull CircleView profileLayout, @NonNull TextView tvDate, @NonNull TextView tvMessages,
      @NonNull LinearLayout usernameLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnJoin = btnJoin;
    this.ivAdd = ivAdd;
    this.ivProfile = ivProfile;
    this.profileLayout = profileLayout;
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
  public static RowFriendInviteNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFriendInviteNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the inflated row itself, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.row_friend_invite_notifications, parent, false);
    // Requires a non-null parent when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFriendInviteNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set; on success, bind returns from within the block.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      MaterialButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      CircleView profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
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

      // The root element must be a ConstraintLayout, otherwise this cast throws.
      return new RowFriendInviteNotificationsBinding((ConstraintLayout) rootView, btnCancel, btnJoin,
          ivAdd, ivProfile, profileLayout, tvDate, tvMessages, usernameLayout);
    }
    // With tvDate and usernameLayout both missing, tvDate is reported, because it is checked
    // earlier and the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
