/*
 * Declares the requisition detail row: a ListTwoLineWithIcon detailView and a public
 * requisitionItem slot that getRequisitionItem returns. bind resolves layout 2131559242 through
 * ViewDataBinding and casts the result. setRequisitionItem is left to the subclass.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.model.ui.RequisitionDetailItem;

public abstract class ItemRalvaVoDetailBinding extends ViewDataBinding {
    public static final int noViewId = 0;
    public RequisitionDetailItem requisitionItem;
    public final ListTwoLineWithIcon detailView;

    public ItemRalvaVoDetailBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon detailView) {
        // Declares zero observable local fields, matching the subclass whose onFieldChange handles
        // none.
        super(_bindingComponent, _root, 0);
        this.detailView = detailView;
    }

    public static ItemRalvaVoDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return ((ItemRalvaVoDetailBinding) ViewDataBinding.bind(null, view, 2131559242));
    }

    protected RequisitionDetailItem mRequisitionItem;

    public RequisitionDetailItem getRequisitionItem() {
        return requisitionItem;
    }

    public abstract void setRequisitionItem(RequisitionDetailItem requisitionItem);
}
