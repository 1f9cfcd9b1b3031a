/*
 * Binds the select-order screen to its view model. The loading flag drives the list's refresh
 * indicator and the shimmer, the search query fills the inline search field, and a reusable action
 * object carries the view model to the list's refresh gesture. The change handlers, setViewModel
 * and invalidateAll set the bits 0x1 loading, 0x2 search query, 0x4 view model replaced and 0x8
 * full rebind, and executeBindings reads and clears them. The search listener is attached only on
 * a full rebind.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.BindingAdapters;

import app.selectorder.OrderViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer;

import com.velsalia.mobile.alpha.itemreceive.R;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListOneLineLong;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;

import app.dispatch9.DispatchFunction;

public class ActivitySelectOrderBindingImpl extends ActivitySelectOrderBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Reused action bound to the current view model.
  public DispatchFunction viewModelHolder;
  /**
   * One instance for the binding's lifetime, attached to the search field only when bit 0x8 is
   * set.
   */
  public final BindingValueSyncer searchCallback = new BindingValueSyncer(this, 9);
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.appBarBasic, 4);
    sViewsWithIds.put(R.id.scannerSwitch, 5);
  }

  public ActivitySelectOrderBindingImpl(View _root) {
    // Seven slots: the root at 0, tagged views at 1 to 3, the id-mapped app bar and scanner switch
    // at 4 and 5, and the reset-filter layout's root at 6.
    this(_root, ViewDataBinding.mapBindings(null, _root, 7, null, sViewsWithIds));
  }
  private ActivitySelectOrderBindingImpl(View _root, Object[] bindings) {
    super(null, _root
        , (AppBarBasic) bindings[4]
        , (InlineSearch) bindings[1]
        , (RefreshAbleRecyclerview) bindings[3]
        , (ScannerSwitch) bindings[5]
        , (ShimmerListOneLineLong) bindings[2]
        , new LayoutResetFilterBinding((AppCompatTextView) bindings[6])
        );
    this.inlineSearch.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.viewResetFilter.root.setTag(null);
    this.recyclerView.setTag(null);
    this.shimmerLoading.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is in every mask used by executeBindings, so it alone redoes every view and the
        // search listener.
        mDirtyFlags = 0x8L;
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
    if (251 == variableId) {
      setViewModel((OrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(OrderViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 reruns the loading views, the refresh action and the search text, but not the search
      // listener, which needs 0x8.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(251);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        LiveData loading = (LiveData) object;
        return onChangeLoading(fieldId);
      }
      case 1 : {
        MutableLiveData searchQuery = (MutableLiveData) object;
        boolean changed = false;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }
  public final boolean onChangeLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OrderViewModel viewModel = this.viewModel;
    boolean viewModelLoadingGetValue = false;
    int viewModelLoadingVisibility;
    DispatchFunction viewModelRefreshAction;
    String viewModelSearchQueryLiveDataGetValue;

    if ((dirtyFlags & 0xfL) != 0) {
      long loadingFlags = dirtyFlags & 0xdL;
      if (loadingFlags != 0) {
        androidx.lifecycle.LiveData viewModelLoading;
        if (viewModel != null) {
          viewModelLoading = viewModel.loading;
        } else {
          viewModelLoading = null;
        }
        updateLiveDataRegistration(0, viewModelLoading);
        boolean loadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
        if (loadingFlags != 0) {
          dirtyFlags |= loadingValue ? 0x20L : 0x10L;
        }
        // Loading true shows the shimmer (0) and later turns on the list's refresh indicator.
        // False, or a null value through safeUnbox, gives 8 and no indicator.
        viewModelLoadingVisibility = loadingValue ? 0 : 8;
        viewModelLoadingGetValue = loadingValue;
      } else {
        viewModelLoadingVisibility = 0;
      }
      // With no view model, null is handed to the list as its refresh action.
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
        viewModelRefreshAction = this.viewModelHolder;
        if (viewModelRefreshAction == null) {
          viewModelRefreshAction = new DispatchFunction(6);
          this.viewModelHolder = viewModelRefreshAction;
        }
        // Retargeting the kept holder means the list receives the same action object for every
        // view model.
        viewModelRefreshAction.target = viewModel;
      } else {
        viewModelRefreshAction = null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        MutableLiveData viewModelSearchQueryLiveData;
        if (viewModel != null) {
          viewModelSearchQueryLiveData = viewModel.searchQuery;
        } else {
          viewModelSearchQueryLiveData = null;
        }
        // Moves the observer for field 1 to the new view model's query, or drops it when there is
        // no view model.
        updateLiveDataRegistration(1, viewModelSearchQueryLiveData);
        if (viewModelSearchQueryLiveData != null) {
          viewModelSearchQueryLiveDataGetValue = (String) viewModelSearchQueryLiveData.getValue();
        } else {
          viewModelSearchQueryLiveDataGetValue = null;
        }
      } else {
        viewModelSearchQueryLiveDataGetValue = null;
      }
    } else {
      viewModelLoadingVisibility = 0;
      viewModelSearchQueryLiveDataGetValue = null;
      viewModelRefreshAction = null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Pushes the query into the search field; a null view model or value passes null.
      BindingAdapters.setSearchText(this.inlineSearch, viewModelSearchQueryLiveDataGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setSearchListener(this.inlineSearch, searchCallback);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setRefreshAction(this.recyclerView, viewModelRefreshAction);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Example: loading becoming true sets 0x1, which matches 0xd, so the indicator turns on and
      // the shimmer becomes visible in the same pass.
      BindingAdapters.setRefreshing(this.recyclerView, viewModelLoadingGetValue);
      this.shimmerLoading.setVisibility(viewModelLoadingVisibility);
    }
  }
}
