/*
 * Binds the row_friend_list_sent layout to typed references for its circular profile frame,
 * profile image, name text and status text. The inflate overloads create the view and hand it to
 * bind. bind looks up the four children by ID and throws if any is absent, so a returned binding
 * always has all fields set.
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

public final class RowFriendListSentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleView circleProfile;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    private RowFriendListSentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleView circleProfile, @NonNull AppCompatImageView ivProfile,
            @NonNull TextView tvName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.circleProfile = circleProfile;
        this.ivProfile = ivProfile;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFriendListSentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFriendListSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout parameters that
        // fit that parent.
        View root = inflater.inflate(R.layout.row_friend_list_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFriendListSentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first null jumps past the return to the error path.
        missingId: {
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

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // ConstraintLayout.
            return new RowFriendListSentBinding((ConstraintLayout) rootView, circleProfile,
                    ivProfile, tvName, tvStatus);
        }
        // getResourceName turns the numeric id into its resource name, for example the full name
        // of tvStatus when only that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
