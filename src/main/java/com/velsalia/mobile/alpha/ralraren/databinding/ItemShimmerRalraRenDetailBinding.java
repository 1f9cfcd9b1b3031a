/*
 * Wraps a shimmer row's root ConstraintLayout after checking that three required child views
 * exist. bind looks up a guideline and two text views in order. The first lookup that returns null
 * stops the checks, and its id is turned into a resource name for a NullPointerException message.
 * The found views are not kept; only the root is stored and returned by getRoot.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class ItemShimmerRalraRenDetailBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public ItemShimmerRalraRenDetailBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
    public static ItemShimmerRalraRenDetailBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the return to the throw, with id
        // still holding the id that failed.
        missingId: {
            id = 2131363425;
            Guideline guide2 = d_2.findViewByIdDeep(rootView, 2131363425);
            if (guide2 == null) {
                break missingId;
            }
            id = 2131365264;
            AppCompatTextView tvItem = d_2.findViewByIdDeep(rootView, 2131365264);
            if (tvItem == null) {
                break missingId;
            }
            id = 2131365266;
            AppCompatTextView tvQty = d_2.findViewByIdDeep(rootView, 2131365266);
            if (tvQty == null) {
                break missingId;
            }
            // The root is cast, so a root that is not a ConstraintLayout fails here with a
            // ClassCastException.
            return new ItemShimmerRalraRenDetailBinding((ConstraintLayout) rootView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
