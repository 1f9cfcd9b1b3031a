/*
 * Base binding for a payment-history row. It keeps the one-line row view, the
 * PurchasePaymentHistoryModel shown in it, and static helpers that bind an existing
 * item_purchase_payment view or inflate that layout. The subclass implements the setter, which
 * stores the model and schedules a rebind through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchasePaymentHistoryModel;

import app.databinding.internal.c_2;

public abstract class ItemPurchasePaymentBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public final ListOneLineContentArrow paymentRow;

    /**
     * The subclass writes this field in its setters and reads it when it fills the row.
     */
    public PurchasePaymentHistoryModel paymentModel;

    /**
     * No local fields are observed, so model changes reach the view only through the setter or
     * setVariable.
     */
    public ItemPurchasePaymentBinding(Object bindingComponent, View view, ListOneLineContentArrow listOneLineContentArrow) {
        super(bindingComponent, view, 0);
        this.paymentRow = listOneLineContentArrow;
    }

    protected PurchasePaymentHistoryModel mPurchasePaymentHistoryModel;

    public PurchasePaymentHistoryModel getPurchasePaymentHistoryModel() {
        return mPurchasePaymentHistoryModel;
    }

    public abstract void setPurchasePaymentHistoryModel(PurchasePaymentHistoryModel purchasePaymentHistoryModel);

    /**
     * Attaches to a view already built from item_purchase_payment and casts the result to this
     * binding type.
     */
    public static ItemPurchasePaymentBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is not used here.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPurchasePaymentBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_payment);
    }

    /**
     * Inflates item_purchase_payment into root and adds it there only when attachToRoot is true.
     */
    public static ItemPurchasePaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemPurchasePaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_payment, root, attachToRoot, null);
    }
}
