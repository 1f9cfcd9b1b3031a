/*
 * Abstract binding for a scanner screen with a title text, a subtitle text, a barcode view, an
 * input field and an app bar, plus a ScannerViewModel variable. The constructor reserves seven
 * observed-field slots for the LiveData registrations the subclass makes. The abstract
 * setViewModel leaves storing the model and triggering a rebind to that subclass. bind and inflate
 * share one integer, so both paths reach the same binding type.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import scanner.callbacks.ScannerViewModel;

import bindingsupport.MapperHolder;

public abstract class ActivityScannerComponentBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final DecoratedBarcodeView barcodeView;

    public final AppCompatEditText inputField;

    public final AppBarBasic appBar;

    /**
     * getViewModel returns this field, and the subclass reads it when it evaluates bindings; it
     * stays null until a model is set.
     */
    public ScannerViewModel mViewModel;

    public static final int defaultId = 0;

    public ActivityScannerComponentBinding(Object n, View view, AppCompatTextView titleText, AppCompatTextView subtitleText, DecoratedBarcodeView barcodeView, AppCompatEditText inputField, AppBarBasic appBar) {
        // Seven slots, one for each LiveData that the subclass registers under indices 0 to 6.
        super(n, view, 7);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.barcodeView = barcodeView;
        // Both fields hold the same view object, so either name reaches the same scanner view.
        this.containerScanner = barcodeView;
        this.inputField = inputField;
        this.appBar = appBar;
    }

    public static ActivityScannerComponentBinding bind(View view) {
        // Loads the shared binder mapper.
        DataBinderMapperImpl sharedMapper = MapperHolder.mapper;
        return (ActivityScannerComponentBinding) ViewDataBinding.bind(null, view, 2131558625);
    }

    public static ActivityScannerComponentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl sharedMapper = MapperHolder.mapper;
        // No parent and no attach, so the caller adds the root to its container.
        return (ActivityScannerComponentBinding) ViewDataBinding.inflateInternal(inflater, 2131558625, null, false, null);
    }

    public abstract void setViewModel(ScannerViewModel viewModel);

    public ScannerViewModel getViewModel() {
      return mViewModel;
    }

    /** The scanner view under the name that the scanner's action callback uses. */
    public final DecoratedBarcodeView containerScanner;
}
