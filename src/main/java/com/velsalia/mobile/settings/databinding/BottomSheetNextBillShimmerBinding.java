/*
 * Wraps an included shimmer placeholder layout. bind checks that the given view yields every
 * required child, then keeps the view itself as root and the ShimmerFrameLayout child, and getView
 * hands that root out through the ViewProvider interface. BottomSheetNextBillBindingImpl calls
 * bind on one slot of its bindings array when that slot is present. The checks run in a fixed
 * order and stop at the first miss, so a layout lacking any listed child fails with a
 * NullPointerException rather than yielding a partial binding.
 */
package com.velsalia.mobile.settings.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds only two views; the other children checked in bind are confirmed present but not kept.
 */
public final class BottomSheetNextBillShimmerBinding implements ViewProvider {

    /**
     * The same object the caller passed to bind, returned unchanged by getView.
     */
    public final ConstraintLayout root;

    /**
     * The one child stored for later use, taken from the thirteenth lookup in bind.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Stores both references as given with no checks; bind only calls this after the shimmer child
     * lookup returned non-null.
     */
    public BottomSheetNextBillShimmerBinding(final ConstraintLayout root,
            final ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    /**
     * Precondition: view is the included layout's root and a ConstraintLayout. Before each lookup
     * viewId is overwritten with the next required id, so when a lookup returns null the exception
     * message names exactly that id.
     */
    public static BottomSheetNextBillShimmerBinding bind(final View view) {
        int viewId;
        viewId = 2131362691;
        // The first two lookups are cast to ConstraintLayout; a null result passes the cast, but a
        // found view of another type throws ClassCastException before the null check is reached.
        if (((ConstraintLayout) d_2.findViewByIdDeep(view, viewId)) != null) {
            viewId = 2131362693;
            if (((ConstraintLayout) d_2.findViewByIdDeep(view, viewId)) != null) {
                viewId = 2131362941;
                // These lookups are not cast, so a view of any type satisfies them; only presence
                // matters.
                if (d_2.findViewByIdDeep(view, viewId) != null) {
                    viewId = 2131362942;
                    if (d_2.findViewByIdDeep(view, viewId) != null) {
                        viewId = 2131362943;
                        if (d_2.findViewByIdDeep(view, viewId) != null) {
                            viewId = 2131362944;
                            if (d_2.findViewByIdDeep(view, viewId) != null) {
                                viewId = 2131362945;
                                if (d_2.findViewByIdDeep(view, viewId) != null) {
                                    viewId = 2131362946;
                                    if (d_2.findViewByIdDeep(view, viewId) != null) {
                                        viewId = 2131362973;
                                        if (d_2.findViewByIdDeep(view, viewId) != null) {
                                            viewId = 2131362975;
                                            if (d_2.findViewByIdDeep(view, viewId) != null) {
                                                viewId = 2131363429;
                                                // Both guideline lookups must also be of type
                                                // Guideline, or the cast throws.
                                                if (((Guideline) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                    viewId = 2131363443;
                                                    if (((Guideline) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                        viewId = 2131364956;
                                                        // Unlike every other lookup, this result is kept in
                                                        // a local, since it becomes the shimmerLayout field.
                                                        final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) d_2.findViewByIdDeep(view, viewId);
                                                        if (shimmerFrameLayout != null) {
                                                            viewId = 2131365236;
                                                            // The remaining twelve lookups are AppCompatTextView
                                                            // checks, and all must succeed for the binding to be
                                                            // built.
                                                            if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                viewId = 2131365251;
                                                                if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                    viewId = 2131365254;
                                                                    if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                        viewId = 2131365370;
                                                                        if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                            viewId = 2131365480;
                                                                            if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                                viewId = 2131365681;
                                                                                if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                                    viewId = 2131365682;
                                                                                    if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                                        viewId = 2131365683;
                                                                                        if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                                            viewId = 2131365684;
                                                                                            if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                                                viewId = 2131365732;
                                                                                                if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                                                    viewId = 2131365794;
                                                                                                    if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                                                        viewId = 2131365795;
                                                                                                        if (((AppCompatTextView) d_2.findViewByIdDeep(view, viewId)) != null) {
                                                                                                            // Reached only when all 25 lookups succeeded; the
                                                                                                            // cast of view to ConstraintLayout throws
                                                                                                            // ClassCastException if the root has another type.
                                                                                                            return new BottomSheetNextBillShimmerBinding((ConstraintLayout) view, shimmerFrameLayout);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from the first failing lookup, with viewId still holding its id; getResourceName
        // turns that id into a resource name for the message, and itself throws
        // Resources.NotFoundException if the id is not defined.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
