/*
 * Declares the binding for a purchase order row grouped by day: a ListTwoLineWithCheckedBoxNewUi
 * view and its PurchaseOrderListByDayUiModel, with setDayItem left to the subclass and bind as the
 * only static entry point.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListByDayUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import app.databinding.internal.c_2;

public abstract class ItemPurchaseOrderListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ListTwoLineWithCheckedBoxNewUi listItem;
    public PurchaseOrderListByDayUiModel mDayItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPurchaseOrderListBinding(Object _bindingComponent, View _root, ListTwoLineWithCheckedBoxNewUi listItem) {
        // No observed field slots, so the row changes only through setDayItem.
        super(_bindingComponent, _root, 0);
        this.listItem = listItem;
    }
    public PurchaseOrderListByDayUiModel getDayItem() {
        return mDayItem;
    }

    public abstract void setDayItem(PurchaseOrderListByDayUiModel dayItem);

    public static ItemPurchaseOrderListBinding bind(View view) {
        // Reads the shared data binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an existing view with a null component and this row's layout id, then casts the
        // result to this type.
        return (ItemPurchaseOrderListBinding) ViewDataBinding.bind(null, view, 2131559273);
    }
}
