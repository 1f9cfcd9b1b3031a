/*
 * Declares the typed view handles for the barcode scanner screen and a ProductStockViewModel slot,
 * and leaves setViewModel to the generated subclass. Instances come from bind, which wraps an
 * existing view tree, or from inflate, which builds a new detached tree; both cast the library's
 * result to this type using the same fixed id. The constructor only stores the views it is given,
 * so the caller decides which view ends up in which field.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.productsearch.adapter.ProductStockViewModel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityBarcodeScannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppBarBasic appBar;
    public final DecoratedBarcodeView barcodeView;
    public final AppCompatTextView countText;
    public final AppCompatEditText inputField;
    public final AppCompatTextView statusText;
    public ProductStockViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityBarcodeScannerBinding(Object dataBindingComponent, View root, AppCompatTextView statusText, AppCompatTextView countText, DecoratedBarcodeView barcodeView, AppCompatEditText inputField, AppBarBasic appBar) {
        // The 7 is the number of observed local fields the subclass may register, with ids 0 to 6.
        super(dataBindingComponent, root, 7);
        this.statusText = statusText;
        this.countText = countText;
        this.barcodeView = barcodeView;
        this.inputField = inputField;
        this.appBar = appBar;
    }

    public static ActivityBarcodeScannerBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityBarcodeScannerBinding) ViewDataBinding.bind(null, view, 2131558437);
    }

    public static ActivityBarcodeScannerBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Passes a null parent with attachToParent false, so the caller must add the returned root
        // to a hierarchy itself.
        return (ActivityBarcodeScannerBinding) ViewDataBinding.inflateInternal(inflater, 2131558437, null, false, null);
    }

    protected ProductStockViewModel mViewModel;

    public ProductStockViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProductStockViewModel vm);

}
