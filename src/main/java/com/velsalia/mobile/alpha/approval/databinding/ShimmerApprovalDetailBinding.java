/*
 * Defines the abstract binding base for one layout: it exposes the root ConstraintLayout and
 * passes the binding component and root view up to ViewDataBinding. The static bind method turns
 * an inflated view into this type by casting what ViewDataBinding.bind returns.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class ShimmerApprovalDetailBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ShimmerApprovalDetailBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public static ShimmerApprovalDetailBinding bind(View view) {
        // reading the shared mapper makes sure the binding utilities are initialized
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // If the bind call returns a binding of any other class, this cast throws
        // ClassCastException.
        return (ShimmerApprovalDetailBinding) ViewDataBinding.bind(null, view, 2131559543);
    }
}
