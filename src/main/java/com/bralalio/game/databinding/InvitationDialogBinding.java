/*
 * Wraps the root RelativeLayout of invitation_dialog and four child views found by id. Both
 * inflate overloads end in bind. bind looks up each required view under the root and either builds
 * the binding or throws, naming the first id it could not find. The fields are final and are set
 * once in the private constructor.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

/**
 * A view binding class for the layout file invitation_dialog.xml. It holds the sender's picture,
 * the message and the accept and decline buttons.
 */
public final class InvitationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final ImageView imageLayout;

  @NonNull
  public final TextView tvName;

  private InvitationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnDecline,
      @NonNull ImageView imageLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.imageLayout = imageLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for the root's layout parameters; adding the
    // view is done below instead.
    View root = inflater.inflate(R.layout.invitation_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // still holding the view that was not found.
    missingId: {
      // id is set before each lookup so the exception can name the view that is absent; the views
      // are checked in this order, and the first absent one is reported.
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      MaterialButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new InvitationDialogBinding((RelativeLayout) rootView, btnAccept, btnDecline,
          imageLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with no btnDecline in the layout, the message ends in that view's full resource
    // name, of the form com.bralalio.game:id/btnDecline.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
