/*
 * Binds row_avatar_list, a ConstraintLayout with a circular frame and an avatar image, to typed
 * fields. bind finds circleProfile and then ivAvatar, and returns a binding only if both are
 * there. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.bralalio.game.R;

public final class RowAvatarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView circleProfile;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Private; bind calls it only after both lookups returned non-null views.
   */
  private RowAvatarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView circleProfile, @NonNull AppCompatImageView ivAvatar) {
    this.rootView = rootView;
    this.circleProfile = circleProfile;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the inflated root that bind needs; attaching is
    // done afterwards.
    View root = inflater.inflate(R.layout.row_avatar_list, parent, false);
    // parent is used only when this is true, and it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvatarListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id pointing at the missing view; the normal path returns from
    // inside it.
    missingId: {
      id = R.id.circleProfile;
      CircleView circleProfile = ViewBindings.findChildViewById(rootView, id);
      if (circleProfile == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root element of row_avatar_list must be a ConstraintLayout for this cast to succeed.
      return new RowAvatarListBinding((ConstraintLayout) rootView, circleProfile, ivAvatar);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
