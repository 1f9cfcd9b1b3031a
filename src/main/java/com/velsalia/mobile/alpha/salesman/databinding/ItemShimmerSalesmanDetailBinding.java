/*
 * Plain view binding for a salesman detail placeholder layout, with no data-binding variables or
 * dirty tracking. bind checks three child ids in a fixed order and builds the holder only when
 * every lookup returns a view. getView hands the root back through ViewProvider.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ItemShimmerSalesmanDetailBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    
    public ItemShimmerSalesmanDetailBinding(@NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    @NonNull
    public final View getView() {
        return this.rootView;
    }
    
    @NonNull
    public static ItemShimmerSalesmanDetailBinding bind(@NonNull final View rootView) {
        // every required child view must be present, else the missing id is reported
        int resourceId = 2131363425;
        if (d_2.findViewByIdDeep(rootView, 2131363425) != null) {
            resourceId = 2131365264;
            if (d_2.findViewByIdDeep(rootView, 2131365264) != null) {
                resourceId = 2131365266;
                if (d_2.findViewByIdDeep(rootView, 2131365266) != null) {
                    // The root itself must be a ConstraintLayout, or this cast throws.
                    return new ItemShimmerSalesmanDetailBinding((ConstraintLayout)rootView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
