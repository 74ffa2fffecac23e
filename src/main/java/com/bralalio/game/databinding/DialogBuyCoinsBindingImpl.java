/*
 * Concrete data binding for the dialog_buy_coins layout. It collects the root NestedScrollView and
 * six views with ids into a seven-slot array and hands the six to the parent's fields. No
 * variables or expressions are bound, so the rebind cycle is only bookkeeping: invalidateAll sets
 * a dirty flag and requests a rebind, and executeBindings clears the flag without touching any
 * view. hasPendingBindings reports whether that flag is still set.
 */
package com.bralalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

public class DialogBuyCoinsBindingImpl extends DialogBuyCoinsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps each view id to its slot in the bindings array.
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.roundRectView2, 2);
        sViewsWithIds.put(R.id.ivAddCoin, 3);
        sViewsWithIds.put(R.id.ivAddDiamond, 4);
        sViewsWithIds.put(R.id.tv_item, 5);
        sViewsWithIds.put(R.id.btnDecline, 6);
    }
    @NonNull
    private final NestedScrollView scrollView;

    public DialogBuyCoinsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: slot 0 holds the root scroll view, and slots 1 to 6 come from
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBuyCoinsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable local fields leaves onFieldChange with nothing to react to.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (RoundRectView) bindings[2]
            , (TextView) bindings[5]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag that marked the root for mapping. setRootTag then stores this binding on
        // root so that it can be retrieved from the view later.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts with one dirty bit set, so a rebind is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this binding's monitor, so a rebind on another thread
        // sees a consistent value.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
