/*
 * Builds the binding for the home layout. It looks up 16 views by id in an inflated tree and
 * passes them to FragmentHomeNewBinding in that class's parameter order. The layout has no
 * variables, so the binding lifecycle only tracks one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings checks it.
 */
package com.bralalio.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.R;

/**
 * Concrete binding for fragment_home_new. The layout declares no variables, so binding only
 * finds its 16 views by id.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the views' order in the layout, from refreshLayout at 1 to
        // bannerDown at 16. Slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.ivAccount, 2);
        sViewsWithIds.put(R.id.ivNotifications, 3);
        sViewsWithIds.put(R.id.viewPagerBanner, 4);
        sViewsWithIds.put(R.id.dotsIndicatorBanner, 5);
        sViewsWithIds.put(R.id.ivAddFriend, 6);
        sViewsWithIds.put(R.id.rvOnlineFriends, 7);
        sViewsWithIds.put(R.id.layoutNoFriends, 8);
        sViewsWithIds.put(R.id.ivAddNoFriend, 9);
        sViewsWithIds.put(R.id.ivPlayAgain, 10);
        sViewsWithIds.put(R.id.tvPlayAgain, 11);
        sViewsWithIds.put(R.id.rvPlayHistory, 12);
        sViewsWithIds.put(R.id.rvGenres, 13);
        sViewsWithIds.put(R.id.rvGameList, 14);
        sViewsWithIds.put(R.id.moreGames, 15);
        sViewsWithIds.put(R.id.bannerDown, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 ids above. This count must grow with every id added to
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, bannerDown is first
        // from slot 16, dotsIndicatorBanner second from slot 5, and viewPagerBanner last from slot
        // 4. Five AppCompatImageView casts and four RecyclerView casts share a type, so a wrong
        // slot among them would compile and run with the views mixed up.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated layout put on the root view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookups from that view.
        setRootTag(root);
        // Called after the field initializer, so it changes mDirtyFlags from all ones to 1 and
        // queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That is true right after construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so changes never request a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions to apply. It only zeroes the flags so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
