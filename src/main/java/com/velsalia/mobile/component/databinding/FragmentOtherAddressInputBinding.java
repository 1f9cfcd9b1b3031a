/*
 * Abstract data binding for an address input form with an app bar, a save button, a check box and
 * five input fields. It is driven by a view model that the implementation receives through
 * setViewModel, and bind attaches an inflated view to the binding generated for its layout.
 */
package com.velsalia.mobile.component.databinding;

import app.address.input.OtherAddressInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;

import app.databinding.internal.DataBindingUtil;

public abstract class FragmentOtherAddressInputBinding extends ViewDataBinding {
  public OtherAddressInputViewModel mViewModel;

  public final AppBarBasic appBar;

  public final AppCompatButton buttonSaveInput;

  public final AppCompatCheckBox checkBox;

  public final InputFieldBasicNewUi inputField1;

  public final InputFieldBasicNewUi inputField2;

  public final InputFieldBasicNewUi inputField3;

  public final InputFieldBasicNewUi inputField4;

  public final InputFieldBasicNewUi inputField5;

  public FragmentOtherAddressInputBinding(Object _bindingComponent, View _root,
      AppBarBasic appBar, AppCompatButton buttonSaveInput,
      AppCompatCheckBox checkBox, InputFieldBasicNewUi inputField1, InputFieldBasicNewUi inputField2,
      InputFieldBasicNewUi inputField3, InputFieldBasicNewUi inputField4,
      InputFieldBasicNewUi inputField5) {
    // Declares eight observable local fields for the implementation to track.
    super(_bindingComponent, _root, 8);
    this.appBar = appBar;
    this.buttonSaveInput = buttonSaveInput;
    this.checkBox = checkBox;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
  }

  public static FragmentOtherAddressInputBinding bind(View view) {
    // reading the shared mapper makes sure it is set up before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // Passes no binding component; the cast relies on the id resolving to a subclass of this type.
    return (FragmentOtherAddressInputBinding) ViewDataBinding.bind(null, view, 2131558901);
  }

  /**
   * Left to the concrete binding; getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(OtherAddressInputViewModel viewModel);

  /**
   * Returns mViewModel as stored, which is null before anything assigns it.
   */
  public OtherAddressInputViewModel getViewModel() {
    return mViewModel;
  }
}
