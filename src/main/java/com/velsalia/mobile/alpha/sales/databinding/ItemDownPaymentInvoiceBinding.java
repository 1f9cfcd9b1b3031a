/*
 * Declares the binding for a down-payment invoice row: one custom list item view plus the
 * SalesDownPaymentListModel the concrete class writes into it. The setter is abstract, and the
 * getter returns whatever was last set. There are two ways to obtain a binding: bind wraps an
 * existing view, and inflate builds the row from the same fixed id under a parent.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.sales.model.SalesDownPaymentListModel;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemDownPaymentInvoiceBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final ListOneLineContentArrow listItem;

  /**
   * Null until setSalesDownPayment is first called.
   */
  public SalesDownPaymentListModel mSalesDownPayment;

  public ItemDownPaymentInvoiceBinding(Object _bindingComponent, View _root,
      ListOneLineContentArrow listItem) {
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
  }

  public abstract void setSalesDownPayment(SalesDownPaymentListModel salesDownPayment);

  public SalesDownPaymentListModel getSalesDownPayment() {
      return mSalesDownPayment;
  }

  public static ItemDownPaymentInvoiceBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (ItemDownPaymentInvoiceBinding) ViewDataBinding.bind(null, view, 2131559127);
  }
  /** Inflates the row under parent, as its list adapter creates it. */
  public static ItemDownPaymentInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller adds the view itself. The final null means no binding
    // component is supplied.
    return (ItemDownPaymentInvoiceBinding) ViewDataBinding.inflateInternal(inflater, 2131559127, parent, attachToParent, null);
  }
}
