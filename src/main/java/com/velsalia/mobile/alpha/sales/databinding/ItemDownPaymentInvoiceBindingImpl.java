/*
 * Concrete binding that writes a down-payment's number, date text and total amount text into one
 * list item. Changes are recorded as bits in mDirtyFlags (0x1 for a new model, 0x2 for a full
 * refresh). They are applied when the library runs executeBindings, which clears the bits under
 * the lock before reading the model. The three values reach the list item through static helper
 * calls, each given the item and one string.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.sales.model.SalesDownPaymentListModel;

public class ItemDownPaymentInvoiceBindingImpl extends ItemDownPaymentInvoiceBinding {

  public long mDirtyFlags = -1L;

  public ItemDownPaymentInvoiceBindingImpl(View root) {
    // Two binding slots: 0 is the root layout and 1 is the list item.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private ItemDownPaymentInvoiceBindingImpl(View root, Object[] bindings) {
    super(null, root, (ListOneLineContentArrow) bindings[1]);
    this.listItem.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the row is written with null values even before a model
    // arrives.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // Only this id is accepted; other ids return false without changing the stored model.
    if (112 == variableId) {
      setSalesDownPayment((SalesDownPaymentListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSalesDownPayment(SalesDownPaymentListModel SalesDownPayment) {
    this.mSalesDownPayment = SalesDownPayment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable fields are registered. Edits inside the model are not
    // shown until the setter or invalidateAll runs again.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SalesDownPaymentListModel salesDownPayment = mSalesDownPayment;
    java.lang.String salesDownPaymentNumber = null;
    java.lang.String salesDownPaymentTransDateConverted = null;
    java.lang.String salesDownPaymentTotalAmountConverted = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves all three strings null, and null is still passed to each helper call
        // below.
        if (salesDownPayment != null) {
          // read salesDownPayment.number
          salesDownPaymentNumber = salesDownPayment.getNumber();
          // read salesDownPayment.transDateConverted
          salesDownPaymentTransDateConverted = salesDownPayment.getTransDateConverted();
          // read salesDownPayment.totalAmountConverted
          salesDownPaymentTotalAmountConverted = salesDownPayment.getTotalAmountConverted();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: invalidateAll sets the flags to 2, and 2 & 0x3 is nonzero, so all three calls run
      // even when the model is unchanged.
      com.bumptech.glide.c_2.a0(this.listItem, salesDownPaymentTotalAmountConverted);
      com.bumptech.glide.c_2.d0(this.listItem, salesDownPaymentNumber);
      com.bumptech.glide.c_2.g0(this.listItem, salesDownPaymentTransDateConverted);
    }
  }
}
