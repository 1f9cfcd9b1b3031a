/*
 * Keeps the search screen's views in step with its view model through a bit set of pending
 * changes. Setting the view model, a change in one of its six observed values, or invalidateAll
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose mask matches. Each pass that reads a value re-registers
 * its observer under local field ids 0 to 5, and onFieldChange maps a change on each id back to
 * its bit.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import itemreceive.search.SearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer2;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.core.utlis.CombinedLiveData;

import helpers.BindingHelper;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.SearchByVendorView;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.SearchNavigation;
import com.velsalia.mobile.core.utlis.Event;

public class ActivityItemReceiveSearchBindingImpl extends ActivityItemReceiveSearchBinding {

  /**
   * Created once per binding and handed to the app bar only on a full rebind (bit 0x40), so the
   * app bar keeps the same listener object for the binding's lifetime.
   */
  public final BindingValueSyncer2 searchListener = new BindingValueSyncer2(this, 8);
  /**
   * The bits are 0x1 vendor, 0x2 empty state, 0x4 loading state, 0x8 title, 0x10 search enabled,
   * 0x20 view model replaced, 0x40 everything and 0x8000 result pages. The field starts with all
   * bits set, but the constructor's invalidateAll overwrites that with 0x40 before any bind runs.
   */
  public long mDirtyFlags = -1L;

  public ActivityItemReceiveSearchBindingImpl(View _root) {
    // mapBindings fills nine slots: the root at index 0 and the tagged views at 1 to 8, in the
    // order the private constructor reads them.
    this(_root, ViewDataBinding.mapBindings(null, _root, 9, null, null));
  }
  private ActivityItemReceiveSearchBindingImpl(View _root, Object[] bindings) {
    super(null, _root
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[3]
        , (ShimmerListTwoLine) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppBarSearch) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (SearchByVendorView) bindings[8]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the layout's binding tags from each view once it has been found.
    this.recyclerViewResults.setTag(null);
    this.recyclerViewSuggestions.setTag(null);
    this.shimmerLoading.setTag(null);
    this.textViewEmpty.setTag(null);
    this.textViewCount.setTag(null);
    this.appBarSearch.setTag(null);
    this.tvTitle.setTag(null);
    this.searchByVendor.setTag(null);
    setRootTag(_root);
    // Schedules the first full bind; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any per-value bits set earlier. 0x40 alone is
        // enough because every view mask in executeBindings includes it, so every view is redone.
        mDirtyFlags = 0x40L;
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
    // 336 is the only variable id this binding accepts; any other id changes nothing and returns
    // false.
    if (336 == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SearchViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every value mask, so a new view model rereads and re-registers all six
      // observed values, including the result pages.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(336);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration in executeBindings. fieldId 0
    // means the whole value changed; only that sets the matching bit and returns true.
    switch (localFieldId) {
      case 0 : {
        LiveData vendor = (LiveData) object;
        return onChangeVendor(fieldId);
      }
      case 1 : {
        CombinedLiveData.fromTwo combinedHasResults = (CombinedLiveData.fromTwo) object;
        return onChangeCombinedLiveData(fieldId);
      }
      case 2 : {
        MutableLiveData loadingState = (MutableLiveData) object;
        return onChangeLoadingState(fieldId);
      }
      case 3 : {
        MutableLiveData title = (MutableLiveData) object;
        return onChangeTitleLiveData(fieldId);
      }
      case 4 : {
        MutableLiveData isSearchEnabled = (MutableLiveData) object;
        boolean changed = true;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 5 : {
        // The result pages: bit 0x8000 submits them to the results list.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x8000L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }
  public final boolean onChangeLoadingState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeVendor(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeTitleLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCombinedLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Takes and clears the bits under the lock, so a change that arrives while the views are being
    // updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SearchViewModel viewModel = this.viewModel;
    int viewModelVendorVisibility;
    int viewModelLoadingStateVisibility;
    String viewModelTitleLiveDataGetValue;
    int viewModelCombinedLiveDataVisibility;
    int viewModelSearchEnabledVisibility;

    // 0x7f covers the low seven bits. If none of them is set, for example when only 0x8000 arrives
    // with a new page of results, the computed values keep their defaults and only the paging
    // block below runs.
    if ((dirtyFlags & 0x7fL) != 0) {
      // 0x61 is vendor, view model and full rebind. The masks 0x62, 0x64, 0x68 and 0x70 group each
      // other observed value with the same two bits.
      long vendorFlags = dirtyFlags & 0x61L;
      int gone = 8;
      if (vendorFlags != 0) {
        MutableLiveData viewModelVendor;
        if (viewModel != null) {
          viewModelVendor = viewModel.vendor;
        } else {
          viewModelVendor = null;
        }
        // Passing the current LiveData moves the observer for field 0 to it; passing null when
        // there is no view model drops it. Either way, a replaced view model stops driving this
        // view.
        updateLiveDataRegistration(0, viewModelVendor);
        // safeUnbox turns a missing view model or a null value into false, so the vendor-driven
        // view starts hidden.
        boolean viewModelVendorGetValue = ViewDataBinding.safeUnbox(viewModelVendor != null ? (Boolean) viewModelVendor.getValue() : null);
        if (vendorFlags != 0) {
          dirtyFlags |= viewModelVendorGetValue ? 0x1000L : 0x800L;
        }
        // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE). For example, vendor = false
        // hides shimmerLoading further down.
        if (!viewModelVendorGetValue) {
          viewModelVendorVisibility = 8;
        } else {
          viewModelVendorVisibility = 0;
        }
      } else {
        viewModelVendorVisibility = 0;
      }
      long combinedFlags = dirtyFlags & 0x62L;
      if (combinedFlags != 0) {
        CombinedLiveData.fromTwo viewModelCombinedLiveData;
        if (viewModel != null) {
          viewModelCombinedLiveData = viewModel.emptyState;
        } else {
          viewModelCombinedLiveData = null;
        }
        updateLiveDataRegistration(1, viewModelCombinedLiveData);
        boolean viewModelCombinedLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelCombinedLiveData != null ? (Boolean) viewModelCombinedLiveData.getValue() : null);
        if (combinedFlags != 0) {
          dirtyFlags |= viewModelCombinedLiveDataGetValue ? 0x100L : 0x80L;
        }
        if (!viewModelCombinedLiveDataGetValue) {
          viewModelCombinedLiveDataVisibility = 8;
        } else {
          viewModelCombinedLiveDataVisibility = 0;
        }
      } else {
        viewModelCombinedLiveDataVisibility = 0;
      }
      long loadingStateFlags = dirtyFlags & 0x64L;
      if (loadingStateFlags != 0) {
        MutableLiveData viewModelLoadingState;
        if (viewModel != null) {
          viewModelLoadingState = viewModel.loadingState;
        } else {
          viewModelLoadingState = null;
        }
        updateLiveDataRegistration(2, viewModelLoadingState);
        // The loading state drives both the suggestions list and the empty text in the same pass.
        boolean viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
        if (loadingStateFlags != 0) {
          dirtyFlags |= viewModelLoadingStateGetValue ? 0x4000L : 0x2000L;
        }
        if (!viewModelLoadingStateGetValue) {
          viewModelLoadingStateVisibility = 8;
        } else {
          viewModelLoadingStateVisibility = 0;
        }
      } else {
        viewModelLoadingStateVisibility = 0;
      }
      if ((dirtyFlags & 0x68L) != 0) {
        MutableLiveData viewModelTitleLiveData;
        if (viewModel != null) {
          viewModelTitleLiveData = viewModel.title;
        } else {
          viewModelTitleLiveData = null;
        }
        updateLiveDataRegistration(3, viewModelTitleLiveData);
        if (viewModelTitleLiveData != null) {
          viewModelTitleLiveDataGetValue = (String) viewModelTitleLiveData.getValue();
        } else {
          viewModelTitleLiveDataGetValue = null;
        }
      } else {
        viewModelTitleLiveDataGetValue = null;
      }
      long searchEnabledFlags = dirtyFlags & 0x70L;
      if (searchEnabledFlags != 0) {
        MutableLiveData viewModelSearchEnabled;
        if (viewModel != null) {
          viewModelSearchEnabled = viewModel.isSearchEnabled;
        } else {
          viewModelSearchEnabled = null;
        }
        updateLiveDataRegistration(4, viewModelSearchEnabled);
        boolean viewModelSearchEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSearchEnabled != null ? (Boolean) viewModelSearchEnabled.getValue() : null);
        if (searchEnabledFlags != 0) {
          dirtyFlags |= viewModelSearchEnabledGetValue ? 0x400L : 0x200L;
        }
        viewModelSearchEnabledVisibility = viewModelSearchEnabledGetValue ? 0 : gone;
      } else {
        viewModelSearchEnabledVisibility = 0;
      }
    } else {
      // These defaults are never applied, because no view mask below matches when the low seven
      // bits are clear.
      viewModelCombinedLiveDataVisibility = 0;
      viewModelVendorVisibility = 0;
      viewModelSearchEnabledVisibility = 0;
      viewModelLoadingStateVisibility = 0;
      viewModelTitleLiveDataGetValue = null;
    }
    if ((dirtyFlags & 0x70L) != 0) {
      this.recyclerViewResults.setVisibility(viewModelSearchEnabledVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.recyclerViewSuggestions.setVisibility(viewModelLoadingStateVisibility);
      this.textViewEmpty.setVisibility(viewModelLoadingStateVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.shimmerLoading.setVisibility(viewModelVendorVisibility);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.textViewCount.setVisibility(viewModelCombinedLiveDataVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // The same title string also goes to tvTitle further down, under the same mask.
      BindingHelper.setTitle(this.appBarSearch, viewModelTitleLiveDataGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Both listeners are attached only on a full rebind, since neither depends on a value read
      // in this pass.
      appbar.AppBarSearchBindings.setSearchListener(this.appBarSearch, searchListener);
      // A tap on the vendor field asks the view model for the vendor search.
      this.searchByVendor.setOnClickListener(v -> {
        // Reads the view model at click time, so a listener attached once keeps working after
        // setViewModel; a click with no view model does nothing.
        SearchViewModel current = this.viewModel;
        if (current != null) {
          current.event.setValue(new Event<>(SearchNavigation.VendorSearch));
        }
      });
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.tvTitle.setText(viewModelTitleLiveDataGetValue);
    }
    // The view model's result pages go to the results list's paged adapter, tied to the screen's
    // lifecycle.
    if ((dirtyFlags & 0x8060L) != 0) {
      MutableLiveData viewModelPagingData = viewModel != null ? viewModel.pagingData : null;
      // Registering field 5 means a new value sets bit 0x8000 through onFieldChange and reruns
      // this block.
      updateLiveDataRegistration(5, viewModelPagingData);
      Object pages = viewModelPagingData != null ? viewModelPagingData.getValue() : null;
      LifecycleOwner owner = getLifecycleOwner();
      // Nothing is submitted when the value is not PagingData, the binding has no lifecycle owner,
      // or the list's adapter is not a PagingDataAdapter. Setting the owner or the adapter later
      // resubmits only on a pass where 0x8000, 0x40 or 0x20 is set.
      if (pages instanceof PagingData && owner != null && this.recyclerViewResults.getAdapter() instanceof PagingDataAdapter) {
        ((PagingDataAdapter) this.recyclerViewResults.getAdapter()).submitData(owner.getLifecycle(), (PagingData) pages);
      }
    }
  }
}
