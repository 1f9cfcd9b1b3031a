/*
 * Binds the delivery-order home screen to a DeliveryOrderHomeViewModel. It observes three LiveData
 * fields of the view model (selected branch label, selected filter and error state) and pushes
 * their values into the drop select, empty state, list and swipe refresh views. Pull-to-refresh
 * gestures go back to the view model as a refresh event. Each change sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings then clears the bits and re-applies only the views whose mask
 * overlaps them. An included shimmer binding gets the same view model and lifecycle owner, and is
 * executed after this binding's own views.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import kotlin.Unit;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.RefreshCallback;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.cashbank.delivery.DeliveryOrderHomeViewModel;

import listener.RefreshHandler;

public class ActivityDeliveryOrderHomeBindingImpl extends ActivityDeliveryOrderHomeBinding implements RefreshHandler {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public final ShimmerDeliveryOrderListBinding mboundView1;

    /**
     * Listener installed on swipeRefresh, built with this binding as its RefreshHandler.
     */
    public final RefreshCallback mCallback3;
    /**
     * Bits: 1 branch label changed, 2 selected filter changed, 4 error state changed, 8 view model
     * replaced, 16 full refresh from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Marks binding slot 2 (the rootLayout container) as holding an include whose binding is
        // stored at slot 7, which the constructor reads as mboundView1.
        includedLayouts.setIncludes(2, new String[]{"shimmer_delivery_order_list"}, new int[]{7}, new int[]{2131559550});
    }

    public ActivityDeliveryOrderHomeBindingImpl(View root) {
        // mapBindings walks the view tree once and fills an 8-slot array in the order the private
        // constructor casts it.
        this(root, ViewDataBinding.mapBindings(null, root, 8, includedLayouts, null));
    }

    private ActivityDeliveryOrderHomeBindingImpl(View root, Object[] bindings) {
        super(null, root, (FloatingActionButton) bindings[6], (ConstraintLayout) bindings[2], (DropSelectWithButtonNewUi) bindings[1], (EmptyStateData) bindings[3], (RecyclerView) bindings[5], (SwipeRefresh) bindings[4]);
        // -1 marks every bit dirty until invalidateAll below narrows it to the full-refresh bit.
        this.mDirtyFlags = -1;
        // Clears the binding tag mapBindings used to locate each view.
        this.fab.setTag(null);
        this.rootLayout.setTag(null);
        this.dropSelect.setTag(null);
        this.emptyState.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ShimmerDeliveryOrderListBinding) bindings[7];
        // The included binding is registered as a child only if mapBindings produced one.
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        this.mCallback3 = new RefreshCallback(1, 6, this);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean refreshingReadValue;
        // Flags are read and zeroed under the lock, so a change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeliveryOrderHomeViewModel viewModel = this.viewModel;
        MediatorLiveData viewModelTitle = null;
        Boolean selectedFilterLiveGetValue = null;
        Boolean errorStateLiveGetValue = null;
        // 31 is the union of every bit. Each sub-mask is its own field bit plus 8 and 16. For
        // example, setViewModel sets 8, and 8 & 25, 8 & 26 and 8 & 28 are all non-zero, so all
        // three LiveData fields are re-read.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                viewModelTitle = viewModel != null ? viewModel.selectedBranchLabel : null;
                // Registering again on every pass moves the observer to the new LiveData when the
                // view model changes, and drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    String viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            if ((flags & 26) != 0) {
                MutableLiveData selectedFilterLive = viewModel != null ? viewModel.selectedFilterLive : null;
                updateLiveDataRegistration(1, selectedFilterLive);
                if (selectedFilterLive != null) {
                    selectedFilterLiveGetValue = (Boolean) selectedFilterLive.getValue();
                }
            }
            if ((flags & 28) != 0) {
                MutableLiveData errorStateLive = viewModel != null ? viewModel.errorStateLive : null;
                updateLiveDataRegistration(2, errorStateLive);
                if (errorStateLive != null) {
                    errorStateLiveGetValue = (Boolean) errorStateLive.getValue();
                }
                // safeUnbox turns a null value into false, so the spinner is off when the error
                // state is unset. Otherwise it follows the error state value.
                refreshingReadValue = safeUnbox(errorStateLiveGetValue);
            } else {
                refreshingReadValue = false;
            }
        } else {
            viewModelTitle = null;
            selectedFilterLiveGetValue = null;
            refreshingReadValue = false;
        }
        // Bit 16 comes only from invalidateAll, so this one-time setup runs on the first pass and
        // after a full invalidation.
        if ((flags & 16) != 0) {
            ViewExtensionKt.viewVisible(this.fab, null, true);
            this.swipeRefresh.setOnRefreshListener(this.mCallback3);
        }
        if ((flags & 25) != 0) {
            adapters.BindingAdapters.bindDropSelectLabel(this.dropSelect, viewModelTitle);
        }
        if ((flags & 26) != 0) {
            ViewExtensionKt.viewVisible(this.emptyState, selectedFilterLiveGetValue, false);
        }
        if ((flags & 24) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        if ((flags & 28) != 0) {
            ViewExtensionKt.viewVisible(this.recyclerView, errorStateLiveGetValue, true);
            this.swipeRefresh.setRefreshing(refreshingReadValue);
        }
        // The included shimmer layout is bound after this binding's own views.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final void onRefresh() {
        // With no view model the gesture is ignored. Otherwise a new Event wrapping Unit is set on
        // refreshEvent.
        DeliveryOrderHomeViewModel vm = this.viewModel;
        if (vm != null) {
            vm.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        return this.mboundView1.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 is in every mask, so it alone forces every view to
            // be re-applied.
            this.mDirtyFlags = 16;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 branch label, 1
        // selected filter, 2 error state. In each slot only fieldId 0 marks the binding dirty.
        switch (localFieldId) {
            case 0:
                LiveData<?> titleLive = (LiveData<?>) object;
                return onChangeViewModelTitle(fieldId);
            case 1:
                LiveData<?> loadingLive = (LiveData<?>) object;
                return onChangeViewModelLoading(fieldId);
            case 2:
                LiveData<?> errorStateLive = (LiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 210 is accepted. Any other id returns false to tell the caller it was
        // not handled here.
        if (210 != variableId) {
            return false;
        }
        setViewModel((DeliveryOrderHomeViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(DeliveryOrderHomeViewModel viewModel) {
        // Sets bit 8, which falls inside the 25, 26, 28 and 24 masks, so the next pass
        // re-registers every LiveData and passes the view model to the shimmer binding.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(210);
        requestRebind();
    }

    /**
     * Returning true tells the data-binding runtime that the change dirtied this binding and a
     * rebind is needed.
     */
    public final boolean onChangeViewModelTitle(int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelLoading(int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
