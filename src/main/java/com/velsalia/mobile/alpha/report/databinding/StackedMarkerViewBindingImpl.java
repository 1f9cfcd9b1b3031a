/*
 * Binds the stacked marker view layout, which has no variables: the constructor maps its four text
 * views and tags the root, and executeBindings only clears the pending flag.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class StackedMarkerViewBindingImpl extends StackedMarkerViewBinding {

  /**
   * Slot table for the 5-entry mapBindings array. Slot 0 is the root ConstraintLayout and slots 1
   * to 4 are the text views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131365354, 1);
    sViewsWithIds.put(2131365356, 2);
    sViewsWithIds.put(2131365358, 3);
    sViewsWithIds.put(2131365359, 4);
  }

  public StackedMarkerViewBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private StackedMarkerViewBindingImpl(View root, Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed.
    super(0, root, null);
    AppCompatTextView view1 = (AppCompatTextView) bindings[1];
    AppCompatTextView view2 = (AppCompatTextView) bindings[2];
    AppCompatTextView view3 = (AppCompatTextView) bindings[3];
    AppCompatTextView view4 = (AppCompatTextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass just clears the flag set by invalidateAll.
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Only the 1 written by invalidateAll can be pending.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change is ever reported.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any id without storing the value, since no variable feeds the views.
    return true;
  }
}
