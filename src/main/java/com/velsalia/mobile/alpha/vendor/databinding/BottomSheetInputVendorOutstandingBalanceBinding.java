/*
 * Holds typed references to the views of the bottom sheet for entering a vendor's outstanding
 * balance, together with the VendorInputFormViewModel field and its accessors. A concrete subclass
 * supplies setViewModel and the binding logic, and bind attaches such a binding to a view already
 * inflated from that layout.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import kotlin.jvm.lambda.VendorInputFormViewModel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;

import app.databinding.internal.c_2;

public abstract class BottomSheetInputVendorOutstandingBalanceBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setViewModel, null until one is set; the subclass reads it on
     * each rebind.
     */
    public VendorInputFormViewModel mViewModel;
    public final AppCompatButton saveButton;

    public final HeaderNudeButton cancelButton;

    public final InputFieldBasicNewUi vendorCodeText;

    public final InputFieldPriceVerticalNewUi valueText;

    public final DropSelectBasicNewUi vendorNameDropdown;

    /** Shown while the balance is being saved (the sheet follows the view model's isSaving). */
    public final ProgressBar progressBar;

    /** The save's error message; hidden while there is none. */
    public final AppCompatTextView errorMessageTxv;

    public BottomSheetInputVendorOutstandingBalanceBinding(Object _bindingComponent, View _root
        , AppCompatButton saveButton
        , HeaderNudeButton cancelButton
        , InputFieldBasicNewUi vendorCodeText
        , InputFieldPriceVerticalNewUi valueText
        , DropSelectBasicNewUi vendorNameDropdown
        , ProgressBar progressBar
        , AppCompatTextView errorMessageTxv
    ) {
        // Reserves seven observer slots, which match the slots 0 to 6 the subclass registers.
        super(_bindingComponent, _root, 7);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.vendorCodeText = vendorCodeText;
        this.valueText = valueText;
        this.vendorNameDropdown = vendorNameDropdown;
        this.progressBar = progressBar;
        this.errorMessageTxv = errorMessageTxv;
    }

    /**
     * Passes no binding component and casts the binding registered for the layout to this type.
     */
    public static BottomSheetInputVendorOutstandingBalanceBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetInputVendorOutstandingBalanceBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.vendor.R.layout.bottom_sheet_input_vendor_outstanding_balance);
    }

    public VendorInputFormViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass in this package stores the model, sets its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(VendorInputFormViewModel viewModel);
}
