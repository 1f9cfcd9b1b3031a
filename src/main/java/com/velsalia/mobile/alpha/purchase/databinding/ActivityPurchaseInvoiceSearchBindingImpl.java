/*
 * Keeps a search screen's views in step with five LiveData fields of a PurchaseSearchViewModel,
 * using one long of dirty bits to record what must be redrawn. The constructor maps seven views
 * and calls invalidateAll, which queues a full pass. When an observed LiveData changes,
 * onFieldChange turns its registration index into a bit. executeBindings later takes and clears
 * all bits under the lock, re-registers the LiveData it reads and updates only the views whose
 * masks match. setViewModel sets its own bit, so a new view model causes every field to be read
 * again.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import purchase.PurchaseSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingInverseListener;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import helpers.BindingHelper;

public class ActivityPurchaseInvoiceSearchBindingImpl extends ActivityPurchaseInvoiceSearchBinding {

    // Inverse Binding Event Handlers
    public final BindingInverseListener searchBarandroidTextAttrChanged = new BindingInverseListener(this, 20);
    /**
     * Dirty bits: 0x1 loading, 0x2 results, 0x4 searchQuery, 0x8 hasSelection, 0x10 showEmpty,
     * 0x20 view model replaced, 0x40 full rebind. It starts as all ones, so everything counts as
     * pending until the constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivityPurchaseInvoiceSearchBindingImpl(View root) {
        // The 7 is the number of view slots mapped out of root; the private constructor reads
        // indexes 0 to 6 from the array.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }
    private ActivityPurchaseInvoiceSearchBindingImpl(View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, which is not passed to the base constructor and is
        // only untagged below.
        super(null, root,
            (RecyclerView) bindings[3],
            (RecyclerView) bindings[6],
            (ShimmerListTwoLine) bindings[5],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[4],
            (AppBarSearch) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.filterList.setTag(null);
        this.resultList.setTag(null);
        this.shimmerList.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.searchBar.setTag(null);
        this.setRootTag(root);
        // Queues the first full pass. It sets bit 0x40, which is inside every mask in
        // executeBindings, so each view is set once and the search text listener is installed.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 from invalidateAll or 0x20 from
            // setViewModel.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 alone already selects every update branch.
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }
    /**
     * Sets a bit only for field id 0; for any other id it returns false, so no rebind is
     * requested.
     */
    public final boolean onChangeObservable0(int fieldIndex) {
        switch (fieldIndex) {
            case 0 : {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for registration index 2 (searchQuery), so the bit it sets is 0x4 even though the
     * method is numbered 1.
     */
    public final boolean onChangeObservable1(int fieldIndex) {
        switch (fieldIndex) {
            case 0 : {
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for registration index 1 (results); it sets 0x2.
     */
    public final boolean onChangeObservable2(int fieldIndex) {
        switch (fieldIndex) {
            case 0 : {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeObservable3(int fieldIndex) {
        switch (fieldIndex) {
            case 0 : {
                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The index is the slot passed to updateLiveDataRegistration: 0 loading, 1 results, 2
     * searchQuery, 3 hasSelection, 4 showEmpty. Any other index returns false.
     */
    @Override
    public final boolean onFieldChange(int index, Object o, int fieldId) {
        if (index != 0) {
            boolean changed = true;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return false;
                        }
                        // viewModel.showEmpty
                        MutableLiveData showEmpty = (MutableLiveData) o;
                        // showEmpty is handled inline but follows the same rule: it sets bit 0x10
                        // only for field id 0.
                        if (fieldId == 0) {
                            synchronized(this) {
                                this.mDirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    MutableLiveData hasSelection = (MutableLiveData) o;
                    return onChangeObservable3(fieldId);
                }
                MutableLiveData searchQuery = (MutableLiveData) o;
                return onChangeObservable1(fieldId);
            }
            LiveData results = (LiveData) o;
            return onChangeObservable2(fieldId);
        }
        MutableLiveData loading = (MutableLiveData) o;
        return onChangeObservable0(fieldId);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags inside the lock means a change that arrives while
            // views are being set marks a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PurchaseSearchViewModel viewModel = this.mViewModel;
        int loadingVisibility;
        int showEmptyVisibility;
        int resultsVisibility;
        int hasSelectionVisibility;
        String viewModelSearchQueryValue;

        // 0x7f covers bits 0x1 to 0x40; if none of them is set, every read below is skipped.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Example: loading turns true, so onFieldChange sets 0x1. That bit matches 0x61 but
            // none of 0x62, 0x64, 0x68 or 0x70, so only shimmerList is redrawn, with visibility 0.
            long loadingDirty = dirtyFlags & 0x61L;
            // Throughout this method 8 is View.GONE and 0 is View.VISIBLE.
            int gone = 8;
            if (loadingDirty != 0L) {
                MutableLiveData viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Registering on every pass moves the observer onto the current view model's
                // LiveData, or clears it when viewModel is null.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null value, or a missing view model, into false, which hides
                // the shimmer (8).
                boolean loadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loadingValue ? 16384L : 8192L;
                }
                if (!loadingValue) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                // This default is never applied, because the setter below is guarded by the same
                // 0x61 mask.
                loadingVisibility = 0;
            }
            long resultsDirty = dirtyFlags & 0x62L;
            if (resultsDirty != 0L) {
                MediatorLiveData viewModelResults;
                if (viewModel != null) {
                    // read viewModel.results
                    viewModelResults = viewModel.results;
                } else {
                    viewModelResults = null;
                }
                updateLiveDataRegistration(1, viewModelResults);
                // results is read as a Boolean; it drives only countText's visibility.
                boolean resultsValue = ViewDataBinding.safeUnbox(viewModelResults != null ? (Boolean) viewModelResults.getValue() : null);
                if (resultsDirty != 0L) {
                    dirtyFlags |= resultsValue ? 4096L : 2048L;
                }
                if (!resultsValue) {
                    resultsVisibility = 8;
                } else {
                    resultsVisibility = 0;
                }
            } else {
                resultsVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData viewModelSearchQuery;
                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.searchQuery;
                } else {
                    viewModelSearchQuery = null;
                }
                // searchQuery is registered at index 2, and its changes are marked through bit
                // 0x4.
                updateLiveDataRegistration(2, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    viewModelSearchQueryValue = (String) viewModelSearchQuery.getValue();
                } else {
                    viewModelSearchQueryValue = null;
                }
            } else {
                viewModelSearchQueryValue = null;
            }
            long hasSelectionDirty = dirtyFlags & 0x68L;
            if (hasSelectionDirty != 0L) {
                MutableLiveData viewModelHasSelection;
                if (viewModel != null) {
                    // read viewModel.hasSelection
                    viewModelHasSelection = viewModel.hasSelection;
                } else {
                    viewModelHasSelection = null;
                }
                updateLiveDataRegistration(3, viewModelHasSelection);
                boolean hasSelectionValue = ViewDataBinding.safeUnbox(viewModelHasSelection != null ? (Boolean) viewModelHasSelection.getValue() : null);
                if (hasSelectionDirty != 0L) {
                    dirtyFlags |= hasSelectionValue ? 1024L : 512L;
                }
                // A false or null hasSelection makes both filterList and emptyText GONE.
                if (!hasSelectionValue) {
                    hasSelectionVisibility = 8;
                } else {
                    hasSelectionVisibility = 0;
                }
            } else {
                hasSelectionVisibility = 0;
            }
            long showEmptyDirty = dirtyFlags & 0x70L;
            if (showEmptyDirty != 0L) {
                MutableLiveData viewModelShowEmpty;
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                } else {
                    viewModelShowEmpty = null;
                }
                updateLiveDataRegistration(4, viewModelShowEmpty);
                boolean showEmptyValue = ViewDataBinding.safeUnbox(viewModelShowEmpty != null ? (Boolean) viewModelShowEmpty.getValue() : null);
                if (showEmptyDirty != 0L) {
                    dirtyFlags |= showEmptyValue ? 256L : 128L;
                }
                // The same choice as the other flags: true gives 0, false gives 8.
                showEmptyVisibility = showEmptyValue ? 0 : gone;
            } else {
                showEmptyVisibility = 0;
            }
        } else {
            // None of these defaults reaches a view: with no bit in 0x7f, none of the guarded
            // setters below runs.
            showEmptyVisibility = 0;
            loadingVisibility = 0;
            hasSelectionVisibility = 0;
            resultsVisibility = 0;
            viewModelSearchQueryValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0L) {
            // One hasSelection value sets the visibility of both filterList and emptyText.
            this.filterList.setVisibility(hasSelectionVisibility);
            this.emptyText.setVisibility(hasSelectionVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // resultList is shown when showEmpty is true and gone otherwise.
            this.resultList.setVisibility(showEmptyVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.shimmerList.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.countText.setVisibility(resultsVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // Pushes the query string, which may be null, into the search bar whenever searchQuery
            // or the view model changes.
            BindingHelper.setSearchText(this.searchBar, viewModelSearchQueryValue);
        }
        // Only bit 0x40 installs the listener, so it is attached during a full pass such as the
        // first one, not on each query change.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingHelper.setSearchTextChangedListener(this.searchBar, searchBarandroidTextAttrChanged);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 301 is the only variable id this binding accepts; any other id returns false, so the
            // caller can tell the variable was not set here.
            if (301 == variableId) {
                this.setViewModel((PurchaseSearchViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PurchaseSearchViewModel variable) {
        this.mViewModel = variable;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, so the next pass reads all five LiveData fields
            // again and moves their registrations to the new model.
            this.mDirtyFlags |= 0x20L;
        }
        // Notifies listeners with id 301, the same id setVariable accepts, and then schedules the
        // rebind.
        this.notifyPropertyChanged(301);
        this.requestRebind();
    }
}
