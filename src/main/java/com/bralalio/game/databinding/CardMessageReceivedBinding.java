/*
 * Binds the card_message_received layout, rooted at a LinearLayout, to twenty-five typed views
 * spanning text, images, buttons, nested layouts, shaped frames and a SpinKitView. Construction
 * goes from inflate to bind to the private constructor. bind must find every one of the
 * twenty-five ids before any object exists, so a layout lacking even one of them cannot be bound
 * at all. The holder keeps no state besides its final fields, which callers read directly; getRoot
 * yields the top LinearLayout.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardMessageReceivedBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is not one of the twenty-five ids looked up in
   * bind; it is only cast from the view bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnFavorite and btnFavorite2 are separate views of different classes, an image view and a
   * MaterialButton, and bind requires both to be present.
   */
  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final MaterialButton btnFavorite2;

  @NonNull
  public final ConstraintLayout btnGameInvited;

  @NonNull
  public final ConstraintLayout btnGameResult;

  @NonNull
  public final MaterialButton btnPlayAgain;

  @NonNull
  public final MaterialButton btnPlayAgain2;

  /**
   * chatContent, gameInvitationLayout and gameResultLayout are all RelativeLayouts looked up
   * separately. bind checks chatContent before the other two, so it is the one reported when
   * several are missing.
   */
  @NonNull
  public final RelativeLayout chatContent;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout gameInvitationLayout;

  @NonNull
  public final RelativeLayout gameResultLayout;

  @NonNull
  public final RoundRectView gameResultThumbnail;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivGameInvitation;

  @NonNull
  public final AppCompatImageView ivGameThumbnail;

  @NonNull
  public final AppCompatImageView ivProfileReceiver;

  @NonNull
  public final CircleImageView ivProfileResult;

  @NonNull
  public final AppCompatImageView ivStatusWin;

  @NonNull
  public final AppCompatImageView ivSticker;

  @NonNull
  public final CircleView layoutProfile;

  @NonNull
  public final RoundRectView layoutThumbnail;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RoundRectView textBody;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView tvSend;

  private CardMessageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnFavorite, @NonNull MaterialButton btnFavorite2,
      @NonNull ConstraintLayout btnGameInvited, @NonNull ConstraintLayout btnGameResult,
      @NonNull MaterialButton btnPlayAgain, @NonNull MaterialButton btnPlayAgain2,
      @NonNull RelativeLayout chatContent, @NonNull TextView dateText,
      @NonNull RelativeLayout gameInvitationLayout, @NonNull RelativeLayout gameResultLayout,
      @NonNull RoundRectView gameResultThumbnail, @NonNull AppCompatImageView ivDate,
      @NonNull AppCompatImageView ivGameInvitation, @NonNull AppCompatImageView ivGameThumbnail,
      @NonNull AppCompatImageView ivProfileReceiver, @NonNull CircleImageView ivProfileResult,
      @NonNull AppCompatImageView ivStatusWin, @NonNull AppCompatImageView ivSticker,
      @NonNull CircleView layoutProfile, @NonNull RoundRectView layoutThumbnail,
      @NonNull SpinKitView spinKit, @NonNull RoundRectView textBody, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageTime, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnFavorite2 = btnFavorite2;
    this.btnGameInvited = btnGameInvited;
    this.btnGameResult = btnGameResult;
    this.btnPlayAgain = btnPlayAgain;
    this.btnPlayAgain2 = btnPlayAgain2;
    this.chatContent = chatContent;
    this.dateText = dateText;
    this.gameInvitationLayout = gameInvitationLayout;
    this.gameResultLayout = gameResultLayout;
    this.gameResultThumbnail = gameResultThumbnail;
    this.ivDate = ivDate;
    this.ivGameInvitation = ivGameInvitation;
    this.ivGameThumbnail = ivGameThumbnail;
    this.ivProfileReceiver = ivProfileReceiver;
    this.ivProfileResult = ivProfileResult;
    this.ivStatusWin = ivStatusWin;
    this.ivSticker = ivSticker;
    this.layoutProfile = layoutProfile;
    this.layoutThumbnail = layoutThumbnail;
    this.spinKit = spinKit;
    this.textBody = textBody;
    this.textMessageBody = textMessageBody;
    this.textMessageTime = textMessageTime;
    this.tvSend = tvSend;
  }

  /**
   * Returns the same root instance on every call, the one cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until it is added to one.
   */
  @NonNull
  public static CardMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never handed to the inflater, because inflating with it true would return
   * the parent instead of the card's own root, and bind needs that root. The flag is applied by
   * addView afterwards, which requires a non-null parent.
   */
  @NonNull
  public static CardMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids strictly in the order below and stops at the first absent one. bind can also be
   * called directly on a view tree inflated elsewhere, as long as that tree holds all these ids.
   */
  @NonNull
  public static CardMessageReceivedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so on a break id names exactly the view that
      // was not found. For example, a missing spinKit leaves id equal to R.id.spinKit, and the
      // four views after it are never checked.
      id = R.id.btnFavorite;
      AppCompatImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnFavorite2;
      MaterialButton btnFavorite2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite2 == null) {
        break missingId;
      }

      id = R.id.btnGameInvited;
      ConstraintLayout btnGameInvited = ViewBindings.findChildViewById(rootView, id);
      if (btnGameInvited == null) {
        break missingId;
      }

      id = R.id.btnGameResult;
      ConstraintLayout btnGameResult = ViewBindings.findChildViewById(rootView, id);
      if (btnGameResult == null) {
        break missingId;
      }

      id = R.id.btnPlayAgain;
      MaterialButton btnPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAgain == null) {
        break missingId;
      }

      id = R.id.btnPlayAgain2;
      MaterialButton btnPlayAgain2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAgain2 == null) {
        break missingId;
      }

      id = R.id.chatContent;
      RelativeLayout chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.gameInvitationLayout;
      RelativeLayout gameInvitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameInvitationLayout == null) {
        break missingId;
      }

      id = R.id.gameResultLayout;
      RelativeLayout gameResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameResultLayout == null) {
        break missingId;
      }

      id = R.id.gameResultThumbnail;
      RoundRectView gameResultThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (gameResultThumbnail == null) {
        break missingId;
      }

      id = R.id.ivDate;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivGameInvitation;
      AppCompatImageView ivGameInvitation = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInvitation == null) {
        break missingId;
      }

      id = R.id.ivGameThumbnail;
      AppCompatImageView ivGameThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivGameThumbnail == null) {
        break missingId;
      }

      id = R.id.ivProfileReceiver;
      AppCompatImageView ivProfileReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileReceiver == null) {
        break missingId;
      }

      id = R.id.ivProfileResult;
      // findChildViewById returns through an unchecked generic cast. If the layout declares this
      // id with a plain ImageView, the failure is a ClassCastException on this line, not the
      // missing-view exception.
      CircleImageView ivProfileResult = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileResult == null) {
        break missingId;
      }

      id = R.id.ivStatusWin;
      AppCompatImageView ivStatusWin = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusWin == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      AppCompatImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      CircleView layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutThumbnail;
      RoundRectView layoutThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnail == null) {
        break missingId;
      }

      id = R.id.spinKit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Field names follow the ids converted to camelCase, so text_body becomes textBody and
      // text_message_time becomes textMessageTime. Renaming an id in the layout renames the field
      // callers use.
      id = R.id.text_body;
      RoundRectView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.textMessageBody;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root cast assumes a LinearLayout
      // top view and throws ClassCastException for any other.
      return new CardMessageReceivedBinding((LinearLayout) rootView, btnFavorite, btnFavorite2,
          btnGameInvited, btnGameResult, btnPlayAgain, btnPlayAgain2, chatContent, dateText,
          gameInvitationLayout, gameResultLayout, gameResultThumbnail, ivDate, ivGameInvitation,
          ivGameThumbnail, ivProfileReceiver, ivProfileResult, ivStatusWin, ivSticker, layoutProfile,
          layoutThumbnail, spinKit, textBody, textMessageBody, textMessageTime, tvSend);
    }
    // Reached only by a break. The thrown NullPointerException carries the resource name of the
    // first missing id in package:type/entry form, such as one ending in id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
