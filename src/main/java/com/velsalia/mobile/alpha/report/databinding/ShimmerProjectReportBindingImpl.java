/*
 * Toggles the project report shimmer's visibility from ProjectReportViewModel's loading LiveData.
 * setViewModel, a change in the observed loading value and invalidateAll each OR a bit into
 * mDirtyFlags (2, 1 and 4) and request a rebind. executeBindings then reads and clears the bits
 * under the lock and hides the root unless loading is true. The constructor ends with
 * invalidateAll, so one pass always runs first.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import projectreport.ProjectReportViewModel;

public class ShimmerProjectReportBindingImpl extends ShimmerProjectReportBinding {

  /**
   * Gives each view id its slot in the 14-entry array from mapBindings. Slot 0 is the root, and
   * slot 1 holds the shimmer passed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Initially all bits are set. The constructor's invalidateAll replaces this with 4.
   */
  public long mDirtyFlags = -1L;

  // views
  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(2131362780, 1);
    sViewsWithIds.put(2131362097, 2);
    sViewsWithIds.put(2131362102, 3);
    sViewsWithIds.put(2131362042, 4);
    sViewsWithIds.put(2131362061, 5);
    sViewsWithIds.put(2131362067, 6);
    sViewsWithIds.put(2131362068, 7);
    sViewsWithIds.put(2131362069, 8);
    sViewsWithIds.put(2131362070, 9);
    sViewsWithIds.put(2131362073, 10);
    sViewsWithIds.put(2131362075, 11);
    sViewsWithIds.put(2131362076, 12);
    sViewsWithIds.put(2131362078, 13);
  }

  public ShimmerProjectReportBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
  }

  private ShimmerProjectReportBindingImpl(View root, Object[] bindings) {
    // bindings[1] must be a ShimmerFrameLayout. It becomes both shimmerLayout and container in the
    // superclass.
    super(null, root, (ShimmerFrameLayout) bindings[1]);
    View view1 = (View) bindings[4];
    View view2 = (View) bindings[5];
    View view3 = (View) bindings[6];
    View view4 = (View) bindings[7];
    View view5 = (View) bindings[8];
    View view6 = (View) bindings[9];
    View view7 = (View) bindings[10];
    View view8 = (View) bindings[11];
    View view9 = (View) bindings[12];
    View view10 = (View) bindings[13];
    View view11 = (View) bindings[2];
    View view12 = (View) bindings[3];
    // The root must be a ConstraintLayout, and it is the view whose visibility executeBindings
    // sets.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view for later lookup from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags under the same lock the setters use keeps bits set during this
    // pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProjectReportViewModel viewModel = this.viewModel;
    // Bits 1, 2 and 4 all lead here. For example, invalidateAll leaves 4, 4 & 7 = 4, so loading is
    // read again.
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
      // Registers loading as local field 0 so its changes reach onFieldChange. A null view model
      // unregisters whatever was observed before.
      updateLiveDataRegistration(0, loading);
      // A null view model, LiveData or value becomes false, which leaves visibility at 8.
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
      // Any remaining bit, such as the 4 set at construction, counts as pending.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 by itself makes the next pass re-read everything, so the other bits can be dropped.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0, the loading LiveData, is the only observed field.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData liveData = (MutableLiveData) object;
    // Field id 0 signals a LiveData update. It sets bit 1, and returning true asks the library to
    // rebind.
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
    // Only this id is handled. It routes to setViewModel, and other ids return false.
    if (184 == variableId) {
      setViewModel((ProjectReportViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ProjectReportViewModel viewModel) {
    // Stored before the flag is set, so the pass triggered below reads the new view model.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(184);
    requestRebind();
  }
}
