/*
 * Abstract binding for one invoice row in the purchase-return invoice list, exposing a date view,
 * a bill number view and the PurchaseReturnInvoiceListUi they show. bind and the two inflate
 * methods get the concrete subclass for item_purchase_return_invoice_list from ViewDataBinding.
 * setInvoice is left to that subclass, and getInvoice returns mInvoice as stored.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.R;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemPurchaseReturnInvoiceListBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final AppCompatTextView billNumberView;

    public final AppCompatTextView dateView;

    /**
     * Null until setInvoice runs; the subclass reads it during binding.
     */
    public PurchaseReturnInvoiceListUi mInvoice;

    public ItemPurchaseReturnInvoiceListBinding(Object _bindingComponent, View _root, AppCompatTextView dateView, AppCompatTextView billNumberView) {
        // The 0 means no local observable fields, so the row refreshes only when setInvoice is
        // called.
        super(_bindingComponent, _root, 0);
        this.dateView = dateView;
        this.billNumberView = billNumberView;
    }

    /**
     * Implementations must store the invoice in mInvoice, because getInvoice reads only that
     * field.
     */
    public abstract void setInvoice(PurchaseReturnInvoiceListUi invoice);

    public PurchaseReturnInvoiceListUi getInvoice() {
        return mInvoice;
    }

    public static ItemPurchaseReturnInvoiceListBinding bind(View view) {
        // Reading the mapper makes sure it is initialised before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The view must come from item_purchase_return_invoice_list for the cast to this type to
        // hold.
        return (ItemPurchaseReturnInvoiceListBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_return_invoice_list);
    }

    static {
        DEFAULT_INDEX = 0;
    }

    public static ItemPurchaseReturnInvoiceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (ItemPurchaseReturnInvoiceListBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchasereturn.R.layout.item_purchase_return_invoice_list, root, attachToRoot, null);
    }

    public static ItemPurchaseReturnInvoiceListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no parent layout parameters.
        return (ItemPurchaseReturnInvoiceListBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchasereturn.R.layout.item_purchase_return_invoice_list, null, false, null);
    }
}
