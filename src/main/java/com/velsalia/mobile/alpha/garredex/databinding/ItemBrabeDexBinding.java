package com.velsalia.mobile.alpha.garredex.databinding;

import app.address.BrabeDexListUiModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

/**
 * Binds one BrabeDexListUiModel to a ListTwoLineWithIcon row. The view is fixed at
 * construction, while item is mutable and is assigned through setItem.
 */
public abstract class ItemBrabeDexBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;
    public final ListTwoLineWithIcon listView;
    public BrabeDexListUiModel item;

    public ItemBrabeDexBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon listView) {
        super(_bindingComponent, _root, 0);
        this.listView = listView;
    }

    protected BrabeDexListUiModel mItem;

    public BrabeDexListUiModel getItem() {
        return item;
    }

    public abstract void setItem(BrabeDexListUiModel brabeDexListUiModel);

    public static ItemBrabeDexBinding bind(View view) {
        // Reading the default mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBrabeDexBinding) ViewDataBinding.bind(null, view, 2131559198);
    }

    public static ItemBrabeDexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBrabeDexBinding) ViewDataBinding.inflateInternal(inflater, 2131559198, parent, attachToParent, null);
    }
}
