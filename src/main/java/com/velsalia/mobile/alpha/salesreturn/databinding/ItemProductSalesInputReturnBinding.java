/*
 * Declares the views and the single variable of a sales-return input row: a two-line list item and
 * a child-group view, filled from a SalesReturnDetailItemsModel. The concrete subclass supplies
 * setDetailItem, which stores the item, marks it dirty and schedules a rebind. Callers should go
 * through that setter rather than the public field, because only the setter refreshes the views.
 * bind attaches to an existing view, and both inflate overloads build a new one from
 * item_product_sales_input_return.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemProductSalesInputReturnBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ListTwoLineSingleExtra listItemView;

    public final View childGroupView;

    public SalesReturnDetailItemsModel detailItem;

    /**
     * Passes 0 observable fields, so no field listeners are registered for this row.
     */
    public ItemProductSalesInputReturnBinding(Object _bindingCompoenent, View _root, ListTwoLineSingleExtra listItemView, View childGroupView) {
        super(_bindingCompoenent, _root, 0);
        this.listItemView = listItemView;
        this.childGroupView = childGroupView;
    }

    protected SalesReturnDetailItemsModel mDetailItem;

    /**
     * Returns the public detailItem field, which setDetailItem in the implementation writes and
     * executeBindings reads.
     */
    public SalesReturnDetailItemsModel getDetailItem() {
        return detailItem;
    }

    public abstract void setDetailItem(SalesReturnDetailItemsModel detailItem);

    public static ItemProductSalesInputReturnBinding bind(View v) {
        // Reading the mapper makes sure its holder is initialized before binding.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemProductSalesInputReturnBinding) ViewDataBinding.bind(null, v, R.layout.item_product_sales_input_return);
    }

    public static ItemProductSalesInputReturnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemProductSalesInputReturnBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.salesreturn.R.layout.item_product_sales_input_return, root, attachToRoot, null);
    }

    /**
     * Same as the three-argument form with a null root and no attaching, so the returned row has
     * no parent layout parameters.
     */
    public static ItemProductSalesInputReturnBinding inflate(LayoutInflater inflater) {
        return (ItemProductSalesInputReturnBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.salesreturn.R.layout.item_product_sales_input_return, null, false, null);
    }
}
