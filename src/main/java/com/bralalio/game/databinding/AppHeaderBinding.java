/*
 * Gives typed access to a header's search icon and toolbar: inflate loads app_header and hands the
 * root to bind, which looks up each required child by ID and throws NullPointerException naming
 * the first one it cannot find. The root itself must be an AppBarLayout, since bind casts it to
 * one.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bralalio.game.R;

/**
 * A view binding class for the layout file app_header.xml.
 */
public final class AppHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSearch;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  private AppHeaderBinding(@NonNull com.google.android.material.appbar.AppBarLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivSearch,
      @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public com.google.android.material.appbar.AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it; attaching happens by
    // hand below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.app_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first view that was
    // not found.
    missingId: {
      id = R.id.iv_search;
      androidx.appcompat.widget.AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppHeaderBinding((com.google.android.material.appbar.AppBarLayout) rootView,
          ivSearch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/entry", e.g. "com.bralalio.game:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
