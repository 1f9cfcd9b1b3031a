/*
 * Binds a shimmer list-item layout by checking that nine required descendant views exist under the
 * root, then wrapping the root ConstraintLayout. The child views are not kept, so getView
 * returning the root is the binding's only use.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ShimmerItemBribeTiaBinding implements ViewProvider {

    public final ConstraintLayout rootView;


    public ShimmerItemBribeTiaBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    public static ShimmerItemBribeTiaBinding bind(View rootView) {
        int id;
        // Each check stores its id before testing it, so a break leaves id holding the first one
        // that came back null; the checks run in the order listed and stop at the first failure.
        missingId:
        {
            id = 2131362968;
            if (d_2.findViewByIdDeep(rootView, 2131362968) == null) {
                break missingId;
            }
            id = 2131364499;
            if (d_2.findViewByIdDeep(rootView, 2131364499) == null) {
                break missingId;
            }
            id = 2131364500;
            if (d_2.findViewByIdDeep(rootView, 2131364500) == null) {
                break missingId;
            }
            id = 2131364512;
            if (d_2.findViewByIdDeep(rootView, 2131364512) == null) {
                break missingId;
            }
            id = 2131364513;
            if (d_2.findViewByIdDeep(rootView, 2131364513) == null) {
                break missingId;
            }
            id = 2131364514;
            if (d_2.findViewByIdDeep(rootView, 2131364514) == null) {
                break missingId;
            }
            id = 2131364519;
            if (d_2.findViewByIdDeep(rootView, 2131364519) == null) {
                break missingId;
            }
            id = 2131364524;
            if (d_2.findViewByIdDeep(rootView, 2131364524) == null) {
                break missingId;
            }
            id = 2131364525;
            if (d_2.findViewByIdDeep(rootView, 2131364525) == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new ShimmerItemBribeTiaBinding((ConstraintLayout) rootView);
        }
        // The resource name, not the raw number, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
