/*
 * Wraps the card_message_send layout so that callers reach its nineteen child views through typed
 * final fields instead of repeated lookups. Both inflate overloads inflate the layout and then
 * call bind; a view that is already inflated can go to bind directly. bind looks up every child by
 * id in a fixed order and throws at the first one that is absent. Only when all are found does the
 * private constructor store them, so a returned binding never holds a null view.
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

public final class CardMessageSendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so that view must be a
   * LinearLayout, or a ClassCastException follows after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once, from a lookup that bind has already checked for null, so
   * callers need no null checks.
   */
  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final ConstraintLayout btnGameResult;

  @NonNull
  public final MaterialButton btnPlayAgain;

  @NonNull
  public final RelativeLayout chatContent;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout gameInvitationLayout;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivGameInvitation;

  @NonNull
  public final AppCompatImageView ivProfileSender;

  @NonNull
  public final AppCompatImageView ivReceived;

  @NonNull
  public final AppCompatImageView ivSticker;

  @NonNull
  public final LinearLayout layoutDate;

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

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private CardMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnFavorite, @NonNull ConstraintLayout btnGameResult,
      @NonNull MaterialButton btnPlayAgain, @NonNull RelativeLayout chatContent,
      @NonNull TextView dateText, @NonNull RelativeLayout gameInvitationLayout,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivGameInvitation,
      @NonNull AppCompatImageView ivProfileSender, @NonNull AppCompatImageView ivReceived,
      @NonNull AppCompatImageView ivSticker, @NonNull LinearLayout layoutDate,
      @NonNull CircleView layoutProfile, @NonNull RoundRectView layoutThumbnail,
      @NonNull SpinKitView spinKit, @NonNull RoundRectView textBody,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageTime,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnGameResult = btnGameResult;
    this.btnPlayAgain = btnPlayAgain;
    this.chatContent = chatContent;
    this.dateText = dateText;
    this.gameInvitationLayout = gameInvitationLayout;
    this.ivDate = ivDate;
    this.ivGameInvitation = ivGameInvitation;
    this.ivProfileSender = ivProfileSender;
    this.ivReceived = ivReceived;
    this.ivSticker = ivSticker;
    this.layoutDate = layoutDate;
    this.layoutProfile = layoutProfile;
    this.layoutThumbnail = layoutThumbnail;
    this.spinKit = spinKit;
    this.textBody = textBody;
    this.textMessageBody = textMessageBody;
    this.textMessageTime = textMessageTime;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static CardMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate returns the
    // parent when it attaches itself. Passing parent still lets it build layout params for the
    // card. When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.card_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception comes after the card is
    // already in the parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views below rootView but not rootView itself.
   */
  @NonNull
  public static CardMessageSendBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out past the return to the shared throw. Lookups run in field
    // order, so only the first missing view is reported. Example: if btnFavorite and btnGameResult
    // exist but btnPlayAgain does not, id holds R.id.btnPlayAgain when the block is left, and the
    // later views are never searched.
    missingId: {
      id = R.id.btnFavorite;
      AppCompatImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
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

      id = R.id.ivProfileSender;
      AppCompatImageView ivProfileSender = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSender == null) {
        break missingId;
      }

      // Some layout ids use underscores (iv_received, text_body, text_message_time) while the
      // fields are camel case, so the id in the layout XML, not the field name, is what must match
      // here.
      id = R.id.iv_received;
      AppCompatImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      AppCompatImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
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

      // Reached only when all nineteen lookups returned non-null.
      return new CardMessageSendBinding((LinearLayout) rootView, btnFavorite, btnGameResult,
          btnPlayAgain, chatContent, dateText, gameInvitationLayout, ivDate, ivGameInvitation,
          ivProfileSender, ivReceived, ivSticker, layoutDate, layoutProfile, layoutThumbnail,
          spinKit, textBody, textMessageBody, textMessageTime, tvSend);
    }
    // getResourceName turns the int id into a name of the form package:id/btnPlayAgain, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return and surfaces a layout mismatch at bind time rather
    // than at first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
