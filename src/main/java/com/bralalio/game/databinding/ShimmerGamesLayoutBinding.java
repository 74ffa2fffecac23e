/*
 * Inflates or wraps the shimmer_games_layout layout and exposes six RoundRectView descendants,
 * view1 through view6, plus its ConstraintLayout root. Each inflate overload ends in bind, which
 * checks the six ids in order. When all are found, the private constructor stores them in final
 * fields; otherwise bind throws with the name of the first missing id, so a binding is never
 * returned with a null view.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.bralalio.game.R;

/**
 * A class file used to reference the dynamic ShimmerGamesLayoutBinding UI (layout).
 */
public final class ShimmerGamesLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectView view1;

  @NonNull
  public final RoundRectView view2;

  @NonNull
  public final RoundRectView view3;

  @NonNull
  public final RoundRectView view4;

  @NonNull
  public final RoundRectView view5;

  @NonNull
  public final RoundRectView view6;

  private ShimmerGamesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectView view1, @NonNull RoundRectView view2, @NonNull RoundRectView view3,
      @NonNull RoundRectView view4, @NonNull RoundRectView view5, @NonNull RoundRectView view6) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerGamesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is inflated without a container's layout
    // parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerGamesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself, so the view returned here is the layout's own
    // root and can be passed to bind; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.shimmer_games_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGamesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: if view3 and view6 are both absent, the block exits at
      // view3 and that is the id reported.
      id = R.id.view1;
      RoundRectView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RoundRectView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      RoundRectView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      RoundRectView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      RoundRectView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      RoundRectView view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is reported only after all six children are
      // found.
      return new ShimmerGamesLayoutBinding((ConstraintLayout) rootView, view1, view2, view3, view4,
          view5, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
