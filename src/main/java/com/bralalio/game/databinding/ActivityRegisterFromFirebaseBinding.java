/*
 * Holds typed references to the views of the activity_register_from_firebase layout and offers
 * static factories that build a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract:
 * ActivityRegisterFromFirebaseBindingImpl in this package extends it and supplies the views from
 * the inflated tree.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bralalio.game.R;

public abstract class ActivityRegisterFromFirebaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView avatarLayout;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final TextInputEditText etUsername;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivCalendar;

    @NonNull
    public final AppCompatImageView ivSeru;

    @NonNull
    public final LinearLayout layoutInput;

    @NonNull
    public final MaterialRadioButton radioFemale;

    @NonNull
    public final RadioGroup radioLayout;

    @NonNull
    public final MaterialRadioButton radioMale;

    @NonNull
    public final TextView tvBirthDate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvYears;

    /**
     * Protected, so only a subclass can build an instance. Each argument is stored as-is in the
     * field of the same name, so the caller must pass the views in exactly this parameter order.
     */
    protected ActivityRegisterFromFirebaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView avatarLayout, MaterialButton btnNext,
            LinearLayout dateLayout, TextInputEditText etUsername, AppCompatImageView ivAvatar,
            AppCompatImageView ivCalendar, AppCompatImageView ivSeru, LinearLayout layoutInput,
            MaterialRadioButton radioFemale, RadioGroup radioLayout, MaterialRadioButton radioMale,
            TextView tvBirthDate, TextView tvDate, TextView tvGender, TextView tvMonth,
            TextView tvYears) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the Impl subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.btnNext = btnNext;
        this.dateLayout = dateLayout;
        this.etUsername = etUsername;
        this.ivAvatar = ivAvatar;
        this.ivCalendar = ivCalendar;
        this.ivSeru = ivSeru;
        this.layoutInput = layoutInput;
        this.radioFemale = radioFemale;
        this.radioLayout = radioLayout;
        this.radioMale = radioMale;
        this.tvBirthDate = tvBirthDate;
        this.tvDate = tvDate;
        this.tvGender = tvGender;
        this.tvMonth = tvMonth;
        this.tvYears = tvYears;
    }

    @NonNull
    public static ActivityRegisterFromFirebaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil; a caller that needs a specific
        // component must use the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterFromFirebaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the result always describes
        // activity_register_from_firebase whatever inflater or parent is passed.
        return ViewDataBinding.<ActivityRegisterFromFirebaseBinding>inflateInternal(inflater, R.layout.activity_register_from_firebase, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterFromFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterFromFirebaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attachment, so the returned root is detached and the
        // caller must place it in a hierarchy itself.
        return ViewDataBinding.<ActivityRegisterFromFirebaseBinding>inflateInternal(inflater, R.layout.activity_register_from_firebase, null, false, component);
    }

    public static ActivityRegisterFromFirebaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterFromFirebaseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the given layout id, and the cast
        // narrows it to this type.
        return (ActivityRegisterFromFirebaseBinding)bind(component, view, R.layout.activity_register_from_firebase);
    }
}
