/*
 * Binds the card_new_release layout: a LinearLayout root holding one required image view,
 * iv_new_release. inflate creates the layout and hands it to bind. bind checks that single child
 * directly, with no labeled block, and throws with the id's resource name when it is absent.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalio.game.R;

public final class CardNewReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNewRelease;

  private CardNewReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNewRelease) {
    this.rootView = rootView;
    this.ivNewRelease = ivNewRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNewReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNewReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the card, not the parent, is returned; attaching then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.card_new_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNewReleaseBinding bind(@NonNull View rootView) {
    AppCompatImageView ivNewRelease = ViewBindings.findChildViewById(rootView, R.id.iv_new_release);
    if (ivNewRelease == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_new_release)));
    }

    // Reached only when the image view exists. The cast requires rootView to be a LinearLayout.
    return new CardNewReleaseBinding((LinearLayout) rootView, ivNewRelease);
  }
}
