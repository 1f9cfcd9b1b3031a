/*
 * Binds the opname list screen's views to an OpnameViewModel through a dirty-bit scheme. Setters
 * and live data callbacks set bits in dirtyFlags and call requestRebind. executeBindings then
 * takes and clears the bits and updates only the views whose mask overlaps them. Bits 0x1 and 0x2
 * track viewModel.loadingState through observed slots 0 and 1, 0x4 tracks viewModel.searchText
 * through slot 2, 0x8 marks a new view model and 0x10 a full rebind. The search bar listener and
 * the refresh callback are installed only on passes carrying 0x10, which invalidateAll sets.
 * onRefresh, the RefreshHandler method handed to refreshCallback, posts an event to the view
 * model's searchResult.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import listener.RefreshHandler;
import app.opname.OpnameViewModel;

import kotlin.Unit;

import app.paging.RefreshCallback;

import transform.Transformations;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.R;
import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.listener.MultiBindingListener;

import androidx.databinding.ViewStubProxy;


public class ActivityBrabeDexBindingImpl extends ActivityBrabeDexBinding implements RefreshHandler {
    /**
     * Maps R.id.listLayout to index 6 of the mapBindings array, which the private constructor
     * wraps in a ViewStubProxy for the empty state.
     */
    public static final SparseIntArray viewIdMap;
    public final MultiBindingListener onClickListener;
    public final RefreshCallback refreshCallback;
    /**
     * Holds the pending-update bits that executeBindings reads and clears; zero means the views
     * already match the bound data.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.listLayout, 6);
    }

    /**
     * mapBindings fills seven slots from the inflated root: 0 the ConstraintLayout, 1 the search
     * bar, 2 the shimmer list, 3 the swipe refresh, 4 the recycler view, 5 the FAB and 6 the stub.
     */
    public ActivityBrabeDexBindingImpl(View root) {
        this((Object) null, root, ViewDataBinding.mapBindings(null, root, 7, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) viewIdMap));
    }

    private ActivityBrabeDexBindingImpl(Object component, View root, Object... bindings) {
        super(component, root, (FloatingActionButton) bindings[5], new ViewStubProxy((ViewStub) bindings[6]), (AppBarSearchWithHeadline) bindings[1], (RecyclerView) bindings[4], (ShimmerListTwoLine) bindings[2], (SwipeRefresh) bindings[3]);
        // Created before invalidateAll(), because the full-rebind pass hands it to the search bar.
        this.onClickListener = new MultiBindingListener(this, 11);
        this.dirtyFlags = -1L;
        // Clears the tags on the bound views once mapBindings has used them to find each view.
        this.fab.setTag((Object) null);
        // Ties the stub's later binding to this one, so executeBindings can forward to it.
        this.emptyStub.setContainingBinding(this);
        this.searchBar.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.shimmerList.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        setRootTag(root);
        // Keep this before invalidateAll(), because the full-rebind pass installs this callback as the
        // refresh listener.
        this.refreshCallback = new RefreshCallback(1, 24, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            return flags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for the next rebind instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OpnameViewModel viewModel = this.mViewModel;
        boolean refreshing = false;
        String searchText;
        Boolean loading;
        Boolean listLoading;
        // Each dirty bit stands for one observed live data or the bound view model
        if ((0x1fL & dirty) != 0L) {
            // The 0x19 mask joins slot 0's bit with the view model and full-rebind bits. For
            // example, a loadingState change on slot 0 sets 0x1 only, so this block and the
            // FAB/shimmer update run but the search text and list updates do not.
            if ((dirty & 0x19L) != 0L) {
                MutableLiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                } else {
                    loadingState = null;
                }
                // Moves slot 0's observer to the current live data, or drops it when no view model
                // is bound.
                updateLiveDataRegistration(0, loadingState);
                if (loadingState != null) {
                    loading = (Boolean) loadingState.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((dirty & 0x1aL) != 0L) {
                MutableLiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                } else {
                    loadingState = null;
                }
                // Slot 1 registers the same loadingState as slot 0. Its value drives the list and
                // the refresh spinner separately from the FAB and shimmer.
                updateLiveDataRegistration(1, loadingState);
                if (loadingState != null) {
                    listLoading = (Boolean) loadingState.getValue();
                } else {
                    listLoading = null;
                }
                // safeUnbox gives false for a null value, so a missing view model or an unset
                // loadingState stops the spinner.
                refreshing = ViewDataBinding.safeUnbox(listLoading);
            } else {
                refreshing = false;
                listLoading = null;
            }
            if ((dirty & 0x1cL) != 0L) {
                MutableLiveData searchTextData;
                if (viewModel != null) {
                    searchTextData = viewModel.searchText;
                } else {
                    searchTextData = null;
                }
                // Slot 2 observes viewModel.searchText; a null view model leaves searchText null
                // for the search bar.
                updateLiveDataRegistration(2, searchTextData);
                if (searchTextData != null) {
                    searchText = (String) searchTextData.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
        } else {
            searchText = null;
            listLoading = null;
            loading = null;
        }
        if ((0x19L & dirty) != 0L) {
            ViewExtensionKt.viewVisible(this.fab, loading, true);
            Transformations.setShimmerVisible(this.shimmerList, loading);
        }
        if ((0x1cL & dirty) != 0L) {
            BindingAdapters.setInputValue(this.searchBar, searchText);
        }
        // Only bit 0x10 reaches this step, so setViewModel's 0x8 does not reinstall the listeners.
        if ((0x10L & dirty) != 0L) {
            BindingAdapters.setSearchListener(this.searchBar, this.onClickListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshCallback);
        }
        if ((dirty & 0x1aL) != 0L) {
            ViewExtensionKt.viewVisible(this.recyclerView, listLoading, true);
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // The stub has a binding only after it has been inflated; until then nothing is forwarded.
        ViewDataBinding stubBinding = this.emptyStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10 alone, which every mask in executeBindings includes. The
            // next pass therefore refreshes every view and installs the listeners.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a live data change by observed slot: slots 0 and 1 go to their helpers, slot 2
        // sets 0x4 inline, and any other slot reports no change. A fieldId other than 0 also
        // returns false and leaves the flags as they were.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            LiveData liveData = (LiveData) object;
            return onChangeLiveData1(fieldId);
        }
        LiveData liveData = (LiveData) object;
        return onChangeLiveData0(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 357 is the id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable.
        if (357 == variableId) {
            setViewModel((OpnameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexBinding
    public final void setViewModel(OpnameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model re-registers all
            // three observed slots on the next pass.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        // With no view model bound, a refresh posts nothing. Otherwise each refresh posts a new
        // Event holding Unit to searchResult.
        OpnameViewModel opnameViewModel = this.mViewModel;
        if (opnameViewModel != null) {
            opnameViewModel.searchResult.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    /**
     * Slot 0 callback: sets 0x1 for fieldId 0 only, so just the FAB and shimmer update.
     */
    public final boolean onChangeLiveData0(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    /**
     * Slot 1 callback: sets 0x2 for fieldId 0 only, so just the recycler and the refresh spinner
     * update.
     */
    public final boolean onChangeLiveData1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }
}
