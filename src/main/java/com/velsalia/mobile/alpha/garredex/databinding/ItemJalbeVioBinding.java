package com.velsalia.mobile.alpha.garredex.databinding;

import app.address.JalbeVioListUiModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLine;

import app.databinding.internal.c_2;

/**
 * Binds one JalbeVioListUiModel to a ListTwoLine list row. The view is fixed at construction,
 * while item is mutable and is assigned through setItem.
 */
public abstract class ItemJalbeVioBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;
    public final ListTwoLine listView;
    public JalbeVioListUiModel item;

    public ItemJalbeVioBinding(Object _bindingComponent, View _root, ListTwoLine listView) {
        super(_bindingComponent, _root, 0);
        this.listView = listView;
    }

    protected JalbeVioListUiModel mItem;

    public JalbeVioListUiModel getItem() {
        return item;
    }

    public abstract void setItem(JalbeVioListUiModel jalbeVioListUiModel);

    public static ItemJalbeVioBinding bind(View view) {
        // Reading the default mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemJalbeVioBinding) ViewDataBinding.bind(null, view, 2131559197);
    }

    public static ItemJalbeVioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemJalbeVioBinding) ViewDataBinding.inflateInternal(inflater, 2131559197, parent, attachToParent, null);
    }
}
