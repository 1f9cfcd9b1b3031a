/*
 * Holds a ListTwoLineWithIconNewUi row and a SalesInvoiceModel for the item_sales_invoice layout.
 * The model setter is abstract, so a subclass decides how the invoice reaches the row. bind wraps
 * a view already inflated from that layout, and the two inflate methods create one, each time with
 * a null binding component.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;

import app.databinding.internal.c_2;

public abstract class ItemSalesInvoiceBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  /**
   * The only view exposed by this binding.
   */
  public final ListTwoLineWithIconNewUi invoiceRow;

  /**
   * Returned by getSalesInvoice and written by the subclass setter.
   */
  public SalesInvoiceModel mSalesInvoice;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemSalesInvoiceBinding(Object _bindingComponent, View _root,
      ListTwoLineWithIconNewUi invoiceRow) {
    super(_bindingComponent, _root, 0);
    this.invoiceRow = invoiceRow;
  }

  /**
   * The subclass implementation is expected to store the model and request a rebind, the pattern
   * every setter in this package follows.
   */
  public abstract void setSalesInvoice(SalesInvoiceModel salesInvoice);

  public SalesInvoiceModel getSalesInvoice() {
      return mSalesInvoice;
  }

  public static ItemSalesInvoiceBinding bind(View view) {
    // Reading the mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemSalesInvoiceBinding) ViewDataBinding.bind(null, view, R.layout.item_sales_invoice);
  }

    public static ItemSalesInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root immediately; false uses root only for layout
        // parameters.
        return (ItemSalesInvoiceBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.sales.R.layout.item_sales_invoice, root, attachToRoot, null);
    }

    public static ItemSalesInvoiceBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the view is returned detached and must be
        // added to a hierarchy by the caller.
        return (ItemSalesInvoiceBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.sales.R.layout.item_sales_invoice, null, false, null);
    }
}
