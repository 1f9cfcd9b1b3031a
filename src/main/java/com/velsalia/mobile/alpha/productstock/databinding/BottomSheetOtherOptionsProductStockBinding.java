/*
 * Declares the views of the product stock options sheet and the ProductStockViewModel slot that
 * its generated subclass binds. The views are a warehouse list option, detail and footer options
 * and a header. Unlike the sibling bindings, the constructor takes the root first and the binding
 * component last. It also reserves one observed local field, which the subclass uses for the
 * model's search query LiveData.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductStockViewModel;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetOtherOptionsProductStockBinding extends ViewDataBinding {
    /**
     * Public, but only setModel in the subclass also marks the dirty bit and requests a rebind.
     */
    public ProductStockViewModel mModel;

    public final AppCompatTextView warehouseModuleView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView footerView;
    public final HeaderBasic header;
    public BottomSheetOtherOptionsProductStockBinding(View _root, AppCompatTextView warehouseModuleView, AppCompatTextView detailView, AppCompatTextView footerView, HeaderBasic header, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.warehouseModuleView = warehouseModuleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.header = header;
    }

    /**
     * Fetches the binding for the view through ViewDataBinding.bind with this layout's fixed id
     * and casts it, failing with ClassCastException for a view of another layout's binding.
     */
    public static BottomSheetOtherOptionsProductStockBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetOtherOptionsProductStockBinding) ViewDataBinding.bind(null, view, 2131558768);
    }

    public ProductStockViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(ProductStockViewModel model);

    /** The sheet's three options, under the names its click handlers use: the warehouse list, */
    public AppCompatTextView getButtonListOfWarehouse() {
        // Returns the same instance as the public field, so code using either name acts on the
        // same view.
        return warehouseModuleView;
    }

    /** the product categories, */
    public AppCompatTextView getButtonProductCategory() {
        return detailView;
    }

    /** and the product units. */
    public AppCompatTextView getButtonProductUnit() {
        return footerView;
    }
}
