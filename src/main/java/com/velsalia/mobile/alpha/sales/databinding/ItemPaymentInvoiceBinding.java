/*
 * Holds the single row view and the PaymentHistoryModel for the item_payment_invoice layout. The
 * model setter is abstract, so a subclass pushes the model's values into the row. bind wraps a
 * view that was already inflated from that layout, while inflate creates a new view from it.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.sales.model.PaymentHistoryModel;

import app.databinding.internal.c_2;

public abstract class ItemPaymentInvoiceBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  /**
   * The only view this binding exposes; the subclass writes the model's values into it.
   */
  public final ListOneLineContentArrow contentRow;

  /**
   * Returned by getPaymentHistory and stored by the subclass setter before it asks for a rebind.
   */
  public PaymentHistoryModel mPaymentHistory;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemPaymentInvoiceBinding(Object _bindingComponent, View _root,
      ListOneLineContentArrow contentRow) {
    super(_bindingComponent, _root, 0);
    this.contentRow = contentRow;
  }

  public abstract void setPaymentHistory(PaymentHistoryModel paymentHistory);

  public PaymentHistoryModel getPaymentHistory() {
      return mPaymentHistory;
  }

  public static ItemPaymentInvoiceBinding bind(View view) {
    // Reading the mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    // A null binding component is used, matching inflate below.
    return (ItemPaymentInvoiceBinding) ViewDataBinding.bind(null, view, R.layout.item_payment_invoice);
  }

    public static ItemPaymentInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root as it is inflated; with false,
        // root is only used for the layout.
        return (ItemPaymentInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_invoice, root, attachToRoot, null);
    }
}
