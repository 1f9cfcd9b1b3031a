/*
 * Maps the inflated customer list layout into views and keeps them in line with the list view
 * model: filter icon, refreshing state, empty state and search text. setVm and onFieldChange set
 * bits in mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock and
 * re-reads only the LiveData whose own bit, the model bit 16 or the invalidate-all bit 32 is set.
 * It then hands those values to the binding adapters. The search listener and the add button
 * visibility are applied only on a full invalidation, and the progress stub's binding runs at the
 * end of each pass once the stub is inflated.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import adapters.BindingAdapters;

import transform.Transformations;

import customer.list.CustomerListViewModel;

import app.binding.inverse.BindingValueSyncer;
import app.dispatch9.DispatchFunction;
import androidx.databinding.ViewStubProxy;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

public class ActivityCustomerListBindingImpl extends ActivityCustomerListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views located by resource id fill slots 6 and 7 of the mapped array; the constructor wraps
    // slot 7 in a ViewStubProxy and uses slot 6 as the app bar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365911, 6);
    sViewsWithIds.put(2131363130, 7);
  }

  /**
   * Created on the first pass that has a model and reused afterwards; its target is repointed at
   * each new model.
   */
  public DispatchFunction customerListDataHolder;
  // Bits 1 to 8: observed live data, 16: view model, 32: invalidate all.
  public long mDirtyFlags;
  /**
   * Created once per binding and attached to the search view only in a pass carrying the
   * invalidate-all bit.
   */
  public final BindingValueSyncer searchListener;

  public ActivityCustomerListBindingImpl(View root) {
    // Eight slots, no included layouts.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private ActivityCustomerListBindingImpl(View root, Object[] bindings) {
    super(null, root, (FloatingActionButton)bindings[5], (EmptyStateData)bindings[3], new ViewStubProxy((ViewStub)bindings[7]), (InlineSearch)bindings[1], (ShimmerListTwoLineNewUi)bindings[2], (RefreshAbleRecyclerview)bindings[4], (AppBarWithOneButton)bindings[6]);
    this.searchListener = new BindingValueSyncer(this, 4);
    this.mDirtyFlags = -1L;
    this.addButton.setTag((Object)null);
    this.emptyState.setTag((Object)null);
    // Gives the proxy its parent binding before the stub is ever inflated.
    this.stubProgress.setContainingBinding(this);
    this.search.setTag((Object)null);
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    this.shimmerLayout.setTag((Object)null);
    this.recyclerView.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CustomerListViewModel vm = this.vm;
    DispatchFunction refreshFunction;
    boolean filterSuspended;
    Drawable filterIcon;
    Boolean refreshing;
    Boolean emptyVisible;
    String searchQuery;
    boolean refreshingValue;
    // 0x3f covers bits 1 to 32; with no bit set, every value keeps its default and no setter below
    // runs.
    if((0x3fL & dirtyFlags) != 0L) {
      // 0x30 means a new model or invalidate-all. With a null model, filterSuspended falls back to
      // false and refreshFunction to null, and that null is what setOnRefresh receives.
      if((dirtyFlags & 0x30L) != 0L && vm != null) {
        refreshFunction = this.customerListDataHolder;
        if(refreshFunction == null) {
          refreshFunction = new DispatchFunction(3);
          this.customerListDataHolder = refreshFunction;
        }
        refreshFunction.target = vm;
        filterSuspended = vm.isFilterSuspended();
      } else {
        filterSuspended = false;
        refreshFunction = null;
      }
      // Each mask is one LiveData bit plus 16 and 32. For example 0x31 is 1|16|32, so a change to
      // filterIcon alone rebinds only the filter icon.
      if((dirtyFlags & 0x31L) != 0L) {
        MediatorLiveData filterIconData;
        if(vm != null) {
          filterIconData = vm.filterIcon;
        } else {
          filterIconData = null;
        }
        // Points registration 0 at the current model's filterIcon, or clears it when there is no
        // model.
        updateLiveDataRegistration(0, filterIconData);
        if(filterIconData != null) {
          filterIcon = (Drawable)filterIconData.getValue();
        } else {
          filterIcon = null;
        }
      } else {
        filterIcon = null;
      }
      if((dirtyFlags & 0x32L) != 0L) {
        MutableLiveData refreshingData;
        if(vm != null) {
          refreshingData = vm.refreshing;
        } else {
          refreshingData = null;
        }
        updateLiveDataRegistration(1, refreshingData);
        if(refreshingData != null) {
          refreshing = (Boolean)refreshingData.getValue();
        } else {
          refreshing = null;
        }
        // The recycler gets the unboxed flag, with null read as false; the shimmer gets the boxed
        // value unchanged.
        refreshingValue = ViewDataBinding.safeUnbox(refreshing);
      } else {
        refreshingValue = false;
        refreshing = null;
      }
      if((dirtyFlags & 0x34L) != 0L) {
        MutableLiveData emptyVisibleData;
        if(vm != null) {
          emptyVisibleData = vm.emptyVisible;
        } else {
          emptyVisibleData = null;
        }
        updateLiveDataRegistration(2, emptyVisibleData);
        if(emptyVisibleData != null) {
          emptyVisible = (Boolean)emptyVisibleData.getValue();
        } else {
          emptyVisible = null;
        }
      } else {
        emptyVisible = null;
      }
      if((dirtyFlags & 0x38L) != 0L) {
        MutableLiveData searchQueryData;
        if(vm != null) {
          searchQueryData = vm.searchText;
        } else {
          searchQueryData = null;
        }
        updateLiveDataRegistration(3, searchQueryData);
        if(searchQueryData != null) {
          searchQuery = (String)searchQueryData.getValue();
        } else {
          searchQuery = null;
        }
      } else {
        searchQuery = null;
      }
    } else {
      filterSuspended = false;
      refreshingValue = false;
      searchQuery = null;
      refreshFunction = null;
      emptyVisible = null;
      filterIcon = null;
      refreshing = null;
    }
    // Only invalidateAll sets bit 32, so these run on the first pass and after each full
    // invalidation, not on a model change.
    if((dirtyFlags & 0x20L) != 0L) {
      ViewExtensionKt.viewVisible(this.addButton, null, true);
      BindingAdapters.setInlineSearchListener(this.search, this.searchListener);
    }
    if((dirtyFlags & 0x34L) != 0L) {
      ViewExtensionKt.viewVisible(this.emptyState, emptyVisible, false);
    }
    if((dirtyFlags & 0x30L) != 0L) {
      InlineSearch search = this.search;
      Intrinsics.checkNotNullParameter(search, "view");
      search.setFilterSuspendedVisible(filterSuspended);
      BindingAdapters.setOnRefresh(this.recyclerView, refreshFunction);
    }
    if((0x31L & dirtyFlags) != 0L) {
      BindingAdapters.setFilterIcon(this.search, filterIcon);
    }
    if((0x38L & dirtyFlags) != 0L) {
      BindingAdapters.setSearchText(this.search, searchQuery);
    }
    // Example: refreshing posts a value, onFieldChange(1, …, 0) sets bit 2, and the next pass
    // reaches only this block and the 0x32 branch above.
    if((dirtyFlags & 0x32L) != 0L) {
      Transformations.setShimmerVisible(this.shimmerLayout, refreshing);
      BindingAdapters.setRefreshing(this.recyclerView, refreshingValue);
    }
    // getBinding returns null until the stub is inflated, so before that there is nothing to
    // execute.
    ViewDataBinding stubBinding = this.stubProgress.getBinding();
    if(stubBinding != null) {
      executeBindingsOn(stubBinding);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags are consulted.
      if(this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 32 replaces all others because every mask tested in executeBindings includes it.
      this.mDirtyFlags = 32L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 3 set bits 1, 2, 4 and 8, each matching the registration made with the same
    // id in executeBindings. Only fieldId 0 marks the binding dirty, and returning true asks the
    // framework for a rebind.
    if(localFieldId == 0) {
      return this.onChangeViewModelLoading(fieldId);
    } else if(localFieldId == 1) {
      return this.onChangeViewModelTitle(fieldId);
    } else if(localFieldId == 2) {
      return this.onChangeViewModelList(fieldId);
    } else if(localFieldId == 3) {
      if(fieldId == 0) {
        synchronized(this) {
          this.mDirtyFlags |= 8L;
        }
        return true;
      }
      return false;
    } else {
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // 356 is the id setVm notifies with; other ids return false as unhandled.
    if(356 == variableId) {
      this.setVm((CustomerListViewModel)value);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void setVm(CustomerListViewModel vm) {
    // Bit 16 makes the next pass re-read every LiveData from the new model and move the observers
    // onto it.
    this.vm = vm;
    synchronized(this) {
      this.mDirtyFlags |= 16L;
    }

    this.notifyPropertyChanged(356);
    this.requestRebind();
  }

  public final boolean onChangeViewModelList(int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 4L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeViewModelLoading(int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeViewModelTitle(int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    } else {
      return false;
    }
  }
}
