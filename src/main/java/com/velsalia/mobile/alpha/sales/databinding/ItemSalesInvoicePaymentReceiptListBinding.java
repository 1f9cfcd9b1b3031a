/*
 * Declares an abstract binding that carries an AlraRioInvoiceDomain and a ListTwoLineWithIcon row.
 * It has a bind entry point but no inflate method, so callers bind it to a view that is already
 * inflated.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ListTwoLineWithIcon;

import alrario.AlraRioInvoiceDomain;

/**
 * Holds a AlraRioInvoiceDomain and its row. It declares no LOCAL_FIELD_COUNT and no setter.
 */
public abstract class ItemSalesInvoicePaymentReceiptListBinding extends ViewDataBinding {

    public AlraRioInvoiceDomain alraRioInvoice;
    public final ListTwoLineWithIcon receiptRow;

    public ItemSalesInvoicePaymentReceiptListBinding(Object bindingComponent, View root, ListTwoLineWithIcon receiptRow) {
        // Passes 0 as the local field count, so nothing inside the domain object is observed.
        super(bindingComponent, root, 0);
        this.receiptRow = receiptRow;
    }

    public static ItemSalesInvoicePaymentReceiptListBinding bind(View view) {
        // Reference the shared mapper before binding.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // The cast throws ClassCastException if the view's layout maps to another binding class.
        return (ItemSalesInvoicePaymentReceiptListBinding)ViewDataBinding.bind(null, view, 2131559316);
    }
}
