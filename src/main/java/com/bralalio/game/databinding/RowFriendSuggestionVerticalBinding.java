/*
 * Binds the row_friend_suggestion_vertical layout to typed references for its add button, two
 * images, circular profile frame, username text and divider view. It also holds suggestionLayout,
 * which is the root itself. The inflate overloads produce the view and hand it to bind, which
 * resolves six children by ID and fails on the first one absent. Because suggestionLayout and
 * getRoot refer to one object, a change made through either affects the same view.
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
import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

public final class RowFriendSuggestionVerticalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final AppCompatImageView ivFrom;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final CircleView profileLayout;

    /**
     * Not a separate child: bind sets this to the root view, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout suggestionLayout;

    @NonNull
    public final TextView tvUsername;

    /**
     * Plain View type, so any view class that has this ID in the layout is accepted.
     */
    @NonNull
    public final View viewDivider;

    private RowFriendSuggestionVerticalBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAdd, @NonNull AppCompatImageView ivFrom,
            @NonNull AppCompatImageView ivProfile, @NonNull CircleView profileLayout,
            @NonNull ConstraintLayout suggestionLayout, @NonNull TextView tvUsername,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.ivFrom = ivFrom;
        this.ivProfile = ivProfile;
        this.profileLayout = profileLayout;
        this.suggestionLayout = suggestionLayout;
        this.tvUsername = tvUsername;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFriendSuggestionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the row detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFriendSuggestionVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false gives fitting layout parameters
        // and keeps the row as the return value.
        View root = inflater.inflate(R.layout.row_friend_suggestion_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFriendSuggestionVerticalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAdd;
            MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.ivFrom;
            AppCompatImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
            if (ivFrom == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.profileLayout;
            CircleView profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than by a lookup, so it can never be reported
            // as missing; a root that is not a ConstraintLayout throws ClassCastException here
            // instead.
            ConstraintLayout suggestionLayout = (ConstraintLayout) rootView;

            // Lookups resume after the root assignment, in field order.
            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new RowFriendSuggestionVerticalBinding((ConstraintLayout) rootView, btnAdd,
                    ivFrom, ivProfile, profileLayout, suggestionLayout, tvUsername, viewDivider);
        }
        // id holds the last ID tried, for example R.id.viewDivider when only the divider is absent
        // and the other five lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
