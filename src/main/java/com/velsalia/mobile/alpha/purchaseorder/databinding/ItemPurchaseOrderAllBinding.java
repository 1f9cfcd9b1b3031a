/*
 * Declares the binding for one row of the full purchase order list: a ListTwoLineWithIconNewUi
 * view and the PurchaseOrderListUiModel it shows, with static bind and inflate helpers and setItem
 * implemented by the subclass.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;

import app.databinding.internal.c_2;

public abstract class ItemPurchaseOrderAllBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ListTwoLineWithIconNewUi listItem;
    public PurchaseOrderListUiModel mItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPurchaseOrderAllBinding(Object _bindingComponent, View _root, ListTwoLineWithIconNewUi listItem) {
        // No observed field slots, so the row refreshes only when setItem or invalidateAll is
        // called.
        super(_bindingComponent, _root, 0);
        this.listItem = listItem;
    }
    public PurchaseOrderListUiModel getItem() {
        return mItem;
    }

    public abstract void setItem(PurchaseOrderListUiModel item);

    public static ItemPurchaseOrderAllBinding bind(View view) {
        // Reads the shared data binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPurchaseOrderAllBinding) ViewDataBinding.bind(null, view, 2131559271);
    }

    public static ItemPurchaseOrderAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        // Inflates this row's layout with a null component; attachToParent decides whether the new
        // view is added to parent.
        return (ItemPurchaseOrderAllBinding) ViewDataBinding.inflateInternal(inflater, 2131559271, parent, attachToParent, null);
    }
}
