/*
 * Declares an overview row made of a ListTwoLineWithCheckedBox inside a ConstraintLayout, with no
 * bound variables. bind attaches to an existing row and inflate builds a new one, both finding the
 * binding by layout id with a null binding component.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;

import bindingsupport.MapperHolder;

public abstract class ItemQuotationOverviewBinding extends ViewDataBinding {
    /**
     * Always 0 after class initialization.
     */
    public static final int DEFAULT_INDEX;
    public final ListTwoLineWithCheckedBox item;
    public final ConstraintLayout container;

    static {
        DEFAULT_INDEX = 0;
    }

    public ItemQuotationOverviewBinding(Object bindingComponent, View root, ListTwoLineWithCheckedBox item,
            ConstraintLayout container) {
        // Zero observable slots, so nothing in this row reacts to data changes.
        super(bindingComponent, root, 0);
        this.item = item;
        this.container = container;
    }

    public static ItemQuotationOverviewBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemQuotationOverviewBinding) ViewDataBinding.bind(null, view, 2131559294);
    }

    /**
     * When attachToParent is true, the inflated row is added to parent immediately.
     */
    public static ItemQuotationOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemQuotationOverviewBinding) ViewDataBinding.inflateInternal(inflater, 2131559294, parent, attachToParent, null);
    }
}
