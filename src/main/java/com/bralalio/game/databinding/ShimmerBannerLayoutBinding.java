/*
 * Binds the shimmer_banner_layout, which exposes only its root, a ConstraintLayout. inflate
 * creates the tree and bind wraps it without looking up any children.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralalio.game.R;

public final class ShimmerBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerBannerLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand when asked, which needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.shimmer_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBannerLayoutBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout would succeed in Java. This explicit check stops a binding
    // with a null root from being built, since there are no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerBannerLayoutBinding((ConstraintLayout) rootView);
  }
}
