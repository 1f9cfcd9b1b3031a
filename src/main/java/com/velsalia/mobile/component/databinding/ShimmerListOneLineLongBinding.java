/*
 * Wraps a long one-line list placeholder whose root must be a ShimmerFrameLayout; bind checks for
 * null, casts the root and makes no lookups.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListOneLineLongBinding implements ViewProvider {
    @NonNull
    public final ShimmerFrameLayout rootLayout;

    public ShimmerListOneLineLongBinding(@NonNull ShimmerFrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerListOneLineLongBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException rather than the missing-view
        // NullPointerException used by the lookup-based bindings.
        ShimmerFrameLayout rootLayout = (ShimmerFrameLayout) rootView;
        return new ShimmerListOneLineLongBinding(rootLayout);
    }
}
