/*
 * Writes the saved-success screen's three strings, the print button's visibility and the enabled
 * state of its buttons from values set on the binding. Each setter stores its value, sets its bit
 * in dirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * then writes only the views whose bits, or the full-rebind bit from invalidateAll, are pending.
 * No observable is registered, so values change only through the setters.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Bits in dirtyFlags: 0x1 customerName, 0x2 amount, 0x4 receiptNo, 0x8 a full rebind, 0x10 the
 * print card's state, 0x20 the loading flag.
 */
public class ActivitySalesSavedSuccessBindingImpl extends ActivitySalesSavedSuccessBinding {
  /**
   * The values 4 to 17 are indices into the bindings array, all below the size of 18 passed in the
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363682, 4);
    sViewsWithIds.put(2131365646, 5);
    sViewsWithIds.put(2131365285, 6);
    sViewsWithIds.put(2131362758, 7);
    sViewsWithIds.put(2131365228, 8);
    sViewsWithIds.put(2131365294, 9);
    sViewsWithIds.put(2131365750, 10);
    sViewsWithIds.put(2131366088, 11);
    sViewsWithIds.put(2131364538, 12);
    sViewsWithIds.put(2131365907, 13);
    sViewsWithIds.put(2131362641, 14);
    sViewsWithIds.put(2131362148, 15);
    sViewsWithIds.put(2131362409, 16);
    sViewsWithIds.put(com.velsalia.mobile.alpha.sales.R.id.btn_create_invoice, 17);
  }

  public long dirtyFlags = -1;

  public ActivitySalesSavedSuccessBindingImpl(View view) {
    // Requests 18 slots, with no binding component and no included layouts.
    this(view, ViewDataBinding.mapBindings(null, view, 18, null, sViewsWithIds));
  }

  private ActivitySalesSavedSuccessBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (com.velsalia.mobile.component.share_whatsapp.VeltaRexView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.receiptNoText.setTag(null);
    this.amountText.setTag(null);
    this.customerNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 alone is enough, because every mask tested in executeBindings (0xc, 0xa,
        // 0x9, 0x18 and 0x28) contains it.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the three strings can be set by variable id. setLamda, setSalesInvoiceVeltaRexState and
    // setInLoading must be called directly, and any other id returns false.
    if (164 == variableId) {
      setCustomerName((java.lang.String) variable);
    }
    else if (32 == variableId) {
      setAmount((java.lang.String) variable);
    }
    else if (21 == variableId) {
      setReceiptNo((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCustomerName(java.lang.String CustomerName) {
    this.mCustomerName = CustomerName;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(164);
    requestRebind();
  }
  @Override
  public final void setAmount(java.lang.String Amount) {
    this.mAmount = Amount;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }
  @Override
  public final void setReceiptNo(java.lang.String ReceiptNo) {
    this.mReceiptNo = ReceiptNo;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void setLamda(com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity Lamda) {
    // Only stores the reference. No bit is set and no rebind is requested, and executeBindings
    // does not read mLamda.
    this.mLamda = Lamda;
  }
  @Override
  public final void setSalesInvoiceVeltaRexState(com.velsalia.mobile.alpha.sales.input.savedsuccess.PrintInvoiceState State) {
    // Unlike the string setters, this sends no property-change notification; it only sets bit 0x10
    // and requests a rebind.
    this.mSalesInvoiceVeltaRexState = State;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    requestRebind();
  }
  @Override
  public final void setInLoading(java.lang.Boolean InLoading) {
    this.mInLoading = InLoading;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the base class was built with 0 observer slots and nothing is
    // registered.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The fields are read after the bits are taken. A setter that runs during this pass sets its
    // bit again, so the next pass writes its value.
    java.lang.String customerName = mCustomerName;
    java.lang.String amount = mAmount;
    java.lang.String receiptNo = mReceiptNo;

    // Example: after only setReceiptNo, the bits are 0x4. 0x4 & 0xc is non-zero, while 0x4 & 0xa
    // and 0x4 & 0x9 are zero, so only receiptNoText is rewritten.
    if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setTextValue(this.receiptNoText, receiptNo);
    }
    if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setTextValue(this.amountText, amount);
    }
    if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setTextValue(this.customerNameText, customerName);
    }
    // A state's bit or a full rebind shows or hides the print button; no state yet leaves it.
    com.velsalia.mobile.alpha.sales.input.savedsuccess.PrintInvoiceState state = mSalesInvoiceVeltaRexState;
    if ((dirtyFlags & 0x18L) != 0 && state != null) {
        java.util.List<app.quavolor.ShareModeBase> print = java.util.Collections.singletonList(app.quavolor.VeltaRexMode.SECOND);
        if (state.getCanPrint()) {
            this.veltaRexView.setShowView(print);
        } else {
            this.veltaRexView.setHideView(print);
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // A null flag counts as not loading and leaves the buttons enabled. Only Boolean.TRUE
        // disables them.
        boolean enabled = !Boolean.TRUE.equals(mInLoading);
        this.shareButton.setEnabled(enabled);
        this.btnCreateInvoice.setEnabled(enabled);
        this.veltaRexView.setEnabled(enabled);
    }
  }
}
