package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base binding for the loading placeholder of the receipt-pick screen: the shimmer frame; the Impl
 * keeps the placeholder views.
 */
public abstract class ShimmerPickAlraRioBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    /** Whether the placeholder shows; set through setVisible. */
    public Boolean visible;

    public ShimmerPickAlraRioBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setVisible(Boolean visible);

    public Boolean getVisible() {
        return visible;
    }
}
