/*
 * Binds the row_invite_friends_list layout to typed references for its play button, circular
 * profile frame, profile image, bio text and name text. Callers create it through inflate, which
 * always ends in bind, or call bind on a row they already have. bind finds the five children by ID
 * and returns only when all exist, so every public field is non-null.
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

public final class RowInviteFriendsListBinding implements ViewBinding {
    /**
     * The row's root, cast from the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnPlay;

    @NonNull
    public final CircleView circleProfile;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final TextView tvBio;

    @NonNull
    public final TextView tvName;

    private RowInviteFriendsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnPlay, @NonNull CircleView circleProfile,
            @NonNull AppCompatImageView ivProfile, @NonNull TextView tvBio,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.circleProfile = circleProfile;
        this.ivProfile = ivProfile;
        this.tvBio = tvBio;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowInviteFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowInviteFriendsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_invite_friends_list, parent, false);
        // The row is attached by hand so that bind still gets the row itself, since attaching
        // during inflation would return the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowInviteFriendsListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the constructor call and fall through to
        // one shared error path.
        missingId: {
            id = R.id.btnPlay;
            MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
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

            // tvBio is required like the rest, so a layout without it cannot be bound.
            id = R.id.tvBio;
            TextView tvBio = ViewBindings.findChildViewById(rootView, id);
            if (tvBio == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new RowInviteFriendsListBinding((ConstraintLayout) rootView, btnPlay,
                    circleProfile, ivProfile, tvBio, tvName);
        }
        // Example: with btnPlay missing, the very first lookup fails, no other child is searched,
        // and the message names btnPlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
