/*
 * Creates the concrete binding for fragment_rank_new by mapping the inflated hierarchy into a
 * 37-slot array, casting each slot to its view type and passing the views in the base
 * constructor's order. The id table in the static block fills slots 3 to 36. Slot 0 is the
 * NestedScrollView root, slot 1 the tagged fragmentContainer, and slot 2 an included tab layout
 * that gets its own RankTabLayoutBinding. No variables or observable fields exist, so the dirty
 * flags only record whether the scheduled rebind is still pending.
 */
package com.bralalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.R;

public class FragmentRankNewBindingImpl extends FragmentRankNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids written in snake case, such as iv_share or progress_bar, still end up in camel-case
        // fields; the slot number is the only link between an id here and a constructor argument
        // below.
        sViewsWithIds.put(R.id.fragment_rank_new, 3);
        sViewsWithIds.put(R.id.appCompatImageView4, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        // appBar and appbar are different ids with different slots, 6 and 5, and are cast to
        // different types.
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.userInfoLayout, 9);
        sViewsWithIds.put(R.id.cl_rank, 10);
        sViewsWithIds.put(R.id.materialCardView, 11);
        sViewsWithIds.put(R.id.guidelineUsername, 12);
        sViewsWithIds.put(R.id.tvUsername, 13);
        sViewsWithIds.put(R.id.circleProfile, 14);
        sViewsWithIds.put(R.id.ivProfilePicture, 15);
        sViewsWithIds.put(R.id.shimmerProfilePicture, 16);
        sViewsWithIds.put(R.id.shimmerUsername, 17);
        sViewsWithIds.put(R.id.lnLevel, 18);
        sViewsWithIds.put(R.id.ivBadge, 19);
        sViewsWithIds.put(R.id.tvLevel, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
        sViewsWithIds.put(R.id.tv_current_xp_rank, 22);
        sViewsWithIds.put(R.id.tvSlashXp, 23);
        sViewsWithIds.put(R.id.tv_max_xp, 24);
        sViewsWithIds.put(R.id.profileGuideline, 25);
        sViewsWithIds.put(R.id.constraintLayout, 26);
        sViewsWithIds.put(R.id.gameLayout, 27);
        sViewsWithIds.put(R.id.iv_cover_games, 28);
        sViewsWithIds.put(R.id.linearLayout2, 29);
        sViewsWithIds.put(R.id.tvWinsCount, 30);
        sViewsWithIds.put(R.id.tvPlayedCount, 31);
        sViewsWithIds.put(R.id.titleGame, 32);
        sViewsWithIds.put(R.id.linearLayout3, 33);
        sViewsWithIds.put(R.id.btnPlaySolo, 34);
        sViewsWithIds.put(R.id.guideLineProfilePictureStart, 35);
        sViewsWithIds.put(R.id.guideLineProfilePictureEnd, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Binding for the include in slot 2, null when that slot is empty, and not reachable through
     * the base class.
     */
    @Nullable
    private final com.bralalio.game.databinding.RankTabLayoutBinding mboundView1;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1; read and written only
     * under this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public FragmentRankNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots, indices 0 to 36, the last table entry being guideLineProfilePictureEnd at 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentRankNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table. For example, R.id.appBar maps to slot 6, so the
        // first argument, appBar, is bindings[6] cast to AppBarLayout. A layout change means
        // updating the table and these indices together, or a cast fails at construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.github.florent37.shapeofview.shapes.CircleView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ProgressBar) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the binding tag that placed this view in slot 1, as is done for the root next.
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the included view in its own binding; the null check keeps construction from
        // failing when slot 2 is empty.
        this.mboundView1 = bindings[2] != null ? RankTabLayoutBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Schedules the first executeBindings; since that only clears the flags, the views keep
        // their inflated state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
