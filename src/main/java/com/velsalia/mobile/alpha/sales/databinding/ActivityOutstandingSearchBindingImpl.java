/*
 * Drives the outstanding search screen from an OutstandingSearchViewModel. Six LiveData sources
 * each own one bit of dirtyFlags, which onFieldChange sets; bit 64 marks a new view model and bit
 * 128 a full rebind. executeBindings takes and clears the bits under the lock, re-reads only the
 * affected LiveData and re-registers their observers. It then toggles list, shimmer and label
 * visibility and updates the search bar's hint and text, attaching the bar's text-change listener
 * only on a full rebind.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.outstanding.search.OutstandingSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingInverseListener;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import kotlin.jvm.internal.Intrinsics;

import helpers.BindingHelper;

public class ActivityOutstandingSearchBindingImpl extends ActivityOutstandingSearchBinding {

    /**
     * Passed to the search bar as its text-change listener during a full rebind pass.
     */
    public final BindingInverseListener inverseListener = new BindingInverseListener(this, 29);
    /**
     * Bits: 1 filter active, 2 search enabled, 4 search keyword, 8 pending keyword, 16 search
     * trigger, 32 loading, 64 view model, 128 full rebind; guarded by synchronized(this).
     */
    public long dirtyFlags;

    public ActivityOutstandingSearchBindingImpl(View root) {
        // Seven slots, with no included layouts and no views known only by id.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    /**
     * Slot order: 0 root, 1 search bar, 2 filter label, 3 last-search list, 4 hint label, 5
     * shimmer, 6 outstanding list.
     */
    private ActivityOutstandingSearchBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[3],
                (ShimmerListTwoLine) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppBarSearch) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.outstandingList.setTag(null);
        this.lastSearchList.setTag(null);
        this.shimmerList.setTag(null);
        this.filterLabel.setTag(null);
        this.searchHintLabel.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        // Replaces the -1 with the full-rebind bit, so the first pass binds every view and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own bits matter.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 marks every binding as dirty
            this.dirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object publicHandler, int info) {
        switch (index) {
            case 0:
                return onFilterActiveChanged(info);
            case 1:
                return onSearchEnabledChanged(info);
            case 2:
                return onSearchKeywordChanged(info);
            case 3:
                return onPendingKeywordChanged(info);
            case 4:
                return onSearchTriggerChanged(info);
            case 5:
                if (info == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 258 is the only variable id handled; other ids return false.
        if (258 == variableId) {
            setViewModel((OutstandingSearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(OutstandingSearchViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(258);
        this.requestRebind();
    }

    /**
     * Bit 1 re-runs the last-search list and filter label visibility (mask 0xc1).
     */
    public final boolean onFilterActiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 re-runs the hint label visibility (mask 0xc2).
     */
    public final boolean onSearchEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 re-runs the search text block (mask 0xc4).
     */
    public final boolean onSearchKeywordChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 re-runs the search bar hint block (mask 0xc8).
     */
    public final boolean onPendingKeywordChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 re-runs the outstanding list visibility (mask 0xd0).
     */
    public final boolean onSearchTriggerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copy-and-clear under the lock, so bits set during this pass trigger another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String pendingKeywordValue = null;
        String searchKeywordValue = null;
        boolean isLoadingValue = false;
        boolean filterActiveValue = false;
        boolean searchTriggerValue = false;
        boolean searchEnabledValue = false;

        MutableLiveData filterActiveLiveData = null;
        MediatorLiveData searchEnabledLiveData = null;
        MutableLiveData searchKeywordLiveData = null;
        MutableLiveData pendingKeywordLiveData = null;
        MediatorLiveData searchTriggerLiveData = null;
        MutableLiveData isLoadingLiveData = null;

        OutstandingSearchViewModel viewModel = this.viewModel;
        // Each mask is the source's own bit plus 64 and 128. For example, flags 16 from a trigger
        // change matches only 0xd0, so just the outstanding list's visibility is recomputed.
        if ((flags & 0xffL) != 0) {
            if ((flags & ((long) 0xc1)) != 0) {
                if (viewModel != null) {
                    filterActiveLiveData = viewModel.isFilterActive;
                }
                updateLiveDataRegistration(0, filterActiveLiveData);
                // safeUnbox makes a missing or null value false, which hides the views that depend
                // on it.
                filterActiveValue = ViewDataBinding.safeUnbox((filterActiveLiveData != null) ? (Boolean) filterActiveLiveData.getValue() : null);
                if ((flags & ((long) 0xc1)) != 0) {
                    flags |= filterActiveValue ? ((long) 0x8000) : ((long) 0x4000);
                }
            }

            if ((flags & ((long) 0xc2)) != 0) {
                if (viewModel != null) {
                    searchEnabledLiveData = viewModel.isSearchEnabled;
                }
                updateLiveDataRegistration(1, searchEnabledLiveData);
                searchEnabledValue = ViewDataBinding.safeUnbox((searchEnabledLiveData != null) ? (Boolean) searchEnabledLiveData.getValue() : null);
                if ((flags & ((long) 0xc2)) != 0) {
                    flags |= searchEnabledValue ? ((long) 0x200) : ((long) 0x100);
                }
            }

            if ((flags & ((long) 0xc4)) != 0) {
                if (viewModel != null) {
                    searchKeywordLiveData = viewModel.searchKeyword;
                }
                updateLiveDataRegistration(2, searchKeywordLiveData);
                searchKeywordValue = (searchKeywordLiveData != null) ? (String) searchKeywordLiveData.getValue() : null;
            }

            if ((flags & ((long) 0xc8)) != 0) {
                if (viewModel != null) {
                    pendingKeywordLiveData = viewModel.pendingKeyword;
                }
                updateLiveDataRegistration(3, pendingKeywordLiveData);
                pendingKeywordValue = (pendingKeywordLiveData != null) ? (String) pendingKeywordLiveData.getValue() : null;
            }

            if ((flags & ((long) 0xd0)) != 0) {
                if (viewModel != null) {
                    searchTriggerLiveData = viewModel.searchTrigger;
                }
                updateLiveDataRegistration(4, searchTriggerLiveData);
                searchTriggerValue = ViewDataBinding.safeUnbox((searchTriggerLiveData != null) ? (Boolean) searchTriggerLiveData.getValue() : null);
                if ((flags & ((long) 0xd0)) != 0) {
                    flags |= searchTriggerValue ? ((long) 0x800) : ((long) 0x400);
                }
            }

            if ((flags & ((long) 0xe0)) != 0) {
                if (viewModel != null) {
                    isLoadingLiveData = viewModel.isLoading;
                }
                updateLiveDataRegistration(5, isLoadingLiveData);
                isLoadingValue = ViewDataBinding.safeUnbox((isLoadingLiveData != null) ? (Boolean) isLoadingLiveData.getValue() : null);
                if ((flags & ((long) 0xe0)) != 0) {
                    flags |= isLoadingValue ? ((long) 0x2000) : ((long) 0x1000);
                }
            }
        }

        if ((flags & ((long) 0xd0)) != 0) {
            // searchTrigger true shows the result list; false or unset removes it from the layout
            // with GONE.
            this.outstandingList.setVisibility(searchTriggerValue ? View.VISIBLE : View.GONE);
        }
        if ((flags & ((long) 0xc1)) != 0) {
            this.lastSearchList.setVisibility(filterActiveValue ? View.VISIBLE : View.GONE);
            this.filterLabel.setVisibility(filterActiveValue ? View.VISIBLE : View.GONE);
        }
        if ((flags & ((long) 0xe0)) != 0) {
            this.shimmerList.setVisibility(isLoadingValue ? View.VISIBLE : View.GONE);
        }
        if ((flags & ((long) 0xc2)) != 0) {
            this.searchHintLabel.setVisibility(searchEnabledValue ? View.VISIBLE : View.GONE);
        }

        if ((flags & ((long) 0xc8)) != 0) {
            AppBarSearch component = this.searchBar;
            Intrinsics.checkNotNullParameter(component, "view");
            // The hint is set only when pendingKeyword differs from the text now in the search
            // bar; equal values, including both null, leave it unchanged.
            if (!Intrinsics.areEqual(pendingKeywordValue, component.getTextInputSearch())) {
                component.setTextInputHintSearch(pendingKeywordValue);
            }
        }

        if ((flags & ((long) 0xc4)) != 0) {
            // Runs on a keyword change, a new model or a full rebind (mask 0xc4).
            BindingHelper.setSearchText(this.searchBar, searchKeywordValue);
        }

        // Bit 128 comes from invalidateAll, so the listener is attached once per full rebind
        // rather than on each data change.
        if ((flags & ((long) 0x80)) != 0) {
            BindingHelper.setOnSearchTextChanged(this.searchBar, this.inverseListener);
        }
    }
}
