/*
 * Binds the row_friend_request_notifications layout to typed references for its add and delete
 * buttons, two images, circular profile frame, date and message texts, and a username container.
 * Inflation and binding follow one path: inflate creates the view, adds it to the parent if asked,
 * then bind resolves all eight children by ID. Any missing child aborts with an exception, so code
 * holding an instance can use every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

public final class RowFriendRequestNotificationsBinding implements ViewBinding {
    /**
     * Root view of the row, returned by getRoot and also the view the lookups search.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final CircleView profileLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMessages;

    /**
     * Held as a LinearLayout, so the view found under usernameLayout must be a LinearLayout or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout usernameLayout;

    private RowFriendRequestNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnDelete,
            @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivProfile,
            @NonNull CircleView profileLayout, @NonNull TextView tvDate,
            @NonNull TextView tvMessages, @NonNull LinearLayout usernameLayout) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.ivAdd = ivAdd;
        this.ivProfile = ivProfile;
        this.profileLayout = profileLayout;
        this.tvDate = tvDate;
        this.tvMessages = tvMessages;
        this.usernameLayout = usernameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFriendRequestNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the caller must attach the returned root itself
        // if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFriendRequestNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater never adds the view; the next lines add it
        // only when asked, and bind runs on the same root either way.
        View root = inflater.inflate(R.layout.row_friend_request_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFriendRequestNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups, each setting id before searching so the error path knows which one
        // failed.
        missingId: {
            id = R.id.btnAdd;
            MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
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

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMessages;
            TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
            if (tvMessages == null) {
                break missingId;
            }

            // This is the last lookup; if it is the only one missing, the seven views already
            // found are discarded and the exception names usernameLayout.
            id = R.id.usernameLayout;
            LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (usernameLayout == null) {
                break missingId;
            }

            return new RowFriendRequestNotificationsBinding((ConstraintLayout) rootView, btnAdd,
                    btnDelete, ivAdd, ivProfile, profileLayout, tvDate, tvMessages,
                    usernameLayout);
        }
        // Reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
