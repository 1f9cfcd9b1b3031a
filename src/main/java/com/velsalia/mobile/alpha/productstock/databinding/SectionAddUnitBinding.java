/*
 * Holds typed references to the eleven views of a section layout, together with the product edit
 * view model that the views show, so callers can reach each view without looking up its id.
 * Callers get an instance from bind, which hands an already inflated view to the data binding
 * library and casts the result to this type. The class is abstract, so the library must return a
 * subclass, and that subclass supplies setViewModel. getViewModel only reads mViewModel.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi;

import bindingmapper.BinderMapperHolder;

import app.productstock.input.ProductEditViewModel;

public abstract class SectionAddUnitBinding extends ViewDataBinding {

  public final AppCompatButton button;

  public final AppCompatImageButton closeButton;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final AppCompatImageView imageView;

  public final AppCompatImageButton deleteButton;

  public final InputFieldCombinationCurrencyNewUi currencyInput;

  public final RecyclerView recyclerView;

  public final SwitchCompat switchView;

  public final AppCompatTextView titleText;

  /**
   * Null until something assigns it; getViewModel returns it as is, null included.
   */
  public ProductEditViewModel mViewModel;

  public SectionAddUnitBinding(Object _bindingComponent, View _root,
      AppCompatButton button, AppCompatImageButton closeButton, AppCompatCheckBox checkBox,
      ConstraintLayout rootLayout, View divider, AppCompatImageView imageView,
      AppCompatImageButton deleteButton, InputFieldCombinationCurrencyNewUi currencyInput,
      RecyclerView recyclerView, SwitchCompat switchView, AppCompatTextView titleText) {
    // The third argument tells ViewDataBinding how many observable fields this binding may
    // register. Each view argument is stored exactly as passed, with no null check.
    super(_bindingComponent, _root, 11);
    this.button = button;
    this.closeButton = closeButton;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.imageView = imageView;
    this.deleteButton = deleteButton;
    this.currencyInput = currencyInput;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.titleText = titleText;
  }

  public ProductEditViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * getViewModel reads only mViewModel, so an implementation must store the model there for the
   * getter to return it.
   */
  public abstract void setViewModel(ProductEditViewModel viewModel);

  public static SectionAddUnitBinding bind(View view) {
    // reads the shared mapper so that it is initialised before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The cast only holds if the library returns a binding of this class for the view. If the view
    // belongs to another layout and the library returns a different binding class, the cast throws
    // ClassCastException.
    return (SectionAddUnitBinding) ViewDataBinding.bind(null, view, 2131559527);
  }
}
