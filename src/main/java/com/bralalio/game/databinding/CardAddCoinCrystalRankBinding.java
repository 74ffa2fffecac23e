/*
 * Holds the coin and diamond image views of card_add_coin_crystal_rank under a constraint layout
 * root. Each inflate overload ends in bind, which resolves both children by ID in order and throws
 * NullPointerException naming the first one it cannot find. A root that is not a constraint layout
 * fails the cast instead.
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
 * A view binding class for the layout file card_add_coin_crystal_rank.xml.
 */
public final class CardAddCoinCrystalRankBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardAddCoin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardAddDiamond;

  private CardAddCoinCrystalRankBinding(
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
  public static CardAddCoinCrystalRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddCoinCrystalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card root rather than the parent; addView then
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.card_add_coin_crystal_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddCoinCrystalRankBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the error path with id still
    // holding the failed lookup; for example, if only ivCardAddDiamond is missing, id is
    // R.id.ivCardAddDiamond when the exception is built.
    missingId: {
      id = R.id.ivCardAddCoin;
      androidx.appcompat.widget.AppCompatImageView ivCardAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCardAddCoin == null) {
        break missingId;
      }

      id = R.id.ivCardAddDiamond;
      androidx.appcompat.widget.AppCompatImageView ivCardAddDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivCardAddDiamond == null) {
        break missingId;
      }

      return new CardAddCoinCrystalRankBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivCardAddCoin, ivCardAddDiamond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
