/*
 * Defines the typed holder for the price-category sheet, with four child views fixed at
 * construction and a view-model slot. A generated subclass fills the view-model slot, observes its
 * LiveData and pushes the values into the views. Callers get an instance through bind, which hands
 * the view to the data-binding library and casts the result.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasicNewUi;

import app.databinding.internal.c_2;

import app.pricecategory.PriceCategoryViewModel;

public abstract class BottomSheetPriceCategoryBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final HeaderNudeButton header;

  public final InputFieldBasicNewUi primaryInput;

  public final InputFieldBasicNewUi secondaryInput;

  /**
   * Stays null until setViewModel runs; the subclass reads this field at the start of each binding
   * pass.
   */
  public PriceCategoryViewModel mViewModel;

  public BottomSheetPriceCategoryBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, HeaderNudeButton header, InputFieldBasicNewUi primaryInput,
      InputFieldBasicNewUi secondaryInput) {
    // The 3 tells ViewDataBinding how many observable fields the subclass tracks, matching local
    // ids 0, 1 and 2 (filteredName, nameText, codeText) in BottomSheetPriceCategoryBindingImpl.
    super(_bindingComponent, _root, 3);
    this.confirmButton = confirmButton;
    this.header = header;
    this.primaryInput = primaryInput;
    this.secondaryInput = secondaryInput;
  }

  /**
   * Implementations must store the model and flag the bindings dirty so the next pass re-reads
   * every LiveData from it.
   */
  public abstract void setViewModel(PriceCategoryViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  public PriceCategoryViewModel getViewModel() {
    return mViewModel;
  }

  public static BottomSheetPriceCategoryBinding bind(View view) {
    // reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetPriceCategoryBinding) ViewDataBinding.bind(null, view, 2131558777);
  }
}
