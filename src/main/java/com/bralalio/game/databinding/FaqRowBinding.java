/*
 * Binds one help row. bind looks up the arrow and two text views under a root view and wraps them
 * together with that root. The inflate methods first inflate faq_row and then call bind. Unlike
 * the data binding classes around it, this class keeps no dirty state and schedules nothing, so
 * once built its fields point at fixed views. If a view is missing, bind throws and names the id
 * that was not found.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalio.game.R;

/**
 * A view binding class for the layout file faq_row.xml. It holds a help entry's title, its
 * content and the arrow shown when it opens a page.
 */
public final class FaqRowBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the given root to ConstraintLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowEnd;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvParentContent;

  private FaqRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrowEnd,
      @NonNull TextView tvParent, @NonNull TextView tvParentContent) {
    this.rootView = rootView;
    this.ivArrowEnd = ivArrowEnd;
    this.tvParent = tvParent;
    this.tvParentContent = tvParentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row gets no layout params until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater returns the row itself rather than
    // the parent. The row still takes its layout params from parent.
    View root = inflater.inflate(R.layout.faq_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqRowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and reaches the throw
    // below. For example, if tvParent is absent, id equals R.id.tvParent when the block exits.
    missingId: {
      id = R.id.ivArrowEnd;
      AppCompatImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.tvParent;
      TextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tvParentContent;
      TextView tvParentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParentContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new FaqRowBinding((ConstraintLayout) rootView, ivArrowEnd, tvParent, tvParentContent);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
