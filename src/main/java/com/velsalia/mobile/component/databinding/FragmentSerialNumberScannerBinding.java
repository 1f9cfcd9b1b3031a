/*
 * Declares the view holder for the serial-number scanner layout. The constructor stores each view
 * passed in as a public final field, and a concrete subclass supplies setViewModel. bind reaches
 * an already inflated view through ViewDataBinding.bind and this layout's id, after first reading
 * the shared mapper. unitDropdown and serialInput can each also be reached under a second name,
 * selectDate and getEtExtScan.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldQuantity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import bindingsupport.MapperHolder;

import app.serialnumber3.SerialNumberViewModel;

public abstract class FragmentSerialNumberScannerBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatTextView errorText;
    public final InputFieldQuantity quantityInput;
    public final AppBarBasic appBar;
    public final DecoratedBarcodeView barcodeView;
    public final AppCompatTextView hintText;
    public final AppCompatTextView labelText;
    public final ConstraintLayout quantityContainer;
    /**
     * Read by getViewModel; it stays null until a subclass assigns it.
     */
    public SerialNumberViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText serialInput;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final DropSelectBasic unitDropdown;
    public final View overlayView;
    public final AppCompatTextView warningText;
    /** The scanned count's bar: a tap submits the list. */
    public final View floatingCartContainer;
    /** The tap area over the quantity: a tap opens the quantity field. */
    public final View viewKeyboardClick;

    public FragmentSerialNumberScannerBinding(Object obj, View view, AppCompatTextView errorText, AppCompatTextView subtitleText, ConstraintLayout rootLayout, DecoratedBarcodeView barcodeView, View overlayView, AppCompatEditText serialInput, ConstraintLayout quantityContainer, InputFieldQuantity quantityInput, AppCompatTextView labelText, AppCompatTextView warningText, DropSelectBasic unitDropdown, AppBarBasic appBar, AppCompatTextView hintText, AppCompatTextView statusText, AppCompatTextView titleText, View view2, View floatingCartContainer, View viewKeyboardClick) {
        // The third argument tells ViewDataBinding how many observable slots to allocate for this
        // layout, here 17.
        super(obj, view, 17);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.barcodeView = barcodeView;
        this.overlayView = overlayView;
        this.serialInput = serialInput;
        this.quantityContainer = quantityContainer;
        this.quantityInput = quantityInput;
        this.labelText = labelText;
        this.warningText = warningText;
        this.unitDropdown = unitDropdown;
        this.appBar = appBar;
        this.hintText = hintText;
        this.statusText = statusText;
        this.errorText = errorText;
        // The parameter view2 becomes the divider field.
        this.divider = view2;
        this.floatingCartContainer = floatingCartContainer;
        this.viewKeyboardClick = viewKeyboardClick;
        // selectDate gets the same reference as unitDropdown, so both fields point to one view.
        this.selectDate = unitDropdown;
    }

    public static FragmentSerialNumberScannerBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // The layout id selects which binding class the mapper builds for the view; the cast
        // assumes it is this class or a subclass.
        return (FragmentSerialNumberScannerBinding) ViewDataBinding.bind(null, view, 2131558928);
    }

    public abstract void setViewModel(SerialNumberViewModel serialNumberViewModel);

    public SerialNumberViewModel getViewModel() {
      // Returns whatever model was last stored, with no check that one was set.
      return mViewModel;
    }

    /** The date selector under its other name: unitDropdown shows the formatted date. */
    public final DropSelectBasic selectDate;

    /** The serial input under the name that the scanner actions focus for the external scanner. */
    public AppCompatEditText getEtExtScan() {
        return serialInput;
    }
}
