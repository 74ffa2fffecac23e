/*
 * Concrete binding for fragment_friends_new that maps the inflated view tree into the superclass
 * fields and carries no variables or expressions. A static table ties view ids to slot numbers.
 * The public constructor has mapBindings fill a 27-slot array from the root, and the private
 * constructor casts each slot to its field type. The dirty-flag word only records whether a rebind
 * is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.bralalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.R;

public class FragmentFriendsNewBindingImpl extends FragmentFriendsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are handed to mapBindings.
        sIncludes = null;
        // Slots 1 to 26 are keyed by view id, while slot 0 is absent here and ends up as
        // refreshLayout, whose tag the constructor clears. Example: R.id.btnFindFriends maps to
        // 26, so bindings[26] is cast to MaterialButton and stored in btnFindFriends.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.layoutInviteMoreFriends, 5);
        sViewsWithIds.put(R.id.tvInviteMoreFriends, 6);
        sViewsWithIds.put(R.id.btnFacebook, 7);
        sViewsWithIds.put(R.id.btnWhatsapp, 8);
        sViewsWithIds.put(R.id.btnContact, 9);
        sViewsWithIds.put(R.id.btnCopyLink, 10);
        sViewsWithIds.put(R.id.btnMore, 11);
        sViewsWithIds.put(R.id.separatorMoreFriends, 12);
        sViewsWithIds.put(R.id.ivStarSuggestion, 13);
        sViewsWithIds.put(R.id.tvFriendSuggestion, 14);
        sViewsWithIds.put(R.id.friendSuggestionLayout, 15);
        sViewsWithIds.put(R.id.rvFriendSuggestion, 16);
        sViewsWithIds.put(R.id.rvFriendSuggestionByParam, 17);
        sViewsWithIds.put(R.id.seeAllLayout, 18);
        sViewsWithIds.put(R.id.tvSeeAll, 19);
        sViewsWithIds.put(R.id.ivSeeAll, 20);
        sViewsWithIds.put(R.id.ivStar, 21);
        sViewsWithIds.put(R.id.tvMyFriends, 22);
        sViewsWithIds.put(R.id.rvFriendRequest, 23);
        sViewsWithIds.put(R.id.rvFriendsList, 24);
        sViewsWithIds.put(R.id.tvNoFriends, 25);
        sViewsWithIds.put(R.id.btnFindFriends, 26);
    }

    public FragmentFriendsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one more than the highest slot 26, so every index read in the
        // private constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, consistent with onFieldChange always returning false.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag was used while mapping slot 0, so it is cleared here; setRootTag then
        // records this binding on the root so that a later bind on the same view can find it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and the flag mapping below ties it to no
                // variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with all bits set, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the id and value are ignored and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
