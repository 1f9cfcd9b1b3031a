/*
 * Holds a ListTwoLineCheckedBox row and a PaymentInvoiceUiModel for the item_pick_payment_receipt
 * layout. The model setter is abstract, so a subclass defines how the model reaches the row. bind
 * wraps an existing view of that layout, and the two inflate methods build a new view from it with
 * a null binding component.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.ListTwoLineCheckedBox;

import app.databinding.internal.c_2;

import alrario.PaymentInvoiceUiModel;

public abstract class ItemPickPaymentReceiptBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  /**
   * The only view this binding exposes.
   */
  public final ListTwoLineCheckedBox receiptRow;

  /**
   * Returned by getPaymentReceipt and assigned by the subclass setter.
   */
  public PaymentInvoiceUiModel mPaymentReceipt;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemPickPaymentReceiptBinding(Object _bindingComponent, View _root,
      ListTwoLineCheckedBox receiptRow) {
    super(_bindingComponent, _root, 0);
    this.receiptRow = receiptRow;
  }

  public abstract void setPaymentReceipt(PaymentInvoiceUiModel paymentReceipt);

  public PaymentInvoiceUiModel getPaymentReceipt() {
      return mPaymentReceipt;
  }

  public static ItemPickPaymentReceiptBinding bind(View view) {
    // Reading the mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemPickPaymentReceiptBinding) ViewDataBinding.bind(null, view, R.layout.item_pick_payment_receipt);
  }

    public static ItemPickPaymentReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The fully qualified R here names the same resource class that is imported, so this is
        // the same layout id that bind uses.
        return (ItemPickPaymentReceiptBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.sales.R.layout.item_pick_payment_receipt, root, attachToRoot, null);
    }

    public static ItemPickPaymentReceiptBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the view comes back detached and its root layout parameters
        // are not resolved against any parent; the caller must add it to a hierarchy.
        return (ItemPickPaymentReceiptBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.sales.R.layout.item_pick_payment_receipt, null, false, null);
    }
}
