/*
 * Binds row_blocked_user to typed fields: a ConstraintLayout with an unblock button, a circular
 * frame, a profile image and a name label. inflate always hands its view to bind. bind resolves
 * the four children in order and constructs the binding only when none is null. A missing one ends
 * binding with a NullPointerException naming its resource.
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

import com.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

public final class RowBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUnblocked;

  @NonNull
  public final CircleView circleProfile;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, so every field is non-null, as annotated.
   */
  private RowBlockedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUnblocked, @NonNull CircleView circleProfile,
      @NonNull AppCompatImageView ivProfile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnUnblocked = btnUnblocked;
    this.circleProfile = circleProfile;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root stays detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the inflated layout itself; with true it would
    // return the parent.
    View root = inflater.inflate(R.layout.row_blocked_user, parent, false);
    // parent is dereferenced here, so it must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlockedUserBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps to the failure path, with id naming the view.
    missingId: {
      id = R.id.btnUnblocked;
      MaterialButton btnUnblocked = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblocked == null) {
        break missingId;
      }

      id = R.id.circleProfile;
      CircleView circleProfile = ViewBindings.findChildViewById(rootView, id);
      if (circleProfile == null) {
        break missingId;
      }

      // Field names drop the underscore: resource iv_profile maps to field ivProfile.
      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element.
      return new RowBlockedUserBinding((ConstraintLayout) rootView, btnUnblocked, circleProfile,
          ivProfile, tvName);
    }
    // If only btnUnblocked is missing, the message names btnUnblocked and the other three lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
