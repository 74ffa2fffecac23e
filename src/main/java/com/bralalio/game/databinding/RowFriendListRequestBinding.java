/*
 * Binds the row_friend_list_request layout to typed references for its accept and deny buttons,
 * circular profile frame, profile image and name text. Both inflate overloads end in bind, which
 * can also take a row that is already inflated. An instance is built only after all five children
 * are found, so its public fields are never null.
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

public final class RowFriendListRequestBinding implements ViewBinding {
    /**
     * Same object bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAccept;

    @NonNull
    public final MaterialButton btnDeny;

    @NonNull
    public final CircleView circleProfile;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final TextView tvName;

    private RowFriendListRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnDeny,
            @NonNull CircleView circleProfile, @NonNull AppCompatImageView ivProfile,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnDeny = btnDeny;
        this.circleProfile = circleProfile;
        this.ivProfile = ivProfile;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFriendListRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFriendListRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can take layout parameters from it; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.row_friend_list_request, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFriendListRequestBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the missing ID; success returns inside
        // the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.btnAccept;
            MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnDeny;
            MaterialButton btnDeny = ViewBindings.findChildViewById(rootView, id);
            if (btnDeny == null) {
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

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new RowFriendListRequestBinding((ConstraintLayout) rootView, btnAccept, btnDeny,
                    circleProfile, ivProfile, tvName);
        }
        // Example: if btnAccept and btnDeny are found but circleProfile is not, id is
        // R.id.circleProfile, ivProfile and tvName are never looked up, and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
