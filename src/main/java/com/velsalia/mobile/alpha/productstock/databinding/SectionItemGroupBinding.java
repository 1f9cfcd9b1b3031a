/*
 * Holds typed references to six views of a section layout and the product edit view model they
 * show. bind passes an already inflated view to the data binding library and casts what it
 * returns. getViewModel returns whatever was last stored in mViewModel, which stays null until it
 * is assigned.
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

import bindingmapper.BinderMapperHolder;

import app.productstock.input.ProductEditViewModel;

public abstract class SectionItemGroupBinding extends ViewDataBinding {

  public final AppCompatButton button;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public ProductEditViewModel mViewModel;

  public SectionItemGroupBinding(Object _bindingComponent, View _root,
      AppCompatButton button, AppCompatCheckBox checkBox, ConstraintLayout rootLayout,
      AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView titleText) {
    // The third argument tells ViewDataBinding how many observable fields this binding may
    // register; the views are stored exactly as passed.
    super(_bindingComponent, _root, 3);
    this.button = button;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public ProductEditViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel, because that field is the only thing
   * getViewModel reads.
   */
  public abstract void setViewModel(ProductEditViewModel viewModel);

  public static SectionItemGroupBinding bind(View view) {
    // reads the shared mapper so that it is initialised before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this view.
    return (SectionItemGroupBinding) ViewDataBinding.bind(null, view, 2131559534);
  }
}
