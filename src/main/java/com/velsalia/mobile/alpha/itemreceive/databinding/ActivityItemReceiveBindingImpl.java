/*
 * Binds the branch selection item receive screen to BranchSelectionViewModel with a deferred
 * scheme. Change notifications set bits in mDirtyFlags, and executeBindings consumes them and
 * updates only the affected views. Three view model LiveData fields are observed in slots 0 to 2,
 * bit 0x8 tracks the view model and 0x10 the one-time listener setup. The binding is also the
 * refresh handler and item selection listener: a swipe sets a new Event on _receiveChanged, and a
 * selection flips mutableFlag. The included shimmer binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import app.callback2.ItemSelectionListener;

import listener.RefreshHandler;

import app.paging.RefreshCallback;

import app.dashboard2.BranchSelectionViewModel;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.dispatch.DispatchClickListener;

public class ActivityItemReceiveBindingImpl extends ActivityItemReceiveBinding implements RefreshHandler, ItemSelectionListener {

    /**
     * Eight slots, matching the mapBindings count in the constructor: 0 is the root, 1 to 6 the
     * named views, and 7 the shimmer include.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    // 0x1..0x4: observed view model fields, 0x8: view model, 0x10: full rebind
    public long mDirtyFlags = -1L;
    public final ShimmerItemReceiveListBinding mboundView01;
    public final RefreshCallback mCallback6;
    public final DispatchClickListener mCallback34;

    static {
        String[] layouts = {"shimmer_item_receive_list"};
        // 2 is the slot of container, the view holding the include, and 7 is the slot for the
        // included binding, as cast in the constructor.
        INCLUDES.setIncludes(2, layouts, new int[]{7}, new int[]{2131559564});
    }

    public ActivityItemReceiveBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, INCLUDES, null));
    }

    private ActivityItemReceiveBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (FloatingActionButton) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (DropSelectWithButtonNewUi) bindings[1]
                , (EmptyStateData) bindings[3]
                , (RecyclerView) bindings[5]
                , (SwipeRefresh) bindings[4]
                );
        this.fab.setTag(null);
        this.container.setTag(null);
        this.dropSelect.setTag(null);
        this.emptyState.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The shimmer binding comes from slot 7 and is registered as this binding's child.
        this.mboundView01 = (ShimmerItemReceiveListBinding) bindings[7];
        if (this.mboundView01 != null) {
            setContainedBinding(this.mboundView01);
        }
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback6 = new RefreshCallback(1, 8, this);
        this.mCallback34 = new DispatchClickListener(2, 3, this);
        // Replaces the initial -1 with only the full-rebind bit 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask in executeBindings, so this bit alone redoes every
                // view.
                mDirtyFlags = 16L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots follow updateLiveDataRegistration: 0 is selectedState, 1 selectedBranch and 2
        // branchOptions. A true result asks the library for a rebind, while any other slot or a
        // nonzero field id returns false.
        switch (localFieldId) {
            case 0 : {
                LiveData viewModelSelectedState = (LiveData) object;
                return onChangeViewModelSelectedState(fieldId);
            }
            case 1 : {
                LiveData viewModelSelectedBranch = (LiveData) object;
                return onChangeViewModelSelectedBranch(fieldId);
            }
            case 2 : {
                LiveData viewModelBranchOptions = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedBranch(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setViewModel reports through notifyPropertyChanged. Other ids
        // return false and change nothing.
        if (245 == variableId) {
            setViewModel((BranchSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(final BranchSelectionViewModel ViewModel) {
        // Bit 0x8 re-registers all three observed fields and hands the model to the shimmer
        // binding, but leaves the 0x10 listener setup alone.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a change arriving mid-pass set a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediatorLiveData viewModelSelectedBranch = null;
        boolean viewModelBranchOptionsGetValue = false;
        Boolean viewModelSelectedStateGetValue = null;
        BranchSelectionViewModel viewModel = this.viewModel;
        Boolean viewModelBranchOptionsGetValueGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Masks pair a field bit with 0x8 and 0x10. For example, a selectedBranch change
                // sets 0x2, which matches 0x1a but not 0x19, 0x1c or 0x18, so only the drop-select
                // label is updated.
                if ((dirtyFlags & 0x19L) != 0) {
                        MutableLiveData viewModelSelectedState = null;
                        if (viewModel != null) {
                            // read viewModel.selectedState
                            viewModelSelectedState = viewModel.selectedState;
                        }
                        // Registering null when there is no view model drops the observer on a
                        // previous model's selectedState.
                        updateLiveDataRegistration(0, viewModelSelectedState);


                        if (viewModelSelectedState != null) {
                            // read viewModel.selectedState.getValue()
                            viewModelSelectedStateGetValue = (Boolean) viewModelSelectedState.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedBranch
                            viewModelSelectedBranch = viewModel.selectedBranch;
                        }
                        updateLiveDataRegistration(1, viewModelSelectedBranch);


                        if (viewModelSelectedBranch != null) {
                            // read viewModel.selectedBranch.getValue()
                            String viewModelSelectedBranchGetValue = (String) viewModelSelectedBranch.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        MutableLiveData viewModelBranchOptions = null;
                        if (viewModel != null) {
                            // read viewModel.branchOptions
                            viewModelBranchOptions = viewModel.branchOptions;
                        }
                        updateLiveDataRegistration(2, viewModelBranchOptions);


                        if (viewModelBranchOptions != null) {
                            // read viewModel.branchOptions.getValue()
                            viewModelBranchOptionsGetValueGetValue = (Boolean) viewModelBranchOptions.getValue();
                        }
                        // The boxed value drives recyclerView visibility, while safeUnbox gives
                        // setRefreshing a plain boolean, with null becoming false so the spinner
                        // stops.
                        viewModelBranchOptionsGetValue = ViewDataBinding.safeUnbox(viewModelBranchOptionsGetValueGetValue);
                }
        }
        // Listeners are attached only on a full rebind, since they are fixed objects built in the
        // constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fab.setOnClickListener(mCallback34);
            ViewExtensionKt.viewVisible(this.fab, null, true);
            this.swipeRefresh.setOnRefreshListener(mCallback6);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            adapters.BindingAdapters.bindDropSelectLabel(this.dropSelect, viewModelSelectedBranch);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewExtensionKt.viewVisible(this.emptyState, viewModelSelectedStateGetValue, false);
        }
        // Mask 0x18 means the shimmer binding is updated when the model is replaced or on a full
        // rebind, not on field changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewExtensionKt.viewVisible(this.recyclerView, viewModelBranchOptionsGetValueGetValue, true);
            this.swipeRefresh.setRefreshing(viewModelBranchOptionsGetValue);
        }
        // Flushes the included binding in the same call, after this binding's views are set.
        executeBindingsOn(this.mboundView01);
    }

    /** The swipe reloads the list: the screen's receiveChanged observer runs its reloadList. */
    @Override
    public final void onRefresh() {
        // The field is read once into a local, so the null check and the use see the same model.
        // With no model the swipe does nothing.
        BranchSelectionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // A new Event object is set on every swipe, so repeated swipes each publish a distinct
            // value.
            viewModel._receiveChanged.setValue(new com.velsalia.mobile.core.utlis.Event(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public final void onItemSelected(final int position) {
        // localize variables for thread safety
        // viewModel
        BranchSelectionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // viewModel.mutableFlag.setValue(!viewModel.mutableFlag.getValue())
            MutableLiveData viewModelMutableFlag = viewModel.mutableFlag;
            Boolean viewModelMutableFlagGetValue = (Boolean) viewModelMutableFlag.getValue();
            // A null current value counts as false, so the first selection sets true. After that,
            // each selection inverts the stored value.
            viewModelMutableFlag.setValue(!(viewModelMutableFlagGetValue != null ? viewModelMutableFlagGetValue.booleanValue() : false));
        }
    }
}
