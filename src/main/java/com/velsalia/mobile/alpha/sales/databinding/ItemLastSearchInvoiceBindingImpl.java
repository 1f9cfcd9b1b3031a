/*
 * Supplies the keyword setter and the rebind steps. setSearchKeyword and invalidateAll set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits and writes the keyword into searchTitle through BindingAdapters.setText. Bit
 * 0x1 marks a new keyword and bit 0x2 marks a full rebind, and either bit is enough for the text
 * to be written.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.sales.R;

public class ItemLastSearchInvoiceBindingImpl extends ItemLastSearchInvoiceBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Pairs the guidelineCenter id with binding slot 2; no field of this class keeps that view.
    sViewsWithIds.put(R.id.guidelineCenter, 2);
  }

  public ItemLastSearchInvoiceBindingImpl(Object bindingComponent, View root, ImageView searchIcon,
      ConstraintLayout rootLayout, AppCompatTextView searchTitle) {
    super(bindingComponent, root, searchIcon, rootLayout, searchTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2, and both pass the 0x3 test
        // in executeBindings.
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
      // The same id 62 is sent by notifyPropertyChanged in setSearchKeyword, so the two must
      // change together; any other id returns false.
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
      // Copying and clearing under one lock means a setter call during this pass sets a fresh bit
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchKeyword = mSearchKeyword;
    // Example: after only setSearchKeyword, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
    // text is written; with 0 the view is left alone.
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
