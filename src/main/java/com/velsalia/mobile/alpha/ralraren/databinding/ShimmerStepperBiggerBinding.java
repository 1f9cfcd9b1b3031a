/*
 * Wraps the bigger stepper shimmer's root ConstraintLayout once three required child views are
 * confirmed present. bind checks them in a fixed order, stops at the first null lookup and throws
 * a NullPointerException naming that view's resource. When all three are found, it keeps only the
 * root, which getRoot returns.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ShimmerStepperBiggerBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public ShimmerStepperBiggerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
    public static ShimmerStepperBiggerBinding bind(View rootView) {
        int id;
        // Leaving the block early carries the failing id to the throw below, and completing the
        // block returns before the throw is reached.
        missingId: {
            id = 2131364498;
            View anotherIcA = d_2.findViewByIdDeep(rootView, 2131364498);
            if (anotherIcA == null) {
                break missingId;
            }
            id = 2131364502;
            View anotherTvA = d_2.findViewByIdDeep(rootView, 2131364502);
            if (anotherTvA == null) {
                break missingId;
            }
            id = 2131364522;
            View btnSync = d_2.findViewByIdDeep(rootView, 2131364522);
            if (btnSync == null) {
                break missingId;
            }
            return new ShimmerStepperBiggerBinding((ConstraintLayout) rootView
            );
        }
        // getResourceName turns the numeric id into its resource name for the message, and it
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
