/*
 * Abstract binding for the quotation list shimmer layout, carrying a BranchFilterViewModel that
 * its subclass sets through setShimmerState. bind casts the ViewDataBinding result for
 * shimmer_quotation_list.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import app.quotation.ui.BranchFilterViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.quotation.R;

import app.databinding.internal.c_2;

public abstract class ShimmerQuotationListBinding extends ViewDataBinding {

    public BranchFilterViewModel shimmerState;

    public static ShimmerQuotationListBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ShimmerQuotationListBinding) ViewDataBinding.bind(null, view, R.layout.shimmer_quotation_list);
    }

    protected BranchFilterViewModel mShimmerState;

    /**
     * Returns mShimmerState, which is a separate field from the public shimmerState.
     */
    public BranchFilterViewModel getShimmerState() {
        return mShimmerState;
    }

    public abstract void setShimmerState(BranchFilterViewModel branchFilterViewModel);

    /**
     * The int goes to ViewDataBinding as the count of observed local fields, and the object as the
     * binding component.
     */
    public ShimmerQuotationListBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }

}
