/*
 * Wires the inflated customer search layout to its view model by turning LiveData values into view
 * visibility and the app bar's search text. Every view is taken from the mapped array, with no
 * includes or id lookups. setVm and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and re-reads each LiveData whose own
 * bit, the model bit 32 or the invalidate-all bit 64 is set. It then applies only those results.
 * The text-change listener is attached to the app bar only on a full invalidation.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.search.CustomerSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingInverseListener;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import helpers.BindingHelper;

public class ActivityCustomerSearchBindingImpl extends ActivityCustomerSearchBinding {
  /**
   * Created once per binding and handed to the app bar in a pass that carries the invalidate-all
   * bit.
   */
  public final BindingInverseListener clickListener;

  // Bits 1 to 16: observed live data, 32: view model, 64: invalidate all.
  public long mDirtyFlags;

  public ActivityCustomerSearchBindingImpl(View root) {
    // Seven slots with slot 0 as the root; no included layouts and no views found by id.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
  }

  private ActivityCustomerSearchBindingImpl(View root, Object[] bindings) {
    super(null, root, (RecyclerView)bindings[6], (RecyclerView)bindings[3], (ShimmerListTwoLine)bindings[5], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4], (AppBarSearch)bindings[1]);
    this.clickListener = new BindingInverseListener(this, 1);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    this.suggestionList.setTag((Object)null);
    this.resultList.setTag((Object)null);
    this.shimmerLayout.setTag((Object)null);
    this.emptyTitle.setTag((Object)null);
    this.emptyMessage.setTag((Object)null);
    this.appBar.setTag((Object)null);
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
    CustomerSearchViewModel vm = this.vm;
    int shimmerVisibility;
    int suggestionVisibility;
    String query;
    int resultsVisibility;
    int emptyVisibility;
    // 0x7f covers bits 1 to 64; when none are set, the defaults below are kept and no setter runs.
    if((0x7fL & dirtyFlags) != 0L) {
      long loadingDirty = dirtyFlags & 0x61L;
      // 8 is View.GONE and 0 is View.VISIBLE.
      int gone = 8;
      // 0x61 is 1|32|64: a change to vm.loading, a new model, or invalidate-all.
      if(loadingDirty != 0L) {
        MutableLiveData loadingData;
        if(vm != null) {
          loadingData = vm.loading;
        } else {
          loadingData = null;
        }
        updateLiveDataRegistration(0, loadingData);
        // A missing LiveData or a null value unboxes to false, which hides the shimmer.
        boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null);
        if(loadingDirty != 0L) {
          // These bits lie above 64 and record which branch was taken; they change only the local
          // copy of the flags.
          dirtyFlags |= loading ? 4096L : 2048L;
        }
        if(!loading) {
          shimmerVisibility = 8;
        } else {
          shimmerVisibility = 0;
        }
      } else {
        shimmerVisibility = 0;
      }
      long suggestionsDirty = dirtyFlags & 0x62L;
      if(suggestionsDirty != 0L) {
        MutableLiveData suggestionsData;
        if(vm != null) {
          suggestionsData = vm.suggestionsVisible;
        } else {
          suggestionsData = null;
        }
        updateLiveDataRegistration(1, suggestionsData);
        boolean suggestionsVisible = ViewDataBinding.safeUnbox(suggestionsData != null ? (Boolean)suggestionsData.getValue() : null);
        if(suggestionsDirty != 0L) {
          dirtyFlags |= suggestionsVisible ? 256L : 128L;
        }
        if(!suggestionsVisible) {
          suggestionVisibility = 8;
        } else {
          suggestionVisibility = 0;
        }
      } else {
        suggestionVisibility = 0;
      }
      // 0x64 is 4|32|64. With no model, query stays null and setSearchText receives that null.
      if((dirtyFlags & 0x64L) != 0L) {
        MutableLiveData queryData;
        if(vm != null) {
          queryData = vm.query;
        } else {
          queryData = null;
        }
        updateLiveDataRegistration(2, queryData);
        if(queryData != null) {
          query = (String)queryData.getValue();
        } else {
          query = null;
        }
      } else {
        query = null;
      }
      long resultsDirty = dirtyFlags & 0x68L;
      if(resultsDirty != 0L) {
        MutableLiveData resultsData;
        if(vm != null) {
          resultsData = vm.resultsVisible;
        } else {
          resultsData = null;
        }
        updateLiveDataRegistration(3, resultsData);
        boolean resultsVisible = ViewDataBinding.safeUnbox(resultsData != null ? (Boolean)resultsData.getValue() : null);
        if(resultsDirty != 0L) {
          dirtyFlags |= resultsVisible ? 1024L : 512L;
        }
        if(!resultsVisible) {
          resultsVisibility = 8;
        } else {
          resultsVisibility = 0;
        }
      } else {
        resultsVisibility = 0;
      }
      long emptyDirty = dirtyFlags & 0x70L;
      if(emptyDirty != 0L) {
        MutableLiveData emptyData;
        if(vm != null) {
          emptyData = vm.emptyVisible;
        } else {
          emptyData = null;
        }
        updateLiveDataRegistration(4, emptyData);
        boolean emptyVisible = ViewDataBinding.safeUnbox(emptyData != null ? (Boolean)emptyData.getValue() : null);
        if(emptyDirty != 0L) {
          dirtyFlags |= emptyVisible ? 16384L : 8192L;
        }
        // Same rule as the other flags: visible only when emptyVisible is true, otherwise GONE.
        emptyVisibility = emptyVisible ? 0 : gone;
      } else {
        emptyVisibility = 0;
      }
    } else {
      emptyVisibility = 0;
      // The masks below are all within 0x7f, so with no dirty bit none of these defaults is ever
      // applied.
      shimmerVisibility = 0;
      suggestionVisibility = 0;
      query = null;
      resultsVisibility = 0;
    }
    if((dirtyFlags & 0x62L) != 0L) {
      this.suggestionList.setVisibility(suggestionVisibility);
    }
    if((0x68L & dirtyFlags) != 0L) {
      this.resultList.setVisibility(resultsVisibility);
    }
    if((0x61L & dirtyFlags) != 0L) {
      this.shimmerLayout.setVisibility(shimmerVisibility);
    }
    if((0x70L & dirtyFlags) != 0L) {
      // Both empty-state texts share one visibility. Example: emptyVisible posts true,
      // onFieldChange(4, …, 0) sets bit 16, and this pass shows both texts with visibility 0 while
      // leaving the other views untouched.
      this.emptyTitle.setVisibility(emptyVisibility);
      this.emptyMessage.setVisibility(emptyVisibility);
    }
    if((0x64L & dirtyFlags) != 0L) {
      BindingHelper.setSearchText(this.appBar, query);
    }
    // Bit 64 is set only by invalidateAll, so the listener is attached on the first pass and after
    // each full invalidation.
    if((dirtyFlags & 0x40L) != 0L) {
      adapters.BindingAdapters.setTextChangedListener(this.appBar, this.clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assignment drops pending bits, which is enough because 64 is in every mask checked by
      // executeBindings.
      this.mDirtyFlags = 64L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 4 set bits 1, 2, 4, 8 and 16, each matching the mask for the registration
    // made with the same id. Only fieldId 0 counts, and returning true asks the framework for a
    // rebind.
    if(localFieldId == 0) {
      return this.onChangeViewModelSearchText(fieldId);
    } else if(localFieldId == 1) {
      return this.onChangeViewModelResultsVisible(fieldId);
    } else if(localFieldId == 2) {
      return this.onChangeViewModelEmptyVisible(fieldId);
    } else if(localFieldId == 3) {
      return this.onChangeViewModelSuggestionsVisible(fieldId);
    } else if(localFieldId == 4) {
      if(fieldId == 0) {
        synchronized(this) {
          this.mDirtyFlags |= 16L;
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
    // 357 matches the id setVm notifies with; other ids return false as unhandled.
    if(357 == variableId) {
      this.setVm((CustomerSearchViewModel)value);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void setVm(CustomerSearchViewModel vm) {
    // Bit 32 forces every LiveData to be re-read from the new model and re-registered on the next
    // pass.
    this.vm = vm;
    synchronized(this) {
      this.mDirtyFlags |= 32L;
    }

    this.notifyPropertyChanged(357);
    this.requestRebind();
  }

  public final boolean onChangeViewModelEmptyVisible(int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 4L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeViewModelResultsVisible(int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeViewModelSearchText(int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeViewModelSuggestionsVisible(int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 8L;
        return true;
      }
    } else {
      return false;
    }
  }
}
