/*
 * Binds the progress_dialog layout to typed fields: a ConstraintLayout holding a SpinKitView and a
 * title TextView. Inflation always goes through bind, which checks spin_kit and then spinTitle. If
 * either is absent, it throws a NullPointerException carrying the resource name of the first one
 * missing.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.bralalio.game.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView spinTitle;

  private ProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView spinKit,
      @NonNull TextView spinTitle) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.spinTitle = spinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params; attachment happens below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return, with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.spinTitle;
      TextView spinTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout in the layout file, or this cast throws.
      return new ProgressDialogBinding((ConstraintLayout) rootView, spinKit, spinTitle);
    }
    // If both views are missing, spin_kit is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
