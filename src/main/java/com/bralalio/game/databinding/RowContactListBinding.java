/*
 * Binds row_contact_list, a ConstraintLayout holding a contact image, a CircleView frame and a
 * username label, to typed fields. bind looks up ivContact, ivContactLayout and tv_username in
 * that order. It returns a binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.bralalio.game.R;

public final class RowContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContact;

  /**
   * Typed as CircleView; the image itself is held in ivContact.
   */
  @NonNull
  public final CircleView ivContactLayout;

  @NonNull
  public final TextView tvUsername;

  private RowContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContact, @NonNull CircleView ivContactLayout,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivContactLayout = ivContactLayout;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated row, which bind expects; attaching is done next.
    View root = inflater.inflate(R.layout.row_contact_list, parent, false);
    // parent is used for addView only when this is true, and it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID under lookup so the exception can name it.
    missingId: {
      id = R.id.ivContact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivContactLayout;
      CircleView ivContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivContactLayout == null) {
        break missingId;
      }

      // Layout ID tv_username becomes the field tvUsername.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Assumes the root element is a ConstraintLayout; otherwise the cast throws.
      return new RowContactListBinding((ConstraintLayout) rootView, ivContact, ivContactLayout,
          tvUsername);
    }
    // Failure path, reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
