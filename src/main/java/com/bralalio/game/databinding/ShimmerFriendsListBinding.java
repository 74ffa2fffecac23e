/*
 * Inflates the shimmer_friends_list layout, or wraps a copy that is already inflated, and holds
 * typed references to twenty of its descendant views plus the LinearLayout root. Both inflate
 * overloads end in bind, which looks up each view by id in a fixed order. It then either builds
 * the instance through the private constructor or throws, naming the first id it could not find.
 * Every field is final and set only in that constructor, so a returned binding never holds a null
 * view, and callers reach the views directly through the public fields.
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
import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

/**
 * A class file used to reference the dynamic ShimmerFriendsListBinding UI (layout).
 */
public final class ShimmerFriendsListBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so a root of any other type
   * fails there with a ClassCastException rather than being stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialButton btnPlay2;

  @NonNull
  public final MaterialButton btnPlay3;

  @NonNull
  public final CircleView circleProfile;

  @NonNull
  public final CircleView circleProfile2;

  @NonNull
  public final CircleView circleProfile3;

  @NonNull
  public final CircleView circleProfile4;

  @NonNull
  public final CircleView circleProfile5;

  @NonNull
  public final CircleView circleProfile6;

  @NonNull
  public final AppCompatImageView ivProfile;

  /**
   * The bio and name entries are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View tvBio;

  @NonNull
  public final View tvBio2;

  @NonNull
  public final View tvBio3;

  @NonNull
  public final View tvBio4;

  @NonNull
  public final View tvName;

  @NonNull
  public final View tvName2;

  @NonNull
  public final View tvName3;

  @NonNull
  public final View tvName4;

  @NonNull
  public final View tvName5;

  @NonNull
  public final View tvName6;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ShimmerFriendsListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPlay,
      @NonNull MaterialButton btnPlay2, @NonNull MaterialButton btnPlay3,
      @NonNull CircleView circleProfile, @NonNull CircleView circleProfile2,
      @NonNull CircleView circleProfile3, @NonNull CircleView circleProfile4,
      @NonNull CircleView circleProfile5, @NonNull CircleView circleProfile6,
      @NonNull AppCompatImageView ivProfile, @NonNull View tvBio, @NonNull View tvBio2,
      @NonNull View tvBio3, @NonNull View tvBio4, @NonNull View tvName, @NonNull View tvName2,
      @NonNull View tvName3, @NonNull View tvName4, @NonNull View tvName5, @NonNull View tvName6) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnPlay2 = btnPlay2;
    this.btnPlay3 = btnPlay3;
    this.circleProfile = circleProfile;
    this.circleProfile2 = circleProfile2;
    this.circleProfile3 = circleProfile3;
    this.circleProfile4 = circleProfile4;
    this.circleProfile5 = circleProfile5;
    this.circleProfile6 = circleProfile6;
    this.ivProfile = ivProfile;
    this.tvBio = tvBio;
    this.tvBio2 = tvBio2;
    this.tvBio3 = tvBio3;
    this.tvBio4 = tvBio4;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root gets no layout parameters
   * from a container and is left detached.
   */
  @NonNull
  public static ShimmerFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent instead of the layout root, and bind would then search the wrong view. Passing parent
    // still lets the inflater build layout parameters from it, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.shimmer_friends_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFriendsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error after it, so reaching the return means all twenty views were
    // found.
    missingId: {
      // Lookups run in field order and only the first miss is reported: if both btnPlay2 and
      // tvName are absent, the search stops at btnPlay2 and the message names that id alone.
      id = R.id.btnPlay;
      // findChildViewById returns null when no view below rootView has the id, and its generic
      // result is cast to the declared type on assignment, so a view of another class fails here
      // with a ClassCastException.
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPlay2;
      MaterialButton btnPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay2 == null) {
        break missingId;
      }

      id = R.id.btnPlay3;
      MaterialButton btnPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay3 == null) {
        break missingId;
      }

      id = R.id.circleProfile;
      CircleView circleProfile = ViewBindings.findChildViewById(rootView, id);
      if (circleProfile == null) {
        break missingId;
      }

      id = R.id.circleProfile2;
      CircleView circleProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (circleProfile2 == null) {
        break missingId;
      }

      id = R.id.circleProfile3;
      CircleView circleProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (circleProfile3 == null) {
        break missingId;
      }

      id = R.id.circleProfile4;
      CircleView circleProfile4 = ViewBindings.findChildViewById(rootView, id);
      if (circleProfile4 == null) {
        break missingId;
      }

      id = R.id.circleProfile5;
      CircleView circleProfile5 = ViewBindings.findChildViewById(rootView, id);
      if (circleProfile5 == null) {
        break missingId;
      }

      id = R.id.circleProfile6;
      CircleView circleProfile6 = ViewBindings.findChildViewById(rootView, id);
      if (circleProfile6 == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvBio;
      View tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvBio2;
      View tvBio2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBio2 == null) {
        break missingId;
      }

      id = R.id.tvBio3;
      View tvBio3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBio3 == null) {
        break missingId;
      }

      id = R.id.tvBio4;
      View tvBio4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBio4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      View tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      View tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      View tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvName5;
      View tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tvName6;
      View tvName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvName6 == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a missing child is reported before a wrong root
      // type.
      return new ShimmerFriendsListBinding((LinearLayout) rootView, btnPlay, btnPlay2, btnPlay3,
          circleProfile, circleProfile2, circleProfile3, circleProfile4, circleProfile5,
          circleProfile6, ivProfile, tvBio, tvBio2, tvBio3, tvBio4, tvName, tvName2, tvName3,
          tvName4, tvName5, tvName6);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // something like id/btnPlay2 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
