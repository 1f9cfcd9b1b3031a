/*
 * Data binding for the process history item. mapBindings fills a two-slot array with no id table:
 * slot 0 is the root ConstraintLayout and slot 1 is contentArrowView. setProcessHistory stores the
 * model, sets bit 0 of dirtyFlags and requests a rebind; invalidateAll sets bit 1. executeBindings
 * copies and clears the flags under the lock. If either bit was set, it reads the history number,
 * type name and converted date, and passes each with contentArrowView to c_2.a0, c_2.d0 and c_2.g0
 * in that order.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory;

public class ItemProcessHistoryComponentBindingImpl extends ItemProcessHistoryComponentBinding {

  public ItemProcessHistoryComponentBindingImpl(final View view) {
    // The null id table means slots are filled without id lookups. The 2 is the array size that
    // the constructor indexes at 0 and 1.
    this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
  }

  private ItemProcessHistoryComponentBindingImpl(final View view, final Object[] bindings) {
    super(null, view, (ListOneLineContentArrow) bindings[1]);
    this.contentArrowView.setTag(null);

    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // Runs after the dirtyFlags initializer, leaving the flags at 2, so the first executeBindings
    // pushes values even before any ProcessHistory is set.
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long localVarDirtyFlag = 0;
    // The flags are swapped to 0 under the lock. A setProcessHistory arriving afterwards sets bit
    // 0 again and schedules another pass.
    synchronized (this) {
      localVarDirtyFlag = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProcessHistory processHistory = this.processHistory;

    // Masks the snapshot to bits 0 and 1. For example, a snapshot of 2 gives 2 and one of 1 gives
    // 1, so both update the view; only 0 skips it.
    long dirtyFlagsLocal = localVarDirtyFlag & 3;
    java.lang.String localVarTypeName = null;
    java.lang.String localVarTransDateConverted = null;
    java.lang.String processHistoryHistoryNumber = null;

    if (dirtyFlagsLocal != 0) {

      // With no ProcessHistory set, all three values stay null and null is passed to each call
      // below.
      if (processHistory != null) {
        localVarTypeName = processHistory.getTypeName();
        localVarTransDateConverted = processHistory.getTransDateConverted();
        processHistoryHistoryNumber = processHistory.getHistoryNumber();
      }
    }
    if (dirtyFlagsLocal != 0) {
      c_2.a0(this.contentArrowView, processHistoryHistoryNumber);
      c_2.d0(this.contentArrowView, localVarTypeName);
      c_2.g0(this.contentArrowView, localVarTransDateConverted);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag value counts as pending, including the initial all-ones.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 80 is accepted, matching the id passed to notifyPropertyChanged in
    // setProcessHistory. Other ids return false and change nothing.
    if (80 == variableId) {
      setProcessHistory((ProcessHistory) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setProcessHistory(ProcessHistory processHistory) {
    this.processHistory = processHistory;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(80);
    requestRebind();
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then overwrites it with 2, because
   * Java runs this initializer before the constructor body.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): processHistory
      flag 1 (0x2L): null
    flag mapping end*/
}
