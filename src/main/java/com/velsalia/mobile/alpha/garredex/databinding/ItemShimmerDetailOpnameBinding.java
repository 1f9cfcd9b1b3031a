/*
 * Plain view binding for a layout rooted in a ConstraintLayout: bind checks that a guideline and
 * two text views exist anywhere under the root, keeps only the root, and fails naming the first
 * missing view.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class ItemShimmerDetailOpnameBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemShimmerDetailOpnameBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemShimmerDetailOpnameBinding bind(View rootView) {
        // id always holds the view being checked, so on failure it names the first one not found.
        int id = 2131363425;
        if ((Guideline) d_2.findViewByIdDeep(rootView, 2131363425) != null) {
            id = 2131365264;
            if ((AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365264) != null) {
                id = 2131365266;
                if ((AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365266) != null) {
                    // The root must itself be a ConstraintLayout or this cast throws.
                    return new ItemShimmerDetailOpnameBinding((ConstraintLayout) rootView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
