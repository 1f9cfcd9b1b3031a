/*
 * Checks that a detail-cost layout contains three required child views and wraps its root as a
 * ConstraintLayout. No data is bound; getView hands back that root for callers working through
 * ViewProvider.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.biaya.R;

public final class ItemShimmerDetailCostBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemShimmerDetailCostBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ItemShimmerDetailCostBinding bind(@NonNull View view) {
        // Checks run in the order guideline, text_detail, text_number, and missingId is moved
        // forward before each check so it names the first view not found; for example a missing
        // text_number leaves missingId at that id.
        Guideline guideline = (Guideline) d_2.findViewByIdDeep(view, R.id.guideline);
        int missingId = R.id.guideline;
        if (guideline != null) {
            missingId = R.id.text_detail;
            if (((AppCompatTextView) d_2.findViewByIdDeep(view, R.id.text_detail)) != null) {
                missingId = R.id.text_number;
                if (((AppCompatTextView) d_2.findViewByIdDeep(view, R.id.text_number)) != null) {
                    // Only the root is kept, and the children are only tested for presence; the
                    // cast requires the bound view itself to be a ConstraintLayout.
                    return new ItemShimmerDetailCostBinding((ConstraintLayout) view);
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // A missing view is reported as a NullPointerException carrying the resource name of the
        // absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    @NonNull
    public final View getView() {
        return this.rootView;
    }
}
