/*
 * Binds the row_sticker layout, whose one required child is the sticker image. inflate builds the
 * tree and passes it to bind. bind either returns a binding holding the root and that image or
 * throws naming the missing id.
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

import com.bralalio.game.R;

public final class RowStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSticker;

  private RowStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSticker) {
    this.rootView = rootView;
    this.ivSticker = ivSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching, when requested, is the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.row_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStickerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this block exits early only when ivSticker is absent. The error then
    // always names that id.
    missingId: {
      id = R.id.ivSticker;
      AppCompatImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RowStickerBinding((ConstraintLayout) rootView, ivSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
