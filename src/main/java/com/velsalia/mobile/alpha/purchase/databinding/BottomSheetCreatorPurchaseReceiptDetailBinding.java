/*
 * Declares the payment receipt detail bottom sheet's header and two text views, plus its
 * PaymentDetailViewModel variable, and leaves setViewModel to a subclass. The constructor reserves
 * one local field slot for an observed value. bind returns the binding found for this layout's id.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.paymentdetail.PaymentDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.DataBindingUtil;

public abstract class BottomSheetCreatorPurchaseReceiptDetailBinding extends ViewDataBinding {
    public PaymentDetailViewModel viewModel;

    public final HeaderBasic header;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public BottomSheetCreatorPurchaseReceiptDetailBinding(Object _bindingComponent, View _root, HeaderBasic header, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // 1 reserves a single local field slot for a subclass to register an observed value in.
        super(_bindingComponent, _root, 1);

        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the public viewModel field, which setViewModel in a subclass writes.
     */
    public PaymentDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PaymentDetailViewModel viewModel);

    public static BottomSheetCreatorPurchaseReceiptDetailBinding bind(View v) {
        // Reading the mapper makes sure the data binding utilities are initialized.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // Looks up the binding through the mapper, with no binding component, and casts it to this
        // type.
        return (BottomSheetCreatorPurchaseReceiptDetailBinding) ViewDataBinding.bind(null, v, 2131558699);
    }
}
