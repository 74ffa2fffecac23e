/*
 * Binds the row_online_friends layout to typed references for two circular frames, a player image,
 * an online indicator image and a player name text. The inflate overloads create the row and pass
 * it to bind, which resolves the five children by ID in declaration order and throws on the first
 * missing one. A returned binding therefore has every field set, and its getRoot gives the same
 * view that bind was handed.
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

import com.github.florent37.shapeofview.shapes.CircleView;
import com.bralalio.game.R;

public final class RowOnlineFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleView imageLayout;

    /**
     * The indicator image and its frame onlineIndicatorLayout are separate fields, and each is
     * looked up by its own ID.
     */
    @NonNull
    public final AppCompatImageView ivOnlineIndicator;

    @NonNull
    public final AppCompatImageView ivOnlinePlayer;

    @NonNull
    public final CircleView onlineIndicatorLayout;

    @NonNull
    public final TextView tvPlayerName;

    private RowOnlineFriendsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleView imageLayout, @NonNull AppCompatImageView ivOnlineIndicator,
            @NonNull AppCompatImageView ivOnlinePlayer,
            @NonNull CircleView onlineIndicatorLayout, @NonNull TextView tvPlayerName) {
        this.rootView = rootView;
        this.imageLayout = imageLayout;
        this.ivOnlineIndicator = ivOnlineIndicator;
        this.ivOnlinePlayer = ivOnlinePlayer;
        this.onlineIndicatorLayout = onlineIndicatorLayout;
        this.tvPlayerName = tvPlayerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOnlineFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOnlineFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the row, which bind needs as its root.
        View root = inflater.inflate(R.layout.row_online_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOnlineFriendsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching so the thrown message can name it.
        missingId: {
            id = R.id.imageLayout;
            CircleView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.ivOnlineIndicator;
            AppCompatImageView ivOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineIndicator == null) {
                break missingId;
            }

            id = R.id.ivOnlinePlayer;
            AppCompatImageView ivOnlinePlayer = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlinePlayer == null) {
                break missingId;
            }

            id = R.id.onlineIndicatorLayout;
            CircleView onlineIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (onlineIndicatorLayout == null) {
                break missingId;
            }

            id = R.id.tvPlayerName;
            TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires a ConstraintLayout
            // root.
            return new RowOnlineFriendsBinding((ConstraintLayout) rootView, imageLayout,
                    ivOnlineIndicator, ivOnlinePlayer, onlineIndicatorLayout, tvPlayerName);
        }
        // Example: if imageLayout is found but ivOnlineIndicator is not, the message names
        // ivOnlineIndicator and the last three IDs are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
