/*
 * Declares the data-binding class for the serial-number selection placeholder, exposing its
 * shimmer layout and ConstraintLayout root. bind goes through ViewDataBinding with this layout's
 * resource ID and no binding component. The concrete subclass that fills in the fields is
 * ShimmerSelectSerialNumberBindingImpl.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.c_2;

public abstract class ShimmerSelectSerialNumberBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout rootLayout;

    /**
     * The 0 passed to super is the number of observable local fields, so this binding observes no
     * fields.
     */
    public ShimmerSelectSerialNumberBinding(Object bindingComponent, View view, ShimmerFrameLayout shimmerLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.shimmerLayout = shimmerLayout;
        this.rootLayout = rootLayout;
    }

    public static ShimmerSelectSerialNumberBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        // The cast succeeds only if the data-binding mapper maps
        // R.layout.shimmer_select_serial_number to a subclass of this type.
        return (ShimmerSelectSerialNumberBinding) ViewDataBinding.bind(null, view, R.layout.shimmer_select_serial_number);
    }
}
