/*
 * Concrete label-row binding whose only state is a dirty flag. invalidateAll marks the flag and
 * asks for a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is still set.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemRequisitionLabelBindingImpl extends ItemRequisitionLabelBinding {
  /**
   * Maps two view ids to binding slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131365641, 1);
    sViewsWithIds.put(2131362422, 2);
  }

  /**
   * Zero means nothing is waiting to be bound; invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  public ItemRequisitionLabelBindingImpl(View root, AppCompatTextView label, ConstraintLayout container,
      Object bindingComponent) {
    super(root, label, container, bindingComponent);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expression is bound, so a pass only resets the flag, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flag is set under the lock before requestRebind so the scheduled pass sees it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
