/*
 * Concrete binding for the options screen that only locates views and never writes to them. All
 * three views come from viewIdMap by id, and only the root's tag is cleared. invalidateAll sets a
 * single dirty bit, and executeBindings clears it without doing anything else.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.ListOneLine;

public class ActivityFeedbackOptionsBindingImpl extends ActivityFeedbackOptionsBinding {
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(2131365845, 1);
    viewIdMap.put(2131364430, 2);
    viewIdMap.put(2131364431, 3);
  }

  public ActivityFeedbackOptionsBindingImpl(View paramView) {
    // Four slots: 0 is the root ConstraintLayout, and 1 to 3 are the views listed in viewIdMap.
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 4, null, viewIdMap));
  }

  private ActivityFeedbackOptionsBindingImpl(View paramView, Object[] arrayOfObject) {
    // Slots 2 and 3 are the two list rows and slot 1 is the header, matching the ids in viewIdMap.
    super(null, paramView, (ListOneLine)arrayOfObject[2], (ListOneLine)arrayOfObject[3], (HeaderBasic)arrayOfObject[1]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public final void invalidateAll() {
    // Bit 1 only marks that a pass is pending; once executeBindings clears it, hasPendingBindings
    // returns false.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  /**
   * Always false, since no LiveData is ever registered that could need a rebind.
   */
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
