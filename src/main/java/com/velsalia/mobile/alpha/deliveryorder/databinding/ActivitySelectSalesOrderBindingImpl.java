/*
 * Binds the sales-order selection screen to a ProductWarehouseStockViewModel. It observes the view
 * model's warehouseLoadingStatus and searchQuery LiveData. Loading drives the list's refreshing
 * state and the shimmer's visibility, and the query text fills the search bar. A cached
 * DispatchFunction aimed at the current view model is handed to the list as its refresh action.
 * Changes set bits in mDirtyFlags and request a rebind, and executeBindings applies only the views
 * whose mask overlaps the cleared bits.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListOneLineLong;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;

import app.deliveryorder3.ProductWarehouseStockViewModel;

import app.dispatch9.DispatchFunction;

import app.binding.inverse.BindingInverseListener;

public class ActivitySelectSalesOrderBindingImpl extends ActivitySelectSalesOrderBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Created on first use and reused on later passes, with only its target replaced when the view
     * model changes.
     */
    public DispatchFunction listBinding2;

    public final BindingInverseListener mboundView1androidTextAttrChanged;
    /**
     * Bits: 1 loading status, 2 search query, 4 view model replaced, 8 full refresh. 16 and 32 are
     * only added to the local copy in executeBindings.
     */
    public long mDirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // The two ids land in slots 4 and 5, which the constructor casts to the app bar and the
        // scanner switch.
        viewsWithIds.put(2131363559, 4);
        viewsWithIds.put(2131364839, 5);
    }

    public ActivitySelectSalesOrderBindingImpl(View root) {
        // Collects six views into the array the private constructor reads by index.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewsWithIds));
    }

    private ActivitySelectSalesOrderBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppBarBasic) bindings[4], (InlineSearch) bindings[1], (RefreshAbleRecyclerview) bindings[3], (ScannerSwitch) bindings[5], (ShimmerListOneLineLong) bindings[2]);
        this.mboundView1androidTextAttrChanged = new BindingInverseListener(this, 6);
        // -1 marks everything dirty until invalidateAll narrows it to bit 8.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchBar.setTag(null);
        this.refreshList.setTag(null);
        this.shimmerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean warehouseLoadingStatusGetValue = false;
        long dirtyFlags;
        int i;
        DispatchFunction listBinding;
        // The flags are snapshotted and zeroed under the lock so a change during this pass is not
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductWarehouseStockViewModel viewModel = this.viewModel;
        String searchQueryLiveGetValue = null;
        int valueToSet_shimmerList = 0;
        // 15 covers all bits. 13 is loading plus 4 and 8, 12 is 4 plus 8, and 14 is the query plus
        // 4 and 8.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData warehouseLoadingStatus = viewModel != null ? viewModel.warehouseLoadingStatus : null;
                // Registering on every pass keeps the observer on the current view model's
                // LiveData, and drops it when the view model is null.
                updateLiveDataRegistration(0, warehouseLoadingStatus);
                // A null LiveData or null value unboxes to false, so the screen is treated as not
                // loading.
                warehouseLoadingStatusGetValue = safeUnbox(warehouseLoadingStatus != null ? (Boolean) warehouseLoadingStatus.getValue() : null);
                if ((dirtyFlags & 13) != 0) {
                    if (warehouseLoadingStatusGetValue) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, loading true shows the
                // shimmer, and false hides it.
                valueToSet_shimmerList = warehouseLoadingStatusGetValue ? 0 : 8;
            }
            // Without a view model the list gets a null refresh action.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                listBinding = this.listBinding2;
                if (listBinding == null) {
                    listBinding = new DispatchFunction(4);
                    this.listBinding2 = listBinding;
                }
                // Points the reused function at the current view model, so a replaced model is
                // picked up without a new object.
                listBinding.target = viewModel;
            } else {
                listBinding = null;
            }
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData searchQueryLive = viewModel != null ? viewModel.searchQuery : null;
                updateLiveDataRegistration(1, searchQueryLive);
                if (searchQueryLive != null) {
                    searchQueryLiveGetValue = (String) searchQueryLive.getValue();
                }
            }
            i = valueToSet_shimmerList;
        } else {
            i = 0;
            searchQueryLiveGetValue = null;
            listBinding = null;
        }
        // Runs when the query changes, the view model is replaced or on a full refresh. A null
        // query is passed through as is.
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setSearchText(this.searchBar, searchQueryLiveGetValue);
        }
        // The text-change listener is attached only on a full refresh, so it is set once rather
        // than on every pass.
        if ((dirtyFlags & 8) != 0) {
            BindingAdapters.setSearchTextListener(this.searchBar, this.mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setRefreshAction(this.refreshList, listBinding);
        }
        if ((dirtyFlags & 13) != 0) {
            // The list's refreshing state and the shimmer are updated together, so both always
            // reflect the same loading value.
            BindingAdapters.setRefreshing(this.refreshList, warehouseLoadingStatusGetValue);
            this.shimmerList.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8, which is in every mask, so the next pass re-applies all views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the search query and slot 0 the loading status, matching the
        // updateLiveDataRegistration calls. Only fieldId 0 marks the binding dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData searchQueryLive = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        LiveData<?> warehouseLoadingStatus = (LiveData<?>) object;
        return onChangeViewModelWarehouseLoadingStatus(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 251 is accepted. Other ids return false.
        if (251 != variableId) {
            return false;
        }
        setViewModel((ProductWarehouseStockViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(ProductWarehouseStockViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in masks 13, 12 and 14, so replacing the model re-reads both LiveData
            // fields and rebuilds the refresh action's target.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(251);
        requestRebind();
    }

    public final boolean onChangeViewModelWarehouseLoadingStatus(int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
