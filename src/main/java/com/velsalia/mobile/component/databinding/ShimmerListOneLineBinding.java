/*
 * Wraps a one-line list placeholder whose root view is itself the ShimmerFrameLayout. bind does no
 * ID lookups; it only casts the root. Both fields therefore refer to the same object.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListOneLineBinding implements ViewProvider {
    @NonNull
    public final ShimmerFrameLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerListOneLineBinding(
        @NonNull ShimmerFrameLayout rootLayout,
        @NonNull ShimmerFrameLayout shimmerLayout
    ) {
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerListOneLineBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ShimmerFrameLayout rootLayout = (ShimmerFrameLayout) rootView;
        // This is the same cast of the same view as the line above, so rootLayout and
        // shimmerLayout are identical; a root of any other type throws ClassCastException here.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
        return new ShimmerListOneLineBinding(rootLayout, shimmerLayout);
    }
}
