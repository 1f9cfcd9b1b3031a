/*
 * Concrete binding that shows one search string in the row's text view. setVariable stores the
 * string and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears the
 * bits under the lock and writes the text if either bit is set.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemLastSearchBindingImpl extends ItemLastSearchBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Pairs one view id with binding slot 2.
      sViewsWithIds.put(2131362232, 2);
  }

  /**
   * Starts at 0, so hasPendingBindings is false until setVariable or invalidateAll runs.
   */
  public long mDirtyFlags;

  public ItemLastSearchBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
      AppCompatTextView textView) {
    // The views arrive already found; this constructor does no mapping, tag clearing or rebind
    // request.
    super(bindingComponent, root, layout, textView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only this id is accepted, and the cast requires a String; other ids return false.
    if (62 == variableId) {
      this.mSearchText = (java.lang.String) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(62);
      super.requestRebind();
    } else {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchText = mSearchText;

    // Either bit in 0x3 triggers the write, so both a new string and invalidateAll rewrite the
    // text.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.setTextIfChanged(this.textView, searchText);
    }
  }
}
