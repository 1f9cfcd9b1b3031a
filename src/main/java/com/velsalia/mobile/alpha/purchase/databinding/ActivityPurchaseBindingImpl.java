/*
 * Keeps the purchase list screen in step with its PurchaseViewModel. The binding observes up to
 * four LiveData in numbered slots, and each change sets one dirty bit. executeBindings takes a
 * snapshot of the bits and refreshes only the views whose mask intersects them. A new view model
 * sets bit 0x10 and the constructor's invalidateAll sets 0x20; every mask includes both bits, so
 * either one re-reads and re-registers all LiveData. Pulling to refresh reaches onRefresh, which
 * posts an event to the view model.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import listener.RefreshHandler;
import kotlin.Unit;

import app.paging.RefreshCallback;


import app.purchase.adapter.PurchaseViewModel;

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
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding implements RefreshHandler {

    /*
     * Dirty flag bits: 0x1 loading state (list), 0x2 empty state, 0x4 loading state (add button),
     * 0x8 selected branch, 0x10 view model, 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Wraps this binding as its RefreshHandler. It is installed on swipeRefresh only when
     * executeBindings sees bit 0x20.
     */
    public final RefreshCallback mboundView1;

    public ActivityPurchaseBindingImpl(View root) {
        // mapBindings collects seven views, which the private constructor casts by index; for
        // example, 0 is the root container and 6 is the add button.
        this(null, root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private ActivityPurchaseBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[6], (ConstraintLayout) bindings[0],
                (EmptyStateData) bindings[3], (RecyclerView) bindings[5], (ShimmerListTwoLine) bindings[2],
                (SwipeRefresh) bindings[4], (DropSelectWithButton) bindings[1]);
        addButton.setTag(null);
        container.setTag(null);
        emptyState.setTag(null);
        recyclerView.setTag(null);
        shimmerList.setTag(null);
        swipeRefresh.setTag(null);
        dropSelect.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings, which sees bit 0x20, installs
        // a non-null listener.
        mboundView1 = new RefreshCallback(1, 11, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every update mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // refreshes every view and moves every LiveData registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(287);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to
        // 0x8. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 : {
                LiveData liveData = (LiveData) object;
                return onChangeLoadingState(fieldId);
            }
            case 1 : {
                LiveData liveData = (LiveData) object;
                return onChangeEmptyState(fieldId);
            }
            case 2 : {
                LiveData liveData = (LiveData) object;
                return onChangeErrorState(fieldId);
            }
            case 3 : {
                LiveData liveData = (LiveData) object;
                // Only fieldId 0 sets bit 0x8; any other id returns false and triggers no rebind.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        if (287 == variableId) {
            setViewModel((PurchaseViewModel) obj);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public final boolean onChangeLoadingState(int errorFlag) {
        if (errorFlag != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeEmptyState(int errorFlag) {
        if (errorFlag != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Handles slot 2, which executeBindings registers for the add button, by setting bit 0x4.
     */
    public final boolean onChangeErrorState(int errorFlag) {
        if (errorFlag != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a LiveData change during binding sets new
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseViewModel viewModel = this.mViewModel;
        Boolean viewModelLoadingStateValue = null;
        boolean viewModelLoadingStateUnboxed = false;
        Boolean viewModelEmptyStateValue = null;
        Boolean addButtonLoadingStateValue = null;
        MediatorLiveData viewModelSelectedBranch = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a change only in slot 0 gives flags 0x1. Then 0x1 & 0x31 is non-zero
            // but 0x1 & 0x32, 0x34 and 0x38 are zero, so only the list, shimmer and refresh
            // indicator are updated.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData viewModelLoadingState = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingDataView;
                }
                // Called even with a null LiveData so that a registration left from the previous
                // view model is dropped.
                updateLiveDataRegistration(0, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateValue = (Boolean) viewModelLoadingState.getValue();
                }
                // safeUnbox turns a null Boolean into false, so setRefreshing receives false
                // before the LiveData holds a value.
                viewModelLoadingStateUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingStateValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData viewModelEmptyState = null;
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.resultDataView;
                }
                updateLiveDataRegistration(1, viewModelEmptyState);
                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.getValue()
                    viewModelEmptyStateValue = (Boolean) viewModelEmptyState.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData addButtonLoadingState = null;
                if (viewModel != null) {
                    // read viewModel.loadingState for the add button
                    addButtonLoadingState = viewModel.loadingDataView;
                }
                // Slot 2 observes the same loadingDataView object as slot 0, so one change to it
                // sets both 0x1 and 0x4.
                updateLiveDataRegistration(2, addButtonLoadingState);
                if (addButtonLoadingState != null) {
                    addButtonLoadingStateValue = (Boolean) addButtonLoadingState.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedBranch
                    viewModelSelectedBranch = viewModel.selectedBranchLive;
                }
                // The LiveData itself, not its current value, is what later reaches the dropdown.
                updateLiveDataRegistration(3, viewModelSelectedBranch);
                if (viewModelSelectedBranch != null) {
                    // read viewModel.selectedBranch.getValue()
                    String viewModelSelectedBranchValue = (String) viewModelSelectedBranch.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewExtensionKt.viewVisible(this.addButton, addButtonLoadingStateValue, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewExtensionKt.viewVisible(this.emptyState, viewModelEmptyStateValue, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewExtensionKt.viewVisible(this.recyclerView, viewModelLoadingStateValue, true);
            // The list and the shimmer receive the same value but opposite third arguments.
            ViewExtensionKt.viewVisible(this.shimmerList, viewModelLoadingStateValue, false);
            this.swipeRefresh.setRefreshing(viewModelLoadingStateUnboxed);
        }
        // The refresh listener is set only on a full rebind, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.mboundView1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Receives the MediatorLiveData object, which may be null when there is no view model.
            d_2.bindDropSelectLabel(this.dropSelect, viewModelSelectedBranch);
        }
    }

    @Override
    public final void onRefresh() {
        // local copy so the null check and the call see the same view model
        PurchaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Each refresh posts a new Event wrapping Unit, so repeated pulls produce distinct
            // values; a null view model makes the refresh do nothing.
            viewModel.loadingData.setValue(new Event<>(Unit.INSTANCE));
        }
    }
}
