/*
 * Gives typed access to 17 views of fragment_user_profile: three buttons, two images, progressBar,
 * the play-history RecyclerView and ten TextViews. inflate builds the views from the layout, and
 * bind wraps a tree already built from it. Each path sends the layout id through ViewDataBinding,
 * which picks the concrete subclass. That subclass passes the views to the constructor, which
 * stores them as given.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

/**
 * Binding for R.layout.fragment_user_profile. It holds another player's picture, name, id, age,
 * zodiac, location, bio, counts, most played games and the add-friend button.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddFriend;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final ImageView ivGenderIcon;

  @NonNull
  public final ImageView ivProfileDetail;

  /**
   * progressBar is typed as a FrameLayout, so only FrameLayout and View methods, such as
   * setVisibility, are available on it.
   */
  @NonNull
  public final FrameLayout progressBar;

  /**
   * tvNoGames and rvPlayHistory are separate views, and this class does nothing to show one and
   * hide the other.
   */
  @NonNull
  public final RecyclerView rvPlayHistory;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvFriendsCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoGames;

  @NonNull
  public final TextView tvPlayGameCount;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWinsCount;

  @NonNull
  public final TextView tvZodiac;

  /**
   * Parameters are in name order. With ten TextViews in a row, passing them in another order still
   * compiles but puts each text in the wrong view.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddFriend, AppCompatImageView btnBack, AppCompatImageView btnMenu,
      ImageView ivGenderIcon, ImageView ivProfileDetail, FrameLayout progressBar,
      RecyclerView rvPlayHistory, TextView tvAge, TextView tvBio, TextView tvFriendsCount,
      TextView tvLocation, TextView tvNoGames, TextView tvPlayGameCount, TextView tvUserId,
      TextView tvUsername, TextView tvWinsCount, TextView tvZodiac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.ivGenderIcon = ivGenderIcon;
    this.ivProfileDetail = ivProfileDetail;
    this.progressBar = progressBar;
    this.rvPlayHistory = rvPlayHistory;
    this.tvAge = tvAge;
    this.tvBio = tvBio;
    this.tvFriendsCount = tvFriendsCount;
    this.tvLocation = tvLocation;
    this.tvNoGames = tvNoGames;
    this.tvPlayGameCount = tvPlayGameCount;
    this.tvUserId = tvUserId;
    this.tvUsername = tvUsername;
    this.tvWinsCount = tvWinsCount;
    this.tvZodiac = tvZodiac;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent finishes here; if attachToRoot is true the new root is
    // added to root.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a fragment_user_profile tree, since the subclass is found by that
    // layout id.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
