/*
 * Concrete binding for the invoice list header that shows one formatted transaction date from a
 * SalesInvoiceModel. There is no typed setter: setVariable itself stores the model, sets bit 0x1
 * and requests a rebind. executeBindings reads the date only when bit 0x1 or the full-refresh bit
 * 0x2 is set, and it clears the bits first.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;

public class ItemInvoiceListAllHeaderBindingImpl extends ItemInvoiceListAllHeaderBinding {

  /**
   * The single bound text view, taken from binding slot 1; slot 0 is the root layout.
   */
  public final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public long mDirtyFlags = -1L;

  public ItemInvoiceListAllHeaderBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private ItemInvoiceListAllHeaderBindingImpl(View root, Object[] bindings) {
    // Zero local fields and no binding component, so nothing inside the model is observed.
    super(0, root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
    // Any other id returns false without touching the stored model.
    if (133 == variableId) {
      this.mSalesInvoice = (SalesInvoiceModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(133);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SalesInvoiceModel salesInvoice = mSalesInvoice;
    java.lang.String salesInvoiceTransDateConvertedModel2 = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null invoice leaves the date text null, and null is still sent to setTextIfChanged.
        if (salesInvoice != null) {
          // read salesInvoice.transDateConvertedModel2
          salesInvoiceTransDateConvertedModel2 = salesInvoice.getTransDateConvertedModel2();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.setTextIfChanged(this.mboundView1, salesInvoiceTransDateConvertedModel2);
    }
  }
}
