/*
 * Checks that a card-style placeholder holds a shimmer layout and five item rows, then wraps only
 * its ConstraintLayout root. bind looks up R.id.shimmerLayout and then each of
 * item_shimmer_list_two_line_new_ui_1 to _5 in order. It binds each row with
 * ItemShimmerListTwoLineNewUiBinding purely so the row's own required views are checked. When a
 * top-level view is missing, it throws a NullPointerException naming that view's ID.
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
 * Only the root is exposed; the shimmer layout and the five rows are checked during bind but are
 * not reachable through this class.
 */
public final class ShimmerListTwoLineNewUiCardBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ShimmerListTwoLineNewUiCardBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerListTwoLineNewUiCardBinding bind(@NonNull View view) {
        // id follows the lookup in progress. If rows 1 and 2 are found but row 3 is not, the error
        // names R.id.item_shimmer_list_two_line_new_ui_3.
        int id = R.id.shimmerLayout;
        // The cast is applied to the lookup's result before the null test, so a view of another
        // type under this ID throws ClassCastException instead of reaching the check.
        if ((ShimmerFrameLayout) d_2.findViewByIdDeep(view, R.id.shimmerLayout) != null) {
            id = R.id.item_shimmer_list_two_line_new_ui_1;
            View itemShimmerListTwoLineNewUi1View = d_2.findViewByIdDeep(view, R.id.item_shimmer_list_two_line_new_ui_1);
            if (itemShimmerListTwoLineNewUi1View != null) {
                // The returned binding is discarded; the call matters because it throws if the row
                // is missing its own required views, and that aborts this bind as well.
                ItemShimmerListTwoLineNewUiBinding.bind(itemShimmerListTwoLineNewUi1View);
                id = R.id.item_shimmer_list_two_line_new_ui_2;
                View itemShimmerListTwoLineNewUi2View = d_2.findViewByIdDeep(view, R.id.item_shimmer_list_two_line_new_ui_2);
                if (itemShimmerListTwoLineNewUi2View != null) {
                    ItemShimmerListTwoLineNewUiBinding.bind(itemShimmerListTwoLineNewUi2View);
                    id = R.id.item_shimmer_list_two_line_new_ui_3;
                    View itemShimmerListTwoLineNewUi3View = d_2.findViewByIdDeep(view, R.id.item_shimmer_list_two_line_new_ui_3);
                    if (itemShimmerListTwoLineNewUi3View != null) {
                        ItemShimmerListTwoLineNewUiBinding.bind(itemShimmerListTwoLineNewUi3View);
                        id = R.id.item_shimmer_list_two_line_new_ui_4;
                        View itemShimmerListTwoLineNewUi4View = d_2.findViewByIdDeep(view, R.id.item_shimmer_list_two_line_new_ui_4);
                        if (itemShimmerListTwoLineNewUi4View != null) {
                            ItemShimmerListTwoLineNewUiBinding.bind(itemShimmerListTwoLineNewUi4View);
                            id = R.id.item_shimmer_list_two_line_new_ui_5;
                            View itemShimmerListTwoLineNewUi5View = d_2.findViewByIdDeep(view, R.id.item_shimmer_list_two_line_new_ui_5);
                            if (itemShimmerListTwoLineNewUi5View != null) {
                                ItemShimmerListTwoLineNewUiBinding.bind(itemShimmerListTwoLineNewUi5View);
                                // Cast only after all five rows have passed, so a wrong root type
                                // cannot mask a missing row.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                return new ShimmerListTwoLineNewUiCardBinding(rootLayout);
                            }
                        }
                    }
                }
            }
        }
        
        // Covers only the top-level lookups; a failure inside a row's own bind raises that
        // binding's exception before this point.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
