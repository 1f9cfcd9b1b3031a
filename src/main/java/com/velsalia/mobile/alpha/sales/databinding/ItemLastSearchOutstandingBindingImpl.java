/*
 * Implements the keyword setter together with the dirty-bit cycle. Each call to setSearchKeyword
 * or invalidateAll marks mDirtyFlags under the lock and requests a rebind. executeBindings then
 * takes the bits, clears them, and passes the keyword and searchTitle to BindingAdapters.setText.
 * The text is written whenever 0x1 (new keyword) or 0x2 (full rebind) was set.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.sales.R;

public class ItemLastSearchOutstandingBindingImpl extends ItemLastSearchOutstandingBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Links the guidelineCenter id to binding slot 2; that view is not kept in a field.
    sViewsWithIds.put(R.id.guidelineCenter, 2);
  }

  public ItemLastSearchOutstandingBindingImpl(Object bindingComponent, View root, ImageView searchIcon,
      ConstraintLayout rootLayout, AppCompatTextView searchTitle) {
    super(bindingComponent, root, searchIcon, rootLayout, searchTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1 bit, which is harmless because executeBindings
        // tests 0x1 and 0x2 alike through the 0x3 mask.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 62 must equal the one sent by notifyPropertyChanged in setSearchKeyword; for other ids
      // the method reports false.
      if (62 == variableId) {
        setSearchKeyword((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setSearchKeyword(java.lang.String SearchKeyword) {
    // Stored before the bit is set, so the pass that sees 0x1 reads this keyword.
    this.mSearchKeyword = SearchKeyword;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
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
      // Taking and zeroing the flags under the lock keeps a setter that runs mid-pass from losing
      // its bit; it schedules a further pass instead.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchKeyword = mSearchKeyword;
    // Example: invalidateAll alone leaves 0x2, and 0x2 & 0x3 is 2, so searchTitle still gets the
    // current keyword, even a null one.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setText(this.searchTitle, searchKeyword);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): searchKeyword
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
