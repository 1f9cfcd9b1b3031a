/*
 * Declares the binding for one product input row: a single ListTwoLineWithIcon and the
 * DetailItemUiModel that setItem supplies. bind wraps an existing view from
 * item_product_receive_input, and inflate creates a new one from that layout.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemProductReceiveInputBinding extends ViewDataBinding {
    public static final int NONE;
    public final com.velsalia.mobile.component.ListTwoLineWithIcon detailView;
    public com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel mItem;

    static {
        NONE = 0;
    }

    public ItemProductReceiveInputBinding(Object _bindingComponent, View _root
        , com.velsalia.mobile.component.ListTwoLineWithIcon detailView
        ) {
        // 0 observable-field slots, so the row changes only when setItem runs.
        super(_bindingComponent, _root, 0);
        this.detailView = detailView;
    }
    public com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel getItem() {
        return mItem;
    }

    public abstract void setItem(com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel item);
    /**
     * The cast assumes the view came from item_product_receive_input.
     */
    public static ItemProductReceiveInputBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemProductReceiveInputBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.itemreceive.R.layout.item_product_receive_input);
    }

    /**
     * inflateInternal uses parent for layout params and adds the row to it only when
     * attachToParent is true.
     */
    public static ItemProductReceiveInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemProductReceiveInputBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.itemreceive.R.layout.item_product_receive_input, parent, attachToParent, null);
    }
}
