/*
 * Declares the views and the model slot of the date filter bottom sheet binding and leaves the
 * model setter and the binding logic to its generated subclass. The constructor tells
 * ViewDataBinding to reserve three observed local fields, which the subclass fills with the
 * model's LiveData for the date range flag and for the from-date and to-date texts.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.alpha.productstock.view.DateOptionsView;

import bindingmapper.BinderMapperHolder;

import app.producthistory.ProductStockFilterViewModel;

public abstract class BottomSheetDateFilterNewBinding extends ViewDataBinding {
    /**
     * Public, but writing it directly skips the dirty bit and the rebind that setModel performs in
     * the subclass.
     */
    public ProductStockFilterViewModel mModel;

    public final DropSelectBasicNewUi toDatePicker;
    public final DropSelectBasicNewUi fromDatePicker;
    public final AppCompatButton applyButton;
    public final HeaderNudeButton headerButton;
    public final DateOptionsView dateOptions;
    public BottomSheetDateFilterNewBinding(Object _bindingComponent, View _root, DropSelectBasicNewUi toDatePicker, DropSelectBasicNewUi fromDatePicker, AppCompatButton applyButton, HeaderNudeButton headerButton, DateOptionsView dateOptions) {
        super(_bindingComponent, _root, 3);
        this.toDatePicker = toDatePicker;
        this.fromDatePicker = fromDatePicker;
        this.applyButton = applyButton;
        this.headerButton = headerButton;
        this.dateOptions = dateOptions;
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's fixed id and casts the result, so it
     * fails with ClassCastException when the view belongs to a layout mapped to another binding
     * type.
     */
    public static BottomSheetDateFilterNewBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetDateFilterNewBinding) ViewDataBinding.bind(null, view, 2131558709);
    }

    public ProductStockFilterViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(ProductStockFilterViewModel model);
}
