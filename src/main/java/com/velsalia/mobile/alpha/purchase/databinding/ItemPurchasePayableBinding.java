/*
 * Base binding for a payable row, made of a checkbox row and its root ConstraintLayout, with
 * static helpers that bind an existing item_purchase_payable view or inflate that layout. It
 * declares no model variable, so it only hands the two views to callers.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;

import app.databinding.internal.c_2;

public abstract class ItemPurchasePayableBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ListTwoLineWithCheckedBox checkBoxRow;
    public final ConstraintLayout rootLayout;

    /**
     * The caller supplies both views, which are kept in final fields. Zero local fields are
     * registered with ViewDataBinding.
     */
    public ItemPurchasePayableBinding(Object bindingComponent, View view, ListTwoLineWithCheckedBox listTwoLineWithCheckedBox, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.checkBoxRow = listTwoLineWithCheckedBox;
        this.rootLayout = constraintLayout;
    }

    /**
     * Attaches to a view already inflated from item_purchase_payable and casts the result to this
     * binding type.
     */
    public static ItemPurchasePayableBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is not used here.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPurchasePayableBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_payable);
    }

    /**
     * Inflates item_purchase_payable into parent and adds it there only when attachToParent is
     * true.
     */
    public static ItemPurchasePayableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemPurchasePayableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_payable, parent, attachToParent, null);
    }
}
