/*
 * Declares the binding for a sales order overview item: a RecyclerView inside a ConstraintLayout,
 * bound to a SalesOrderOverviewModel. Its bind and inflate factories go through ViewDataBinding
 * with a fixed layout id. The model field is what getModel returns, so the subclass's setModel has
 * to write it. Both views are final and fixed at construction.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderOverviewModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSalesOrderOverviewBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public SalesOrderOverviewModel model;

    public final RecyclerView recyclerView;

    public final ConstraintLayout containerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSalesOrderOverviewBinding(Object bindingComponent, View root,
        RecyclerView recyclerView, ConstraintLayout containerLayout) {
        // Passes 0 as the local field count, matching LOCAL_FIELD_COUNT, so no observable fields
        // are watched and only explicit model changes mark the item dirty.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
    }

    public static ItemSalesOrderOverviewBinding bind(View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Binds an existing view of this layout with no binding component.
        return (ItemSalesOrderOverviewBinding) ViewDataBinding.bind(null, view, 2131559333);
    }

    protected SalesOrderOverviewModel mModel;

    public SalesOrderOverviewModel getModel() {
        return model;
    }

    public abstract void setModel(SalesOrderOverviewModel model);

    public static ItemSalesOrderOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // When attachToParent is false, parent only supplies layout params and the item is not
        // added to it.
        return (ItemSalesOrderOverviewBinding) ViewDataBinding.inflateInternal(inflater, 2131559333, parent, attachToParent, null);
    }
}
