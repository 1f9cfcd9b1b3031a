/*
 * Binding for a static placeholder card that only finds the layout's views and clears the root
 * tag, with nothing to bind. invalidateAll sets bit 0x1 and schedules a rebind. executeBindings
 * only clears the flags, so hasPendingBindings becomes false after each pass.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ItemShimmerDetailSalesmanSalesBindingImpl extends ItemShimmerDetailSalesmanSalesBinding {

  /**
   * Four view ids fill slots 1 to 4 of the five-slot array returned by mapBindings. Slot 0 is the
   * CardView root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363425, 1);
    sViewsWithIds.put(2131365266, 2);
    sViewsWithIds.put(2131365264, 3);
    sViewsWithIds.put(2131365267, 4);
  }

  public long mDirtyFlags = -1L;

  public ItemShimmerDetailSalesmanSalesBindingImpl(View root0) {
    this(root0, ViewDataBinding.mapBindings(null, root0, 5, null, sViewsWithIds));
  }

  private ItemShimmerDetailSalesmanSalesBindingImpl(View root0,
      Object[] bindings) {
    super(0, root0, null);
    CardView mboundView0 = (CardView) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root0);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // this layout declares no variables
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write, but the bits must still be cleared so that hasPendingBindings
      // reports the pass as done.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
