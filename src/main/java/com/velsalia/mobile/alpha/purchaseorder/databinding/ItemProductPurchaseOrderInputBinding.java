/*
 * Declares the binding for a product input row: a ListTwoLineSingleExtra view, a divider and the
 * product detail model, with static bind and inflate entry points and setProductDetail left to the
 * subclass.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;

import app.databinding.internal.c_2;

public abstract class ItemProductPurchaseOrderInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ListTwoLineSingleExtra productView;
    public final View divider;
    public SalesProductDetailModel mProductDetail;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemProductPurchaseOrderInputBinding(Object _bindingComponent, View _root, ListTwoLineSingleExtra productView, View divider) {
        // Zero observed field slots: the product detail is a plain field, so changes inside the
        // model do not trigger rebinds, and a new value has to go through setProductDetail.
        super(_bindingComponent, _root, 0);
        this.productView = productView;
        this.divider = divider;
    }
    public SalesProductDetailModel getProductDetail() {
        return mProductDetail;
    }

    public abstract void setProductDetail(SalesProductDetailModel productDetail);

    public static ItemProductPurchaseOrderInputBinding bind(View view) {
        // Reads the shared data binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemProductPurchaseOrderInputBinding) ViewDataBinding.bind(null, view, 2131559238);
    }

    public static ItemProductPurchaseOrderInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        // Inflates this row's layout with a null component; with attachToParent false the view
        // gets layout params from parent but is not added to it.
        return (ItemProductPurchaseOrderInputBinding) ViewDataBinding.inflateInternal(inflater, 2131559238, parent, attachToParent, null);
    }
}
