/*
 * Abstract data-binding class for a list row that holds one ListTwoLineWithIcon view and a
 * DetailItemAdjustmentUiModel variable, with setDetailItem left to the concrete subclass. Both
 * static factories go through ViewDataBinding with the same layout id and cast the result to this
 * type: bind wraps a view that already exists, and inflate creates a new one.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import adjustment.DetailItemAdjustmentUiModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

public abstract class ItemProductAdjustmentInputBinding extends ViewDataBinding {
    public final ListTwoLineWithIcon binding;

    public DetailItemAdjustmentUiModel detailItem;

    public ItemProductAdjustmentInputBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon binding) {
        // The third argument reserves zero observable slots, so this binding cannot register any
        // observable to watch for changes inside the model.
        super(_bindingComponent, _root, 0);
        this.binding = binding;
    }

    protected DetailItemAdjustmentUiModel mDetailItem;

    public DetailItemAdjustmentUiModel getDetailItem() {
        return detailItem;
    }

    public abstract void setDetailItem(DetailItemAdjustmentUiModel detailItem);

    public static ItemProductAdjustmentInputBinding bind(View view) {
        // The default mapper is read here but its value is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemProductAdjustmentInputBinding) ViewDataBinding.bind(null, view, 2131559222);
    }

    public static ItemProductAdjustmentInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemProductAdjustmentInputBinding) ViewDataBinding.inflateInternal(inflater, 2131559222, parent, attachToParent, null);
    }
}
