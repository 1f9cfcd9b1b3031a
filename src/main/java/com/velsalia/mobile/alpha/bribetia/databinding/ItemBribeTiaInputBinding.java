/*
 * Declares the product row binding type: the product view, the model field that subclasses bind
 * from, and static bind and inflate factories that resolve one fixed layout id and cast the
 * generic binding they get back.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;

import app.databinding.internal.c_2;

/**
 * Row binding for one BribeTiaProductModel, shown in a single ListTwoLineSingleExtra.
 */
public abstract class ItemBribeTiaInputBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    /**
     * Read by the subclass on each rebind; while it is null the product view's texts are set to
     * null.
     */
    public BribeTiaProductModel mProduct;
    public final ListTwoLineSingleExtra productView;

    static {
        EMPTY_FLAGS = 0;
    }

    public ItemBribeTiaInputBinding(Object bindingComponent, View root, ListTwoLineSingleExtra productView) {
        // Zero observable fields: the row updates only when the product variable is set again or
        // the binding is invalidated.
        super(bindingComponent, root, 0);
        this.productView = productView;
    }

    public static ItemBribeTiaInputBinding bind(View view) {
        // Reads the shared binder mapper so its holder class is initialized.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBribeTiaInputBinding) ViewDataBinding.bind(null, view, 2131559253);
    }

    public static ItemBribeTiaInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBribeTiaInputBinding) ViewDataBinding.inflateInternal(inflater, 2131559253, parent, attachToParent, null);
    }
}
