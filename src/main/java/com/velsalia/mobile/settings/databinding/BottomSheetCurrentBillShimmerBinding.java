/*
 * Checks that a bottom-sheet view hierarchy contains every child a shimmer placeholder layout
 * needs, then wraps the root and its one ShimmerFrameLayout in a binding object. bind is the
 * checked entry point. It looks up each required id in a fixed order, keeps only the shimmer view,
 * and either returns a new binding or throws, naming the first id that was missing. The public
 * constructor stores its two arguments without any check, so code that relies on the presence
 * guarantee must go through bind. getView hands back the root reference stored at construction.
 */
package com.velsalia.mobile.settings.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.HeaderBasic;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds only two final references, both set once in the constructor and never changed afterwards.
 */
public final class BottomSheetCurrentBillShimmerBinding implements ViewProvider {
    /**
     * This is the view given to bind, unchanged. getView returns this same reference.
     */
    public final View rootView;
    /**
     * This is the only child view that bind keeps from its lookups. bind passes the non-null
     * result of its ShimmerFrameLayout lookup here, so a binding built by bind never holds null in
     * this field, though the public constructor accepts whatever it is given.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Fulfils the ViewProvider contract by returning rootView, so no lookup happens here.
     */
    @Override
    public final View getView() {
        return rootView;
    }

