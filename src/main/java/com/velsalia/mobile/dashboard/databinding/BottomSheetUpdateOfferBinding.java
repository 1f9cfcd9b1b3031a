/*
 * Declares the binding type for a layout that exposes only its root ConstraintLayout, with no
 * observed fields. bind() attaches to an existing view by passing it and the layout id to
 * ViewDataBinding.bind and casting the result.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class BottomSheetUpdateOfferBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public BottomSheetUpdateOfferBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public static BottomSheetUpdateOfferBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetUpdateOfferBinding) ViewDataBinding.bind(null, view, 2131558824);
    }
}
