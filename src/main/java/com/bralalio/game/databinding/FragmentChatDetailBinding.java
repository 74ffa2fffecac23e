/*
 * Gives typed access to the views of the chat detail layout through final fields, so callers never
 * look them up by id. inflate builds the tree from R.layout.fragment_chat_detail, and bind wraps a
 * tree that already exists. Both go through ViewDataBinding, which supplies the concrete subclass
 * that fills every field once in the constructor.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bralalio.game.R;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Abstract, so callers only see these fields and the static factories, and the view lookup is left
 * to a subclass.
 */
public abstract class FragmentChatDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView appCompatImageView2;

  public final AppCompatImageView appCompatImageView3;

  public final AppCompatImageView attachmentEmoticon;

  public final AppCompatImageView btnBack;

  public final ConstraintLayout chatActivityLayout;

  public final LinearLayout chatLayout;

  /**
   * Text input from the vanniktech emoji library, typed as EmojiEditText so its emoji handling is
   * reachable without a cast.
   */
  public final EmojiEditText etChat;

  public final ConstraintLayout gameListLayout;

  public final AppCompatImageView ivProfile1;

  public final AppCompatImageView ivProfile2;

  public final TextView namePlayer1;

  public final TextView namePlayer2;

  public final RecyclerView rvChatList;

  public final RecyclerView rvRecentGames;

  public final RecyclerView rvStickers;

  public final AppCompatImageView sendButton;

  public final Guideline separatorGuideline;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  public final View separatorMoreFriends;

  public final LinearLayout stickerAttachment;

  public final TextView tvScorePlayer;

  public final TextView tvScorePlayer2;

  public final TextView tvSeparator;

  /**
   * Parameters follow the field order, and the concrete subclass must pass its mapped views in
   * that same order, or fields receive the wrong views. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView3, AppCompatImageView attachmentEmoticon,
      AppCompatImageView btnBack, ConstraintLayout chatActivityLayout,
      LinearLayout chatLayout, EmojiEditText etChat, ConstraintLayout gameListLayout,
      AppCompatImageView ivProfile1, AppCompatImageView ivProfile2, TextView namePlayer1,
      TextView namePlayer2, RecyclerView rvChatList, RecyclerView rvRecentGames,
      RecyclerView rvStickers, AppCompatImageView sendButton, Guideline separatorGuideline,
      View separatorMoreFriends, LinearLayout stickerAttachment, TextView tvScorePlayer,
      TextView tvScorePlayer2, TextView tvSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.attachmentEmoticon = attachmentEmoticon;
    this.btnBack = btnBack;
    this.chatActivityLayout = chatActivityLayout;
    this.chatLayout = chatLayout;
    this.etChat = etChat;
    this.gameListLayout = gameListLayout;
    this.ivProfile1 = ivProfile1;
    this.ivProfile2 = ivProfile2;
    this.namePlayer1 = namePlayer1;
    this.namePlayer2 = namePlayer2;
    this.rvChatList = rvChatList;
    this.rvRecentGames = rvRecentGames;
    this.rvStickers = rvStickers;
    this.sendButton = sendButton;
    this.separatorGuideline = separatorGuideline;
    this.separatorMoreFriends = separatorMoreFriends;
    this.stickerAttachment = stickerAttachment;
    this.tvScorePlayer = tvScorePlayer;
    this.tvScorePlayer2 = tvScorePlayer2;
    this.tvSeparator = tvSeparator;
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
    // none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with it false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentChatDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentChatDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_detail, null, false, component);
  }

  public static FragmentChatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class by layout id; the view should be the root of a tree
    // inflated from this layout.
    return (FragmentChatDetailBinding)bind(component, view, R.layout.fragment_chat_detail);
  }
}
