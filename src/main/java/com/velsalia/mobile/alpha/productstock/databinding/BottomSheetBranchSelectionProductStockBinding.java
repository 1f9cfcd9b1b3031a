/*
 * Declares the typed binding for the branch-selection sheet. It holds the header view and a public
 * view model field, which the concrete binding writes in setVariable and reads from in
 * executeBindings. bind casts the library's result to this type.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductStockViewModel;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetBranchSelectionProductStockBinding extends ViewDataBinding {

    public final HeaderBasic header;

    public ProductStockViewModel viewModel;

    public BottomSheetBranchSelectionProductStockBinding(Object bindingComponent, View root, HeaderBasic header) {
        // One observable slot, used for the view model's search query.
        super(bindingComponent, root, 1);
        this.header = header;
    }

    public static BottomSheetBranchSelectionProductStockBinding bind(View view) {
        // Reads the shared mapper before binding.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetBranchSelectionProductStockBinding) ViewDataBinding.bind(null, view, 2131558689);
    }
}
