/*
 * Gives typed access to an item card from card_item under a constraint layout root: an add button,
 * a RoundRectView container, a checklist image, an item image, and price and title text views.
 * inflate loads the layout and calls bind, which checks the six IDs one by one and constructs the
 * binding only after all are found. The first missing ID stops the search and becomes part of the
 * NullPointerException message; later views are never looked up.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bralalio.game.R;

/**
 * A view binding class for the layout file card_item.xml.
 */
public final class CardItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAdd;

  @NonNull
  public final com.github.florent37.shapeofview.shapes.RoundRectView itemLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChecklistItem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImageItem;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Private constructor: every field is non-null because bind calls it only after each lookup has
   * succeeded.
   */
  private CardItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton btnAdd,
      @NonNull com.github.florent37.shapeofview.shapes.RoundRectView itemLayout,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivChecklistItem,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivImageItem,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.itemLayout = itemLayout;
    this.ivChecklistItem = ivChecklistItem;
    this.ivImageItem = ivImageItem;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that will place getRoot() themselves; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the card root itself, while a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_add, itemLayout, ivChecklistItem, ivImageItem, tvItemPrice, tvItemTitle;
    // when several views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_add;
      com.google.android.material.button.MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      com.github.florent37.shapeofview.shapes.RoundRectView itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivChecklistItem;
      androidx.appcompat.widget.AppCompatImageView ivChecklistItem = ViewBindings.findChildViewById(rootView, id);
      if (ivChecklistItem == null) {
        break missingId;
      }

      id = R.id.ivImageItem;
      androidx.appcompat.widget.AppCompatImageView ivImageItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageItem == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The six views are passed in the constructor's parameter order; ivChecklistItem and
      // ivImageItem share a type, as do the two text views, so a swap would compile yet bind the
      // wrong views.
      return new CardItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnAdd,
          itemLayout, ivChecklistItem, ivImageItem, tvItemPrice, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvItemPrice is absent, the message ends with "com.bralalio.game:id/tvItemPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
