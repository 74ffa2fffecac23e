/*
 * Looks up the game invitation dialog's five required views and wraps them, with the root
 * ConstraintLayout, in an object whose fields are all final. inflate creates the tree from
 * R.layout.dialog_game_invitation without attaching it, adds it to the parent if asked, then calls
 * bind. bind fetches each child by id and stops at the first one it cannot find, throwing an
 * exception that carries that id's resource name. No observation or rebind state is kept; the
 * object only holds view references.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralalio.game.widget.CountDownTextView;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bralalio.game.R;

/**
 * A view binding class for the layout file dialog_game_invitation.xml. It holds the game title,
 * the countdown with its circular progress, the decline animation and the cancel button.
 */
public final class DialogGameInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final CircularProgressBar cProgressBar;

  @NonNull
  public final CountDownTextView countDown;

  @NonNull
  public final LottieAnimationView declineAnimation;

  @NonNull
  public final TextView tvGameTitle;

  private DialogGameInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull CircularProgressBar cProgressBar,
      @NonNull CountDownTextView countDown, @NonNull LottieAnimationView declineAnimation,
      @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cProgressBar = cProgressBar;
    this.countDown = countDown;
    this.declineAnimation = declineAnimation;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and the view
    // is added afterwards. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_game_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameInvitationBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on null and skips the constructor call; the method
    // returns only when all five views are found.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cProgressBar;
      CircularProgressBar cProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cProgressBar == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountDownTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.declineAnimation;
      LottieAnimationView declineAnimation = ViewBindings.findChildViewById(rootView, id);
      if (declineAnimation == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogGameInvitationBinding((ConstraintLayout) rootView, btnCancel, cProgressBar,
          countDown, declineAnimation, tvGameTitle);
    }
    // Example: if countDown is absent, id is R.id.countDown, and the message ends with its
    // resource name in the form package:id/countDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
