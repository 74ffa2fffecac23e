/*
 * Builds the concrete binding for the registration layout by mapping the view tree into a 17-slot
 * array and passing each slot to the parent constructor. sViewsWithIds gives every child with an
 * id a slot from 1 to 16, and slot 0 is the root ConstraintLayout. The layout has no variables or
 * observable fields, so the rebind cycle only moves mDirtyFlags. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.bralalio.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralalio.game.R;

public class ActivityRegisterFromFirebaseBindingImpl extends ActivityRegisterFromFirebaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the array that mapBindings fills. For
        // example, R.id.btnNext goes to slot 16, which the constructor casts to MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSeru, 1);
        sViewsWithIds.put(R.id.avatarLayout, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.layoutInput, 4);
        sViewsWithIds.put(R.id.etUsername, 5);
        sViewsWithIds.put(R.id.tvGender, 6);
        sViewsWithIds.put(R.id.radioLayout, 7);
        sViewsWithIds.put(R.id.radioMale, 8);
        sViewsWithIds.put(R.id.radioFemale, 9);
        sViewsWithIds.put(R.id.tvBirthDate, 10);
        sViewsWithIds.put(R.id.dateLayout, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.tvMonth, 13);
        sViewsWithIds.put(R.id.tvYears, 14);
        sViewsWithIds.put(R.id.ivCalendar, 15);
        sViewsWithIds.put(R.id.btnNext, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRegisterFromFirebaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: one slot for the root plus sixteen mapped children, so every index
        // in sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterFromFirebaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: avatarLayout comes first
        // but is slot 2, and btnNext is slot 16. The 0 is the observable field count, which is why
        // onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x1 and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags all happen under the instance lock, so
        // hasPendingBindings and executeBindings see a consistent value.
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
        // No variable ids exist for this layout; both arguments are ignored and true is returned
        // for any id.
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
            // There are no expressions to evaluate, so a binding pass only marks the state clean,
            // and hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
