/*
 * Holds typed references to the open-balance bottom sheet's save button, close header and amount,
 * price and combination inputs, all set once through the constructor, plus the current
 * OpenBalanceViewModel. The static bind method turns an already inflated view into an instance
 * through ViewDataBinding.bind and casts the result to this type. Assigning the view model is left
 * abstract for a concrete binding.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.input.OpenBalanceViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;

import app.databinding.internal.BindingMapperHolder;

public abstract class BottomSheetInputOpenBalanceBinding extends ViewDataBinding {
  public final AppCompatButton saveButton;

  public final HeaderNudeButton closeButton;

  public final InputFieldBasicNewUi amountInput;

  public final InputFieldPriceVerticalNewUi priceInput;

  public final InputFieldCombinationNewUi combinationInput;

  public OpenBalanceViewModel viewModel;

  public BottomSheetInputOpenBalanceBinding(Object _bindingComponent, View _root,
      AppCompatButton saveButton, HeaderNudeButton closeButton, InputFieldBasicNewUi amountInput,
      InputFieldPriceVerticalNewUi priceInput, InputFieldCombinationNewUi combinationInput) {
    // The 8 is the number of local observable field ids this binding tracks.
    super(_bindingComponent, _root, 8);
    this.saveButton = saveButton;
    this.closeButton = closeButton;
    this.amountInput = amountInput;
    this.priceInput = priceInput;
    this.combinationInput = combinationInput;
  }

  protected OpenBalanceViewModel mViewModel;

  /**
   * Returns the public viewModel field, which is null until one is assigned.
   */
  public OpenBalanceViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(OpenBalanceViewModel viewModel);

  /**
   * Binds with no binding component and a fixed integer argument, casting the returned binding to
   * this type.
   */
  public static BottomSheetInputOpenBalanceBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    return (BottomSheetInputOpenBalanceBinding) ViewDataBinding.bind(null, view, 2131558747);
  }
}
