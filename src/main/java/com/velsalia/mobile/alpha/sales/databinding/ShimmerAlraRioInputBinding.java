/*
 * Declares the binding for a shimmer input placeholder that is driven by a single nullable Boolean
 * named visible. A subclass supplies setVisible, and the static bind casts the library's binding
 * for a view to this type.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ShimmerAlraRioInputBinding extends ViewDataBinding {

    public Boolean visible;

    protected Boolean mVisible;

    public final Boolean getVisible() {
        return visible;
    }

    public abstract void setVisible(final Boolean visible);

    public ShimmerAlraRioInputBinding(final int localFieldCount, final View root,
            final Object bindingComponent) {
        // The arguments are reordered for the base constructor. localFieldCount is the number of
        // observable slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
    }

    public static ShimmerAlraRioInputBinding bind(final View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The layout id argument makes the library reject a view that was inflated from a
        // different layout.
        return (ShimmerAlraRioInputBinding) ViewDataBinding.bind(null, view, 2131559573);
    }
}
