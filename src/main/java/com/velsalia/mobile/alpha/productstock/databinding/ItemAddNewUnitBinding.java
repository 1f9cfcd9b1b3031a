/*
 * Abstract data-binding holder for a unit row. It keeps the row and text views that a concrete
 * subclass passes in. It exposes model, unitCode and unitName as plain public fields that callers
 * set directly. bind wraps a view that is already inflated rather than inflating a new one.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.productunit.ProductUnitModel2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

import com.velsalia.mobile.component.ListOneLineContentArrow;

public abstract class ItemAddNewUnitBinding extends ViewDataBinding {
    public ProductUnitModel2 model;
    public String unitCode;
    public String unitName;
    public final ListOneLineContentArrow unitRow;
    public final AppCompatTextView unitText;

    public ItemAddNewUnitBinding(Object obj, View view, ListOneLineContentArrow unitRow, AppCompatTextView unitText) {
        // The 0 tells ViewDataBinding that this binding observes no fields of its variables.
        super(obj, view, 0);
        this.unitRow = unitRow;
        this.unitText = unitText;
    }

    public static ItemAddNewUnitBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The layout id tells the mapper which binding class to build, and the cast assumes that
        // class is this one.
        return (ItemAddNewUnitBinding) ViewDataBinding.bind(null, view, 2131559066);
    }
}
