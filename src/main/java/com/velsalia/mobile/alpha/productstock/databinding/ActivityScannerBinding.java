/*
 * Declares the scanner screen's binding. It holds final fields for the cancel and flash buttons,
 * the barcode view, the picking text field and the toolbar, plus a ProductScannerViewModel
 * variable whose setter the implementing binding supplies. Static bind and inflate entry points
 * both resolve one layout id.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.databinding.internal.c_2;

import app.dispatch11.ProductScannerViewModel;

public abstract class ActivityScannerBinding extends ViewDataBinding {
    public final AppCompatTextView cancelButton;

    public final AppCompatTextView flashButton;

    public final DecoratedBarcodeView pickScannerView;

    public final AppCompatEditText pmsPicking;

    public ProductScannerViewModel mViewModel;

    public final AppBarBasic toolbars;

    public static final int dataBindingId;

    static {
        dataBindingId = 0;
    }

    public ActivityScannerBinding(Object bindingComponent, View root
        , AppCompatTextView cancelButton
        , AppCompatTextView flashButton
        , DecoratedBarcodeView pickScannerView
        , AppCompatEditText pmsPicking
        , AppBarBasic toolbars
    ) {
        // The third argument reserves seven observable slots, matching slots 0 to 6 in the
        // implementing binding's onFieldChange.
        super(bindingComponent, root, 7);
        this.cancelButton = cancelButton;
        this.flashButton = flashButton;
        this.pickScannerView = pickScannerView;
        // Both fields hold the same DecoratedBarcodeView, so either name reaches the one view.
        this.containerScanner = pickScannerView;
        this.pmsPicking = pmsPicking;
        this.toolbars = toolbars;
    }

    public static ActivityScannerBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityScannerBinding) ViewDataBinding.bind(null, view, 2131558624);
    }

    public static ActivityScannerBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c_2.a;
        // This passes no parent and false for attachToRoot, so the root comes back detached and
        // the caller must add it to a view hierarchy.
        return (ActivityScannerBinding) ViewDataBinding.inflateInternal(inflater, 2131558624, null, false, null);
    }

    public ProductScannerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProductScannerViewModel viewModel);

    /** The scanner view under the name that the scanner's start callback uses. */
    public final DecoratedBarcodeView containerScanner;
}
