/*
 * Binds the cost search screen's views to a SearchCostViewModel and a searching flag by way of
 * dirty bits. Setters and LiveData change callbacks each OR one bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, rereads only the values
 * whose bits are set, re-registers the matching LiveData observers, and writes only the views
 * those values affect. Bits 0x1 to 0x8 stand for the loading, searchTrigger, searchResults and
 * searchKeyword LiveData, 0x10 for the view model, 0x20 for the searching flag and 0x40 for a full
 * rebind.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import adapters.BindingAdapters;

import callbacks.BindingCallback;

import app.dispatch9.DispatchFunction;

import helpers.BindingHelper;

import app.quadera.SearchCostViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLine;

public class ActivitySearchCostBindingImpl extends ActivitySearchCostBinding {
    /**
     * Maps view ids that have no binding expression to slots 6 to 9 of the array built by
     * mapBindings; slots 0 to 5 are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listener passed to resultList; it stays null until the first rebind that has a
     * non-null view model.
     */
    public DispatchFunction refreshListener;
    /**
     * Text listener for searchBar, built once with this binding and the id 25; it is attached only
     * on a full rebind (bit 0x40).
     */
    public final BindingCallback mCallback2 = new BindingCallback(this, 25);
    /**
     * Starts with every bit set. The constructor then calls invalidateAll(), which narrows it to the
     * full-rebind bit 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365441, 6);
        sViewsWithIds.put(2131364755, 7);
        sViewsWithIds.put(2131365443, 8);
        sViewsWithIds.put(2131364756, 9);
    }

    public ActivitySearchCostBindingImpl(View view) {
        // Sizes the slot array to 10, so tagged views fill slots 0 to 5 and the ids in
        // sViewsWithIds fill slots 6 to 9.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private ActivitySearchCostBindingImpl(View view, Object[] bindings) {
        // Hands the views to the base class by slot; bindings[0] is the root layout and is not
        // kept as a field.
        super(null, view, (AppBarSearch) bindings[1], (ConstraintLayout) bindings[4],
                (RefreshAbleRecyclerview) bindings[2], (RecyclerView) bindings[7], (RecyclerView) bindings[9],
                (ShimmerListTwoLine) bindings[5], (ShimmerListTwoLine) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
        // Clearing the binding tags frees the views' tags for other use, and setRootTag then
        // attaches this binding to the root view.
        searchBar.setTag(null);
        contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        resultList.setTag(null);
        shimmerFirst.setTag(null);
        shimmerSecond.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit and schedules the first executeBindings, so every bound view
        // gets an initial value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchCostViewModel searchState = this.mSearchState;
        Boolean searching = this.mSearching;
        // 8 is View.GONE and 0 is View.VISIBLE; each boolean below maps true to visible and false
        // to gone.
        int gone = 8;
        String searchKeywordValue = null;
        int loadingVisibility;
        DispatchFunction onRefresh;
        boolean refreshing;
        int refreshingVisibility;
        int resultsVisibility;
        // 0x5f covers the four LiveData bits, the view model bit and the full-rebind bit; if none
        // of them is set, only the searching flag can have changed.
        if ((0x5fL & dirtyFlags) != 0L) {
            // 0x51 means loading, view model or full rebind. Example: loading posts true,
            // onChangeLoading sets 0x1, this branch rereads the value and shimmerFirst becomes
            // visible.
            long loadingFlags = dirtyFlags & 0x51L;
            if (loadingFlags != 0L) {
                MutableLiveData loading;
                if (searchState != null) {
                    loading = searchState.loading;
                } else {
                    loading = null;
                }
                // Moves the slot 0 observer to the current LiveData; with a null view model, null
                // is passed and slot 0 is left unobserved.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null or unset value into false, so a missing view model hides
                // shimmerFirst.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    // These extra bits record which branch was taken; no mask tested below
                    // includes them, so they do not change which views are written.
                    dirtyFlags |= isLoading ? 4096L : 2048L;
                }
                if (!isLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            // 0x50 means the listener is reset only on a view model change or a full rebind; with
            // a null view model, onRefresh stays null and resultList receives null.
            if ((dirtyFlags & 0x50L) != 0L && searchState != null) {
                // The refresh listener is created once and then pointed at the current view model
                onRefresh = refreshListener;
                if (onRefresh == null) {
                    onRefresh = new DispatchFunction(1);
                    refreshListener = onRefresh;
                }
                onRefresh.target = searchState;
            } else {
                onRefresh = null;
            }
            // searchTrigger drives both pull-to-refresh and shimmerSecond; a null view model gives
            // false, which stops refreshing and hides shimmerSecond.
            long triggerFlags = dirtyFlags & 0x52L;
            if (triggerFlags != 0L) {
                MutableLiveData searchTrigger;
                if (searchState != null) {
                    searchTrigger = searchState.searchTrigger;
                } else {
                    searchTrigger = null;
                }
                updateLiveDataRegistration(1, searchTrigger);
                refreshing = ViewDataBinding.safeUnbox(searchTrigger != null ? (Boolean) searchTrigger.getValue() : null);
                if (triggerFlags != 0L) {
                    dirtyFlags |= refreshing ? 1024L : 512L;
                }
                if (!refreshing) {
                    refreshingVisibility = 8;
                } else {
                    refreshingVisibility = 0;
                }
            } else {
                refreshing = false;
                refreshingVisibility = 0;
            }
            // Example: searchResults holding true makes resultList VISIBLE, while false or null
            // makes it GONE.
            long resultsFlags = dirtyFlags & 0x54L;
            if (resultsFlags != 0L) {
                MediatorLiveData searchResults;
                if (searchState != null) {
                    searchResults = searchState.searchResults;
                } else {
                    searchResults = null;
                }
                updateLiveDataRegistration(2, searchResults);
                boolean hasResults = ViewDataBinding.safeUnbox(searchResults != null ? (Boolean) searchResults.getValue() : null);
                if (resultsFlags != 0L) {
                    dirtyFlags |= hasResults ? 256L : 128L;
                }
                if (!hasResults) {
                    resultsVisibility = 8;
                } else {
                    resultsVisibility = 0;
                }
            } else {
                resultsVisibility = 0;
            }
            // The keyword keeps its null start value when the view model or its LiveData is null,
            // and that null is still written to searchBar.
            if ((dirtyFlags & 0x58L) != 0L) {
                MutableLiveData searchKeyword;
                if (searchState != null) {
                    searchKeyword = searchState.searchKeyword;
                } else {
                    searchKeyword = null;
                }
                updateLiveDataRegistration(3, searchKeyword);
                if (searchKeyword != null) {
                    searchKeywordValue = (String) searchKeyword.getValue();
                }
            }
        } else {
            // These defaults are never written: every view write below except contentLayout's
            // needs a bit from 0x5f.
            searchKeywordValue = null;
            onRefresh = null;
            loadingVisibility = 0;
            refreshing = false;
            refreshingVisibility = 0;
            resultsVisibility = 0;
        }
        // 0x60 means the searching flag or a full rebind; a null Boolean unboxes to false and
        // hides contentLayout.
        long searchingFlags = dirtyFlags & 0x60L;
        int searchingVisibility;
        if (searchingFlags != 0L) {
            boolean isSearching = ViewDataBinding.safeUnbox(searching);
            if (searchingFlags != 0L) {
                dirtyFlags |= isSearching ? 16384L : 8192L;
            }
            searchingVisibility = isSearching ? 0 : gone;
        } else {
            searchingVisibility = 0;
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            BindingHelper.setSearchKeyword(searchBar, searchKeywordValue);
        }
        // mCallback2 never changes, so it is attached once on a full rebind and later passes leave
        // it in place.
        if ((0x40L & dirtyFlags) != 0L) {
            BindingHelper.setTextListener(searchBar, mCallback2);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            contentLayout.setVisibility(searchingVisibility);
        }
        if ((0x54L & dirtyFlags) != 0L) {
            resultList.setVisibility(resultsVisibility);
        }
        if ((0x50L & dirtyFlags) != 0L) {
            BindingAdapters.setRefreshListener(resultList, onRefresh);
        }
        // Pull-to-refresh state and shimmerSecond both follow searchTrigger, so they always
        // change together.
        if ((0x52L & dirtyFlags) != 0L) {
            BindingAdapters.setRefreshing(resultList, refreshing);
            shimmerSecond.setVisibility(refreshingVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            shimmerFirst.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1
        // searchTrigger, 2 searchResults, 3 searchKeyword. Only fieldId 0, a change of the whole
        // value, sets a bit, and returning true tells the base class to schedule a rebind.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData searchKeyword = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                LiveData searchResults = (LiveData) object;
                return onChangeSearchResults(fieldId);
            }
            MutableLiveData searchTrigger = (MutableLiveData) object;
            return onChangeSearchTrigger(fieldId);
        }
        MutableLiveData loading = (MutableLiveData) object;
        return onChangeLoading(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids 145 and 53 go to the two setters; any other id returns false, so the caller
        // knows it was not handled.
        if (145 == variableId) {
            setSearchState((SearchCostViewModel) variable);
        } else {
            if (53 != variableId) {
                return false;
            }
            setSearching((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setSearching(Boolean searching) {
        // Stores the value before setting 0x20 under the lock, so executeBindings reads the new
        // value once it sees the bit.
        this.mSearching = searching;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setSearchState(SearchCostViewModel searchState) {
        // Bit 0x10 makes the next pass reread all four LiveData fields of the new view model and
        // move their observers to it.
        this.mSearchState = searchState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        requestRebind();
    }

    /**
     * The three onChange helpers differ only in the bit they set: 0x2 here, 0x1 for loading and
     * 0x4 for results.
     */
    public final boolean onChangeSearchTrigger(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSearchResults(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
