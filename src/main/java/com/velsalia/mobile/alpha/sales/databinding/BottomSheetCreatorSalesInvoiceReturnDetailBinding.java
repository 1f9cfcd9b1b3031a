/*
 * Declares the binding for the sales invoice return creator bottom sheet. It holds a header and
 * text views for creator, create date, last updater and last update date, with a DetailViewModel
 * as its single variable.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.DataBindingUtil;

import app.sales.invoicereturn.DetailViewModel;

public abstract class BottomSheetCreatorSalesInvoiceReturnDetailBinding extends ViewDataBinding {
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
     * Holds the current view model; getViewModel returns it, and subclasses store it through the
     * abstract setViewModel.
     */
    public DetailViewModel viewModel;

    public BottomSheetCreatorSalesInvoiceReturnDetailBinding(Object _bindingComponent, View _root, HeaderBasic header,
                                                                AppCompatTextView creatorNameView, AppCompatTextView createDateView, AppCompatTextView lastUpdaterView,
                                                                AppCompatTextView lastUpdateDateView) {
        // Three observable slots are reserved for subclasses to register LiveData in.
        super(_bindingComponent, _root, 3);
        this.header = header;
        this.creatorNameView = creatorNameView;
        this.createDateView = createDateView;
        this.lastUpdaterView = lastUpdaterView;
        this.lastUpdateDateView = lastUpdateDateView;
    }

    @NonNull
    public static BottomSheetCreatorSalesInvoiceReturnDetailBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Binds an inflated view by passing it and the fixed id to ViewDataBinding.bind and
        // casting the result to this type.
        return (BottomSheetCreatorSalesInvoiceReturnDetailBinding)ViewDataBinding.bind(null, view, 2131558702);
    }

    public DetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations decide how the model is stored and when the views are rebound.
     */
    public abstract void setViewModel(DetailViewModel viewModel);
}
