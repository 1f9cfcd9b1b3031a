/*
 * Resolves a salesman-module layout id and its inflated root view into the matching binding class.
 * A static table turns the five known layout resource ids into small local codes 1 to 5, and
 * getDataBinder switches on that code. It then checks that the root's tag names the expected
 * layout variant before constructing the Impl class. Unknown layout ids yield null, a missing tag
 * throws RuntimeException, and a mismatched tag throws IllegalArgumentException.
 * collectDependencies returns the mappers for the other modules this one relies on.
 */
package com.velsalia.mobile.alpha.salesman;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanDetailBindingImpl;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBindingImpl;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanListBindingImpl;
import com.velsalia.mobile.alpha.salesman.databinding.BottomSheetSalesmanDetailBindingImpl;
import com.velsalia.mobile.alpha.salesman.databinding.ItemSalesmanBindingImpl;

import render.StringResourcesKt;

import java.util.ArrayList;
import java.util.List;

public  class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

    private static final int LAYOUT_ACTIVITYSALESMANDETAIL = 1;

    private static final int LAYOUT_ACTIVITYSALESMANINPUT = 2;

    private static final int LAYOUT_ACTIVITYSALESMANLIST = 3;

    private static final int LAYOUT_BOTTOMSHEETSALESMANDETAIL = 4;

    private static final int LAYOUT_ITEMSALESMAN = 5;

    /**
     * SparseIntArray.get returns 0 for an absent key, so local codes start at 1 and 0 can mean
     * "not this module's layout".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salesman_detail, LAYOUT_ACTIVITYSALESMANDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salesman_input, LAYOUT_ACTIVITYSALESMANINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salesman_list, LAYOUT_ACTIVITYSALESMANLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_salesman_detail, LAYOUT_BOTTOMSHEETSALESMANDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_salesman, LAYOUT_ITEMSALESMAN);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_salesman yields 5. A layout from another module yields 0,
        // skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Views inflated for binding carry a layout tag. Without one, the variant cannot be
            // checked.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSALESMANDETAIL: {
                    // The tag must be exactly "layout/activity_salesman_detail_0". Any other
                    // value, such as a different configuration variant, falls through to the
                    // exception.
                    if ("layout/activity_salesman_detail_0".equals(tag)) {
                        return new ActivitySalesmanDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringResourcesKt.concat("The tag for activity_salesman_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSALESMANINPUT: {
                    if ("layout/activity_salesman_input_0".equals(tag)) {
                        return new ActivitySalesmanInputBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringResourcesKt.concat("The tag for activity_salesman_input is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSALESMANLIST: {
                    if ("layout/activity_salesman_list_0".equals(tag)) {
                        return new ActivitySalesmanListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringResourcesKt.concat("The tag for activity_salesman_list is invalid. Received: ", tag));
                }
                case  LAYOUT_BOTTOMSHEETSALESMANDETAIL: {
                    if ("layout/bottom_sheet_salesman_detail_0".equals(tag)) {
                        return new BottomSheetSalesmanDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringResourcesKt.concat("The tag for bottom_sheet_salesman_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSALESMAN: {
                    // A list row is accepted only when its tag is exactly
                    // "layout/item_salesman_0".
                    if ("layout/item_salesman_0".equals(tag)) {
                        return new ItemSalesmanBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringResourcesKt.concat("The tag for item_salesman is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With no root views there is nothing to inspect, so null is returned before the lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // After checking that the first root carries a tag, this overload returns null for every
        // layout id.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on each call, holding the base adapters mapper and the mappers of
        // four module packages.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
        return result;
    }
}
