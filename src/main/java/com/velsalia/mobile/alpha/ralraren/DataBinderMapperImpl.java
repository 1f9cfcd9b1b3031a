/*
 * Resolves a layout resource id and an inflated root view to the generated binding for one of nine
 * layouts. The static block maps each R.layout id to an index from 1 to 9. getDataBinder looks
 * that index up, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching BindingImpl. Layout ids missing from the map give null, and
 * collectDependencies returns five other modules' mappers to be used alongside this one.
 */
package com.velsalia.mobile.alpha.ralraren;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.ralraren.databinding.ActivityDetailRalraRenBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityInputRalraRenBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityRalraRenListBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityRalraRenScannerBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.BottomSheetCreatorRalraRenBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.BottomSheetRalraRenDetailOtherBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.ItemGridDetailTransCorrectionBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.ItemRalraRenBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.ShimmerCorrectionDetailBindingImpl;

import render.StringResourcesKt;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
    /**
     * Filled once by the static block and read by both getDataBinder overloads; the capacity of 9
     * matches its nine entries, and every value it holds needs a case in the single-view switch.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so a layout this map does not
        // know yields 0 here and the method returns null without touching the view.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is checked before the switch, so a known layout whose root has no tag fails with
        // a RuntimeException before any tag string is compared.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // Each case accepts only the exact tag string for its layout; for example, index 1
                // with a root tagged for a different layout throws IllegalArgumentException with
                // the received tag appended, rather than returning null.
                if ("layout/activity_detail_stock_correction_0".equals(tag)) {
                    return new ActivityDetailRalraRenBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat("The tag for activity_detail_stock_correction is invalid. Received: ", tag));
            case 2:
                if ("layout/activity_input_stock_correction_0".equals(tag)) {
                    return new ActivityInputRalraRenBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat("The tag for activity_input_stock_correction is invalid. Received: ", tag));
            case 3:
                if ("layout/activity_stock_correction_list_0".equals(tag)) {
                    return new ActivityRalraRenListBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat("The tag for activity_stock_correction_list is invalid. Received: ", tag));
            case 4:
                if ("layout/activity_stock_correction_scanner_0".equals(tag)) {
                    return new ActivityRalraRenScannerBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat("The tag for activity_stock_correction_scanner is invalid. Received: ", tag));
            case 5:
                if ("layout/bottom_sheet_creator_stock_correction_0".equals(tag)) {
                    return new BottomSheetCreatorRalraRenBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat("The tag for bottom_sheet_creator_stock_correction is invalid. Received: ", tag));
            case 6:
                if ("layout/bottom_sheet_stock_correction_detail_other_0".equals(tag)) {
                    return new BottomSheetRalraRenDetailOtherBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat("The tag for bottom_sheet_stock_correction_detail_other is invalid. Received: ", tag));
            case 7:
                if ("layout/item_grid_detail_trans_correction_0".equals(tag)) {
                    return new ItemGridDetailTransCorrectionBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat("The tag for item_grid_detail_trans_correction is invalid. Received: ", tag));
            case 8:
                if ("layout/item_stock_correction_0".equals(tag)) {
                    return new ItemRalraRenBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat("The tag for item_stock_correction is invalid. Received: ", tag));
            case 9:
                if ("layout/shimmer_correction_detail_0".equals(tag)) {
                    return new ShimmerCorrectionDetailBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat("The tag for shimmer_correction_detail is invalid. Received: ", tag));
            // The static block stores only 1 to 9, so this branch is reached only if the map gains
            // a value that has no case.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // No binding is built from several root views: the method returns null for an empty array,
        // an unknown layout or a tagged first view, and throws only when a known layout's first
        // view has no tag.
        if (views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below, and callers receive them in this
        // order.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
        return result;
    }

    static {
        // Adding a layout needs a put here with a new index and a matching case with its tag
        // string in getDataBinder; an entry without a case falls to the default branch and yields
        // null.
        layoutIdMap.put(R.layout.activity_detail_stock_correction, 1);
        layoutIdMap.put(R.layout.activity_input_stock_correction, 2);
        layoutIdMap.put(R.layout.activity_stock_correction_list, 3);
        layoutIdMap.put(R.layout.activity_stock_correction_scanner, 4);
        layoutIdMap.put(R.layout.bottom_sheet_creator_stock_correction, 5);
        layoutIdMap.put(R.layout.bottom_sheet_stock_correction_detail_other, 6);
        layoutIdMap.put(R.layout.item_grid_detail_trans_correction, 7);
        layoutIdMap.put(R.layout.item_stock_correction, 8);
        layoutIdMap.put(R.layout.shimmer_correction_detail, 9);
    }
}
