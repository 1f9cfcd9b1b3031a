/*
 * Declares the min-stock product row: a single ListTwoLine productView and a public mProduct slot
 * that getProduct reads. bind and inflate resolve layout 2131559177 through ViewDataBinding and
 * cast the result. Subclasses supply setProduct, which stores the model and schedules a rebind.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ListTwoLine;

import app.model.RequisitionMinStockUiModel;

public abstract class ItemMinStockProductBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public RequisitionMinStockUiModel mProduct;
    public final ListTwoLine productView;

    public ItemMinStockProductBinding(Object _bindingComponent, View _root, ListTwoLine productView) {
        // Declares zero observable local fields, matching the subclass whose onFieldChange tracks
        // none.
        super(_bindingComponent, _root, 0);

        this.productView = productView;
    }

    public static ItemMinStockProductBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemMinStockProductBinding) ViewDataBinding.bind(null, view, 2131559177);
    }

    public static ItemMinStockProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemMinStockProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559177, parent, attachToParent, null);
    }

    public RequisitionMinStockUiModel getProduct() {
        return mProduct;
    }

    public abstract void setProduct(RequisitionMinStockUiModel product);

}
