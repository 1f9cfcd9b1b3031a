/*
 * Abstract binding for a product search row holding one ListTwoLineSingleExtra. It offers bind but
 * no setter. Its subclass writes the public mItem field from setVariable.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;

import bindingsupport.MapperHolder;

public abstract class ItemProductStockSearchBinding extends ViewDataBinding {
  /**
   * Assigning this field directly marks nothing dirty. Go through setVariable so the row is
   * rebound.
   */
  public ProductListModel mItem;

  public final ListTwoLineSingleExtra listItem;

  public ItemProductStockSearchBinding(Object _bindingComponent, View _root,
      ListTwoLineSingleExtra listItem) {
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
  }

  public static ItemProductStockSearchBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // The result is cast to this type, so the mapper must return an ItemProductStockSearchBinding
    // for this layout id.
    return (ItemProductStockSearchBinding) ViewDataBinding.bind(null, view, 2131559249);
  }
}
