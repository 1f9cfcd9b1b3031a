/*
 * Abstract binding holder for one row of a product list: a single ListTwoLine view and an
 * AllProductUiModel variable that a generated subclass applies. bind wraps an existing row view
 * and inflate creates a new one, both through the same layout resource id.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLine;

import app.model.AllProductUiModel;

import app.databinding.internal.c_2;

public abstract class ItemAllProductBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ListTwoLine listItem;

  public AllProductUiModel mViewModel;

  static {
    // Assigned in a static initializer instead of at the declaration, so DEFAULT_VALUE is not a
    // compile-time constant and every use reads the field at run time.
    DEFAULT_VALUE = 0;
  }

  public ItemAllProductBinding(Object _bindingComponent, View _root,
      ListTwoLine listItem) {
    // No observable slots, so a row's contents change only when setViewModel is called again.
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
  }

  public AllProductUiModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(AllProductUiModel viewModel);

  public static ItemAllProductBinding bind(View view) {
    // reads the shared binder mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemAllProductBinding) ViewDataBinding.bind(null, view, 2131559069);
  }

  public static ItemAllProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemAllProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559069, parent, attachToParent, null);
  }
}
