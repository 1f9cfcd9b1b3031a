/*
 * Declares the two text views of an invoice list row, the transaction date and the invoice number,
 * and the SalesReturnInvoiceListModel they show. The concrete subclass implements
 * setInvoiceListModel, which stores the model and schedules a rebind; writing the public field
 * directly skips that step. bind wraps an existing view, while the inflate overloads create one
 * from item_sales_return_invoice_list, optionally under a parent.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSalesReturnInvoiceListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatTextView transDateTextView;

    public final AppCompatTextView invoiceNumberTextView;

    public SalesReturnInvoiceListModel invoiceListModel;

    /**
     * Passes 0 observable fields to the base class, so the row refreshes only through explicit
     * setter calls.
     */
    public ItemSalesReturnInvoiceListBinding(Object _bindingCompoenent, View _root, AppCompatTextView transDateTextView, AppCompatTextView invoiceNumberTextView) {
        super(_bindingCompoenent, _root, 0);
        this.transDateTextView = transDateTextView;
        this.invoiceNumberTextView = invoiceNumberTextView;
    }

    protected SalesReturnInvoiceListModel mInvoiceListModel;

    /**
     * Returns the public invoiceListModel field that the setter writes.
     */
    public SalesReturnInvoiceListModel getInvoiceListModel() {
        return invoiceListModel;
    }

    public abstract void setInvoiceListModel(SalesReturnInvoiceListModel invoiceListModel);

    public static ItemSalesReturnInvoiceListBinding bind(View v) {
        // Reading the mapper makes sure its holder is initialized before binding.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemSalesReturnInvoiceListBinding) ViewDataBinding.bind(null, v, R.layout.item_sales_return_invoice_list);
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ItemSalesReturnInvoiceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemSalesReturnInvoiceListBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.salesreturn.R.layout.item_sales_return_invoice_list, root, attachToRoot, null);
    }

    public static ItemSalesReturnInvoiceListBinding inflate(LayoutInflater inflater) {
        return (ItemSalesReturnInvoiceListBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.salesreturn.R.layout.item_sales_return_invoice_list, null, false, null);
    }
}
