package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for the invoice picker's loading skeleton, included in its layout. The implementation shows
 * it while the Boolean state is true.
 */
public abstract class ShimmerPurchasePickAlraRioBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerFrame;
    public Boolean mState;

    public ShimmerPurchasePickAlraRioBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerFrame) {
        super(bindingComponent, root, 0);
        this.shimmerFrame = shimmerFrame;
    }

    public abstract void setState(Boolean State);
}
