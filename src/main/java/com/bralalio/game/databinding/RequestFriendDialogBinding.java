/*
 * Binds request_friend_dialog to typed fields: a RelativeLayout root with accept and decline
 * buttons, a rounded-rect container, a circular image and a name label. Both inflate paths end in
 * bind, which fetches the five children in a fixed order. It constructs the binding only after all
 * of them are present. The first missing child aborts binding with a NullPointerException carrying
 * its resource name, so a layout that lacks one of these IDs fails at inflation rather than when a
 * field is used.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RequestFriendDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final RoundRectView dataLayout;

  @NonNull
  public final CircleImageView imageLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Private; its only caller is bind, after every argument has been checked for null.
   */
  private RequestFriendDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnDecline,
      @NonNull RoundRectView dataLayout, @NonNull CircleImageView imageLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.dataLayout = dataLayout;
    this.imageLayout = imageLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout itself; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.request_friend_dialog, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestFriendDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the failure path knows which view was missing.
    missingId: {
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

      id = R.id.dataLayout;
      RoundRectView dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      CircleImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a different root element makes this cast throw
      // ClassCastException.
      return new RequestFriendDialogBinding((RelativeLayout) rootView, btnAccept, btnDecline,
          dataLayout, imageLayout, tvName);
    }
    // With btnAccept and tvName both missing, btnAccept is named, because it is checked first and
    // the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
