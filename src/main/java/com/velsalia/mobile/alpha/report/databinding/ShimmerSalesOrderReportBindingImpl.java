/*
 * Hides the sales order report shimmer unless the view model's loading LiveData is true. Setting
 * the view model (bit 2), a loading change (bit 1) and invalidateAll (bit 4) mark mDirtyFlags and
 * request a rebind. executeBindings reads and clears the bits under the lock, then sets the root's
 * visibility. The constructor's invalidateAll guarantees a first pass.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.ui.SalesReportViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerSalesOrderReportBindingImpl extends ShimmerSalesOrderReportBinding {

  /**
   * Places each view id at a slot of the 7-entry mapBindings array, with slot 0 for the root and
   * slot 1 for the shimmer.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set until the constructor's invalidateAll writes 4.
   */
  public long mDirtyFlags = -1L;

  // views
  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(2131362794, 1);
    sViewsWithIds.put(2131362042, 2);
    sViewsWithIds.put(2131362061, 3);
    sViewsWithIds.put(2131362068, 4);
    sViewsWithIds.put(2131362070, 5);
    sViewsWithIds.put(2131362073, 6);
  }

  public ShimmerSalesOrderReportBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private ShimmerSalesOrderReportBindingImpl(View root, Object[] bindings) {
    // bindings[1] has to be a ShimmerFrameLayout. It is kept as shimmerLayout.
    super(null, root, (ShimmerFrameLayout) bindings[1]);
    View view1 = (View) bindings[2];
    View view2 = (View) bindings[3];
    View view3 = (View) bindings[4];
    View view4 = (View) bindings[5];
    View view5 = (View) bindings[6];
    // The ConstraintLayout root is the only view the bindings change.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing under the lock keeps bits set concurrently for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SalesReportViewModel viewModel = this.viewModel;
    // A newly set view model leaves 2, and 2 & 7 = 2, so loading is re-read.
    long changedFlags = dirtyFlags & 7L;
    int visibility = 0;
    if (changedFlags != 0L) {
      Boolean noValue = null;
      MutableLiveData loading;
      if (viewModel != null) {
        loading = viewModel.loading;
      } else {
        loading = null;
      }
      // Observes loading as local field 0, or releases the previous observation when it is null.
      updateLiveDataRegistration(0, loading);
      // Null anywhere in the chain gives false, so the root is hidden.
      boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : noValue);
      if (changedFlags != 0L) {
        dirtyFlags |= isLoading ? 16L : 8L;
      }
      // 8 is View.GONE: the shimmer only shows while loading
      if (!isLoading) {
        visibility = 8;
      }
    }
    if ((dirtyFlags & 7L) != 0L) {
      this.mboundView0.setVisibility(visibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Pending whenever any bit is set, such as the 4 from construction.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 alone forces a full re-read, so the other bits are overwritten.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData liveData = (MutableLiveData) object;
    // Field id 0 marks a LiveData update. It sets bit 1 and asks for a rebind by returning true.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // The single accepted id. Other ids report false.
    if (184 == variableId) {
      setViewModel((SalesReportViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SalesReportViewModel viewModel) {
    // Assigned first so the rebind requested below sees it.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(184);
    requestRebind();
  }
}
