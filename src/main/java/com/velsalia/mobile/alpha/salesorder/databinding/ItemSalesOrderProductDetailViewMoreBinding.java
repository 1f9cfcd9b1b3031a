/*
 * Abstract binding for a product-detail "view more" row, exposing the product list view and a
 * DetailItemSalesOrder variable. Only bind is offered, which passes its layout id to
 * ViewDataBinding.bind and casts the result. No typed setter is declared, so the item arrives
 * through setVariable.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder;

import bindingsupport.MapperHolder;

abstract public class ItemSalesOrderProductDetailViewMoreBinding extends ViewDataBinding {

  public DetailItemSalesOrder mDetailItem;

  public final ListTwoLineWithIcon productView;

  public ItemSalesOrderProductDetailViewMoreBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon productView) {
    super(_bindingComponent, _root, 0);
    this.productView = productView;
  }

  public static ItemSalesOrderProductDetailViewMoreBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemSalesOrderProductDetailViewMoreBinding) ViewDataBinding.bind(null, view, 2131559338);
  }
}
