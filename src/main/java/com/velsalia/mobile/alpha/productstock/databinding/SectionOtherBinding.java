/*
 * Holds typed references to six views of a section layout and the product edit view model they
 * show. SectionOtherBindingImpl extends this class and supplies setViewModel. bind obtains an
 * instance for an already inflated view through the data binding library.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.InputFieldOutline;

import bindingmapper.BinderMapperHolder;

import app.productstock.input.ProductEditViewModel;

public abstract class SectionOtherBinding extends ViewDataBinding {

  public final AppCompatImageButton button;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageView;

  public final InputFieldOutline inputField;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  /**
   * Null until setViewModel or other code assigns it.
   */
  public ProductEditViewModel mViewModel;

  public SectionOtherBinding(Object _bindingComponent, View _root,
      AppCompatImageButton button, ConstraintLayout rootLayout, AppCompatImageView imageView,
      InputFieldOutline inputField, RecyclerView recyclerView, AppCompatTextView titleText) {
    // The value 2 matches the two local field slots, 0 for canSave and 1 for description, that
    // SectionOtherBindingImpl registers.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.inputField = inputField;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public ProductEditViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(ProductEditViewModel viewModel);

  public static SectionOtherBinding bind(View view) {
    // reads the shared mapper so that it is initialised before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this view.
    return (SectionOtherBinding) ViewDataBinding.bind(null, view, 2131559536);
  }
}
