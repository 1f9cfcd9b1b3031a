/*
 * Declares the list-row binding for a used down payment: one ListOneLineContentArrow view and a
 * SalesUsedDownPaymentListModel field, with the model setter left to the Impl subclass. A row can
 * be bound to an existing view through bind() or created through inflate().
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.sales.model.SalesUsedDownPaymentListModel;

public abstract class ItemUsedDownPaymentInvoiceBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public SalesUsedDownPaymentListModel model;


    public final ListOneLineContentArrow listItemView;

    /**
     * No local fields are observed, hence 0. The Impl passes the view mapped into slot 1.
     */
    public ItemUsedDownPaymentInvoiceBinding(Object bindingComponent, View root, ListOneLineContentArrow listOneLineContentArrow) {
        super(bindingComponent, root, 0);
        this.listItemView = listOneLineContentArrow;
    }

    public static ItemUsedDownPaymentInvoiceBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemUsedDownPaymentInvoiceBinding)ViewDataBinding.bind(null, view, R.layout.item_used_down_payment_invoice);
    }
    /** Inflates the row under parent, as its list adapter creates it. */
    public static ItemUsedDownPaymentInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout parameters and the caller adds
        // the returned root itself.
        return (ItemUsedDownPaymentInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_used_down_payment_invoice, parent, attachToParent, null);
    }

    protected SalesUsedDownPaymentListModel mUsedDownPaymentModel;

    /**
     * Returns the field that the Impl setter assigns, which is null until a model is set.
     */
    public SalesUsedDownPaymentListModel getUsedDownPaymentModel() {
        return model;
    }

    public abstract void setUsedDownPaymentModel(SalesUsedDownPaymentListModel usedDownPaymentModel);
}
