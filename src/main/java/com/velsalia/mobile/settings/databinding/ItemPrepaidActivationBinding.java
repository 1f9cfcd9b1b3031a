/*
 * Declares the binding for a prepaid activation item made up of a CouponWithIcon, a
 * MaterialRadioButton and an AppCompatTextView, all bound to a PrepaidActivation. Callers attach
 * to an existing root through bind with the layout id. A concrete subclass must supply
 * setPrepaidActivation, and getPrepaidActivation reads the public prepaidActivation field.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.CouponWithIcon;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.prepaid.PrepaidActivation;

import app.databinding.internal.c_2;

public abstract class ItemPrepaidActivationBinding extends ViewDataBinding {
    public static final int NONE;
    public PrepaidActivation prepaidActivation;
    public final CouponWithIcon couponView;
    public final MaterialRadioButton radioButton;
    public final AppCompatTextView textView;

    static {
        NONE = 0;
    }

    public ItemPrepaidActivationBinding(Object bindingComponent, View root, CouponWithIcon couponView,
            MaterialRadioButton radioButton, AppCompatTextView textView) {
        // The zero local-field count means the binding does not observe changes inside the
        // PrepaidActivation object.
        super(bindingComponent, root, 0);
        this.couponView = couponView;
        this.radioButton = radioButton;
        this.textView = textView;
    }

    public static ItemPrepaidActivationBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPrepaidActivationBinding) ViewDataBinding.bind(null, root, 2131559214);
    }

    protected PrepaidActivation mPrepaidActivation;

    public PrepaidActivation getPrepaidActivation() {
        return prepaidActivation;
    }

    /**
     * Implementations decide how a new activation marks the binding dirty and schedules the
     * rebind.
     */
    public abstract void setPrepaidActivation(PrepaidActivation prepaidActivation);

}
