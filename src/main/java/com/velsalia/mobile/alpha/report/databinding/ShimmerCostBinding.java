/*
 * Builds a view binding for a cost shimmer placeholder from an already inflated root, confirming
 * that each required child exists before keeping any reference. bind looks up sixteen ids in a
 * fixed order, reading the first four as Guidelines. It keeps only the view found for the eleventh
 * id as contentView and casts the root itself to ConstraintLayout. The first lookup that returns
 * null ends the chain, and the id variable, updated just before each lookup, names that view in
 * the exception.
 */
package com.velsalia.mobile.alpha.report.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class ShimmerCostBinding implements ViewProvider {

    public final ConstraintLayout root;

    /**
     * The one child kept from the lookups; every other child is only checked for presence.
     */
    public final View contentView;

    public ShimmerCostBinding(ConstraintLayout constraintLayout, View view) {
        this.root = constraintLayout;
        this.contentView = view;
    }

    @Override
    public final View getView() {
        return root;
    }

    public static ShimmerCostBinding bind(View view) {
        // id always holds the id currently being checked. For example, if the third lookup fails,
        // id still holds the third id when the exception message is built.
        int id = 2131363436;
        // A null result skips the cast problem, but a view of another type under one of these four
        // ids throws ClassCastException.
        if ((Guideline) d_2.findViewByIdDeep(view, 2131363436) != null) {
            id = 2131363438;
            if ((Guideline) d_2.findViewByIdDeep(view, 2131363438) != null) {
                id = 2131363444;
                if ((Guideline) d_2.findViewByIdDeep(view, 2131363444) != null) {
                    id = 2131363446;
                    if ((Guideline) d_2.findViewByIdDeep(view, 2131363446) != null) {
                        id = 2131364161;
                        if (d_2.findViewByIdDeep(view, 2131364161) != null) {
                            id = 2131364176;
                            if (d_2.findViewByIdDeep(view, 2131364176) != null) {
                                id = 2131366008;
                                if (d_2.findViewByIdDeep(view, 2131366008) != null) {
                                    id = 2131366078;
                                    if (d_2.findViewByIdDeep(view, 2131366078) != null) {
                                        id = 2131366079;
                                        if (d_2.findViewByIdDeep(view, 2131366079) != null) {
                                            id = 2131366092;
                                            if (d_2.findViewByIdDeep(view, 2131366092) != null) {
                                                id = 2131366097;
                                                View contentView = d_2.findViewByIdDeep(view, 2131366097);
                                                if (contentView != null) {
                                                    id = 2131366098;
                                                    if (d_2.findViewByIdDeep(view, 2131366098) != null) {
                                                        id = 2131366100;
                                                        if (d_2.findViewByIdDeep(view, 2131366100) != null) {
                                                            id = 2131366101;
                                                            if (d_2.findViewByIdDeep(view, 2131366101) != null) {
                                                                id = 2131366102;
                                                                if (d_2.findViewByIdDeep(view, 2131366102) != null) {
                                                                    id = 2131366103;
                                                                    if (d_2.findViewByIdDeep(view, 2131366103) != null) {
                                                                        // Reached only when all sixteen lookups succeed. A
                                                                        // root that is not a ConstraintLayout fails here
                                                                        // with ClassCastException.
                                                                        return new ShimmerCostBinding((ConstraintLayout) view, contentView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws NullPointerException carrying the missing view's resource name, resolved through
        // the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
