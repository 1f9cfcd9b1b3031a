/*
 * Checks a scanner-correction placeholder layout and wraps its ConstraintLayout root. bind first
 * finds the embedded stepper placeholder and validates it through ShimmerStepperBinding. It then
 * requires five more views in a fixed order: three stepper shimmers, then the subtitle and title
 * shimmers. Each missing view has its own throw that names its ID, so the first one absent in that
 * order is reported.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ShimmerScannerCorrectionBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ShimmerScannerCorrectionBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerScannerCorrectionBinding bind(@NonNull View view) {
        // Checked first; if it is absent, none of the later IDs is looked up.
        View itemShimmerStepperView = d_2.findViewByIdDeep(view, R.id.item_shimmer_stepper);
        if (itemShimmerStepperView != null) {
            // Result discarded; the call serves as validation and throws if the stepper lacks its
            // first image, second image or input shimmer.
            ShimmerStepperBinding.bind(itemShimmerStepperView);
            // The nested ifs run in this order: first, second and third stepper shimmer, then
            // subtitle, then title. Each else-path below names the ID of its own if.
            if (d_2.findViewByIdDeep(view, R.id.stepper_first_shimmer) != null) {
                if (d_2.findViewByIdDeep(view, R.id.stepper_second_shimmer) != null) {
                    if (d_2.findViewByIdDeep(view, R.id.stepper_third_shimmer) != null) {
                        if (d_2.findViewByIdDeep(view, R.id.subtitle_text_shimmer) != null) {
                            if (d_2.findViewByIdDeep(view, R.id.title_text_shimmer) != null) {
                                // The root is cast only once everything else is present; a root of
                                // another type throws ClassCastException.
                                return new ShimmerScannerCorrectionBinding((ConstraintLayout) view);
                            }
                            String missingId = view.getResources().getResourceName(R.id.title_text_shimmer);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                        String missingId = view.getResources().getResourceName(R.id.subtitle_text_shimmer);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                    String missingId = view.getResources().getResourceName(R.id.stepper_third_shimmer);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                String missingId = view.getResources().getResourceName(R.id.stepper_second_shimmer);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            String missingId = view.getResources().getResourceName(R.id.stepper_first_shimmer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        String missingId = view.getResources().getResourceName(R.id.item_shimmer_stepper);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
