/*
 * Binds the item_history_search layout to typed fields: a LinearLayout root holding a circular
 * profile frame, two images and two text views. Both inflate overloads end in bind. bind looks up
 * each required child by ID and builds an instance through the private constructor only when all
 * five are found. A missing child stops the lookup at once and raises a NullPointerException that
 * names its ID. Views are resolved once, so callers read the public fields without further
 * lookups.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.bralalio.game.R;

public final class ItemHistorySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleProfile;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivRecentsSearch;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * Private, so an instance exists only after bind has found every view; all fields are final and
   * never reassigned.
   */
  private ItemHistorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView circleProfile, @NonNull AppCompatImageView ivBadge,
      @NonNull AppCompatImageView ivRecentsSearch, @NonNull TextView tvBadgeName,
      @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.circleProfile = circleProfile;
    this.ivBadge = ivBadge;
    this.ivRecentsSearch = ivRecentsSearch;
    this.tvBadgeName = tvBadgeName;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater can still build layout params from parent when one is given,
    // and it returns the inflated layout itself; with true it would return parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_history_search, parent, false);
    // When this is true, parent must be non-null, since addView is called on it; the root is added
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySearchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break leaves id set to the view that was not found, so the code after
    // the block can report it.
    missingId: {
      id = R.id.circleProfile;
      CircleView circleProfile = ViewBindings.findChildViewById(rootView, id);
      if (circleProfile == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_recents_search;
      AppCompatImageView ivRecentsSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentsSearch == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type would
      // throw ClassCastException here.
      return new ItemHistorySearchBinding((LinearLayout) rootView, circleProfile, ivBadge,
          ivRecentsSearch, tvBadgeName, tvPlayerName);
    }
    // Reached only through a break; if several views are missing, the first in lookup order is
    // named, e.g. circleProfile before iv_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
