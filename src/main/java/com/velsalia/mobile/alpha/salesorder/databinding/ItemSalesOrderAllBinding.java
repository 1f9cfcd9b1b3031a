/*
 * Declares the binding for a sales order list row whose only mapped child view is a
 * ListTwoLineWithIconNewUi, and offers bind and inflate factories that go through ViewDataBinding
 * with a fixed layout id. The model field holds the bound SalesOrderListUiModel. Subclasses supply
 * setModel, which has to store into model because getModel reads that field.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSalesOrderAllBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public SalesOrderListUiModel model;

    public final ListTwoLineWithIconNewUi listItemView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSalesOrderAllBinding(Object bindingComponent, View root, ListTwoLineWithIconNewUi listItemView) {
        // Passes 0 as the local field count, matching LOCAL_FIELD_COUNT, so no observable fields
        // are watched.
        super(bindingComponent, root, 0);
        this.listItemView = listItemView;
    }

    public static ItemSalesOrderAllBinding bind(View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Binds an existing view of this layout with no binding component.
        return (ItemSalesOrderAllBinding) ViewDataBinding.bind(null, view, 2131559326);
    }

    protected SalesOrderListUiModel mModel;

    public SalesOrderListUiModel getModel() {
        return model;
    }

    public abstract void setModel(SalesOrderListUiModel model);

    /**
     * attachToParent keeps the usual inflater meaning: when false, parent only supplies layout
     * params and the row is not added to it.
     */
    public static ItemSalesOrderAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemSalesOrderAllBinding) ViewDataBinding.inflateInternal(inflater, 2131559326, parent, attachToParent, null);
    }
}
