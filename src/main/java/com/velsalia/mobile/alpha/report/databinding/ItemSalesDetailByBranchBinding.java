/*
 * Abstract binding for the sales-by-branch row. It exposes one ListTwoLineWithIcon row view and
 * the ListDataFormatted item it shows, and bind and inflate create the binding through
 * ViewDataBinding for a fixed layout id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.report.model.ListDataFormatted;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSalesDetailByBranchBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public ListDataFormatted mItem;
    public final ListTwoLineWithIcon row;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSalesDetailByBranchBinding(Object _bindingComponent, View _root
        , ListTwoLineWithIcon row) {
        // No local fields are observed, so only setVariable or invalidateAll can mark this binding
        // dirty.
        super(_bindingComponent, _root, 0);
        this.row = row;
    }

    public static ItemSalesDetailByBranchBinding bind(View view) {
        // reading the shared mapper makes sure it is initialized
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // No typed setter is declared, so callers set the item through setVariable, which the
        // subclass handles for id 22.
        return (ItemSalesDetailByBranchBinding) ViewDataBinding.bind(null, view, 2131559312);
    }

    public static ItemSalesDetailByBranchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemSalesDetailByBranchBinding) ViewDataBinding.inflateInternal(inflater, 2131559312, root, attachToRoot, null);
    }
}
