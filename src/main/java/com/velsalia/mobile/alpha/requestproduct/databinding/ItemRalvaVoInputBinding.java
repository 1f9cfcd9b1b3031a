/*
 * Declares the requisition input row: a ListTwoLineSingleExtra inputView and a public
 * requisitionItem slot that getRequisitionItem returns. bind and inflate resolve layout 2131559243
 * through ViewDataBinding and cast the result to this type. The subclass implements
 * setRequisitionItem to store the item and request a rebind.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;

import app.model.ui.RequisitionDetailItem;

public abstract class ItemRalvaVoInputBinding extends ViewDataBinding {
    public static final int noViewId = 0;
    public RequisitionDetailItem requisitionItem;
    public final ListTwoLineSingleExtra inputView;

    public ItemRalvaVoInputBinding(Object _bindingComponent, View _root, ListTwoLineSingleExtra inputView) {
        // Declares zero observable local fields, consistent with a subclass onFieldChange that
        // tracks none.
        super(_bindingComponent, _root, 0);
        this.inputView = inputView;
    }

    public static ItemRalvaVoInputBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return ((ItemRalvaVoInputBinding) ViewDataBinding.bind(null, view, 2131559243));
    }

    /**
     * attachToParent is passed through unchanged. When it is false the row is not added to parent.
     */
    public static ItemRalvaVoInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemRalvaVoInputBinding) ViewDataBinding.inflateInternal(inflater, 2131559243, parent, attachToParent, null);
    }

    protected RequisitionDetailItem mRequisitionItem;

    public RequisitionDetailItem getRequisitionItem() {
        return requisitionItem;
    }

    public abstract void setRequisitionItem(RequisitionDetailItem requisitionItem);
}
