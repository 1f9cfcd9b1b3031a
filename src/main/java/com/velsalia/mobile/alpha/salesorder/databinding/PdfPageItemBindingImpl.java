/*
 * Wires a PdfPageItemBinding to its inflated views. The constructor takes the root
 * ConstraintLayout from slot 0 and the PhotoView, found by id, from slot 1. With no variables or
 * observed values, a binding pass only clears the dirty flags.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public class PdfPageItemBindingImpl extends PdfPageItemBinding  {

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // The PhotoView has no binding tag, so it is located by id and placed in slot 1.
    viewIdMap.put(2131364478, 1);
  };

  /**
   * Starts at -1 so a pending bind is reported until the first executeBindings runs.
   */
  public long dirtyFlags = -1L;


  public PdfPageItemBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
  }

  private PdfPageItemBindingImpl(View root, Object[] bindings) {
      super(null, root, (PhotoView) bindings[1]);
    final ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];
    constraintLayout1.setTag(null);

    setRootTag(root);

    // Schedules one pass so the initial -1 flags are reset to zero.
    invalidateAll();
  }


  @Override
  public final void executeBindings() {
    // Nothing is bound, so a pass only resets the flags, and hasPendingBindings then returns
    // false.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Marks one pending bit so hasPendingBindings reports true until the scheduled pass clears
      // it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int lid, Object object, int field) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
    }
}
