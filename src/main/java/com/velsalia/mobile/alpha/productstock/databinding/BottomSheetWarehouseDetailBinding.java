/*
 * Declares the three text views, the header and the WarehouseDetailViewModel variable of a
 * warehouse-detail bottom sheet. The generated subclass supplies the views and implements
 * setViewModel.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.HeaderBasic;

import app.warehouse.detail.WarehouseDetailViewModel;

public abstract class BottomSheetWarehouseDetailBinding extends ViewDataBinding {
    /**
     * Changes reach the views only through setViewModel, which sets the dirty bit.
     */
    public WarehouseDetailViewModel mViewModel;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final HeaderBasic header;

    public BottomSheetWarehouseDetailBinding(Object bindingComponent, View root, AppCompatTextView primaryText,
            AppCompatTextView secondaryText, AppCompatTextView tertiaryText, HeaderBasic header) {
        // One observed-LiveData slot, which the subclass uses for detailStateLive.
        super(bindingComponent, root, 1);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.header = header;
    }

    public static BottomSheetWarehouseDetailBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The layout id tells the library which generated binding to build for this view.
        return (BottomSheetWarehouseDetailBinding) ViewDataBinding.bind(null, view, 2131558827);
    }

    public WarehouseDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(WarehouseDetailViewModel viewModel);
}
