/*
 * Checks a stepper placeholder and wraps its ConstraintLayout root. bind requires
 * first_image_shimmer, then second_image_shimmer, then input_edit_text_shimmer, and throws a
 * NullPointerException naming the first one missing. ShimmerScannerCorrectionBinding calls it for
 * its embedded stepper.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ShimmerStepperBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ShimmerStepperBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerStepperBinding bind(@NonNull View view) {
        // The else-branches are paired in reverse, so each throw sits opposite the if whose lookup
        // failed; input_edit_text_shimmer is tested negated and throws inside its own branch.
        if (d_2.findViewByIdDeep(view, R.id.first_image_shimmer) != null) {
            if (d_2.findViewByIdDeep(view, R.id.second_image_shimmer) != null) {
                if (d_2.findViewByIdDeep(view, R.id.input_edit_text_shimmer) == null) {
                    String missingId = view.getResources().getResourceName(R.id.input_edit_text_shimmer);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            } else {
                String missingId = view.getResources().getResourceName(R.id.second_image_shimmer);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            String missingId = view.getResources().getResourceName(R.id.first_image_shimmer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when all three lookups succeed; a non-ConstraintLayout root then throws
        // ClassCastException.
        return new ShimmerStepperBinding((ConstraintLayout) view);
    }
}
