/*
 * Base binding for one owing row of the purchase list. It holds the row view, the
 * PurchaseOwingModel that the row shows, and static helpers that either bind a view already built
 * from item_purchase_owing or inflate that layout. The subclass implements the abstract setter,
 * which stores the model and schedules a rebind through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel;

import app.databinding.internal.c_2;

public abstract class ItemPurchaseOwingBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public final ListTwoLineWithIcon owingRow;

    public PurchaseOwingModel owingModel;

    /**
     * Passes zero local fields to ViewDataBinding, so nothing inside the row is observed. The row
     * view comes from the binding array that the caller resolved.
     */
    public ItemPurchaseOwingBinding(Object bindingComponent, View view, ListTwoLineWithIcon listTwoLineWithIcon) {
        super(bindingComponent, view, 0);
        this.owingRow = listTwoLineWithIcon;
    }

    protected PurchaseOwingModel mPurchaseOwingModel;

    public PurchaseOwingModel getPurchaseOwingModel() {
        return mPurchaseOwingModel;
    }

    public abstract void setPurchaseOwingModel(PurchaseOwingModel purchaseOwingModel);

    /**
     * Attaches to a view that already has the item_purchase_owing layout, and casts the result to
     * this binding type.
     */
    public static ItemPurchaseOwingBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is not used here.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPurchaseOwingBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_owing);
    }

    /**
     * Inflates item_purchase_owing into parent and adds it there only when attachToParent is true.
     */
    public static ItemPurchaseOwingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemPurchaseOwingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_owing, parent, attachToParent, null);
    }
}
