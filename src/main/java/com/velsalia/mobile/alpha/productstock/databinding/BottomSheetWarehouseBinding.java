/*
 * Holds the single button and the WarehouseListViewModel variable for a warehouse-list bottom
 * sheet, with a static bind for an inflated view.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import app.warehouse2.WarehouseListViewModel;

public abstract class BottomSheetWarehouseBinding extends ViewDataBinding {
    /**
     * No setter here; the subclass assigns it in setVariable and schedules the rebind there.
     */
    public WarehouseListViewModel mViewModel;
    public final AppCompatButton button;

    public BottomSheetWarehouseBinding(Object bindingComponent, View root, AppCompatButton button) {
        // One observed-LiveData slot, which the subclass uses for selectionMode.
        super(bindingComponent, root, 1);
        this.button = button;
    }

    public static BottomSheetWarehouseBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (BottomSheetWarehouseBinding) ViewDataBinding.bind(null, view, 2131558826);
    }
}
