package com.velsalia.mobile.alpha.garredex.databinding;

import app.inventory.model.DetailItemBrabeDexUiModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

/**
 * Binds one DetailItemBrabeDexUiModel to a ListTwoLineWithIcon row. The view is fixed at
 * construction, while item is mutable and is assigned through setItem.
 */
public abstract class ItemBrabeDexDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;
    public final ListTwoLineWithIcon listView;
    public DetailItemBrabeDexUiModel item;

    public ItemBrabeDexDetailBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon listView) {
        super(_bindingComponent, _root, 0);
        this.listView = listView;
    }

    protected DetailItemBrabeDexUiModel mItem;

    public DetailItemBrabeDexUiModel getItem() {
        return item;
    }

    public abstract void setItem(DetailItemBrabeDexUiModel detailItemBrabeDexUiModel);

    public static ItemBrabeDexDetailBinding bind(View view) {
        // Reading the default mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBrabeDexDetailBinding) ViewDataBinding.bind(null, view, 2131559199);
    }

    public static ItemBrabeDexDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBrabeDexDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559199, parent, attachToParent, null);
    }
}
