/*
 * Holds typed references to the ten views of a stock section layout, including a quantity input, a
 * currency input and three text views, together with the product edit view model they show.
 * Callers get an instance from bind, which passes an inflated view to the data binding library and
 * casts the result. The concrete subclass supplies setViewModel, while getViewModel returns
 * mViewModel as it stands.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi;
import com.velsalia.mobile.component.InputFieldQuantityBasic;

import bindingmapper.BinderMapperHolder;

import app.productstock.input.ProductEditViewModel;

public abstract class SectionManageStockBinding extends ViewDataBinding {

  public final AppCompatButton button;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageView;

  public final InputFieldQuantityBasic quantityInput;

  public final InputFieldCombinationCurrencyNewUi currencyInput;

  public final RecyclerView recyclerView;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView unitText;

  /**
   * Stays null until it is assigned; nothing in this class checks it before getViewModel hands it
   * out.
   */
  public ProductEditViewModel mViewModel;

  public SectionManageStockBinding(Object _bindingComponent, View _root,
      AppCompatButton button, AppCompatCheckBox checkBox, ConstraintLayout rootLayout,
      AppCompatImageView imageView, InputFieldQuantityBasic quantityInput,
      InputFieldCombinationCurrencyNewUi currencyInput, RecyclerView recyclerView,
      AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView unitText) {
    // The third argument tells ViewDataBinding how many observable fields this binding may
    // register; every view reference is kept exactly as passed.
    super(_bindingComponent, _root, 7);
    this.button = button;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.quantityInput = quantityInput;
    this.currencyInput = currencyInput;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  public ProductEditViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * An implementation has to write the model into mViewModel, or getViewModel keeps returning the
   * old value.
   */
  public abstract void setViewModel(ProductEditViewModel viewModel);

  public static SectionManageStockBinding bind(View view) {
    // reads the shared mapper so that it is initialised before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The cast assumes the library maps this view to a binding of this class; a binding of any
    // other class makes the cast throw ClassCastException.
    return (SectionManageStockBinding) ViewDataBinding.bind(null, view, 2131559535);
  }
}
