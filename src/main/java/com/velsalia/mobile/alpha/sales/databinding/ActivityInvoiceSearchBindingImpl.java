/*
 * Drives the invoice search screen from five LiveData of an InvoiceSearchViewModel. Four boolean
 * values become VISIBLE or GONE on the history list, the suggestions list with the empty text, the
 * shimmer and the results label, and the search query is pushed into the app bar. Observers
 * registered in executeBindings report through onFieldChange, which sets one bit per LiveData,
 * while setViewModel and invalidateAll set shared bits. The next executeBindings pass copies and
 * clears the bits and updates only the views whose bits are set.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.sales.invoice.InvoiceSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer2;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import helpers.BindingHelper;

public class ActivityInvoiceSearchBindingImpl extends ActivityInvoiceSearchBinding {

    // listeners
    public final BindingValueSyncer2 appBarSearchListener = new BindingValueSyncer2(this, 27);
    /**
     * Bits 0x1 to 0x10 are registration slots 0 to 4 (searchQuery, isListVisible, isLoading,
     * searchResults, isEmptyVisible). Bit 0x20 marks a new view model and 0x40 a full
     * invalidation. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public ActivityInvoiceSearchBindingImpl(View root) {
        // Seven bound views with no includes and no id-only views; index 0 is the root layout,
        // which has no field of its own.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }
    private ActivityInvoiceSearchBindingImpl(View root, Object[] bindings) {
        // Each array index feeds one base field in parameter order, for example index 6 to
        // recyclerViewHistory and index 1 to appBarSearch.
        super(null, root
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (ShimmerListTwoLine) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppBarSearch) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags mapBindings used to find each view; setRootTag then ties the root to
        // this binding.
        this.recyclerViewHistory.setTag(null);
        this.recyclerViewSuggestions.setTag(null);
        this.shimmerList.setTag(null);
        this.textEmpty.setTag(null);
        this.textLabel.setTag(null);
        this.appBarSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so changes arriving mid-pass set fresh bits and trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvoiceSearchViewModel viewModel = this.mViewModel;
        String viewModelSearchQueryGetValue1;
        int viewModelLoadingVisibility;
        int viewModelSearchResultsVisibility;
        int viewModelIsListVisibleVisibility;
        int viewModelHistoryVisibility;

        // 0x7f is the union of the seven stored bits. When none is set, only the defaults in the
        // else branch are assigned and every view update is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask joins one slot bit with 0x20 and 0x40. For example, 0x61 fires for a query
            // change, a new model or a full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {
                    MutableLiveData viewModelQueryViewModelSearchQuery;
                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelQueryViewModelSearchQuery = viewModel.searchQuery;
                    } else {
                        viewModelQueryViewModelSearchQuery = null;
                    }
                    // Moves the slot-0 observer to the current searchQuery LiveData; null removes
                    // it.
                    updateLiveDataRegistration(0, viewModelQueryViewModelSearchQuery);

                    if (viewModelQueryViewModelSearchQuery != null) {
                        // read viewModel.searchQuery.getValue()
                        viewModelSearchQueryGetValue1 = (String) viewModelQueryViewModelSearchQuery.getValue();
                    } else {
                        viewModelSearchQueryGetValue1 = null;
                    }
            } else {
                    viewModelSearchQueryGetValue1 = null;
            }

            long isListVisibleFlags = dirtyFlags & 0x62L;
            // 8 is View.GONE and 0 is View.VISIBLE; gone is used for the history list further
            // down.
            int gone = 8;
            if (isListVisibleFlags != 0) {
                    MutableLiveData viewModelIsListVisible;
                    if (viewModel != null) {
                        // read viewModel.isListVisible
                        viewModelIsListVisible = viewModel.isListVisible;
                    } else {
                        viewModelIsListVisible = null;
                    }
                    updateLiveDataRegistration(1, viewModelIsListVisible);

                    // read safeUnbox(viewModel.isListVisible.getValue())
                    boolean viewModelIsListVisibleGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsListVisible != null ? (Boolean) viewModelIsListVisible.getValue() : null);
                if (isListVisibleFlags != 0) {
                    dirtyFlags |= viewModelIsListVisibleGetValueJavaLangBooleanFalse ? 0x1000L : 0x800L;
                }
                if (!viewModelIsListVisibleGetValueJavaLangBooleanFalse) {
                    viewModelIsListVisibleVisibility = 8;
                } else {
                    viewModelIsListVisibleVisibility = 0;
                }
            } else {
                viewModelIsListVisibleVisibility = 0;
            }

            long isLoadingFlags = dirtyFlags & 0x64L;
            if (isLoadingFlags != 0) {
                    MutableLiveData viewModelLoading;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoading = viewModel.isLoading;
                    } else {
                        viewModelLoading = null;
                    }
                    updateLiveDataRegistration(2, viewModelLoading);

                    // read safeUnbox(viewModel.isLoading.getValue())
                    boolean viewModelLoadingGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (isLoadingFlags != 0) {
                    dirtyFlags |= viewModelLoadingGetValueJavaLangBooleanFalse ? 0x400L : 0x200L;
                }
                if (!viewModelLoadingGetValueJavaLangBooleanFalse) {
                    viewModelLoadingVisibility = 8;
                } else {
                    viewModelLoadingVisibility = 0;
                }
            } else {
                viewModelLoadingVisibility = 0;
            }

            long searchResultsFlags = dirtyFlags & 0x68L;
            if (searchResultsFlags != 0) {
                    MediatorLiveData viewModelSearchResults;
                    if (viewModel != null) {
                        // read viewModel.searchResults
                        viewModelSearchResults = viewModel.searchResults;
                    } else {
                        viewModelSearchResults = null;
                    }
                    updateLiveDataRegistration(3, viewModelSearchResults);

                    // read safeUnbox(viewModel.searchResults.getValue())
                    boolean viewModelSearchResultsGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelSearchResults != null ? (Boolean) viewModelSearchResults.getValue() : null);
                if (searchResultsFlags != 0) {
                    dirtyFlags |= viewModelSearchResultsGetValueJavaLangBooleanFalse ? 0x100L : 0x80L;
                }
                if (!viewModelSearchResultsGetValueJavaLangBooleanFalse) {
                    viewModelSearchResultsVisibility = 8;
                } else {
                    viewModelSearchResultsVisibility = 0;
                }
            } else {
                viewModelSearchResultsVisibility = 0;
            }

            long isEmptyVisibleFlags = dirtyFlags & 0x70L;
            if (isEmptyVisibleFlags != 0) {
                    MutableLiveData viewModelHistory;
                    if (viewModel != null) {
                        // read viewModel.isEmptyVisible
                        viewModelHistory = viewModel.isEmptyVisible;
                    } else {
                        viewModelHistory = null;
                    }
                    updateLiveDataRegistration(4, viewModelHistory);

                    // read safeUnbox(viewModel.isEmptyVisible.getValue())
                    boolean viewModelHistoryJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelHistory != null ? (Boolean) viewModelHistory.getValue() : null);
                if (isEmptyVisibleFlags != 0) {
                    dirtyFlags |= viewModelHistoryJavaLangBooleanFalse ? 0x4000L : 0x2000L;
                }
                viewModelHistoryVisibility = viewModelHistoryJavaLangBooleanFalse ? 0 : gone;
            } else {
                viewModelHistoryVisibility = 0;
            }
        } else {
            // Nothing is dirty: these defaults only give every local a value, since each update
            // below is guarded by its mask.
            viewModelIsListVisibleVisibility = 0;
            viewModelSearchQueryGetValue1 = null;
            viewModelHistoryVisibility = 0;
            viewModelLoadingVisibility = 0;
            viewModelSearchResultsVisibility = 0;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.recyclerViewHistory.setVisibility(viewModelHistoryVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The suggestions list and the empty text share one visibility value, so they always
            // show or hide together.
            this.recyclerViewSuggestions.setVisibility(viewModelIsListVisibleVisibility);
            this.textEmpty.setVisibility(viewModelIsListVisibleVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.shimmerList.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.textLabel.setVisibility(viewModelSearchResultsVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Pushes the query into the app bar; the value is null when there is no model or no
            // query yet.
            BindingHelper.setSearchText(this.appBarSearch, viewModelSearchQueryGetValue1);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The text listener is attached only when 0x40 is set, so swapping the view model
            // leaves it in place.
            BindingHelper.setOnSearchTextChanged(this.appBarSearch, appBarSearchListener);
        }
    }
    /**
     * There are no included bindings, so only this binding's own bits count.
     */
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
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the registration slot from executeBindings, and fieldId 0 means the value
     * changed. A match sets that slot's bit and returns true to request a rebind; other slots or
     * field ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelHistory(fieldId);
                }
            case 1 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelSuggestions(fieldId);
                }
            case 2 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelLoading(fieldId);
                }
            case 3 :
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelQuery(fieldId);
                }
            case 4 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    // Slot 4 (isEmptyVisible) is handled inline: only fieldId 0 sets 0x10.
                    boolean changed = true;
                    if (fieldId == 0) {
                        synchronized(this) {
                                dirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
        }
        return false;
    }
    /**
     * Slot 0 (searchQuery): sets 0x1.
     */
    public final boolean onChangeViewModelHistory(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (isListVisible): sets 0x2.
     */
    public final boolean onChangeViewModelSuggestions(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (isLoading): sets 0x4.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (searchResults): sets 0x8.
     */
    public final boolean onChangeViewModelQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (244 == variableId) {
            setViewModel((InvoiceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(InvoiceSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(244);
        requestRebind();
    }
}
