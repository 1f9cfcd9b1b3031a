/*
 * Declares the binding for the shipment input bottom sheet. It holds the enter button, the header
 * close button and the input field, plus the ShipmentViewModel that the generated subclass binds
 * to them. bind wraps an existing view through ViewDataBinding using the
 * bottom_sheet_shipment_input layout id.
 */
package com.velsalia.mobile.alpha.shipment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import shipment.ShipmentViewModel;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasicNewUi;

import app.databinding.internal.DataBindingUtil;

public abstract class BottomSheetShipmentInputBinding extends ViewDataBinding {
  public ShipmentViewModel mViewModel;

  public final AppCompatButton buttonEnter;

  public final HeaderNudeButton headerClose;

  public final InputFieldBasicNewUi inputFieldNewBasic;

  public BottomSheetShipmentInputBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonEnter, HeaderNudeButton headerClose,
      InputFieldBasicNewUi inputFieldNewBasic) {
    // Three observable fields are tracked, matching the subclass's registrations for the input
    // text, the enabled state and the header state.
    super(_bindingComponent, _root, 3);
    this.buttonEnter = buttonEnter;
    this.headerClose = headerClose;
    this.inputFieldNewBasic = inputFieldNewBasic;
  }

  public static BottomSheetShipmentInputBinding bind(View view) {
    // reading the mapper makes sure the binding utility is initialised
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    return (BottomSheetShipmentInputBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.shipment.R.layout.bottom_sheet_shipment_input);
  }

  public ShipmentViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(ShipmentViewModel viewModel);
}
