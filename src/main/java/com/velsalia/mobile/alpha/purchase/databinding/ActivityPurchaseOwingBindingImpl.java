/*
 * Binds the purchase-owing screen's views to a PurchaseOwingViewModel through dirty bits. LiveData
 * callbacks and setViewModel only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the LiveData groups
 * they mark, and re-registers each LiveData in its numbered slot. It then pushes visibility,
 * search text, drop-select state and refresh state into the views. Swipe-to-refresh comes back
 * into this object through onRefresh, which asks the view model to reload. The view model may be
 * null: each read is guarded, and the views then receive null or false defaults.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import listener.RefreshHandler;
import androidx.lifecycle.LiveData;
import adapters.BindingAdapters;

import app.paging.RefreshCallback;


import app.binding.inverse.BindingValueSyncer;

import purchase.owing.PurchaseOwingViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.d_2;

/**
 * Implements RefreshHandler so that mCallback11, which is built with this binding as its handler,
 * has an onRefresh to call.
 */
public class ActivityPurchaseOwingBindingImpl extends ActivityPurchaseOwingBinding implements RefreshHandler {

    // two-way listener for the search text
    public final BindingValueSyncer searchQueryListener = new BindingValueSyncer(this, 26);
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x40 follow observable slots
     * 0 to 6: search query, branch label, empty state, loading flag, loading flag again, pending
     * search and state flag. 0x80 marks a new view model and 0x100 a full invalidation. The field
     * starts at all ones, and the constructor's invalidateAll replaces that with 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Refresh listener given to swipeRefresh whenever a pass sees the full-invalidation bit.
     */
    public final RefreshCallback mCallback11;

    public ActivityPurchaseOwingBindingImpl(View root) {
        // mapBindings collects the layout's 8 views into an array in the order the private
        // constructor casts them: index 0 is the root ConstraintLayout and 1 to 7 are the child
        // widgets.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
    }

    private ActivityPurchaseOwingBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (com.velsalia.mobile.component.DropSelectWithButton) bindings[1]
                , (com.velsalia.mobile.component.EmptyStateData) bindings[3]
                , (com.velsalia.mobile.component.InlineSearch) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.velsalia.mobile.component.ShimmerListTwoLine) bindings[2]
                , (com.velsalia.mobile.component.SwipeRefresh) bindings[5]
                );
        // The tags only served to locate the views while mapping, so each is reset to null.
        addButton.setTag(null);
        dropSelect.setTag(null);
        emptyState.setTag(null);
        searchView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        shimmerList.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass that sees 0x100 installs a non-null
        // refresh listener.
        mCallback11 = new RefreshCallback(1, 11, this);
        // Sets only 0x100, so the first executeBindings refreshes every group and installs both
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: every group mask contains 0x100, so this bit alone forces a
            // complete pass and any finer bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed with each observable in executeBindings (0 to 6). Returns
        // whether a dirty bit was set, and false for any other slot.
        switch (localFieldId) {
            case 0 :
                return onSearchQueryChanged(fieldId);
            case 1 :
                return onSelectedBranchLabelChanged(fieldId);
            case 2 :
                return onShowEmptyStateChanged(fieldId);
            case 3 :
                return onLoadingFlagChanged(fieldId);
            case 4 :
                return onLoadingVisibilityChanged(fieldId);
            case 5 :
                return onPendingSearchChanged(fieldId);
            case 6 :
                return onIsSearchingChanged(fieldId);
        }
        return false;
    }
    /**
     * Same shape as the other six slot handlers. Only fieldId 0 marks the slot's bit (here 0x1,
     * the search query) and returns true; any other fieldId changes nothing and returns false.
     */
    public final boolean onSearchQueryChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedBranchLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowEmptyStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPendingSearchChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsSearchingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh() {
        // A swipe with no view model bound does nothing; otherwise loadPurchaseOwing runs, and any
        // change it makes to loadingFlag returns through slots 3 and 4.
        PurchaseOwingViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadPurchaseOwing();
        }
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared under the lock, so a change arriving while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGetValue = null;
        PurchaseOwingViewModel viewModel = this.mViewModel;
        MediatorLiveData viewModelSelectedBranchLabel = null;
        MutableLiveData viewModelPendingSearch = null;
        boolean viewModelLoadingFlagGetBoolean = false;
        boolean viewModelIsSearchingGetBoolean = false;
        int viewModelShowEmptyStateViewVISIBLEViewGONE = 0;
        int viewModelLoadingVisibilityViewGONEViewVISIBLE = 0;
        int viewModelLoadingVisibilityViewVISIBLEViewGONE = 0;

        // 0x1ff covers every input bit. With none set, no LiveData is read, and every setter below
        // is skipped too because each setter mask lies inside it.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each group runs on its own slot bit, the view-model bit 0x80 or the full bit 0x100;
            // for example 0x181 = 0x100 | 0x80 | 0x1. Registering again on each pass moves the
            // observer to whatever LiveData the current view model exposes, and a null clears the
            // slot.
            if ((dirtyFlags & 0x181L) != 0) {
                    MutableLiveData viewModelSearchQuery = null;
                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.searchQuery;
                    }
                    updateLiveDataRegistration(0, viewModelSearchQuery);

                    if (viewModelSearchQuery != null) {
                        viewModelSearchQueryGetValue = (java.lang.String) viewModelSearchQuery.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedBranchLabel
                        viewModelSelectedBranchLabel = (MediatorLiveData) viewModel.branchState;
                    }
                    updateLiveDataRegistration(1, viewModelSelectedBranchLabel);

                    if (viewModelSelectedBranchLabel != null) {
                        java.lang.String viewModelSelectedBranchLabelGet = (java.lang.String) viewModelSelectedBranchLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData viewModelShowEmptyState = null;
                    java.lang.Boolean viewModelShowEmptyStateGet = null;
                    if (viewModel != null) {
                        // read viewModel.showEmptyState
                        viewModelShowEmptyState = viewModel.showEmptyState;
                    }
                    updateLiveDataRegistration(2, viewModelShowEmptyState);

                    if (viewModelShowEmptyState != null) {
                        viewModelShowEmptyStateGet = (java.lang.Boolean) viewModelShowEmptyState.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing or unset
                    // showEmptyState gives emptyState GONE.
                    boolean viewModelShowEmptyStateGetBoolean = ViewDataBinding.safeUnbox(viewModelShowEmptyStateGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelShowEmptyStateGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    viewModelShowEmptyStateViewVISIBLEViewGONE = viewModelShowEmptyStateGetBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    MutableLiveData viewModelLoadingFlag = null;
                    java.lang.Boolean viewModelLoadingFlagGet = null;
                    if (viewModel != null) {
                        // read viewModel.loadingFlag
                        viewModelLoadingFlag = viewModel.loadingFlag;
                    }
                    updateLiveDataRegistration(3, viewModelLoadingFlag);

                    if (viewModelLoadingFlag != null) {
                        viewModelLoadingFlagGet = (java.lang.Boolean) viewModelLoadingFlag.getValue();
                    }

                    // This value only feeds swipeRefresh.setRefreshing further down.
                    viewModelLoadingFlagGetBoolean = ViewDataBinding.safeUnbox(viewModelLoadingFlagGet);
            }
            // Slot 4 observes the same loadingFlag as slot 3. True gives GONE for addButton and
            // recyclerView and VISIBLE for shimmerList. False, including a null value, gives the
            // reverse, so the list and the placeholder always receive opposite visibilities.
            if ((dirtyFlags & 0x190L) != 0) {
                    MutableLiveData viewModelLoadingVisibility = null;
                    java.lang.Boolean viewModelLoadingVisibilityGet = null;
                    if (viewModel != null) {
                        // read viewModel.loadingFlag
                        viewModelLoadingVisibility = viewModel.loadingFlag;
                    }
                    updateLiveDataRegistration(4, viewModelLoadingVisibility);

                    if (viewModelLoadingVisibility != null) {
                        viewModelLoadingVisibilityGet = (java.lang.Boolean) viewModelLoadingVisibility.getValue();
                    }

                    boolean viewModelLoadingVisibilityGetBoolean = ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelLoadingVisibilityGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    viewModelLoadingVisibilityViewGONEViewVISIBLE = viewModelLoadingVisibilityGetBoolean ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelLoadingVisibilityGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    viewModelLoadingVisibilityViewVISIBLEViewGONE = viewModelLoadingVisibilityGetBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingSearch
                        viewModelPendingSearch = viewModel.pendingSearch;
                    }
                    updateLiveDataRegistration(5, viewModelPendingSearch);

                    if (viewModelPendingSearch != null) {
                        java.lang.String viewModelPendingSearchGet = (java.lang.String) viewModelPendingSearch.getValue();
                    }
            }
            // Slot 6 reads viewModel.stateFlag; its unboxed value, false when null, is passed to
            // d_2.setOtherButtonEnabled.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    MutableLiveData viewModelIsSearching = null;
                    java.lang.Boolean viewModelIsSearchingGet = null;
                    if (viewModel != null) {
                        // read viewModel.isSearching
                        viewModelIsSearching = viewModel.stateFlag;
                    }
                    updateLiveDataRegistration(6, viewModelIsSearching);

                    if (viewModelIsSearching != null) {
                        viewModelIsSearchingGet = (java.lang.Boolean) viewModelIsSearching.getValue();
                    }

                    viewModelIsSearchingGetBoolean = ViewDataBinding.safeUnbox(viewModelIsSearchingGet);
            }
        }
        // Each setter uses the same mask as its read, because a skipped group leaves its locals at
        // null or zero and must not overwrite the view.
        if ((dirtyFlags & 0x184L) != 0) {
            this.emptyState.setVisibility(viewModelShowEmptyStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.addButton.setVisibility(viewModelLoadingVisibilityViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelLoadingVisibilityViewGONEViewVISIBLE);
            this.shimmerList.setVisibility(viewModelLoadingVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setSearchText(this.searchView, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            d_2.setOtherButtonEnabled(this.dropSelect, viewModelIsSearchingGetBoolean);
        }
        // The drop-select is handed the LiveData objects themselves, not their current values, for
        // both the pending search and the branch label.
        if ((dirtyFlags & 0x1a0L) != 0) {
            d_2.bindHeadlineText(this.dropSelect, viewModelPendingSearch);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            d_2.bindDropSelectLabel(this.dropSelect, viewModelSelectedBranchLabel);
        }
        // Installed only on a full invalidation, not when the view model changes; onRefresh reads
        // mViewModel when it runs, so a new view model needs no new listener here.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setSearchTextListener(this.searchView, searchQueryListener);
            this.swipeRefresh.setOnRefreshListener(mCallback11);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelLoadingFlagGetBoolean);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 300 is accepted, the same id setViewModel announces; other ids return
        // false, and a value of another type throws ClassCastException from the cast.
        if (300 == variableId) {
                setViewModel((PurchaseOwingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PurchaseOwingViewModel ViewModel) {
        // Sets 0x80 rather than 0x100, so every LiveData group is re-read and registered again
        // against the new view model while the listeners stay as installed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
}
