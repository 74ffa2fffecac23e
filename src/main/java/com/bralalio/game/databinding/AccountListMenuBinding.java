/*
 * Binds the account menu layout to typed view fields, with no data-binding variables or
 * expressions. Both inflate overloads parse the layout and pass the root to bind, which looks up
 * each required child by id and either builds the binding or throws, naming the first child it
 * could not find. Every field is final and set only by the private constructor, so once built a
 * binding keeps pointing at the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalio.game.R;

/**
 * A view binding class for the layout file account_list_menu.xml. It holds the settings, help,
 * purchase and log-out rows, the social links and the version text.
 */
public final class AccountListMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout only after all ten children are
   * found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivTiktok;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final LinearLayout logOutLayout;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final TextView verisonApp;

  /**
   * Typed as plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View view7;

  private AccountListMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout helpLayout,
      @NonNull AppCompatImageView ivFacebook, @NonNull AppCompatImageView ivInstagram,
      @NonNull AppCompatImageView ivTiktok, @NonNull AppCompatImageView ivTwitter,
      @NonNull LinearLayout logOutLayout, @NonNull LinearLayout purchaseLayout,
      @NonNull LinearLayout settingsLayout, @NonNull TextView verisonApp, @NonNull View view7) {
    this.rootView = rootView;
    this.helpLayout = helpLayout;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTiktok = ivTiktok;
    this.ivTwitter = ivTwitter;
    this.logOutLayout = logOutLayout;
    this.purchaseLayout = purchaseLayout;
    this.settingsLayout = settingsLayout;
    this.verisonApp = verisonApp;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, and adds the
    // view itself below; a non-null parent still supplies the layout params. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListMenuBinding bind(@NonNull View rootView) {
    // After each assignment, id holds the id of the view looked up last, so after a break it names
    // the one that was missing.
    int id;
    // Each lookup breaks out of this block on null, and the block returns only when all ten views
    // are found. Checks run in field order, so if helpLayout and view7 are both absent the message
    // names helpLayout.
    missingId: {
      id = R.id.helpLayout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      AppCompatImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivTiktok;
      AppCompatImageView ivTiktok = ViewBindings.findChildViewById(rootView, id);
      if (ivTiktok == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      AppCompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.logOutLayout;
      LinearLayout logOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.purchaseLayout;
      LinearLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.verisonApp;
      TextView verisonApp = ViewBindings.findChildViewById(rootView, id);
      if (verisonApp == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new AccountListMenuBinding((LinearLayout) rootView, helpLayout, ivFacebook,
          ivInstagram, ivTiktok, ivTwitter, logOutLayout, purchaseLayout, settingsLayout,
          verisonApp, view7);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
