/*
 * Declares the views of the product detail options sheet, with a ProductDetailViewModel slot for a
 * subclass to set. The views are the product name, stock, category and unit texts and a header.
 * The constructor reserves two observed local fields. It takes the views in an order that differs
 * from the field declarations: productNameText, stockText, categoryText, unitText, then header.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

import app.productdetail.ProductDetailViewModel;

public abstract class BottomSheetOtherOptionsProductStockDetailNewBinding extends ViewDataBinding {
    public ProductDetailViewModel mModel;

    public final AppCompatTextView categoryText;
    public final HeaderBasic header;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView stockText;
    public final AppCompatTextView unitText;
    public BottomSheetOtherOptionsProductStockDetailNewBinding(Object _bindingComponent, View _root, AppCompatTextView productNameText, AppCompatTextView stockText, AppCompatTextView categoryText, AppCompatTextView unitText, HeaderBasic header) {
        super(_bindingComponent, _root, 2);
        this.categoryText = categoryText;
        this.header = header;
        this.productNameText = productNameText;
        this.stockText = stockText;
        this.unitText = unitText;
    }

    /**
     * Fetches the binding for the view through ViewDataBinding.bind with this layout's fixed id
     * and casts it, failing with ClassCastException for a view of another layout's binding.
     */
    public static BottomSheetOtherOptionsProductStockDetailNewBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetOtherOptionsProductStockDetailNewBinding) ViewDataBinding.bind(null, view, 2131558769);
    }

    /**
     * Returns the last model stored, which is null until one is set.
     */
    public ProductDetailViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(ProductDetailViewModel model);
}
