/*
 * Binds the row_friend_suggestion_horizontal layout, whose root is a LinearLayout, to typed
 * references for its add button, circular profile frame, profile image and username text. The
 * inflate overloads create the view and pass it to bind. bind can also be called directly on a
 * view that is already inflated, and it returns only when all four children resolve.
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

import com.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

public final class RowFriendSuggestionHorizontalBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot here returns a LinearLayout rather than a
     * ConstraintLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final CircleView circleProfile;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final TextView tvUsername;

    private RowFriendSuggestionHorizontalBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnAdd, @NonNull CircleView circleProfile,
            @NonNull AppCompatImageView ivProfile, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.circleProfile = circleProfile;
        this.ivProfile = ivProfile;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFriendSuggestionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFriendSuggestionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_friend_suggestion_horizontal, parent, false);
        // The row is added here rather than by the inflater, because inflating with attach set to
        // true would return the parent instead of the row that bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFriendSuggestionHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID in id first; a null result breaks to the code after this
        // block.
        missingId: {
            id = R.id.btnAdd;
            MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.circleProfile;
            CircleView circleProfile = ViewBindings.findChildViewById(rootView, id);
            if (circleProfile == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // LinearLayout.
            return new RowFriendSuggestionHorizontalBinding((LinearLayout) rootView, btnAdd,
                    circleProfile, ivProfile, tvUsername);
        }
        // Example: a row that lacks only tvUsername reaches this point after three successful
        // lookups, and the message names tvUsername.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
