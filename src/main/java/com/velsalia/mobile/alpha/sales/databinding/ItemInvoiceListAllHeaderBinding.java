/*
 * Base for the header row of the all-invoices list. It holds only the SalesInvoiceModel field; the
 * one text view it shows is declared by the concrete subclass. bind attaches an existing view via
 * the library.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemInvoiceListAllHeaderBinding extends ViewDataBinding {
  public SalesInvoiceModel mSalesInvoice;

  /**
   * Takes the field count first and the binding component last, then passes them to the superclass
   * in its own parameter order.
   */
  public ItemInvoiceListAllHeaderBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemInvoiceListAllHeaderBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (ItemInvoiceListAllHeaderBinding) ViewDataBinding.bind(null, view, 2131559151);
  }
}
