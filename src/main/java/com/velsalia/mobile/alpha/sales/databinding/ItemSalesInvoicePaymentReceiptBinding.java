/*
 * Declares the abstract binding for a payment receipt row. It keeps the DetailInvoice to display
 * and the ListTwoLineWithIcon row, and offers bind and inflate entry points that let
 * ViewDataBinding create the concrete binding for its layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.DetailInvoice;

public abstract class ItemSalesInvoicePaymentReceiptBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public DetailInvoice detailInvoice;
    public final ListTwoLineWithIcon receiptRow;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSalesInvoicePaymentReceiptBinding(Object bindingComponent, View root, ListTwoLineWithIcon receiptRow) {
        // Passes 0 as the local field count, so no field inside the detail is observed.
        super(bindingComponent, root, 0);
        this.receiptRow = receiptRow;
    }

    public static ItemSalesInvoicePaymentReceiptBinding bind(View view) {
        // Reference the shared mapper before binding.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // A view bound to another binding class makes this cast throw ClassCastException.
        return (ItemSalesInvoicePaymentReceiptBinding)ViewDataBinding.bind(null, view, 2131559315);
    }

    public static ItemSalesInvoicePaymentReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches to parent only when attachToParent is true, and passes no binding component.
        return (ItemSalesInvoicePaymentReceiptBinding) ViewDataBinding.inflateInternal(inflater, 2131559315, parent, attachToParent, null);
    }
}
