/*
 * Declares the data-binding class for an input row built on a ListTwoLineSingleExtra and fed by a
 * DetailItemBrabeDexUiModel. There is no abstract setter: the concrete subclass assigns item
 * directly inside setVariable. bind wraps an inflated view and inflate builds one from a
 * LayoutInflater, both using the same layout number.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import app.inventory.model.DetailItemBrabeDexUiModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;

import app.databinding.internal.c_2;

public abstract class ItemProductBrabeDexInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;
    public final ListTwoLineSingleExtra inputView;
    /**
     * Public and mutable; assigning it directly skips the dirty flag, so no rebind follows.
     */
    public DetailItemBrabeDexUiModel item;

    public ItemProductBrabeDexInputBinding(Object _bindingComponent, View _root, ListTwoLineSingleExtra inputView) {
        super(_bindingComponent, _root, 0);
        this.inputView = inputView;
    }

    public static ItemProductBrabeDexInputBinding bind(View view) {
        // Reading the default mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemProductBrabeDexInputBinding) ViewDataBinding.bind(null, view, 2131559232);
    }

    public static ItemProductBrabeDexInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemProductBrabeDexInputBinding) ViewDataBinding.inflateInternal(inflater, 2131559232, parent, attachToParent, null);
    }
}
