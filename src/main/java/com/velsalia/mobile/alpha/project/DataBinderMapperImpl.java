/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding for
 * this module's seven data-bound layouts. getDataBinder maps the layout id to a small index
 * through layoutIdToIndex, then requires the root's tag to equal the expected layout string before
 * it constructs the binding. An unknown layout yields null, leaving it to the mappers returned by
 * collectDependencies. The View[] overload only performs the tag check and otherwise returns null.
 */
package com.velsalia.mobile.alpha.project;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.project.databinding.ActivityProjectSearchBinding;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectBindingImpl;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectDetailBindingImpl;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectInputBindingImpl;
import com.velsalia.mobile.alpha.project.databinding.BottomSheetProjectDetailOtherBindingImpl;
import com.velsalia.mobile.alpha.project.databinding.ItemProjectBindingImpl;
import com.velsalia.mobile.alpha.project.databinding.ShimmerDetailProjectBindingImpl;
import com.facebook.shimmer.ShimmerFrameLayout;

import common.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {


    /**
     * Index 0 is never stored, since SparseIntArray.get answers 0 for a missing key and
     * getDataBinder treats anything not above 0 as a layout it does not own.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(6);

    static {
        layoutIdToIndex.put(R.layout.activity_project, 1);
        layoutIdToIndex.put(R.layout.activity_project_detail, 2);
        layoutIdToIndex.put(R.layout.activity_project_input, 3);
        layoutIdToIndex.put(R.layout.bottom_sheet_project_detail_other, 4);
        layoutIdToIndex.put(R.layout.item_project, 5);
        layoutIdToIndex.put(R.layout.shimmer_detail_project, 6);
        layoutIdToIndex.put(R.layout.activity_project_search, 7);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Example: a layout id from another module gives 0 here, and the method falls through to
        // return null without reading the tag.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be checked, so it fails with
            // RuntimeException rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must match exactly; a known layout with any other tag throws
                    // IllegalArgumentException instead of returning null.
                    if ("layout/activity_project_0".equals(tag)) {
                        return new ActivityProjectBindingImpl(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for activity_project is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_project_detail_0".equals(tag)) {
                        return new ActivityProjectDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for activity_project_detail is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_project_input_0".equals(tag)) {
                        return new ActivityProjectInputBindingImpl(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for activity_project_input is invalid. Received: ", tag));
                case 4:
                    if ("layout/bottom_sheet_project_detail_other_0".equals(tag)) {
                        return new BottomSheetProjectDetailOtherBindingImpl(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for bottom_sheet_project_detail_other is invalid. Received: ", tag));
                case 5:
                    if ("layout/item_project_0".equals(tag)) {
                        return new ItemProjectBindingImpl(view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for item_project is invalid. Received: ", tag));
                case 6:
                    if ("layout/shimmer_detail_project_0".equals(tag)) {
                        // Unlike the other cases, the shimmer binding is assembled here. The root
                        // is mapped into ten slots and slot 0 is cast to ShimmerFrameLayout, so
                        // the root of this layout must be one.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 10, null, ShimmerDetailProjectBindingImpl.sViewsWithIds);
                        ShimmerFrameLayout layout = (ShimmerFrameLayout) bindings[0];
                        ShimmerDetailProjectBindingImpl shimmerBinding = new ShimmerDetailProjectBindingImpl(null, view, layout);
                        // Flags are forced to all ones first, and invalidateAll at the end
                        // requests the first rebind only once the binding is fully set up and
                        // stored on the view.
                        shimmerBinding.mDirtyFlags = -1L;
                        shimmerBinding.shimmerLayout.setTag(null);
                        // registers the binding as the root view's tag
                        view.setTag(2131362898, shimmerBinding);
                        shimmerBinding.invalidateAll();
                        return shimmerBinding;
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for shimmer_detail_project is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_project_search_0".equals(tag)) {
                        // Only this layout receives the caller's DataBindingComponent; the other
                        // cases construct their bindings without it.
                        return new ActivityProjectSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for activity_project_search is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty array has no first view to check, so it yields null before any lookup.
        if (view.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and this overload ends in null whether the layout
        // is known or not.
        if (layoutIdToIndex.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        // Five mappers are returned, in this order, and each call builds new instances.
        ArrayList result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
        return result;
    }
}
