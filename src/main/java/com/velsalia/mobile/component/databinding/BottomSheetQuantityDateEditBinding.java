/*
 * Defines the typed holder for the quantity-and-date sheet, with five child views and a
 * QuantityDateViewModel slot that a generated subclass observes. The quantity field is exposed
 * under two names that hold the same view reference. Callers obtain an instance through bind,
 * which delegates to the data-binding library and casts the result.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;

import app.databinding.internal.c_2;

import app.quantity.QuantityDateViewModel;

public abstract class BottomSheetQuantityDateEditBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final HeaderNudeButton header;

  public final InputFieldQuantityNewUi quantityInput;

  public final InputFieldBasicNewUi dateInput;

  public final DropSelectBasicNewUi dropSelect;

  /**
   * Null until setViewModel is called; read at the start of each binding pass in the subclass.
   */
  public QuantityDateViewModel mViewModel;

  public BottomSheetQuantityDateEditBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, HeaderNudeButton header,
      InputFieldQuantityNewUi quantityInput, InputFieldBasicNewUi dateInput,
      DropSelectBasicNewUi dropSelect) {
    // 4 is the number of observed fields, matching local ids 0 to 3 (dateInput, combinedQuantity,
    // isQuantityValid, mappedQuantity) in the subclass.
    super(_bindingComponent, _root, 4);
    this.confirmButton = confirmButton;
    this.header = header;
    this.quantityInput = quantityInput;
    // Both fields receive the same object, so code using either name acts on one view.
    this.quantityView = quantityInput;
    this.dateInput = dateInput;
    this.dropSelect = dropSelect;
  }

  /**
   * Implementations store the model and mark the bindings dirty so every LiveData is re-read from
   * it.
   */
  public abstract void setViewModel(QuantityDateViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null if none was set.
   */
  public QuantityDateViewModel getViewModel() {
    return mViewModel;
  }

  public static BottomSheetQuantityDateEditBinding bind(View view) {
    // reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    // Casts the library result to this type; the view must have been inflated from the matching
    // layout for the cast to hold.
    return (BottomSheetQuantityDateEditBinding) ViewDataBinding.bind(null, view, 2131558796);
  }

  /** The quantity field under the name that the quantity-date callback uses. */
  public final InputFieldQuantityNewUi quantityView;
}
