/*
 * Shows a ProductSalesPerformance's label and value in a primary and a secondary text view inside
 * a card. The constructor maps three slots and calls invalidateAll. setSalesData sets bit 0x1 and
 * schedules executeBindings, which snapshots and clears the flags under the lock and writes both
 * texts.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.productsales.ProductSalesPerformance;

public class ItemProductSalesBindingImpl extends ItemProductSalesBinding {

  public long mDirtyFlags = -1L;

  public ItemProductSalesBindingImpl(View root) {
    // No views are found by id: slot 0 is the root CardView and slots 1 and 2 are the primary and
    // secondary texts, so null is passed for the id map.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private ItemProductSalesBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    ((CardView) bindings[0]).setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 74 is recognized; any other id returns false.
    if (74 == variableId) {
      setSalesData((ProductSalesPerformance) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSalesData(ProductSalesPerformance ProductSalesPerformance) {
    this.mSalesData = ProductSalesPerformance;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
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
      dirtyFlags = mDirtyFlags;
      // Clearing while holding the lock lets data set during the pass raise a new bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String salesDataLabel = null;
    ProductSalesPerformance salesData = mSalesData;
    java.lang.String salesDataValue = null;

    // label and value are read as fields rather than through getters; a null salesData leaves both
    // null, and they are still written.
    if ((dirtyFlags & 0x3L) != 0) {

        if (salesData != null) {
          // read salesData.label
          salesDataLabel = salesData.label;
          // read salesData.value
          salesDataValue = salesData.value;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setTextValue(this.primaryText, salesDataLabel);
      BindingAdapters.setTextValue(this.secondaryText, salesDataValue);
    }
  }
}
