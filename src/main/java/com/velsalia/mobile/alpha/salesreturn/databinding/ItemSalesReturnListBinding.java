/*
 * Declares the list item view of a sales-return list row and the SalesReturnListModel it shows.
 * setSalesReturnListModel is abstract here; the implementation stores the model and schedules a
 * rebind, so that setter, not the public field, is the way to refresh the row. bind wraps an
 * existing view, and both inflate overloads create one from item_sales_return_list.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSalesReturnListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ListTwoLineWithIcon listItemView;

    public SalesReturnListModel salesReturnListModel;

    /**
     * Registers 0 observable fields for this row.
     */
    public ItemSalesReturnListBinding(Object _bindingCompoenent, View _root, ListTwoLineWithIcon listItemView) {
        super(_bindingCompoenent, _root, 0);
        this.listItemView = listItemView;
    }

    protected SalesReturnListModel mSalesReturnListModel;

    /**
     * Returns the public salesReturnListModel field, the value the setter stores.
     */
    public SalesReturnListModel getSalesReturnListModel() {
        return salesReturnListModel;
    }

    public abstract void setSalesReturnListModel(SalesReturnListModel salesReturnListModel);

    public static ItemSalesReturnListBinding bind(View v) {
        // Reading the mapper makes sure its holder is initialized before binding.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemSalesReturnListBinding) ViewDataBinding.bind(null, v, R.layout.item_sales_return_list);
    }

    public static ItemSalesReturnListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemSalesReturnListBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.salesreturn.R.layout.item_sales_return_list, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, so the row has no parent layout parameters.
     */
    public static ItemSalesReturnListBinding inflate(LayoutInflater inflater) {
        return (ItemSalesReturnListBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.salesreturn.R.layout.item_sales_return_list, null, false, null);
    }
}
