package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.quotation.QuotationDetailViewModel;

/**
 * Base binding for shimmer_quotation_detail, the placeholder included in the quotation detail
 * screen: the shimmer frame and the detail view model whose saving flag the implementation binds.
 */
public abstract class ShimmerQuotationDetailBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    public QuotationDetailViewModel shimmerState;

    protected ShimmerQuotationDetailBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 1);
        this.shimmerLayout = shimmerLayout;
    }

    protected QuotationDetailViewModel mShimmerState;

    public QuotationDetailViewModel getShimmerState() {
        return shimmerState;
    }

    public abstract void setShimmerState(QuotationDetailViewModel shimmerState);
}
