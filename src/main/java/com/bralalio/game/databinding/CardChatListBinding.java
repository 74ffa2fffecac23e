/*
 * Gives typed access to the five children of a card_chat_list row whose root is a LinearLayout: a
 * chat image, a CircleView and text views for body, date and player name. inflate loads the layout
 * and passes its root to bind. bind finds each child by ID in a fixed order and builds the binding
 * only when all five are present. Otherwise it throws NullPointerException with the resource name
 * of the first missing ID.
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
 * A view binding class for the layout file card_chat_list.xml.
 */
public final class CardChatListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChat;

  @NonNull
  public final com.github.florent37.shapeofview.shapes.CircleView ivNotSeen;

  @NonNull
  public final android.widget.TextView tvBodyText;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvPlayerName;

  private CardChatListBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivChat,
      @NonNull com.github.florent37.shapeofview.shapes.CircleView ivNotSeen,
      @NonNull android.widget.TextView tvBodyText, @NonNull android.widget.TextView tvDate,
      @NonNull android.widget.TextView tvPlayerName) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivNotSeen = ivNotSeen;
    this.tvBodyText = tvBodyText;
    this.tvDate = tvDate;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root pick up the parent's layout params without
    // being added twice.
    View root = inflater.inflate(R.layout.card_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChatListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup uses the exact ID from the layout, in mixed styles such as iv_chat and
    // ivNotSeen; renaming an ID in the layout means updating its R.id reference here.
    missingId: {
      id = R.id.iv_chat;
      androidx.appcompat.widget.AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivNotSeen;
      com.github.florent37.shapeofview.shapes.CircleView ivNotSeen = ViewBindings.findChildViewById(rootView, id);
      if (ivNotSeen == null) {
        break missingId;
      }

      id = R.id.tv_body_text;
      android.widget.TextView tvBodyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      android.widget.TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      return new CardChatListBinding((android.widget.LinearLayout) rootView, ivChat, ivNotSeen,
          tvBodyText, tvDate, tvPlayerName);
    }
    // Reached only through a break, with id set to the first absent view; for example, a row that
    // has the first three views but lacks tv_date yields the message for tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
