/*
 * Shows a branch's suspended state on the title label of the detail bottom sheet. Three dirty bits
 * drive it: 0x1 when the detail LiveData changes, 0x2 when a new view model is set, and 0x4 for a
 * full rebind. executeBindings reads the detail value, picks a string and drawable from its
 * suspended flag, and writes both to titleLabel. The other views are bound for access only and are
 * not updated here.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import app.branch.detail.BranchDetailViewModel;

import app.branch.BranchDetailModelUi;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;

import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public class BottomSheetBranchDetailOtherBindingImpl extends BottomSheetBranchDetailOtherBinding {
  /**
   * Maps layout view ids to indexes 2 to 7 of the bindings array; indexes 0 and 1 are not listed
   * here.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131363647, 2);
    viewIdMap.put(2131363459, 3);
    viewIdMap.put(2131362295, 4);
    viewIdMap.put(2131362968, 5);
    viewIdMap.put(2131362265, 6);
    viewIdMap.put(2131362972, 7);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  public BottomSheetBranchDetailOtherBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
  }

  private BottomSheetBranchDetailOtherBindingImpl(View root, Object[] bindings) {
    // The constructor's argument order is root first and binding component last. Index 1 is
    // titleLabel, the only view this binding updates.
    super(root, (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[4],
        (HeaderBasic) bindings[3], null);
    this.titleLabel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask, so it alone forces a full recompute.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    boolean changed = false;
    // Slot 0 (detail) is the only observed LiveData; any other slot returns false and causes no
    // rebind.
    if (localFieldId != 0) {
      return false;
    }
    LiveData liveData = (LiveData) observable;
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BranchDetailViewModel viewModel = mViewModel;
    // Any of the three bits means the status must be recomputed, so one combined mask is enough.
    long viewModelFlags = dirtyFlags & 0x7L;
    BranchDetailModelUi viewModelDetailGet = null;
    Drawable statusDrawable = null;
    String statusText;

    if (viewModelFlags != 0) {
                MutableLiveData viewModelDetail;
                if (viewModel != null) {
                  viewModelDetail = viewModel.detail;
                } else {
                  viewModelDetail = null;
                }
                // A missing model, LiveData or value leaves suspended false. The label then shows
                // the first-listed (non-suspended) choice of each pair.
                boolean suspended = false;
                updateLiveDataRegistration(0, viewModelDetail);
                if (viewModelDetail != null) {
                  viewModelDetailGet = (BranchDetailModelUi) viewModelDetail.getValue();
                }
                if (viewModelDetailGet != null) {
                  suspended = viewModelDetailGet.suspended;
                }
                if (viewModelFlags != 0) {
                  dirtyFlags |= suspended ? 80L : 40L;
                }
                // Example: detail holds suspended true, so the first string id and the first
                // drawable id of each pair are used; when it is false or missing, the second ones
                // are used.
                statusText = titleLabel.getResources().getString(suspended ? 2132017186 : 2132020482);
                statusDrawable = AppCompatResources.getDrawable(titleLabel.getContext(), suspended ? 2131231390 : 2131231387);
    } else {
                statusText = null;
    }

    // The same mask guards the writes, so the drawable and text are only set when they were
    // computed in this pass.
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters.setDrawable(this.titleLabel, statusDrawable);
        BindingAdapters.setText(this.titleLabel, statusText);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 359 is the only variable id this binding accepts and the id passed to notifyPropertyChanged;
    // any other id returns false.
    if (359 == variableId) {
      setViewModel((BranchDetailViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(BranchDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The 0x2 bit forces detail to be re-read and re-registered from the new model on the next
      // pass.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(359);
    requestRebind();
  }
}
