/*
 * Declares the binding type for a row holding a ListOneLine and the BranchSelectionModel read when
 * binding, with no observed fields. bind() passes the view and layout id to ViewDataBinding.bind
 * and casts the result.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import app.databinding.internal.c_2;

public abstract class ItemBranchSelectionBinding extends ViewDataBinding {
    public BranchSelectionModel branchModel;
    public final ListOneLine branchItem;

    /**
     * The binding component comes last here, unlike in the ViewDataBinding constructor it is
     * forwarded to.
     */
    public ItemBranchSelectionBinding(View _root, ListOneLine branchItem, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.branchItem = branchItem;
    }

    public static ItemBranchSelectionBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBranchSelectionBinding) ViewDataBinding.bind(null, view, 2131559094);
    }
}
