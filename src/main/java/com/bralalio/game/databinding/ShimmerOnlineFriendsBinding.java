/*
 * Inflates or wraps the shimmer_online_friends layout and gives typed access to nineteen views
 * inside its ConstraintLayout root. The inflate overloads pass the inflated root to bind, which
 * looks up each id in turn. On the first miss it leaves to throw with that id's resource name;
 * otherwise it hands all nineteen views to the private constructor. Every field is final and
 * assigned once there, so each binding keeps the same views for its whole life and none of them is
 * null.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.bralalio.game.R;

/**
 * A class file used to reference the dynamic ShimmerOnlineFriendsBinding UI (layout).
 */
public final class ShimmerOnlineFriendsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView imageLayout;

  @NonNull
  public final CircleView imageLayout1;

  @NonNull
  public final CircleView imageLayout2;

  @NonNull
  public final CircleView imageLayout3;

  @NonNull
  public final AppCompatImageView ivOnlineIndicator;

  @NonNull
  public final AppCompatImageView ivOnlinePlayer;

  @NonNull
  public final AppCompatImageView ivOnlinePlayer1;

  @NonNull
  public final CircleView onlineIndicatorLayout;

  @NonNull
  public final CircleView onlineIndicatorLayout1;

  @NonNull
  public final CircleView onlineIndicatorLayout2;

  @NonNull
  public final CircleView onlineIndicatorLayout3;

  /**
   * Player name entries are typed as plain View, so text or other subclass methods need a cast by
   * the caller.
   */
  @NonNull
  public final View tvPlayerName;

  @NonNull
  public final View tvPlayerName1;

  @NonNull
  public final View tvPlayerName2;

  @NonNull
  public final View tvPlayerName3;

  /**
   * view1 to view4 are ConstraintLayout containers found from the same root; lookups are not
   * limited to the root's direct children, since each child subtree is searched for the id.
   */
  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final ConstraintLayout view2;

  @NonNull
  public final ConstraintLayout view3;

  @NonNull
  public final ConstraintLayout view4;

  /**
   * Private so that the only route to an instance is bind, after all nineteen lookups have
   * returned non-null views.
   */
  private ShimmerOnlineFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView imageLayout, @NonNull CircleView imageLayout1,
      @NonNull CircleView imageLayout2, @NonNull CircleView imageLayout3,
      @NonNull AppCompatImageView ivOnlineIndicator, @NonNull AppCompatImageView ivOnlinePlayer,
      @NonNull AppCompatImageView ivOnlinePlayer1, @NonNull CircleView onlineIndicatorLayout,
      @NonNull CircleView onlineIndicatorLayout1, @NonNull CircleView onlineIndicatorLayout2,
      @NonNull CircleView onlineIndicatorLayout3, @NonNull View tvPlayerName,
      @NonNull View tvPlayerName1, @NonNull View tvPlayerName2, @NonNull View tvPlayerName3,
      @NonNull ConstraintLayout view1, @NonNull ConstraintLayout view2,
      @NonNull ConstraintLayout view3, @NonNull ConstraintLayout view4) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageLayout1 = imageLayout1;
    this.imageLayout2 = imageLayout2;
    this.imageLayout3 = imageLayout3;
    this.ivOnlineIndicator = ivOnlineIndicator;
    this.ivOnlinePlayer = ivOnlinePlayer;
    this.ivOnlinePlayer1 = ivOnlinePlayer1;
    this.onlineIndicatorLayout = onlineIndicatorLayout;
    this.onlineIndicatorLayout1 = onlineIndicatorLayout1;
    this.onlineIndicatorLayout2 = onlineIndicatorLayout2;
    this.onlineIndicatorLayout3 = onlineIndicatorLayout3;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerName1 = tvPlayerName1;
    this.tvPlayerName2 = tvPlayerName2;
    this.tvPlayerName3 = tvPlayerName3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Gives back the view bind received, typed as ConstraintLayout, for callers that need the whole
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root is created without layout parameters from a
   * container.
   */
  @NonNull
  public static ShimmerOnlineFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOnlineFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.shimmer_online_friends, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOnlineFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block past the return, so the code after it runs
    // only when something was missing.
    missingId: {
      // Lookup order follows field order: with ivOnlinePlayer1 and view4 both absent, the seventh
      // lookup breaks out and only ivOnlinePlayer1 is reported.
      id = R.id.imageLayout;
      // The generic result is assigned to CircleView here, so a view with this id but of another
      // class fails with a ClassCastException on this line rather than returning null.
      CircleView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout1;
      CircleView imageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout1 == null) {
        break missingId;
      }

      id = R.id.imageLayout2;
      CircleView imageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      id = R.id.imageLayout3;
      CircleView imageLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout3 == null) {
        break missingId;
      }

      id = R.id.ivOnlineIndicator;
      AppCompatImageView ivOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineIndicator == null) {
        break missingId;
      }

      id = R.id.ivOnlinePlayer;
      AppCompatImageView ivOnlinePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlinePlayer == null) {
        break missingId;
      }

      id = R.id.ivOnlinePlayer1;
      AppCompatImageView ivOnlinePlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlinePlayer1 == null) {
        break missingId;
      }

      id = R.id.onlineIndicatorLayout;
      CircleView onlineIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.onlineIndicatorLayout1;
      CircleView onlineIndicatorLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicatorLayout1 == null) {
        break missingId;
      }

      id = R.id.onlineIndicatorLayout2;
      CircleView onlineIndicatorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicatorLayout2 == null) {
        break missingId;
      }

      id = R.id.onlineIndicatorLayout3;
      CircleView onlineIndicatorLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicatorLayout3 == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      View tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerName1;
      View tvPlayerName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName1 == null) {
        break missingId;
      }

      id = R.id.tvPlayerName2;
      View tvPlayerName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName2 == null) {
        break missingId;
      }

      id = R.id.tvPlayerName3;
      View tvPlayerName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName3 == null) {
        break missingId;
      }

      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ConstraintLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ShimmerOnlineFriendsBinding((ConstraintLayout) rootView, imageLayout, imageLayout1,
          imageLayout2, imageLayout3, ivOnlineIndicator, ivOnlinePlayer, ivOnlinePlayer1,
          onlineIndicatorLayout, onlineIndicatorLayout1, onlineIndicatorLayout2,
          onlineIndicatorLayout3, tvPlayerName, tvPlayerName1, tvPlayerName2, tvPlayerName3, view1,
          view2, view3, view4);
    }
    // Converts the failing id to its package:type/entry resource name for the message; a missing
    // tvPlayerName2, for example, yields a name ending in id/tvPlayerName2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that the missing view shows up at bind time, not at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
