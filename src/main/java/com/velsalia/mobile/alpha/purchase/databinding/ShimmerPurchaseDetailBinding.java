package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.purchase.detail.PurchaseInvoiceViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for the purchase detail's loading skeleton, included in the detail layout. The
 * implementation shows it while the state's printed LiveData is true.
 */
public abstract class ShimmerPurchaseDetailBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerFrame;
    /** The shimmer under the name the detail's loading observer uses. */
    public final ShimmerFrameLayout shimmerLayout;
    public PurchaseInvoiceViewModel State;

    public ShimmerPurchaseDetailBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerFrame) {
        super(bindingComponent, root, 1);
        this.shimmerFrame = shimmerFrame;
        this.shimmerLayout = shimmerFrame;
    }

    public abstract void setState(PurchaseInvoiceViewModel State);
}
