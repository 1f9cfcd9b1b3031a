/*
 * Keeps the home screen in step with a SalesReturnHomeViewModel by using a bit mask. setViewModel
 * and each observed LiveData change set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the LiveData whose bits are set,
 * and pushes the values into the views. ViewDataBinding calls onFieldChange with the slot id that
 * executeBindings passed to updateLiveDataRegistration, so ids 0 to 4 must stay matched in both
 * places. The same object is the RefreshHandler behind the swipe listener.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import app.paging.RefreshCallback;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.salesreturn.SalesReturnHomeViewModel;

import listener.RefreshHandler;

public class ActivitySalesReturnHomeBindingImpl extends ActivitySalesReturnHomeBinding implements RefreshHandler {

  /**
   * Built with this binding as its handler, so a swipe ends in onRefresh below. It is attached
   * only when bit 0x40 is set.
   */
  public final RefreshCallback refreshListener;

  public ActivitySalesReturnHomeBindingImpl(View view) {
    // mapBindings fills seven slots: the root ConstraintLayout at index 0 and the six tagged views
    // after it. The two nulls mean there are no included layouts and no views found by id alone.
    this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
  }

  private ActivitySalesReturnHomeBindingImpl(View _root, Object[] bindings) {
    super(null, _root
        , (FloatingActionButton) bindings[6]
        , (DropSelectWithButton) bindings[1]
        , (EmptyStateData) bindings[3]
        , (RecyclerView) bindings[5]
        , (ShimmerListTwoLine) bindings[2]
        , (SwipeRefresh) bindings[4]
        );
    // Clearing each view's layout tag leaves the tag from setRootTag as the only one, and that tag
    // is how the binding is later found from its root.
    this.fab.setTag(null);
    this.dropSelect.setTag(null);
    this.emptyState.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.shimmerList.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(_root);
    // The listener is assigned before invalidateAll, so it is ready when the pending rebind
    // attaches it to swipeRefresh.
    this.refreshListener = new RefreshCallback(1, 20, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags rather than adding to them. The single bit 0x40 still rebinds
        // everything, because every group mask (0x61, 0x62, 0x64, 0x68 and 0x70) contains 0x40.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending until executeBindings zeroes the field. The bit can come
      // from invalidateAll, setViewModel or a LiveData change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used in updateLiveDataRegistration, from 0 to 4 in the order
    // executeBindings registers them. Only fieldId 0, a change of the whole value, sets a bit. A
    // false return schedules no rebind.
    switch (localFieldId) {
      case 0 : {
        MutableLiveData isAllowedData = (MutableLiveData) object;
        return onChangeViewModelIsAllowed(fieldId);
      }
      case 1 : {
        MutableLiveData isLoadingData = (MutableLiveData) object;
        return onChangeViewModelIsLoading(fieldId);
      }
      case 2 : {
        MutableLiveData isEmptyData = (MutableLiveData) object;
        return onChangeViewModelIsEmpty(fieldId);
      }
      case 3 : {
        MutableLiveData isBranchEnabledData = (MutableLiveData) object;
        return onChangeViewModelIsBranchEnabled(fieldId);
      }
      // Slot 4 is handled inline. Its bit 0x10 falls only inside the 0x70 mask, so a change
      // rebinds just the drop-select label.
      case 4 : {
        LiveData branchLabelData = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  /**
   * Each of these four helpers sets one bit, and that bit selects one group. For example, 0x1 lies
   * only inside 0x61, so an isAllowed change touches the visibility of fab and recyclerView and
   * nothing else.
   */
  public final boolean onChangeViewModelIsAllowed(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsEmpty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsBranchEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(SalesReturnHomeViewModel ViewModel) {
    // Bit 0x20 is in all five group masks, so every LiveData is re-read and re-registered against
    // the new model. With null, each slot is unregistered, and the views fall back to false and
    // GONE.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    // 331 is the variable id that setVariable answers to. Notifying it lets observers of the
    // viewModel property react.
    notifyPropertyChanged(331);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Any other id is reported as not set, which lets a generic caller see that this layout has
      // no such variable.
      if (331 == variableId) {
        setViewModel((SalesReturnHomeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /** The swipe asks the screen to reload its list through the view model's refresh signal. */
  @Override
  public final void onRefresh() {
    // The current model is read once, and with no model the swipe does nothing. setValue is used,
    // which LiveData allows only on the main thread.
    SalesReturnHomeViewModel vm = mViewModel;
    if (vm != null) {
      vm.refreshSignal.setValue(new com.velsalia.mobile.core.utlis.Event(kotlin.Unit.INSTANCE));
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits under the lock means a change that arrives during the rest of
    // this method sets fresh bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SalesReturnHomeViewModel vm = mViewModel;
    int isLoadingVisibility;
    LiveData viewModelBranchLabel;
    boolean isLoadingValue;
    boolean isBranchEnabledValue;
    int isAllowedVisibility;
    int isEmptyVisibility;

    // The mask 0x7f covers bits 0 to 6, which are all the bits the methods here set. Every view
    // update below is gated by a mask within 0x7f, so the defaults in the else branch are never
    // applied.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Example: a slot 0 change gives 0x1, and 0x1 & 0x61 is not 0, so this value is re-read. A
      // slot 2 change alone gives 0x4 & 0x61 = 0, and the fab keeps its old visibility.
      long isAllowedDirty = dirtyFlags & 0x61L;
      if (isAllowedDirty != 0) {
        MutableLiveData viewModelIsAllowed;
        if (vm != null) {
          viewModelIsAllowed = vm.isAllowed;
        } else {
          viewModelIsAllowed = null;
        }
        // Registering on every pass moves the observer onto the LiveData that the current model
        // holds. Passing null drops the old observer.
        updateLiveDataRegistration(0, viewModelIsAllowed);

        // viewModel.isAllowed.getValue()
        boolean isAllowedValue = ViewDataBinding.safeUnbox(viewModelIsAllowed != null ? (Boolean) viewModelIsAllowed.getValue() : null);
        if (isAllowedDirty != 0) {
          if (isAllowedValue) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }

        // viewModel.isAllowed.getValue() ? View.VISIBLE : View.GONE
        if (!isAllowedValue) {
          // A missing or null value unboxes to false, so the fab and the list stay hidden until
          // isAllowed holds true.
          isAllowedVisibility = View.GONE;
        } else {
          isAllowedVisibility = View.VISIBLE;
        }
      }
      else {
        isAllowedVisibility = View.VISIBLE;
      }

      long isLoadingDirty = dirtyFlags & 0x62L;
      if (isLoadingDirty != 0) {
        MutableLiveData viewModelIsLoading;
        if (vm != null) {
          // Slot 1 observes the model's isSaving. Its value drives both the shimmer visibility and
          // the swipe spinner.
          viewModelIsLoading = vm.isSaving;
        } else {
          viewModelIsLoading = null;
        }
        updateLiveDataRegistration(1, viewModelIsLoading);

        // viewModel.isLoading.getValue()
        isLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
        if (isLoadingDirty != 0) {
          if (isLoadingValue) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }

        // viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        if (!isLoadingValue) {
          isLoadingVisibility = View.GONE;
        } else {
          isLoadingVisibility = View.VISIBLE;
        }
      }
      else {
        isLoadingValue = false;
        isLoadingVisibility = View.VISIBLE;
      }

      long isEmptyDirty = dirtyFlags & 0x64L;
      if (isEmptyDirty != 0) {
        MutableLiveData viewModelIsEmpty;
        if (vm != null) {
          // Slot 2 observes the model's isEditing. True shows emptyState, while false or null
          // hides it.
          viewModelIsEmpty = vm.isEditing;
        } else {
          viewModelIsEmpty = null;
        }
        updateLiveDataRegistration(2, viewModelIsEmpty);

        // viewModel.isEmpty.getValue()
        boolean isEmptyValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.getValue() : null);
        if (isEmptyDirty != 0) {
          if (isEmptyValue) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }

        // viewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
        if (!isEmptyValue) {
          isEmptyVisibility = View.GONE;
        } else {
          isEmptyVisibility = View.VISIBLE;
        }
      }
      else {
        isEmptyVisibility = View.VISIBLE;
      }

      // The enabled state needs no visibility mapping; the unboxed boolean goes straight to
      // d_2.setOtherButtonEnabled.
      if ((dirtyFlags & 0x68L) != 0) {
        MutableLiveData viewModelIsBranchEnabled;
        if (vm != null) {
          viewModelIsBranchEnabled = vm.isBranchEnabled;
        } else {
          viewModelIsBranchEnabled = null;
        }
        updateLiveDataRegistration(3, viewModelIsBranchEnabled);

        // viewModel.isBranchEnabled.getValue()
        isBranchEnabledValue = ViewDataBinding.safeUnbox(viewModelIsBranchEnabled != null ? (Boolean) viewModelIsBranchEnabled.getValue() : null);
      }
      else {
        isBranchEnabledValue = false;
      }

      if ((dirtyFlags & 0x70L) != 0) {
        if (vm != null) {
          // The LiveData holder itself, not its current string, is handed to bindDropSelectLabel
          // below.
          viewModelBranchLabel = vm.branchLabel;
        } else {
          viewModelBranchLabel = null;
        }
        updateLiveDataRegistration(4, viewModelBranchLabel);

        // viewModel.branchLabel.getValue()
        if (viewModelBranchLabel != null) {
          String branchLabelValue = (String) viewModelBranchLabel.getValue();
        }
      }
      else {
        viewModelBranchLabel = null;
      }
    }
    else {
      viewModelBranchLabel = null;
      isBranchEnabledValue = false;
      isEmptyVisibility = View.VISIBLE;
      isAllowedVisibility = View.VISIBLE;
      isLoadingVisibility = View.VISIBLE;
      isLoadingValue = false;
    }

    // Each update repeats its group's mask, so a view is touched only when its own input changed,
    // the model changed, or a full rebind was asked for.
    if ((dirtyFlags & 0x61L) != 0) {
      this.fab.setVisibility(isAllowedVisibility);
      this.recyclerView.setVisibility(isAllowedVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      d_2.setOtherButtonEnabled(this.dropSelect, isBranchEnabledValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      d_2.bindDropSelectLabel(this.dropSelect, viewModelBranchLabel);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.emptyState.setVisibility(isEmptyVisibility);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.shimmerList.setVisibility(isLoadingVisibility);
      // The spinner follows the same value that shows the shimmer, so it stops once the slot 1
      // value turns false.
      this.swipeRefresh.setRefreshing(isLoadingValue);
    }
    // Among the methods here, only invalidateAll sets 0x40. The listener is therefore wired on a
    // full rebind and not on every model change.
    if ((dirtyFlags & 0x40L) != 0) {
      this.swipeRefresh.setOnRefreshListener(this.refreshListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isAllowed
      flag 1 (0x2L): viewModel.isLoading
      flag 2 (0x4L): viewModel.isEmpty
      flag 3 (0x8L): viewModel.isBranchEnabled
      flag 4 (0x10L): viewModel.branchLabel
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.isAllowed.getValue() false
      flag 8 (0x100L): viewModel.isAllowed.getValue() true
      flag 9 (0x200L): viewModel.isEmpty.getValue() false
      flag 10 (0x400L): viewModel.isEmpty.getValue() true
      flag 11 (0x800L): viewModel.isLoading.getValue() false
      flag 12 (0x1000L): viewModel.isLoading.getValue() true
  flag mapping end*/
}
