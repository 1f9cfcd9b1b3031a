/*
 * Declares the binding for the receipt creator bottom sheet. It holds a header, text views for the
 * creator's name and the creation date, and the SalesReceiptViewModel those texts are read from.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.DataBindingUtil;

import app.sales.dispatch.SalesReceiptViewModel;

public abstract class BottomSheetCreatorPaymentReceiptDetailBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBasic header;

    @NonNull
    public final AppCompatTextView createdDateView;

    @NonNull
    public final AppCompatTextView creatorNameView;

    /**
     * Set by the subclass's setViewModel and returned by getViewModel.
     */
    public SalesReceiptViewModel viewModel;

    public BottomSheetCreatorPaymentReceiptDetailBinding(Object _bindingComponent, View _root, HeaderBasic header, AppCompatTextView creatorNameView,
                                                            AppCompatTextView createdDateView) {
        // Reserves one observable slot, which the subclass uses to watch the view model's
        // receiptDetail LiveData.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.creatorNameView = creatorNameView;
        this.createdDateView = createdDateView;
    }

    @NonNull
    public static BottomSheetCreatorPaymentReceiptDetailBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (BottomSheetCreatorPaymentReceiptDetailBinding)ViewDataBinding.bind(null, view, 2131558698);
    }

    protected SalesReceiptViewModel mViewModel;

    public SalesReceiptViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(SalesReceiptViewModel viewModel);
}
