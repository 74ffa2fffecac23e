/*
 * Binds the settings layout's eleven named views, plus the root ConstraintLayout, into
 * ActivitySettingsBinding. mapBindings walks the root and places each view whose id is in the
 * table into its slot of a 12-element array. The private constructor casts those slots into the
 * parent's fields. Its only state is a dirty flag that marks whether the framework still has to
 * run executeBindings, which binds nothing here and just clears the flag.
 */
package com.bralalio.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.R;

/**
 * Concrete binding for activity_settings. The layout declares no variables, so binding only
 * finds its 11 views by id.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 11 and slot 0 is left for the root, which gives the array size of 12
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.switchNotification, 2);
        sViewsWithIds.put(R.id.rgGender, 3);
        sViewsWithIds.put(R.id.rbGenderAll, 4);
        sViewsWithIds.put(R.id.rbGenderMale, 5);
        sViewsWithIds.put(R.id.rbGenderFemale, 6);
        sViewsWithIds.put(R.id.languageLayout, 7);
        sViewsWithIds.put(R.id.blockedUsersLayout, 8);
        sViewsWithIds.put(R.id.aboutLayout, 9);
        sViewsWithIds.put(R.id.privacyLayout, 10);
        sViewsWithIds.put(R.id.termsLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, so the slot numbers jump: aboutLayout
        // comes first from slot 9, then blockedUsersLayout from 8, btnBack from 1, and so on.
        // Because several slots hold LinearLayouts or RadioButtons, a wrong index still casts
        // without error but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one initial pass even though nothing is bound.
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
                // Any non-zero value counts as pending, including the initial all-ones value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
