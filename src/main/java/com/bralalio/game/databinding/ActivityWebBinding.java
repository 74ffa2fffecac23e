/*
 * Binds the activity_web layout, which holds a WebView, chat input and message views, sticker
 * views and a progress overlay, to typed references. inflate creates the view tree and passes its
 * root to bind. bind resolves each of the twenty-three child views by id in a fixed order.
 * Construction succeeds only when every lookup finds a view; otherwise the first missing id is
 * reported in a NullPointerException. The binding keeps no state beyond these final references, so
 * it can be used right after it is returned.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bralalio.game.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns this, and the public rootView field below refers to the same
   * ConstraintLayout object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backBtnManual;

  @NonNull
  public final ConstraintLayout bottomChatLayout;

  @NonNull
  public final AppCompatImageView btnChatBubble;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final LinearLayout chatLayout1;

  @NonNull
  public final LinearLayout chatLayout2;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputEditText etChatInGame;

  @NonNull
  public final LinearLayout etChatLayout;

  /**
   * The four Guideline fields are layout anchors, but bind treats them like any other view, so
   * removing one from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideLineChat1;

  @NonNull
  public final Guideline guideLineChat2;

  @NonNull
  public final Guideline guidelineStickerPlayer1;

  @NonNull
  public final Guideline guidelineStickerPlayer2;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatImageView ivStickerPlayer1;

  @NonNull
  public final AppCompatImageView ivStickerPlayer2;

  @NonNull
  public final AppCompatImageView loadingLogo;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Public alias of the root: bind passes the same cast view for both rootLayout and this field,
   * so code may reach the root through either name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final LinearLayout stickerAttachment;

  @NonNull
  public final TextView tvChat1;

  @NonNull
  public final TextView tvChat2;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView backBtnManual, @NonNull ConstraintLayout bottomChatLayout,
      @NonNull AppCompatImageView btnChatBubble, @NonNull AppCompatImageView btnSend,
      @NonNull LinearLayout chatLayout1, @NonNull LinearLayout chatLayout2,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputEditText etChatInGame,
      @NonNull LinearLayout etChatLayout, @NonNull Guideline guideLineChat1,
      @NonNull Guideline guideLineChat2, @NonNull Guideline guidelineStickerPlayer1,
      @NonNull Guideline guidelineStickerPlayer2, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatImageView ivStickerPlayer1, @NonNull AppCompatImageView ivStickerPlayer2,
      @NonNull AppCompatImageView loadingLogo, @NonNull ConstraintLayout progressLayout,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvStickers,
      @NonNull LinearLayout stickerAttachment, @NonNull TextView tvChat1, @NonNull TextView tvChat2,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.backBtnManual = backBtnManual;
    this.bottomChatLayout = bottomChatLayout;
    this.btnChatBubble = btnChatBubble;
    this.btnSend = btnSend;
    this.chatLayout1 = chatLayout1;
    this.chatLayout2 = chatLayout2;
    this.contentLayout = contentLayout;
    this.etChatInGame = etChatInGame;
    this.etChatLayout = etChatLayout;
    this.guideLineChat1 = guideLineChat1;
    this.guideLineChat2 = guideLineChat2;
    this.guidelineStickerPlayer1 = guidelineStickerPlayer1;
    this.guidelineStickerPlayer2 = guidelineStickerPlayer2;
    this.inputLayout = inputLayout;
    this.ivStickerPlayer1 = ivStickerPlayer1;
    this.ivStickerPlayer2 = ivStickerPlayer2;
    this.loadingLogo = loadingLogo;
    this.progressLayout = progressLayout;
    this.rootView = rootView;
    this.rvStickers = rvStickers;
    this.stickerAttachment = stickerAttachment;
    this.tvChat1 = tvChat1;
    this.tvChat2 = tvChat2;
    this.webView = webView;
  }

  /**
   * Returns rootLayout, the same object exposed as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent; the caller must set it as content or add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching during inflation. However, it calls parent.addView, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // On success, all twenty-four fields refer to views in this tree. If any lookup returns null,
    // no binding is created.
    int id;
    // The block's label is the same word as the local String declared after it. This is legal
    // because labels and variables use separate namespaces.
    missingId: {
      // Lookups run in alphabetical field order, so when several views are missing the error names
      // the earliest one in that order. For example, if both btnSend and webView are absent,
      // btnSend is reported.
      id = R.id.backBtnManual;
      AppCompatImageView backBtnManual = ViewBindings.findChildViewById(rootView, id);
      if (backBtnManual == null) {
        break missingId;
      }

      id = R.id.bottomChatLayout;
      ConstraintLayout bottomChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatLayout == null) {
        break missingId;
      }

      id = R.id.btnChatBubble;
      AppCompatImageView btnChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (btnChatBubble == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chatLayout1;
      LinearLayout chatLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout1 == null) {
        break missingId;
      }

      id = R.id.chatLayout2;
      LinearLayout chatLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout2 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The lookup is generic, so the result is assigned straight to TextInputEditText; a view of
      // another type under this id would fail with a ClassCastException rather than return null.
      id = R.id.etChatInGame;
      TextInputEditText etChatInGame = ViewBindings.findChildViewById(rootView, id);
      if (etChatInGame == null) {
        break missingId;
      }

      id = R.id.etChatLayout;
      LinearLayout etChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (etChatLayout == null) {
        break missingId;
      }

      id = R.id.guideLineChat1;
      Guideline guideLineChat1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineChat1 == null) {
        break missingId;
      }

      id = R.id.guideLineChat2;
      Guideline guideLineChat2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineChat2 == null) {
        break missingId;
      }

      id = R.id.guidelineStickerPlayer1;
      Guideline guidelineStickerPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStickerPlayer1 == null) {
        break missingId;
      }

      id = R.id.guidelineStickerPlayer2;
      Guideline guidelineStickerPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStickerPlayer2 == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivStickerPlayer1;
      AppCompatImageView ivStickerPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerPlayer1 == null) {
        break missingId;
      }

      id = R.id.ivStickerPlayer2;
      AppCompatImageView ivStickerPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerPlayer2 == null) {
        break missingId;
      }

      // The id is loading_logo while the field is loadingLogo, so renaming the id in the layout
      // changes only this line.
      id = R.id.loading_logo;
      AppCompatImageView loadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (loadingLogo == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is not looked up by id, since it is the view passed in. Casting it here gives the
      // value stored in the rootView field, and it needs no null check.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rvStickers;
      RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, id);
      if (rvStickers == null) {
        break missingId;
      }

      id = R.id.stickerAttachment;
      LinearLayout stickerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (stickerAttachment == null) {
        break missingId;
      }

      id = R.id.tvChat1;
      TextView tvChat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat1 == null) {
        break missingId;
      }

      id = R.id.tvChat2;
      TextView tvChat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat2 == null) {
        break missingId;
      }

      // The WebView is the last required lookup. If everything before it exists but it does not,
      // the error names R.id.webView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The first argument and rootView2 are the same cast root, so rootLayout and rootView end up
      // identical.
      return new ActivityWebBinding((ConstraintLayout) rootView, backBtnManual, bottomChatLayout,
          btnChatBubble, btnSend, chatLayout1, chatLayout2, contentLayout, etChatInGame,
          etChatLayout, guideLineChat1, guideLineChat2, guidelineStickerPlayer1,
          guidelineStickerPlayer2, inputLayout, ivStickerPlayer1, ivStickerPlayer2, loadingLogo,
          progressLayout, rootView2, rvStickers, stickerAttachment, tvChat1, tvChat2, webView);
    }
    // Reached only by a break, with id holding the failed lookup's id. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
