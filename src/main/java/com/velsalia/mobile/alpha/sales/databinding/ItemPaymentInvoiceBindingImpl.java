/*
 * Binds a PaymentHistoryModel into the single row of the item_payment_invoice layout. The public
 * constructor maps the layout's views into a two-slot array, clears their tags, tags the root and
 * calls invalidateAll. setPaymentHistory and invalidateAll set dirty bits and request a rebind.
 * executeBindings then reads three strings from the model and hands each one, together with
 * contentRow, to a separate c_2 call.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.sales.model.PaymentHistoryModel;

public class ItemPaymentInvoiceBindingImpl extends ItemPaymentInvoiceBinding {

  public ItemPaymentInvoiceBindingImpl(View root) {
    // Two slots: index 0 is the root ConstraintLayout and index 1 is the row, matching the casts
    // below.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }
  private ItemPaymentInvoiceBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (ListOneLineContentArrow) bindings[1]
        );
    // Clears the tags that mapBindings used, now that the views are held in fields.
    this.contentRow.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, so a later bind on the same view can find it.
    setRootTag(root);
    // Starts with the full-rebind bit, so the first pass fills the row even if setPaymentHistory
    // is never called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 112 must stay equal to the id sent by notifyPropertyChanged in setPaymentHistory; any
      // other id returns false.
      if (112 == variableId) {
        setPaymentHistory((PaymentHistoryModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setPaymentHistory(PaymentHistoryModel PaymentHistory) {
    // Stored before the bit is set, so the pass that sees 0x1 reads this model.
    this.mPaymentHistory = PaymentHistory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter call during this pass sets a new bit and causes
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String paymentHistoryTransDateConverted = null;
    PaymentHistoryModel paymentHistory = mPaymentHistory;
    java.lang.String paymentHistoryNumber = null;
    java.lang.String paymentHistoryInvoicePaymentConverted = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model, the three strings stay null and are still passed to the c_2 calls
        // below.
        if (paymentHistory != null) {
                // read paymentHistory.transDateConverted
                paymentHistoryTransDateConverted = paymentHistory.getTransDateConverted();
                // read paymentHistory.number
                paymentHistoryNumber = paymentHistory.getNumber();
                // read paymentHistory.invoicePaymentConverted
                paymentHistoryInvoicePaymentConverted = paymentHistory.getInvoicePaymentConverted();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      c_2.a0(this.contentRow, paymentHistoryInvoicePaymentConverted);
      c_2.d0(this.contentRow, paymentHistoryNumber);
      c_2.g0(this.contentRow, paymentHistoryTransDateConverted);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): paymentHistory
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
