/*
 * Declares the binding for a label row made of a text view inside a ConstraintLayout. It has no
 * model variable, and its bind and inflate factories go through ViewDataBinding with a fixed
 * layout id.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSalesOrderLabelBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatTextView labelView;

    public final ConstraintLayout containerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSalesOrderLabelBinding(View root, AppCompatTextView labelView, ConstraintLayout containerLayout,
        Object bindingComponent) {
        // The constructor takes root first and bindingComponent last, but super receives them in
        // its own order, with 0 local fields.
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.containerLayout = containerLayout;
    }

    public static ItemSalesOrderLabelBinding bind(View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Binds an existing view of this layout with no binding component.
        return (ItemSalesOrderLabelBinding) ViewDataBinding.bind(null, view, 2131559331);
    }

    /**
     * When attachToParent is false, parent only supplies layout params and the row is not added to
     * it.
     */
    public static ItemSalesOrderLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemSalesOrderLabelBinding) ViewDataBinding.inflateInternal(inflater, 2131559331, parent, attachToParent, null);
    }
}
