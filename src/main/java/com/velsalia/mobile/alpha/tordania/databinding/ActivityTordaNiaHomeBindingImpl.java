/*
 * Keeps the home screen's views in step with a SellingPriceFilterViewModel. Each LiveData change,
 * view model swap or full invalidation sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, rereads only the LiveData those bits cover
 * and pushes the values into the views. LiveData are registered in local slots 0 to 4, and
 * onFieldChange maps each slot back to its bit. The search listener, the refresh listener and the
 * floating button are set up only on a full rebind, and pull to refresh is handled here through
 * onRefresh.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.paging.RefreshCallback;

import listener.RefreshHandler;

import androidx.paging.PagingDataAdapter;

import tordania.filter.SellingPriceFilterViewModel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import agentcode.ActionCallback;

import adapters.BindingAdapters;

public class ActivityTordaNiaHomeBindingImpl extends ActivityTordaNiaHomeBinding implements RefreshHandler {

    /**
     * Created once per binding and handed to the inline search on each full rebind, so the same
     * listener object is reused.
     */
    public final ActionCallback searchCallback = new ActionCallback(this, 7);
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with the
     * full-rebind bit alone before any binding runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Built in the constructor with this binding as its handler, and attached to the swipe-refresh
     * view on a full rebind.
     */
    public final RefreshCallback refreshCallback;

    public ActivityTordaNiaHomeBindingImpl(View root) {
        // Maps the inflated tree into eight slots found by tag: slot 0 is the root
        // ConstraintLayout, and slots 1 to 7 hold the views passed up to the parent.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
    }

    private ActivityTordaNiaHomeBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (FloatingActionButton) bindings[7], (DropSelectWithButton) bindings[1],
                (EmptyStateData) bindings[3], (InlineSearch) bindings[4], (RecyclerView) bindings[6],
                (ShimmerListTwoLine) bindings[2], (SwipeRefresh) bindings[5]);
        // The tags were needed only to find the views during mapBindings, so they are cleared
        // here. setRootTag then links the root view back to this binding.
        this.fab.setTag(null);
        this.dropSelect.setTag(null);
        this.emptyState.setTag(null);
        this.inlineSearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        refreshCallback = new RefreshCallback(1, 21, this);
        // Sets the full-rebind bit, so the first executeBindings both wires the listeners and
        // reads every LiveData.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the bits are read and cleared under the lock, a LiveData change that arrives
            // while the views are being updated sets a fresh bit for the next pass and is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean allBranchesSelected = null;
        java.lang.String selectedBranchNameGetValue = null;
        Drawable viewModelIsDoneButtonEnabledGetValue = null;
        java.lang.String viewModelSearchTextGetValue = null;
        MediatorLiveData viewModelIsDoneButtonEnabled = null;
        java.lang.Boolean viewModelDoneEventViewGetValue = null;
        MediatorLiveData viewModelSelectedBranchName = null;
        MutableLiveData viewModelSearchText = null;
        MutableLiveData viewModelAllBranchesSelectedView = null;
        SellingPriceFilterViewModel viewModel = this.viewModel;
        MutableLiveData viewModelDoneEventView = null;
        boolean viewModelDoneEventViewGetValue1Int8 = false;
        int viewModelDoneEventViewGetValue1Int8Inverse = 0;

        // bits 0x1..0x10 mark changed observables, 0x20 the view model, 0x40 a full rebind
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask joins the LiveData's own bit with 0x20 and 0x40. For example, 0x61 = 0x40
            // | 0x20 | 0x01, so the search text is reread on a full rebind, on a new view model,
            // or when only that LiveData changes.
            if ((dirtyFlags & 0x61L) != 0) {
                viewModelSearchText = viewModel != null ? viewModel.branchSearchText : null;
                // Registering in local slot 0 subscribes this binding to the LiveData and drops
                // any earlier object in that slot, so its changes come back to onFieldChange with
                // localFieldId 0. A null view model registers null and leaves the value null.
                updateLiveDataRegistration(0, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGetValue = (java.lang.String) viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                viewModelSelectedBranchName = viewModel != null ? viewModel.selectedBranchName : null;
                updateLiveDataRegistration(1, viewModelSelectedBranchName);
                if (viewModelSelectedBranchName != null) {
                    selectedBranchNameGetValue = (java.lang.String) viewModelSelectedBranchName.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // Slot 2 holds the view model's emptyStateVisibleView, and its Boolean value
                // drives the empty-state view.
                viewModelAllBranchesSelectedView = viewModel != null ? viewModel.emptyStateVisibleView : null;
                updateLiveDataRegistration(2, viewModelAllBranchesSelectedView);

                if (viewModelAllBranchesSelectedView != null) {
                    allBranchesSelected = (java.lang.Boolean) viewModelAllBranchesSelectedView.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                viewModelIsDoneButtonEnabled = viewModel != null ? viewModel.isDoneButtonEnabled : null;
                updateLiveDataRegistration(3, viewModelIsDoneButtonEnabled);

                if (viewModelIsDoneButtonEnabled != null) {
                    // The value is cast to a Drawable and later handed to the inline search as its
                    // icon.
                    viewModelIsDoneButtonEnabledGetValue = (Drawable) viewModelIsDoneButtonEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                viewModelDoneEventView = viewModel != null ? viewModel.doneEventView : null;
                updateLiveDataRegistration(4, viewModelDoneEventView);

                if (viewModelDoneEventView != null) {
                    viewModelDoneEventViewGetValue = (java.lang.Boolean) viewModelDoneEventView.getValue();
                }

                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // value therefore leaves the swipe-refresh spinner off and hides the shimmer.
                viewModelDoneEventViewGetValue1Int8 = ViewDataBinding.safeUnbox(viewModelDoneEventViewGetValue);
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= viewModelDoneEventViewGetValue1Int8 ? 0x100L : 0x80L;
                }
                // True gives VISIBLE and false gives GONE, so the shimmer placeholder is visible
                // exactly while the swipe-refresh spinner is on.
                viewModelDoneEventViewGetValue1Int8Inverse = viewModelDoneEventViewGetValue1Int8 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind; the listeners attached here stay in place through later
            // partial rebinds.
            ViewExtensionKt.viewVisible(this.fab, null, true);
            BindingAdapters.setSearchTextListener(this.inlineSearch, searchCallback);
            this.swipeRefresh.setOnRefreshListener(refreshCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            d_2.bindDropSelectLabel(this.dropSelect, viewModelSelectedBranchName);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewExtensionKt.viewVisible(this.emptyState, allBranchesSelected, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setSearchIcon(this.inlineSearch, viewModelIsDoneButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setSearchText(this.inlineSearch, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // All three list-state views follow the one doneEventView value, so they always change
            // together in the same pass.
            ViewExtensionKt.viewVisible(this.recyclerView, viewModelDoneEventViewGetValue, true);
            this.shimmerList.setVisibility(viewModelDoneEventViewGetValue1Int8Inverse);
            this.swipeRefresh.setRefreshing(viewModelDoneEventViewGetValue1Int8);
        }
    }

    /** The list's pull to refresh pages it again from the start, as the screen's own listener does. */
    @Override
    public final void onRefresh() {
        // The spinner is stopped first, so it stops even when the adapter is not a
        // PagingDataAdapter and nothing is reloaded.
        this.swipeRefresh.setRefreshing(false);
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // Only a paging adapter can reload its data from the start; any other adapter, or none at
        // all, leaves the list as it is.
        if (adapter instanceof PagingDataAdapter) {
            ((PagingDataAdapter) adapter).refresh();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a change that has not yet been
            // bound.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The 0x40 bit is part of every mask in executeBindings,
            // so that bit alone makes every section run.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration. Field id 0 is the
        // whole-object change a LiveData reports, and returning true tells the framework a rebind
        // is needed.
        switch (localFieldId) {
            case 0: {
                MutableLiveData searchText = (MutableLiveData) observable;
                return onChangeSearchText(fieldId);
            }
            case 1: {
                LiveData selectedBranchName = (LiveData) observable;
                return onChangeSelectedBranchName(fieldId);
            }
            case 2: {
                LiveData allBranchesSelectedView = (LiveData) observable;
                return onChangeAllBranchesSelected(fieldId);
            }
            case 3: {
                LiveData isDoneButtonEnabled = (LiveData) observable;
                return onChangeDoneButtonEnabled(fieldId);
            }
            case 4: {
                LiveData doneEventView = (LiveData) observable;
                // Slot 4 is doneEventView; its bit 0x10 covers the recycler, shimmer and
                // swipe-refresh updates.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Ids outside 0 to 4 were never registered here and cause no rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id that setViewModel also notifies is accepted. Any other variable returns
        // false, so the caller knows it was not applied.
        if (267 == variableId) {
            setViewModel((SellingPriceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final SellingPriceFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The 0x20 bit is in every observable mask, so the next pass rereads and re-registers
            // all five LiveData from the new model.
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the viewModel variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(267);
        requestRebind();
    }

    /**
     * Marks the done-button LiveData in slot 3 (bit 0x8) for rebinding; any other field id is
     * ignored.
     */
    public final boolean onChangeDoneButtonEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks slot 2 (bit 0x4), which drives the empty-state view, for rebinding; any other field id
     * is ignored.
     */
    public final boolean onChangeAllBranchesSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the search text in slot 0 (bit 0x1) for rebinding; any other field id is ignored.
     */
    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the selected branch name in slot 1 (bit 0x2), which feeds the drop-select, for
     * rebinding.
     */
    public final boolean onChangeSelectedBranchName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
