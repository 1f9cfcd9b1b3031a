/*
 * Base binding for one invoice-payment detail row. It holds the two-line row, the
 * DetailInvoicePaymentDetail it displays, and static helpers that bind an existing
 * item_purchase_payment_detail view or inflate that layout. The subclass implements the setter,
 * which stores the detail and schedules a rebind through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.purchase.payment.model.DetailInvoicePaymentDetail;

import app.databinding.internal.c_2;

public abstract class ItemPurchasePaymentDetailBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public final ListTwoLineSingleExtra detailRow;

    /**
     * The subclass writes this field in its setters and reads it in executeBindings.
     */
    public DetailInvoicePaymentDetail paymentDetail;

    /**
     * Zero local fields are registered, so edits made inside the detail are not observed.
     */
    public ItemPurchasePaymentDetailBinding(Object bindingComponent, View view, ListTwoLineSingleExtra listTwoLineSingleExtra) {
        super(bindingComponent, view, 0);
        this.detailRow = listTwoLineSingleExtra;
    }

    protected DetailInvoicePaymentDetail mDetailInvoicePaymentDetail;

    public DetailInvoicePaymentDetail getDetailInvoicePaymentDetail() {
        return mDetailInvoicePaymentDetail;
    }

    public abstract void setDetailInvoicePaymentDetail(DetailInvoicePaymentDetail detailInvoicePaymentDetail);

    /**
     * Attaches to a view already built from item_purchase_payment_detail and casts the result to
     * this binding type.
     */
    public static ItemPurchasePaymentDetailBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is not used here.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPurchasePaymentDetailBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_payment_detail);
    }

    /**
     * Inflates item_purchase_payment_detail into parent and adds it there only when attachToParent
     * is true.
     */
    public static ItemPurchasePaymentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPurchasePaymentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_payment_detail, parent, attachToParent, null);
    }
}
