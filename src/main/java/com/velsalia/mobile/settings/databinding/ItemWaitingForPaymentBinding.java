/*
 * Holds the two-line list item of the waiting-for-payment row and the PendingInvoiceModel it
 * shows. The binding is created through bind() on an existing view or inflate() on the row layout.
 * The Impl subclass implements setPendingInvoiceModel(), which stores the invoice and schedules a
 * rebind, and getPendingInvoiceModel() returns what that setter stored.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.billing.model.PendingInvoiceModel;
import com.velsalia.mobile.settings.R;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemWaitingForPaymentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ListTwoLineSingleExtra listItem;
    /**
     * Public, but writing it directly sets no dirty bit, so that write alone does not refresh the
     * row.
     */
    public PendingInvoiceModel pendingInvoiceModel;

    public ItemWaitingForPaymentBinding(Object obj, View view, ListTwoLineSingleExtra listTwoLineSingleExtra) {
        super(obj, view, 0);
        this.listItem = listTwoLineSingleExtra;
    }

    public static ItemWaitingForPaymentBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemWaitingForPaymentBinding) ViewDataBinding.bind(null, view, R.layout.item_waiting_for_payment);
    }

    /**
     * The Impl stores the invoice and sets bit 0. setVariable() with id 101 also lands here.
     */
    protected PendingInvoiceModel mPendingInvoiceModel;

    public PendingInvoiceModel getPendingInvoiceModel() {
        return pendingInvoiceModel;
    }

    public abstract void setPendingInvoiceModel(PendingInvoiceModel pendingInvoiceModel);

    public static ItemWaitingForPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemWaitingForPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_waiting_for_payment, root, attachToRoot, null);
    }
}
