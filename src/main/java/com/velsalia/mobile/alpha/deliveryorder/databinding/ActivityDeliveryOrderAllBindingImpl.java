/*
 * Keeps the delivery-order list views in step with five LiveData fields of
 * BranchSelectionViewModel: the selected branch name, the loading flag, the status, the branch
 * name text and the empty flag. A change to any of them arrives in onFieldChange, which sets one
 * dirty bit and asks for a rebind, while setViewModel and invalidateAll set wider bits.
 * executeBindings takes and clears the bits under the lock, updates only the views whose masks
 * match, and then flushes the included shimmer binding. The class also implements RefreshHandler,
 * and its onRefresh posts a reload event to the view model.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import kotlin.Unit;

import app.paging.RefreshCallback;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingInverseListener;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listener.RefreshHandler;

import app.deliveryorder.BranchSelectionViewModel;

import adapters.BindingAdapters;

public class ActivityDeliveryOrderAllBindingImpl extends ActivityDeliveryOrderAllBinding implements RefreshHandler {
    /**
     * Declares one included layout, "shimmer_delivery_order_list_all", nested in the view at index
     * 3 (rootLayout) and stored as entry 8 of the nine-entry array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Built once with this binding and handed to the search view only in the full-rebind pass.
     */
    public final BindingInverseListener searchListener;
    
    // Dirty bits: 0x1-0x10 view model live data, 0x20 view model, 0x40 full rebind
    public long dirtyFlags = -1L;
    /**
     * Every invalidate, lifecycle owner and pending-binding query on this binding is passed on to
     * the included shimmer binding, and each executeBindings ends by flushing it.
     */
    public final ShimmerDeliveryOrderListAllBinding shimmerBinding;
    /**
     * Created with this binding, which implements RefreshHandler, and set on swipeRefresh only in
     * the full-rebind pass.
     */
    public final RefreshCallback refreshListener;
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(9)).setIncludes(3, new String[] { "shimmer_delivery_order_list_all" }, new int[] { 8 }, new int[] { 2131559551 });
    }
    
    public ActivityDeliveryOrderAllBindingImpl(View view) {
        // mapBindings walks the view tree and returns nine entries, whose positions are the ones
        // the private constructor casts; entry 8 holds the included shimmer binding.
        this(view, ViewDataBinding.mapBindings(null, view, 9, ActivityDeliveryOrderAllBindingImpl.INCLUDES, null));
    }
    
    private ActivityDeliveryOrderAllBindingImpl(View view, final Object[] views) {
        // Array positions: 0 is the outer root layout, 1 statusSelect, 2 searchView, 3 rootLayout,
        // 4 emptyState, 5 swipeRefresh, 6 orderList, 7 addFab.
        super(null, view, (FloatingActionButton)views[7], (ConstraintLayout)views[3], (DropSelectWithButtonNewUi)views[1], (EmptyStateData)views[4], (InlineSearch)views[2], (RecyclerView)views[6], (SwipeRefresh)views[5]);
        this.searchListener = new BindingInverseListener(this, 5);
        this.addFab.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.statusSelect.setTag((Object)null);
        this.emptyState.setTag((Object)null);
        this.searchView.setTag((Object)null);
        ((ConstraintLayout)views[0]).setTag((Object)null);
        this.shimmerBinding = (ShimmerDeliveryOrderListAllBinding)views[8];
        // Registers the shimmer as a child binding, but only when the mapped entry exists.
        if (this.shimmerBinding != null)
            setContainedBinding(this.shimmerBinding);
        this.orderList.setTag((Object)null);
        this.swipeRefresh.setTag((Object)null);
        // Tags the root view with this binding, so a later lookup of the binding from that view
        // finds this instance.
        this.setRootTag(view);
        this.refreshListener = new RefreshCallback(1, 6, this);
        // This sets only 0x40, and 0x40 is in every mask, so the first executeBindings runs every
        // section and wires the listeners; with no view model yet, each value reads as null.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BranchSelectionViewModel viewModel = this.viewModel;
        MediatorLiveData selectedBranchName;
        Boolean refreshing;
        MutableLiveData selectedBranch;
        String branchNameLive;
        Boolean emptyVisible;
        boolean refreshingUnboxed;
        // 0x7F is the union of all seven bits, so this skips every read when none is set.
        if ((0x7FL & dirtyFlags) != 0x0L) {
            // Each mask is a slot bit plus 0x20 and 0x40, for example 0x61 = 0x40|0x20|0x1. A
            // loading change sets only 0x2: 0x2&0x61 is 0 but 0x2&0x62 is 2, so only the loading
            // block reads again. A new view model (0x20) matches all five blocks.
            if ((dirtyFlags & 0x61L) != 0x0L) {
                selectedBranchName = ((viewModel != null) ? viewModel.selectedBranchName : null);
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(0, selectedBranchName);
                if (selectedBranchName != null) {
                    final String value = (String)selectedBranchName.getValue();
                }
            }
            else {
                selectedBranchName = null;
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                final MutableLiveData refreshingLive = ((viewModel != null) ? viewModel.loading : null);
                updateLiveDataRegistration(1, refreshingLive);
                refreshing = ((refreshingLive != null) ? ((Boolean)refreshingLive.getValue()) : null);
                // safeUnbox turns a null refreshing into false, so setRefreshing gets a primitive.
                refreshingUnboxed = ViewDataBinding.safeUnbox(refreshing);
            }
            else {
                refreshingUnboxed = false;
                refreshing = null;
            }
            if ((dirtyFlags & 0x64L) != 0x0L) {
                selectedBranch = ((viewModel != null) ? viewModel.statusLive : null);
                updateLiveDataRegistration(2, selectedBranch);
                if (selectedBranch != null) {
                    final String value = (String)selectedBranch.getValue();
                }
            }
            else {
                selectedBranch = null;
            }
            if ((dirtyFlags & 0x68L) != 0x0L) {
                final MutableLiveData branchNameLiveData = ((viewModel != null) ? viewModel.branchNameLive : null);
                updateLiveDataRegistration(3, branchNameLiveData);
                branchNameLive = ((branchNameLiveData != null) ? ((String)branchNameLiveData.getValue()) : null);
            }
            else {
                branchNameLive = null;
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                final MutableLiveData emptyVisibleLive = ((viewModel != null) ? viewModel.empty : null);
                updateLiveDataRegistration(4, emptyVisibleLive);
                emptyVisible = ((emptyVisibleLive != null) ? ((Boolean)emptyVisibleLive.getValue()) : null);
            }
            else {
                emptyVisible = null;
            }
        }
        else {
            selectedBranchName = null;
            branchNameLive = null;
            refreshing = null;
            selectedBranch = null;
            emptyVisible = null;
            refreshingUnboxed = false;
        }
        // One-time wiring that runs only on 0x40, which only invalidateAll sets; a new view model
        // alone does not re-set these listeners.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            ViewExtensionKt.viewVisible(this.addFab, null, true);
            BindingAdapters.setSearchListener(this.searchView, this.searchListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            // The dropdown headline receives the statusLive object itself rather than its value,
            // and the label below receives selectedBranchName the same way.
            adapters.BindingAdapters.bindDropSelectHeadline(this.statusSelect, selectedBranch);
        }
        if ((0x61L & dirtyFlags) != 0x0L) {
            adapters.BindingAdapters.bindDropSelectLabel(this.statusSelect, selectedBranchName);
        }
        if ((0x70L & dirtyFlags) != 0x0L) {
            ViewExtensionKt.viewVisible(this.emptyState, emptyVisible, false);
        }
        if ((0x68L & dirtyFlags) != 0x0L) {
            BindingAdapters.setSearchText(this.searchView, branchNameLive);
        }
        // Runs on a view model change or a full rebind, passing the same view model to the
        // shimmer.
        if ((0x60L & dirtyFlags) != 0x0L) {
            this.shimmerBinding.setShimmerState(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            // The list's visibility and the refresh spinner both follow loading; the list gets the
            // possibly null Boolean, while the spinner gets the unboxed value.
            ViewExtensionKt.viewVisible(this.orderList, refreshing, true);
            this.swipeRefresh.setRefreshing(refreshingUnboxed);
        }
        // Flushes the shimmer's pending bindings in the same pass so both bindings update
        // together.
        executeBindingsOn(this.shimmerBinding);
    }
    
    @Override
    public final void onRefresh() {
        final BranchSelectionViewModel viewModel = this.viewModel;
        // With no view model the refresh is ignored. Otherwise each call wraps Unit in a new
        // Event, so repeated refreshes are distinct values, and LiveData.setValue requires the
        // main thread.
        if (viewModel != null)
            viewModel.reloadEvent.setValue(new Event<>(Unit.INSTANCE));
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own bit is set; otherwise the answer depends on the shimmer
            // binding.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.shimmerBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, because 0x40 is part of every mask and
            // the next pass redoes everything.
            this.dirtyFlags = 64L;
        }
        this.shimmerBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot number given to updateLiveDataRegistration, and n2 is the changed field
        // id. Only id 0, a whole-object change, marks a bit and returns true to request a rebind;
        // other slots and ids return false.
        switch (n) {
            default: {
                return false;
            }
            // Slot 4, the empty flag, is handled inline by setting 0x10.
            case 4: {
                final LiveData liveData = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final MutableLiveData liveData = (MutableLiveData)o;
                return this.onChangeBranchNameLive(n2);
            }
            case 2: {
                final MutableLiveData liveData = (MutableLiveData)o;
                return this.onChangeSelectedBranch(n2);
            }
            case 1: {
                final LiveData liveData = (LiveData)o;
                return this.onChangeRefreshing(n2);
            }
            case 0: {
                final LiveData liveData = (LiveData)o;
                return this.onChangeSelectedBranchName(n2);
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is forwarded so the shimmer's LiveData observations follow the same lifecycle.
        this.shimmerBinding.setLifecycleOwner(owner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 211 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not on this layout.
        if (211 == n) {
            this.setViewModel((BranchSelectionViewModel)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setViewModel(final BranchSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 makes all five LiveData blocks re-read and re-register, and gives the shimmer
            // the new model.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(211);
        this.requestRebind();
    }
    
    /**
     * Slot 2 (statusLive) maps to bit 0x4; returning true tells the base to schedule a rebind.
     */
    public final boolean onChangeSelectedBranch(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 1 (loading) maps to bit 0x2.
     */
    public final boolean onChangeRefreshing(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 3 (branchNameLive) maps to bit 0x8.
     */
    public final boolean onChangeBranchNameLive(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 0 (selectedBranchName) maps to bit 0x1.
     */
    public final boolean onChangeSelectedBranchName(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
