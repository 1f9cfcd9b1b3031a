/*
 * Declares the binding for the sales invoice creator bottom sheet: a header and text views for
 * creator, create date, last updater and last update date, fed from a SalesInvoiceDetailViewModel.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.DataBindingUtil;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

public abstract class BottomSheetCreatorSalesInvoiceDetailBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBasic header;

    @NonNull
    public final AppCompatTextView createDateView;

    @NonNull
    public final AppCompatTextView creatorNameView;

    @NonNull
    public final AppCompatTextView lastUpdateDateView;

    @NonNull
    public final AppCompatTextView lastUpdaterView;

    /**
     * Written directly by the subclass's setVariable; this class has no setter or getter for it.
     */
    public SalesInvoiceDetailViewModel viewModel;

    public BottomSheetCreatorSalesInvoiceDetailBinding(Object _bindingComponent, View _root, HeaderBasic header,
                                                          AppCompatTextView creatorNameView, AppCompatTextView createDateView, AppCompatTextView lastUpdaterView,
                                                          AppCompatTextView lastUpdateDateView) {
        // Three observable slots, which the subclass fills with the view model's isBusy,
        // invoiceDetail and searchQuery LiveData.
        super(_bindingComponent, _root, 3);
        this.header = header;
        this.creatorNameView = creatorNameView;
        this.createDateView = createDateView;
        this.lastUpdaterView = lastUpdaterView;
        this.lastUpdateDateView = lastUpdateDateView;
    }

    @NonNull
    public static BottomSheetCreatorSalesInvoiceDetailBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Binds an inflated view by passing it and the fixed id to ViewDataBinding.bind and
        // casting the result.
        return (BottomSheetCreatorSalesInvoiceDetailBinding)ViewDataBinding.bind(null, view, 2131558701);
    }
}
