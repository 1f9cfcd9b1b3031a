/*
 * Declares the binding for a sales-order-by-day row whose only mapped child view is a
 * ListTwoLineWithCheckedBoxNewUi. Its bind and inflate factories go through ViewDataBinding with a
 * fixed layout id. The model field holds the bound SalesOrderListByDayModel. Subclasses supply
 * setModel, which has to store into model because getModel reads that field.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListByDayModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSalesOrderListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public SalesOrderListByDayModel model;

    public final ListTwoLineWithCheckedBoxNewUi listItemView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSalesOrderListBinding(Object bindingComponent, View root, ListTwoLineWithCheckedBoxNewUi listItemView) {
        // Passes 0 as the local field count, matching LOCAL_FIELD_COUNT, so no observable fields
        // are watched.
        super(bindingComponent, root, 0);
        this.listItemView = listItemView;
    }

    public static ItemSalesOrderListBinding bind(View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Binds an existing view of this layout with no binding component.
        return (ItemSalesOrderListBinding) ViewDataBinding.bind(null, view, 2131559332);
    }

    protected SalesOrderListByDayModel mModel;

    public SalesOrderListByDayModel getModel() {
        return model;
    }

    public abstract void setModel(SalesOrderListByDayModel model);

    /**
     * When attachToParent is false, parent only supplies layout params and the row is not added to
     * it.
     */
    public static ItemSalesOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemSalesOrderListBinding) ViewDataBinding.inflateInternal(inflater, 2131559332, parent, attachToParent, null);
    }
}