    /**
     * Walks a chain of nested null checks, one for each required id. Each level runs only if every
     * earlier lookup succeeded, so reaching the innermost return proves that all of them were
     * found. Any null result skips the rest of the chain and falls through to the throw at the
     * end, so the method never returns null: it either builds a binding or throws.
     */
    public static BottomSheetCurrentBillShimmerBinding bind(View view) {
        // Holds the id of the lookup most recently attempted. Each level assigns it before looking
        // up, so it still holds the failing id when control falls out of the chain.
        int i3;
        // Filled only on the failure path, after the chain has been left.
        String resourceName;
        // Every required child must be present; the last id checked is reported when one is missing.
        i3 = 2131362691;
        // The cast is applied to the lookup result before the null test. A null passes the cast
        // unchanged, but a non-null view of another class throws ClassCastException here instead
        // of reaching the missing-view error. The same holds for every cast check below.
        if (((ConstraintLayout) d_2.findViewByIdDeep(view, i3)) != null) {
            i3 = 2131362693;
            // Each level reassigns i3 just before its own lookup, so the order of these checks is
            // the order in which missing ids are reported. Moving a check changes which id gets
            // blamed when a view lacks several of them.
            if (((ConstraintLayout) d_2.findViewByIdDeep(view, i3)) != null) {
                i3 = 2131362695;
                if (((ConstraintLayout) d_2.findViewByIdDeep(view, i3)) != null) {
                    i3 = 2131362941;
                    // From here through the check for 2131362975, results are tested without a
                    // cast, so a view of any class with these ids satisfies the check.
                    if (d_2.findViewByIdDeep(view, i3) != null) {
                        i3 = 2131362942;
                        if (d_2.findViewByIdDeep(view, i3) != null) {
                            i3 = 2131362943;
                            if (d_2.findViewByIdDeep(view, i3) != null) {
                                i3 = 2131362944;
                                if (d_2.findViewByIdDeep(view, i3) != null) {
                                    i3 = 2131362945;
                                    if (d_2.findViewByIdDeep(view, i3) != null) {
                                        i3 = 2131362946;
                                        if (d_2.findViewByIdDeep(view, i3) != null) {
                                            i3 = 2131362970;
                                            if (d_2.findViewByIdDeep(view, i3) != null) {
                                                i3 = 2131362973;
                                                if (d_2.findViewByIdDeep(view, i3) != null) {
                                                    i3 = 2131362975;
                                                    if (d_2.findViewByIdDeep(view, i3) != null) {
                                                        i3 = 2131363429;
                                                        // The Guideline cast serves only as a type check;
                                                        // the found view is discarded, like every result
                                                        // except the shimmer one.
                                                        if (((Guideline) d_2.findViewByIdDeep(view, i3)) != null) {
                                                            i3 = 2131363431;
                                                            if (((Guideline) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                i3 = 2131363443;
                                                                if (((Guideline) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                    i3 = 2131363485;
                                                                    // A view with this id must be a HeaderBasic or one
                                                                    // of its subclasses, or the cast throws.
                                                                    if (((HeaderBasic) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                        i3 = 2131363647;
                                                                        // A plain ImageView with this id that is not an
                                                                        // AppCompatImageView fails the cast rather than the
                                                                        // null test.
                                                                        if (((AppCompatImageView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                            i3 = 2131364956;
                                                                            // Unlike the other lookups, this result is kept in a
                                                                            // local because it becomes the binding's
                                                                            // shimmerLayout. Its null test follows on the next
                                                                            // line instead of inline.
                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) d_2.findViewByIdDeep(view, i3);
                                                                            if (shimmerFrameLayout != null) {
                                                                                // The remaining checks all expect AppCompatTextView,
                                                                                // so a plain TextView with one of these ids makes
                                                                                // the cast throw ClassCastException.
                                                                                i3 = 2131365160;
                                                                                if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                    // Example: if both 2131365160 and 2131365161 are
                                                                                    // absent, only 2131365160 is reported, because the
                                                                                    // chain stops at the first null and never tries
                                                                                    // later ids.
                                                                                    i3 = 2131365161;
                                                                                    if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                        i3 = 2131365219;
                                                                                        if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                            i3 = 2131365220;
                                                                                            if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                i3 = 2131365236;
                                                                                                if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                    i3 = 2131365238;
                                                                                                    if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                        i3 = 2131365239;
                                                                                                        if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                            i3 = 2131365251;
                                                                                                            if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                i3 = 2131365254;
                                                                                                                if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                    i3 = 2131365362;
                                                                                                                    if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                        i3 = 2131365363;
                                                                                                                        if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                            i3 = 2131365370;
                                                                                                                            if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                i3 = 2131365373;
                                                                                                                                if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                    i3 = 2131365447;
                                                                                                                                    if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                        i3 = 2131365448;
                                                                                                                                        if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                            i3 = 2131365480;
                                                                                                                                            if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                                i3 = 2131365681;
                                                                                                                                                if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                                    i3 = 2131365682;
                                                                                                                                                    if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                                        i3 = 2131365683;
                                                                                                                                                        if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                                            i3 = 2131365684;
                                                                                                                                                            if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                                                i3 = 2131365732;
                                                                                                                                                                if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                                                    i3 = 2131365794;
                                                                                                                                                                    // These last two ids are checked only after every
                                                                                                                                                                    // earlier one has been found, so a missing one here
                                                                                                                                                                    // means all the others are present.
                                                                                                                                                                    if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                                                        i3 = 2131365795;
                                                                                                                                                                        if (((AppCompatTextView) d_2.findViewByIdDeep(view, i3)) != null) {
                                                                                                                                                                            // Reached only when every lookup above returned
                                                                                                                                                                            // non-null. The root passed in is stored as-is,
                                                                                                                                                                            // together with the shimmer view found above.
                                                                                                                                                                            return new BottomSheetCurrentBillShimmerBinding(view, shimmerFrameLayout);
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
        // getResourceName turns the failing id into its full resource name for the message. If no
        // resource has that id, Resources throws NotFoundException here instead of the
        // NullPointerException below.
        resourceName = view.getResources().getResourceName(i3);
        // The missing view is reported as a NullPointerException carrying the resource name, so
        // callers that want to recover must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores both references with no null or type check and does no lookups, so it can build a
     * binding around views that bind would have rejected.
     */
    public BottomSheetCurrentBillShimmerBinding(View view, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = view;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
