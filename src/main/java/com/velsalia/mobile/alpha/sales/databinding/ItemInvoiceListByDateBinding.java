/*
 * Base binding for an invoice row grouped by date. It exposes one two-line list item with an icon
 * and keeps the DetailHistoryData that the concrete subclass reads. No typed setter is declared,
 * so the model arrives through setVariable. bind attaches an existing view via the library.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemInvoiceListByDateBinding extends ViewDataBinding {
  public final ListTwoLineWithIcon listItem;

  public DetailHistoryData mDetailHistory;

  public ItemInvoiceListByDateBinding(Object _bindingComponent, View _root,
      ListTwoLineWithIcon listItem) {
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
  }

  public static ItemInvoiceListByDateBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (ItemInvoiceListByDateBinding) ViewDataBinding.bind(null, view, 2131559152);
  }
}
