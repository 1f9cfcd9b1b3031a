/*
 * Wraps the root ConstraintLayout of a shimmer placeholder and exposes it as a ViewProvider.
 * bind() first looks up two required child ids through findViewByIdDeep.
 */
package com.velsalia.mobile.settings.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ShimmerItemDetailPaymentBinding implements ViewProvider {
    public final ConstraintLayout rootView_;

    public ShimmerItemDetailPaymentBinding(ConstraintLayout constraintLayout) {
        this.rootView_ = constraintLayout;
    }

    public static ShimmerItemDetailPaymentBinding bind(View view) {
        // Holds the id of the first required child that is missing.
        int i10 = 2131364515;
        // The ids are checked in order, so if both are missing the exception names the first one.
        if (d_2.findViewByIdDeep(view, 2131364515) != null) {
            i10 = 2131364523;
            if (d_2.findViewByIdDeep(view, 2131364523) != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new ShimmerItemDetailPaymentBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @Override
    public final View getView() {
        return this.rootView_;
    }
}
