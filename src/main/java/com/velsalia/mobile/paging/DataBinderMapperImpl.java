/*
 * Maps layout ids in this module to binding classes. The one known layout resolves to
 * ItemLoadStateBindingImpl once its root tag is checked, and any other id yields null.
 * collectDependencies lists the base adapters mapper as the only further mapper.
 */
package com.velsalia.mobile.paging;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.paging.databinding.ItemLoadStateBindingImpl;

import render.StringResourcesKt;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

    public static final SparseIntArray layoutIdToIndex;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIdToIndex = sparseIntArray;
        sparseIntArray.put(R.layout.item_load_state, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id it lacks, so the test below leaves unknown
        // layouts to other mappers.
        int layoutId2 = layoutIdToIndex.get(layoutId);
        if (layoutId2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if (layoutId2 == 1) {
                // The root must carry this exact layout tag. Any other tag throws, and the message
                // includes the value received.
                if ("layout/item_load_state_0".equals(tag)) {
                    return new ItemLoadStateBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat("The tag for item_load_state is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // For several root views: an unknown layout or a tagged first view yields null, while a
        // known layout whose first view is untagged throws.
        if (views.length != 0) {
            if (layoutIdToIndex.get(layoutId) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List collectDependencies() {

        androidx.databinding.library.baseAdapters.DataBinderMapperImpl mapperImpl = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        ArrayList values = new ArrayList<>(1);
        values.add(mapperImpl);
        return values;
    }
}
