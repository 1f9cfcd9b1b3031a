/*
 * Holds the views of a bottom sheet that shows who created and last updated a purchase return and
 * when, together with the detail view model. A concrete subclass supplies the header and four text
 * fields and implements setViewModel.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.purchasereturn.detail.PurchaseReturnDetailViewModel;

public abstract class BottomSheetPurchaseInvoiceReturnDetailCreatorBinding extends ViewDataBinding {
    public final HeaderBasic header;

    public final AppCompatTextView createdByText;

    public final AppCompatTextView createdDateText;

    public final AppCompatTextView updatedByText;

    public final AppCompatTextView updatedDateText;

    public PurchaseReturnDetailViewModel mViewModel;

    public BottomSheetPurchaseInvoiceReturnDetailCreatorBinding(Object _bindingComponent, View _root,
        HeaderBasic header, AppCompatTextView createdByText, AppCompatTextView createdDateText,
        AppCompatTextView updatedByText, AppCompatTextView updatedDateText) {
        // One local observable field slot is reserved. The implementation uses slot 0 for a
        // LiveData that controls a section's visibility.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.createdByText = createdByText;
        this.createdDateText = createdDateText;
        this.updatedByText = updatedByText;
        this.updatedDateText = updatedDateText;
    }

    public abstract void setViewModel(PurchaseReturnDetailViewModel viewModel);

    public PurchaseReturnDetailViewModel getViewModel() {
        return mViewModel;
    }

    public static BottomSheetPurchaseInvoiceReturnDetailCreatorBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Attaches to an already inflated view by layout id and casts the result to this type.
        return (BottomSheetPurchaseInvoiceReturnDetailCreatorBinding) ViewDataBinding.bind(null, view, 2131558794);
    }
}
