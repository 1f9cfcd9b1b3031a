/*
 * Abstract data binding for a serial number entry screen, with an app bar, input fields for the
 * serial and a quantity, a list with summary and empty texts, two drop-selects and several
 * buttons. The concrete binding receives a SerialNumberViewModel2 through setViewModel, and bind
 * attaches an inflated view to the binding generated for its layout. Every view field is final and
 * fixed by the constructor, while the view model field can change later.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;

import app.serialnumber.SerialNumberViewModel2;

import app.databinding.internal.DataBindingUtil;

public abstract class FragmentSerialNumberBinding extends ViewDataBinding {
  /**
   * Starts null; getViewModel returns it as it stands.
   */
  public SerialNumberViewModel2 mViewModel;

  public final AppBarWithOneButton appBar;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  public final InputFieldBasicNewUi serialInput;

  public final InputFieldQuantityNewUi quantityInput;

  public final AppCompatTextView summaryText;

  public final RecyclerView recyclerView;

  public final DropSelectBasicNewUi dropSelect;

  public final AppCompatTextView emptyText;

  // The serial number screen's add, done, scan and select buttons and its date dropdown.
  public final AppCompatButton buttonSaveAddNumber;

  public final AppCompatButton buttonDoneNumber;

  public final AppCompatButton buttonScanBarcode;

  public final AppCompatButton buttonSelectNumber;

  public final DropSelectBasicNewUi dropDownDate;

  /**
   * Takes sixteen view references in the order the fields are declared and stores them without
   * null checks. Six parameters share the AppCompatButton type, so swapped arguments would still
   * compile.
   */
  public FragmentSerialNumberBinding(Object _bindingComponent, View _root,
      AppBarWithOneButton appBar, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      InputFieldBasicNewUi serialInput, InputFieldQuantityNewUi quantityInput,
      AppCompatTextView summaryText, RecyclerView recyclerView, DropSelectBasicNewUi dropSelect,
      AppCompatTextView emptyText, AppCompatButton buttonSaveAddNumber,
      AppCompatButton buttonDoneNumber, AppCompatButton buttonScanBarcode,
      AppCompatButton buttonSelectNumber, DropSelectBasicNewUi dropDownDate) {
    // Declares nine observable local fields for the implementation to track.
    super(_bindingComponent, _root, 9);
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.serialInput = serialInput;
    this.quantityInput = quantityInput;
    this.summaryText = summaryText;
    this.recyclerView = recyclerView;
    this.dropSelect = dropSelect;
    this.emptyText = emptyText;
    this.buttonSaveAddNumber = buttonSaveAddNumber;
    this.buttonDoneNumber = buttonDoneNumber;
    this.buttonScanBarcode = buttonScanBarcode;
    this.buttonSelectNumber = buttonSelectNumber;
    this.dropDownDate = dropDownDate;
  }

  public static FragmentSerialNumberBinding bind(View view) {
    // reading the shared mapper makes sure it is set up before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // Passes no binding component; the cast relies on the layout id mapping to an implementation
    // of this class and throws ClassCastException otherwise.
    return (FragmentSerialNumberBinding) ViewDataBinding.bind(null, view, 2131558927);
  }

  /**
   * Left abstract so the concrete binding decides how a new view model is stored and applied.
   */
  public abstract void setViewModel(SerialNumberViewModel2 viewModel);

  public SerialNumberViewModel2 getViewModel() {
    return mViewModel;
  }
}
