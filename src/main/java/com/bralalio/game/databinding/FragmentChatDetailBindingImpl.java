/*
 * Wires the chat detail screen's view tree into the fields of its binding. The public constructor
 * has mapBindings collect the root and every view listed in sViewsWithIds into one array. The
 * private constructor then casts each slot to its view type and passes the views up in the
 * parent's parameter order. After that, the class only tracks whether a rebind is pending, in one
 * dirty-flag word read and written under the instance lock. executeBindings just clears that word,
 * because no expression updates these views.
 */
package com.bralalio.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.R;

/**
 * Concrete binding for fragment_chat_detail. The layout declares no variables, so binding only
 * finds its 23 views by id.
 */
public class FragmentChatDetailBindingImpl extends FragmentChatDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 23 with no gaps, and each id appears once. The chat input row
        // takes the last slots: chatLayout is 20, etChat is 22 and sendButton is 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatActivityLayout, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.ivProfile1, 4);
        sViewsWithIds.put(R.id.appCompatImageView2, 5);
        sViewsWithIds.put(R.id.namePlayer1, 6);
        sViewsWithIds.put(R.id.tvScorePlayer, 7);
        sViewsWithIds.put(R.id.tvSeparator, 8);
        sViewsWithIds.put(R.id.tvScorePlayer2, 9);
        sViewsWithIds.put(R.id.namePlayer2, 10);
        sViewsWithIds.put(R.id.appCompatImageView3, 11);
        sViewsWithIds.put(R.id.ivProfile2, 12);
        sViewsWithIds.put(R.id.separatorGuideline, 13);
        sViewsWithIds.put(R.id.gameListLayout, 14);
        sViewsWithIds.put(R.id.rvRecentGames, 15);
        sViewsWithIds.put(R.id.separatorMoreFriends, 16);
        sViewsWithIds.put(R.id.rvChatList, 17);
        sViewsWithIds.put(R.id.stickerAttachment, 18);
        sViewsWithIds.put(R.id.rvStickers, 19);
        sViewsWithIds.put(R.id.chatLayout, 20);
        sViewsWithIds.put(R.id.attachmentEmoticon, 21);
        sViewsWithIds.put(R.id.etChat, 22);
        sViewsWithIds.put(R.id.sendButton, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 24 slots: index 0 for the root plus one for each of the 23 ids. A view whose
        // id is not listed here is not stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentChatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. The parent takes views in its own order, so slots are read out of
        // sequence: appBar from slot 2 comes first, and the three score views come last from slots
        // 7, 9 and 8. separatorMoreFriends, at slot 16, is passed as a plain View.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (com.vanniktech.emoji.EmojiEditText) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout. It has no field in the parent and is kept only
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup by view returns this instance.
        setRootTag(root);
        // Ensures the first rebind runs and hasPendingBindings reports true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 1 replaces the all-ones start value. Any nonzero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, since no values are pushed into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
