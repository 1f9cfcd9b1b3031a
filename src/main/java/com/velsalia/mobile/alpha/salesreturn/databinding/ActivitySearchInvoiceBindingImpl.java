/*
 * Mirrors an invoice search screen's view model onto its views. Five LiveData values set the
 * search bar query and decide the visibility of the result list, the recent list with its empty
 * text, the loading shimmer and the title text. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock, re-reads and
 * re-registers the LiveData whose bits are set, and then updates only the views whose masks match.
 * The search listener is attached only on passes that follow invalidateAll.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import app.dispatch.SearchInvoiceViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import agentcode.ActionCallback;

import helpers.BindingHelper;

public class ActivitySearchInvoiceBindingImpl extends ActivitySearchInvoiceBinding  {

    /**
     * Handed to the search bar through setOnSearchListener on passes that follow invalidateAll;
     * the 6 is passed to ActionCallback as given.
     */
    public final ActionCallback searchBarCallback = new ActionCallback(this, 6);

    // umbrella variable to check for the pending updates.
    // bits 0-4: observed view model fields, bit 5: view model, bit 6: initial binding
    public long mDirtyFlags = -1L;


    public ActivitySearchInvoiceBindingImpl(View root) {
        // mapBindings gathers the 7 tagged views into the array that the private constructor casts
        // by index.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private ActivitySearchInvoiceBindingImpl(View root, Object[] bindings) {
        // Index 0 is the root, then 1 search bar, 2 empty text, 3 recent list, 4 title text, 5
        // loading shimmer and 6 result list.
        super(null, root
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (ShimmerListTwoLine) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppBarSearch) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultList.setTag(null);
        this.recentList.setTag(null);
        this.loadingShimmer.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        this.searchBar.setTag(null);
        // setRootTag stores this binding on the root, and invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            // Leaving only bit 6 is enough for a full refresh, because every view mask in
            // executeBindings contains 0x40.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 244 is the only variable accepted; anything else returns false with nothing stored,
        // and a value of another type fails the cast with a ClassCastException.
        if (244 == variableId) {
            setViewModel((SearchInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SearchInvoiceViewModel viewModel) {
        // Setting bit 5 makes the next pass re-read all five LiveData from the new view model and
        // move the observers onto them.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(244);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots in executeBindings: 0 searchText, 1
        // hasRecentResults, 2 searchEnabled, 3 isFiltered, 4 hasResults; any other id returns
        // false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        MutableLiveData hasResults = (MutableLiveData) object;
                        // Here and in the handlers below, only fieldId 0 dirties the field; other
                        // ids report no change.
                        if (fieldId == 0) {
                            synchronized(this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    MutableLiveData isFiltered = (MutableLiveData) object;
                    return onChangeIsFiltered(fieldId);
                }
                MutableLiveData loading = (MutableLiveData) object;
                return onChangeLoading(fieldId);
            }
            MutableLiveData hasRecentResults = (MutableLiveData) object;
            return onChangeHasRecentResults(fieldId);
        }
        MutableLiveData searchText = (MutableLiveData) object;
        return onChangeSearchText(fieldId);
    }

    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHasRecentResults(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsFiltered(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swapping the flags to zero inside the lock lets changes that land mid-pass set new
            // bits and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchInvoiceViewModel viewModel = this.viewModel;
        String searchTextValue;
        int loadingVisibility;
        int filteredVisibility;
        int recentVisibility;
        int resultVisibility;
        // When none of bits 0 to 6 is set, defaults are assigned and no view mask below matches.
        if ((0x7fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                MutableLiveData searchText;
                if (viewModel != null) {
                    searchText = viewModel.searchText;
                } else {
                    searchText = null;
                }
                // Slot 0 ties later searchText changes to onChangeSearchText; with no view model
                // the slot is registered with null.
                updateLiveDataRegistration(0, searchText);
                if (searchText != null) {
                    searchTextValue = (String) searchText.getValue();
                } else {
                    searchTextValue = null;
                }
            } else {
                searchTextValue = null;
            }
            long recentDirty = dirtyFlags & 0x62L;
            // 8 is View.GONE and 0 is View.VISIBLE; each flag below shows its views when true and
            // hides them when false or null.
            int gone = 8;
            if (recentDirty != 0L) {
                MutableLiveData hasRecentResults;
                if (viewModel != null) {
                    hasRecentResults = viewModel.hasRecentResults;
                } else {
                    hasRecentResults = null;
                }
                updateLiveDataRegistration(1, hasRecentResults);
                // safeUnbox maps a null LiveData or a null value to false. For example, with no
                // view model the value is false and recentVisibility becomes 8.
                boolean hasRecentValue = ViewDataBinding.safeUnbox(hasRecentResults != null ? (Boolean) hasRecentResults.getValue() : null);
                if (recentDirty != 0L) {
                    dirtyFlags |= hasRecentValue ? 4096L : 2048L;
                }
                if (!hasRecentValue) {
                    recentVisibility = 8;
                } else {
                    recentVisibility = 0;
                }
            } else {
                recentVisibility = 0;
            }
            long loadingDirty = dirtyFlags & 0x64L;
            if (loadingDirty != 0L) {
                MutableLiveData loading;
                if (viewModel != null) {
                    // Slot 2 observes searchEnabled, and that value alone drives the loading
                    // shimmer.
                    loading = viewModel.searchEnabled;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loadingValue ? 1024L : 512L;
                }
                if (!loadingValue) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            long filteredDirty = dirtyFlags & 0x68L;
            if (filteredDirty != 0L) {
                MutableLiveData isFiltered;
                if (viewModel != null) {
                    isFiltered = viewModel.isFiltered;
                } else {
                    isFiltered = null;
                }
                updateLiveDataRegistration(3, isFiltered);
                boolean filteredValue = ViewDataBinding.safeUnbox(isFiltered != null ? (Boolean) isFiltered.getValue() : null);
                if (filteredDirty != 0L) {
                    dirtyFlags |= filteredValue ? 256L : 128L;
                }
                if (!filteredValue) {
                    filteredVisibility = 8;
                } else {
                    filteredVisibility = 0;
                }
            } else {
                filteredVisibility = 0;
            }
            long resultsDirty = dirtyFlags & 0x70L;
            if (resultsDirty != 0L) {
                MutableLiveData hasResults;
                if (viewModel != null) {
                    hasResults = viewModel.hasResults;
                } else {
                    hasResults = null;
                }
                updateLiveDataRegistration(4, hasResults);
                boolean hasResultsValue = ViewDataBinding.safeUnbox(hasResults != null ? (Boolean) hasResults.getValue() : null);
                if (resultsDirty != 0L) {
                    dirtyFlags |= hasResultsValue ? 16384L : 8192L;
                }
                // For example, hasResults holding true gives 0 and the result list is shown, while
                // false or null gives 8 and it is hidden.
                resultVisibility = hasResultsValue ? 0 : gone;
            } else {
                resultVisibility = 0;
            }
        } else {
            recentVisibility = 0;
            searchTextValue = null;
            resultVisibility = 0;
            loadingVisibility = 0;
            filteredVisibility = 0;
        }
        // Each view update repeats the mask its value was computed under. A pass caused only by
        // isFiltered (flags 0x08) therefore changes just titleText.
        if ((0x70L & dirtyFlags) != 0L) {
            this.resultList.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.recentList.setVisibility(recentVisibility);
            // The empty text follows hasRecentResults exactly as the recent list does, so the two
            // show or hide together.
            this.emptyText.setVisibility(recentVisibility);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            this.loadingShimmer.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.titleText.setVisibility(filteredVisibility);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            BindingHelper.setQuery(this.searchBar, searchTextValue);
        }
        // Bit 6 comes only from invalidateAll, so the listener is set on the first pass and after
        // each later invalidateAll, not on field changes.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingHelper.setOnSearchListener(this.searchBar, searchBarCallback);
        }
    }
}
