/*
 * Binds a placeholder whose ConstraintLayout root holds one ShimmerFrameLayout. bind requires
 * R.id.shimmerLayout under the root and throws a NullPointerException naming it otherwise. It then
 * casts the root, which fills both rootLayout and shimmerRootNewUi.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListTwoLineNewUiBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ConstraintLayout shimmerRootNewUi;

    public ShimmerListTwoLineNewUiBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ShimmerFrameLayout shimmerLayout,
        @NonNull ConstraintLayout shimmerRootNewUi
    ) {
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.shimmerRootNewUi = shimmerRootNewUi;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerListTwoLineNewUiBinding bind(@NonNull View rootView) {
        // The ID is stored before the lookup so the same value can go into the error message.
        int shimmerLayoutId = R.id.shimmerLayout;
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) d_2.findViewByIdDeep(rootView, R.id.shimmerLayout);
        if (shimmerLayout == null) {
            String missingId = rootView.getResources().getResourceName(shimmerLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // These two casts yield the same object, so rootLayout and shimmerRootNewUi always refer
        // to one view; a non-ConstraintLayout root throws ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        ConstraintLayout shimmerRootNewUi = (ConstraintLayout) rootView;
        return new ShimmerListTwoLineNewUiBinding(rootLayout, shimmerLayout, shimmerRootNewUi);
    }
}
