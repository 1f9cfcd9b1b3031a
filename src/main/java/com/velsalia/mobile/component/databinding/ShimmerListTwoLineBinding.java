/*
 * Binds a two-line list placeholder made of a shimmer container and eight repeated item rows. bind
 * finds the shimmer layout by a raw numeric ID. It then finds each list_item_1 to list_item_8 view
 * in turn and binds it through ItemShimmerListTwoLineBinding, so the item's own views are checked
 * as well. Only after all eight succeed does it cast the root and build the binding. It throws a
 * NullPointerException naming the first top-level ID that is missing.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Each listItem field is a nested binding rather than a raw view, so callers reach an item's inner
 * views through it.
 */
public final class ShimmerListTwoLineBinding implements ViewProvider {
    /**
     * The root passed to bind, cast to ConstraintLayout; it is the same object as shimmerRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under a raw numeric resource ID and required before any item is looked up.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Built from the view under R.id.list_item_1; listItem2 to listItem8 follow the same pattern
     * with list_item_2 to list_item_8.
     */
    @NonNull
    public final ItemShimmerListTwoLineBinding listItem1;

    @NonNull
    public final ItemShimmerListTwoLineBinding listItem2;

    @NonNull
    public final ItemShimmerListTwoLineBinding listItem3;

    @NonNull
    public final ItemShimmerListTwoLineBinding listItem4;

    @NonNull
    public final ItemShimmerListTwoLineBinding listItem5;

    @NonNull
    public final ItemShimmerListTwoLineBinding listItem6;

    @NonNull
    public final ItemShimmerListTwoLineBinding listItem7;

    @NonNull
    public final ItemShimmerListTwoLineBinding listItem8;

    /**
     * Holds the same ConstraintLayout as rootLayout, because bind casts the same root twice.
     */
    @NonNull
    public final ConstraintLayout shimmerRoot;

    public ShimmerListTwoLineBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ShimmerFrameLayout shimmerLayout,
        @NonNull ItemShimmerListTwoLineBinding listItem1,
        @NonNull ItemShimmerListTwoLineBinding listItem2,
        @NonNull ItemShimmerListTwoLineBinding listItem3,
        @NonNull ItemShimmerListTwoLineBinding listItem4,
        @NonNull ItemShimmerListTwoLineBinding listItem5,
        @NonNull ItemShimmerListTwoLineBinding listItem6,
        @NonNull ItemShimmerListTwoLineBinding listItem7,
        @NonNull ItemShimmerListTwoLineBinding listItem8,
        @NonNull ConstraintLayout shimmerRoot
    ) {
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.listItem1 = listItem1;
        this.listItem2 = listItem2;
        this.listItem3 = listItem3;
        this.listItem4 = listItem4;
        this.listItem5 = listItem5;
        this.listItem6 = listItem6;
        this.listItem7 = listItem7;
        this.listItem8 = listItem8;
        this.shimmerRoot = shimmerRoot;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootLayout;
    }

    /**
     * Rows are checked in order 1 to 8, so a missing row only shows up once every earlier row has
     * been found and bound.
     */
    @NonNull
    public static ShimmerListTwoLineBinding bind(@NonNull View rootView) {
        // id records the lookup in progress. If the shimmer layout and list_item_1 to list_item_4
        // are found but list_item_5 is not, the throw below reports R.id.list_item_5.
        int id = 2131362788;
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) d_2.findViewByIdDeep(rootView, 2131362788);
        if (shimmerLayout != null) {
            id = R.id.list_item_1;
            View listItem1View = d_2.findViewByIdDeep(rootView, R.id.list_item_1);
            if (listItem1View != null) {
                // Binding the item straight away means a row that exists but lacks its own inner
                // views fails here, with that binding's own exception, rather than at the outer
                // throw.
                ItemShimmerListTwoLineBinding listItem1 = ItemShimmerListTwoLineBinding.bind(listItem1View);
                id = R.id.list_item_2;
                View listItem2View = d_2.findViewByIdDeep(rootView, R.id.list_item_2);
                if (listItem2View != null) {
                    ItemShimmerListTwoLineBinding listItem2 = ItemShimmerListTwoLineBinding.bind(listItem2View);
                    id = R.id.list_item_3;
                    View listItem3View = d_2.findViewByIdDeep(rootView, R.id.list_item_3);
                    if (listItem3View != null) {
                        ItemShimmerListTwoLineBinding listItem3 = ItemShimmerListTwoLineBinding.bind(listItem3View);
                        id = R.id.list_item_4;
                        View listItem4View = d_2.findViewByIdDeep(rootView, R.id.list_item_4);
                        if (listItem4View != null) {
                            ItemShimmerListTwoLineBinding listItem4 = ItemShimmerListTwoLineBinding.bind(listItem4View);
                            id = R.id.list_item_5;
                            View listItem5View = d_2.findViewByIdDeep(rootView, R.id.list_item_5);
                            if (listItem5View != null) {
                                ItemShimmerListTwoLineBinding listItem5 = ItemShimmerListTwoLineBinding.bind(listItem5View);
                                id = R.id.list_item_6;
                                View listItem6View = d_2.findViewByIdDeep(rootView, R.id.list_item_6);
                                if (listItem6View != null) {
                                    ItemShimmerListTwoLineBinding listItem6 = ItemShimmerListTwoLineBinding.bind(listItem6View);
                                    id = R.id.list_item_7;
                                    View listItem7View = d_2.findViewByIdDeep(rootView, R.id.list_item_7);
                                    if (listItem7View != null) {
                                        ItemShimmerListTwoLineBinding listItem7 = ItemShimmerListTwoLineBinding.bind(listItem7View);
                                        id = R.id.list_item_8;
                                        View listItem8View = d_2.findViewByIdDeep(rootView, R.id.list_item_8);
                                        if (listItem8View != null) {
                                            ItemShimmerListTwoLineBinding listItem8 = ItemShimmerListTwoLineBinding.bind(listItem8View);
                                            // The root is cast only after every lookup has
                                            // succeeded, so a root of the wrong type is reported
                                            // as ClassCastException and not as a missing view.
                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                            ConstraintLayout shimmerRoot = (ConstraintLayout) rootView;
                                            return new ShimmerListTwoLineBinding(rootLayout, shimmerLayout, listItem1, listItem2, listItem3, listItem4, listItem5, listItem6, listItem7, listItem8, shimmerRoot);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Reached only when a top-level lookup returned null; failures inside a nested item bind
        // raise their own exception before control gets here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
