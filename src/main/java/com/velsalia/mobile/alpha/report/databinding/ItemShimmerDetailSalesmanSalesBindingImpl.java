package com.velsalia.mobile.alpha.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ItemShimmerDetailSalesmanSalesBindingImpl extends ItemShimmerDetailSalesmanSalesBinding {

  /**
   * Four views have ids but no expressions. They take slots 1 to 4 of the five-slot bindings
   * array, and slot 0 is the root card.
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
    this(root0, ViewDataBinding.g0(root0, 5, null, sViewsWithIds));
  }

  private ItemShimmerDetailSalesmanSalesBindingImpl(View root0,
      Object[] bindings) {
    super(0, root0, null);
    CardView mboundView0 = (CardView) bindings[0];
    mboundView0.setTag(null);
    n0(root0);
    e0();
  }

  @Override
  public void e0() {
    synchronized (this) {
      // Only one bit exists in this binding, so a full rebind is 0x1.
      mDirtyFlags = 0x1L;
    }
    j0();
  }

  @Override
  public boolean c0() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean h0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public boolean o0(int variableId, Object variable) {
    // this layout declares no variables
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void Y() {
    // With nothing to bind, a pass only clears the dirty bits, and c0 then reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
