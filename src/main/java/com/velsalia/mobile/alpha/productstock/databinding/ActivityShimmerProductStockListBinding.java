/*
 * Declares the abstract binding for a shimmer loading layout that exposes one view model. A
 * generated subclass supplies setViewModel and the update logic, and bind() attaches an instance
 * to an already inflated view through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

import app.productlist.ProductStockViewModel;

public abstract class ActivityShimmerProductStockListBinding extends ViewDataBinding {
    public ProductStockViewModel viewModel;

    protected ProductStockViewModel mViewModel;

    public ProductStockViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProductStockViewModel productStockViewModel);

    /**
     * Returns the binding that ViewDataBinding.bind creates for the given view and this layout id,
     * cast to this type.
     */
    public static ActivityShimmerProductStockListBinding bind(View view) {
        // Reads the shared mapper so it is loaded before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityShimmerProductStockListBinding) ViewDataBinding.bind(null, view, 2131558645);
    }

    /**
     * The parameter order differs from the superclass constructor: the local field count comes
     * first here and is passed third to super.
     */
    public ActivityShimmerProductStockListBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
