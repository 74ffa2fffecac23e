/*
 * Holds the coin and diamond image views of card_add_coin_crystal_shop under a constraint layout
 * root. inflate loads the layout and defers to bind, which looks up both children by ID and builds
 * the binding only when both exist. Otherwise it throws NullPointerException carrying the resource
 * name of the first absent view.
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
 * A view binding class for the layout file card_add_coin_crystal_shop.xml.
 */
public final class CardAddCoinCrystalShopBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardAddCoin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardAddDiamond;

  private CardAddCoinCrystalShopBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivCardAddCoin,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivCardAddDiamond) {
    this.rootView = rootView;
    this.ivCardAddCoin = ivCardAddCoin;
    this.ivCardAddDiamond = ivCardAddDiamond;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddCoinCrystalShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attachment, leaving the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddCoinCrystalShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_add_coin_crystal_shop, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddCoinCrystalShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCardAddCoin;
      // Lookups run in declaration order, so when both image views are absent the error names
      // ivCardAddCoin, the first checked.
      androidx.appcompat.widget.AppCompatImageView ivCardAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCardAddCoin == null) {
        break missingId;
      }

      id = R.id.ivCardAddDiamond;
      androidx.appcompat.widget.AppCompatImageView ivCardAddDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivCardAddDiamond == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a constraint layout; any other root type
      // throws ClassCastException here.
      return new CardAddCoinCrystalShopBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivCardAddCoin, ivCardAddDiamond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.bralalio.game:id/ivCardAddDiamond".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
