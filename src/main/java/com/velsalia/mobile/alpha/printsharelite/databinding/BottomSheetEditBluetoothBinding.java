/*
 * Abstract binding for the Bluetooth edit bottom sheet. It holds the six views exposed as fields
 * and the PrinterEditViewModel variable, while a subclass supplies setViewModel and the actual
 * binding logic. bind resolves an already-inflated view through the shared data binding mapper.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import app.printer2.PrinterEditViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.printsharelite.R;

import app.databinding.internal.DataBindingUtil;

public abstract class BottomSheetEditBluetoothBinding extends ViewDataBinding {
  /**
   * Public and meant to be written by the subclass's setViewModel. getViewModel only reads it
   * back.
   */
  public PrinterEditViewModel mViewModel;

  public final AppCompatButton buttonSaveEditBluetooth;

  public final AppCompatImageView headerButtonClose;

  public final AppCompatEditText inputEditText;

  public final AppCompatRadioButton firstRadio;

  public final AppCompatRadioButton secondRadio;

  public final AppCompatTextView titleText;

  public BottomSheetEditBluetoothBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonSaveEditBluetooth, AppCompatImageView headerButtonClose, AppCompatTextView titleText,
      AppCompatEditText inputEditText, AppCompatRadioButton firstRadio,
      AppCompatRadioButton secondRadio) {
    // The 3 goes to ViewDataBinding as the number of observable local fields the subclass may
    // register.
    super(_bindingComponent, _root, 3);
    this.buttonSaveEditBluetooth = buttonSaveEditBluetooth;
    this.headerButtonClose = headerButtonClose;
    this.titleText = titleText;
    this.inputEditText = inputEditText;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
  }

  public abstract void setViewModel(PrinterEditViewModel viewModel);

  public PrinterEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * ViewDataBinding.bind asks the mapper for this layout id, so the view's tag must name this
   * layout. The cast assumes the mapper returned this binding type.
   */
  public static BottomSheetEditBluetoothBinding bind(View view) {
    // reading the shared mapper makes sure it is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (BottomSheetEditBluetoothBinding)ViewDataBinding.bind(null, view, R.layout.bottom_sheet_edit_bluetooth);
  }
}
