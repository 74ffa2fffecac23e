/*
 * Fills the account screen binding by mapping the inflated tree once into a 53-slot array and
 * passing each slot, cast to its type, to the parent constructor. Views with ids get their slot
 * from sViewsWithIds; slots 0 to 3 hold the root and views reached without an entry there. The
 * layout has no variables or expressions, so the rebind cycle only tracks a dirty flag. The
 * constructor calls invalidateAll, which sets the flag and schedules a pass, and executeBindings
 * just clears it again.
 */
package com.bralalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.R;

/**
 * The work happens once in the constructor: map the views, clear their mapping tags and schedule
 * one pass that writes nothing.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Null, so mapBindings wraps no included layout itself; the constructor binds the includes at
     * slots 3 and 4 by hand instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.tvUsername maps to
     * 12, and the constructor passes bindings[12] as tvUsername, so an id and the cast at that
     * slot must agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBottom, 4);
        sViewsWithIds.put(R.id.appCompatImageView6, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.userInfoLayout, 10);
        sViewsWithIds.put(R.id.guidelineUsername, 11);
        sViewsWithIds.put(R.id.tvUsername, 12);
        sViewsWithIds.put(R.id.shimmerUsername, 13);
        sViewsWithIds.put(R.id.lnLevel, 14);
        sViewsWithIds.put(R.id.ivBadge, 15);
        sViewsWithIds.put(R.id.tvLevel, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.tv_current_xp, 18);
        sViewsWithIds.put(R.id.tvSlashXp, 19);
        sViewsWithIds.put(R.id.tv_max_xp, 20);
        sViewsWithIds.put(R.id.profileGuideline, 21);
        sViewsWithIds.put(R.id.tvBio, 22);
        sViewsWithIds.put(R.id.shimmerBio, 23);
        sViewsWithIds.put(R.id.tableLayout, 24);
        sViewsWithIds.put(R.id.friendLayout, 25);
        sViewsWithIds.put(R.id.tvFriendsCount, 26);
        sViewsWithIds.put(R.id.tvFriends, 27);
        sViewsWithIds.put(R.id.winLayout, 28);
        sViewsWithIds.put(R.id.tvWinsCount, 29);
        sViewsWithIds.put(R.id.tvWin, 30);
        sViewsWithIds.put(R.id.playLayout, 31);
        sViewsWithIds.put(R.id.tvPlayedCount, 32);
        sViewsWithIds.put(R.id.tvPlay, 33);
        sViewsWithIds.put(R.id.guideLineProfilePictureStart, 34);
        sViewsWithIds.put(R.id.guideLineProfilePictureEnd, 35);
        sViewsWithIds.put(R.id.circleProfile, 36);
        sViewsWithIds.put(R.id.ivProfilePicture, 37);
        sViewsWithIds.put(R.id.ivStar, 38);
        sViewsWithIds.put(R.id.tvPlayAgain, 39);
        sViewsWithIds.put(R.id.rvPlayHistory, 40);
        sViewsWithIds.put(R.id.ivStarCollection, 41);
        sViewsWithIds.put(R.id.tvCollection, 42);
        sViewsWithIds.put(R.id.layoutCollection, 43);
        sViewsWithIds.put(R.id.llSticker, 44);
        sViewsWithIds.put(R.id.ibSticker, 45);
        sViewsWithIds.put(R.id.llBadge, 46);
        sViewsWithIds.put(R.id.iBBadge, 47);
        sViewsWithIds.put(R.id.collectionGuideline, 48);
        sViewsWithIds.put(R.id.llChat, 49);
        sViewsWithIds.put(R.id.ibChat, 50);
        sViewsWithIds.put(R.id.llFrame, 51);
        sViewsWithIds.put(R.id.ibButton, 52);
    }
    // views
    @Nullable
    private final com.bralalio.game.databinding.ShimmerCircleBinding mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * A count of 53 covers slots 0 through 52, the highest being ibButton at 52. Giving any id in
     * sViewsWithIds a slot above 52 needs this count raised as well.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects, in the parent's parameter order, and a view
     * that was not found becomes a null field. Passes 0 local fields because nothing in this
     * layout is observed.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.github.florent37.shapeofview.shapes.CircleView) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (bindings[4] != null) ? com.bralalio.game.databinding.AccountListMenuBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Clears the tag that mapBindings used to find this view, leaving the tag free for app
        // code; the same is done for slot 2 and shimmerProfilePicture below.
        this.fragmentAccount.setTag(null);
        this.mboundView3 = (bindings[3] != null) ? com.bralalio.game.databinding.ShimmerCircleBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.shimmerProfilePicture.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag this binding uses. requestRebind schedules the pass instead of
     * running it inline.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so reads and
        // writes of the flag are seen consistently across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag, because the field starts with
     * every bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored, and the result is true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and writes nothing to the views, since there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
