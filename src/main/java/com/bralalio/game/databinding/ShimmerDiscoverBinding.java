/*
 * Binds the shimmer_discover layout, whose root is a LinearLayout, to twenty required children.
 * The children are eighteen CircleView fields, the ivPlayer image and tvPlayerName, which is typed
 * only as View. inflate builds the tree and passes it to bind. bind looks up the children one by
 * one and passes them to the private constructor positionally. It throws a NullPointerException
 * naming the first id that has no view.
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

import com.github.florent37.shapeofview.shapes.CircleView;
import com.bralalio.game.R;

public final class ShimmerDiscoverBinding implements ViewBinding {
  /**
   * Typed LinearLayout here, so getRoot returns a LinearLayout rather than the ConstraintLayout
   * the other bindings in this package return.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CircleView fields follow string order: ivCircle, then ivCircle10 to ivCircle18, then
   * ivCircle2 to ivCircle9. The constructor parameters and the lookups in bind follow the same
   * order.
   */
  @NonNull
  public final CircleView ivCircle;

  @NonNull
  public final CircleView ivCircle10;

  @NonNull
  public final CircleView ivCircle11;

  @NonNull
  public final CircleView ivCircle12;

  @NonNull
  public final CircleView ivCircle13;

  @NonNull
  public final CircleView ivCircle14;

  @NonNull
  public final CircleView ivCircle15;

  @NonNull
  public final CircleView ivCircle16;

  @NonNull
  public final CircleView ivCircle17;

  @NonNull
  public final CircleView ivCircle18;

  @NonNull
  public final CircleView ivCircle2;

  @NonNull
  public final CircleView ivCircle3;

  @NonNull
  public final CircleView ivCircle4;

  @NonNull
  public final CircleView ivCircle5;

  @NonNull
  public final CircleView ivCircle6;

  @NonNull
  public final CircleView ivCircle7;

  @NonNull
  public final CircleView ivCircle8;

  @NonNull
  public final CircleView ivCircle9;

  @NonNull
  public final AppCompatImageView ivPlayer;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup; callers needing
   * text methods must cast it themselves.
   */
  @NonNull
  public final View tvPlayerName;

  /**
   * Eighteen parameters share the CircleView type, so the compiler cannot catch two arguments
   * passed in swapped positions. The argument order in bind must match this list exactly, or
   * fields would silently point at the wrong circles.
   */
  private ShimmerDiscoverBinding(@NonNull LinearLayout rootView, @NonNull CircleView ivCircle,
      @NonNull CircleView ivCircle10, @NonNull CircleView ivCircle11,
      @NonNull CircleView ivCircle12, @NonNull CircleView ivCircle13,
      @NonNull CircleView ivCircle14, @NonNull CircleView ivCircle15,
      @NonNull CircleView ivCircle16, @NonNull CircleView ivCircle17,
      @NonNull CircleView ivCircle18, @NonNull CircleView ivCircle2, @NonNull CircleView ivCircle3,
      @NonNull CircleView ivCircle4, @NonNull CircleView ivCircle5, @NonNull CircleView ivCircle6,
      @NonNull CircleView ivCircle7, @NonNull CircleView ivCircle8, @NonNull CircleView ivCircle9,
      @NonNull AppCompatImageView ivPlayer, @NonNull View tvPlayerName) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivCircle10 = ivCircle10;
    this.ivCircle11 = ivCircle11;
    this.ivCircle12 = ivCircle12;
    this.ivCircle13 = ivCircle13;
    this.ivCircle14 = ivCircle14;
    this.ivCircle15 = ivCircle15;
    this.ivCircle16 = ivCircle16;
    this.ivCircle17 = ivCircle17;
    this.ivCircle18 = ivCircle18;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircle4 = ivCircle4;
    this.ivCircle5 = ivCircle5;
    this.ivCircle6 = ivCircle6;
    this.ivCircle7 = ivCircle7;
    this.ivCircle8 = ivCircle8;
    this.ivCircle9 = ivCircle9;
    this.ivPlayer = ivPlayer;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the parent only contributes layout parameters;
    // attaching, if requested, happens just after.
    View root = inflater.inflate(R.layout.shimmer_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields a non-null view or breaks out with id set to the id that failed.
    // The order matters for the message: if both ivCircle2 and ivCircle10 are absent, ivCircle10
    // is checked first and reported.
    missingId: {
      id = R.id.ivCircle;
      // The result of this generic lookup is type-checked on assignment. A view with this id that
      // is not a CircleView throws ClassCastException instead of breaking out.
      CircleView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivCircle10;
      CircleView ivCircle10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle10 == null) {
        break missingId;
      }

      id = R.id.ivCircle11;
      CircleView ivCircle11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle11 == null) {
        break missingId;
      }

      id = R.id.ivCircle12;
      CircleView ivCircle12 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle12 == null) {
        break missingId;
      }

      id = R.id.ivCircle13;
      CircleView ivCircle13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle13 == null) {
        break missingId;
      }

      id = R.id.ivCircle14;
      CircleView ivCircle14 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle14 == null) {
        break missingId;
      }

      id = R.id.ivCircle15;
      CircleView ivCircle15 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle15 == null) {
        break missingId;
      }

      id = R.id.ivCircle16;
      CircleView ivCircle16 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle16 == null) {
        break missingId;
      }

      id = R.id.ivCircle17;
      CircleView ivCircle17 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle17 == null) {
        break missingId;
      }

      id = R.id.ivCircle18;
      CircleView ivCircle18 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle18 == null) {
        break missingId;
      }

      id = R.id.ivCircle2;
      CircleView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.ivCircle3;
      CircleView ivCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.ivCircle4;
      CircleView ivCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle4 == null) {
        break missingId;
      }

      id = R.id.ivCircle5;
      CircleView ivCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle5 == null) {
        break missingId;
      }

      id = R.id.ivCircle6;
      CircleView ivCircle6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle6 == null) {
        break missingId;
      }

      id = R.id.ivCircle7;
      CircleView ivCircle7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle7 == null) {
        break missingId;
      }

      id = R.id.ivCircle8;
      CircleView ivCircle8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle8 == null) {
        break missingId;
      }

      id = R.id.ivCircle9;
      CircleView ivCircle9 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle9 == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      AppCompatImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      // Any View passes here, so this lookup fails only when no view with the id exists.
      View tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty children are found; a root of another
      // class then throws ClassCastException.
      return new ShimmerDiscoverBinding((LinearLayout) rootView, ivCircle, ivCircle10, ivCircle11,
          ivCircle12, ivCircle13, ivCircle14, ivCircle15, ivCircle16, ivCircle17, ivCircle18,
          ivCircle2, ivCircle3, ivCircle4, ivCircle5, ivCircle6, ivCircle7, ivCircle8, ivCircle9,
          ivPlayer, tvPlayerName);
    }
    // Reached only through a break, with id naming the first missing child. getResourceName turns
    // it into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
