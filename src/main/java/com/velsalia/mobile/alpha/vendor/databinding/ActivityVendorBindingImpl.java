/*
 * Concrete binding for the vendor list screen. It pushes the view model's data text into the
 * search view, drives the FAB, shimmer and refresh state from its loading flag, and hands the list
 * a refresh listener. Each change sets a bit in mDirtyFlags and requests a rebind: 0x1 for data,
 * 0x2 for loading, 0x4 when the view model is replaced and 0x8 for a full refresh. executeBindings
 * takes a snapshot of the mask and then updates only the views whose bits are set.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import app.vendor.callbacks.VendorListViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;

import agentcode.ActionCallback;

import androidx.databinding.ViewStubProxy;

import app.dispatch9.DispatchFunction;

import transform.Transformations;

public class ActivityVendorBindingImpl extends ActivityVendorBinding {

    /**
     * Puts appBar in slot 5 and emptyStub in slot 6 of the 7-slot array; the constructor reads
     * slots 0 to 4 for the other views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.emptyStub, 6);
    }

    // variables
    public DispatchFunction mListener;
    /**
     * Created once per binding with id 11, and installed on the search view only during a full
     * refresh.
     */
    public final ActionCallback mCallback11 = new ActionCallback(this, 11);
    /**
     * Starts fully dirty; the constructor's invalidateAll then replaces this with the full-refresh
     * bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityVendorBindingImpl(View root) {
        // Seven slots, 0 to 6, which matches the highest index the private constructor reads.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ActivityVendorBindingImpl(View root, Object[] bindings) {
        super(root
            , new ViewStubProxy((ViewStub) bindings[6])
            , (AppBarWithOneButton) bindings[5]
            , (InlineSearch) bindings[1]
            , (RefreshAbleRecyclerview) bindings[3]
            , (ShimmerListTwoLineNewUi) bindings[2]
            , (FloatingActionButton) bindings[4]
            , null
            );
        // Clears the tags left on mapped views so only the root keeps a binding tag.
        this.fab.setTag(null);
        // Links the stub to this binding so that, once the stub is inflated, its binding runs at
        // the end of executeBindings.
        this.emptyStub.setContainingBinding(this);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerList.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the scheduled rebind reads them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment and not OR: 0x8 appears in every mask executeBindings tests (0xf,
            // 0xd, 0xe, 0xc), so every branch runs anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a rebind is already queued, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other variable id so the caller knows it was not applied.
        boolean variableSet = true;
        // 351 is the id of the view model variable
        if (351 == variableId) {
            setViewModel((VendorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(VendorListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new model re-reads data, loading and
            // the refresh listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(351);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 holds the data LiveData and slot 1 holds loading; only fieldId 0 sets a
        // bit, and any other slot returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            LiveData viewModelLoading = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData viewModelData = (MutableLiveData) object;
        return onChangeViewModel(fieldId);
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so a change that arrives during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VendorListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        DispatchFunction viewModelRefreshListener = null;
        java.lang.String viewModelDataGetValue;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is data, model or full refresh; a loading-only change (0x2) skips it and
            // leaves the search text unchanged.
            if ((dirtyFlags & 0xdL) != 0) {

                    MutableLiveData viewModelData;
                    if (viewModel != null) {
                        // read ViewModel.data
                        viewModelData = viewModel.data;
                    } else {
                        viewModelData = null;
                    }
                    // Moves observation of slot 0 to the current model's data, or stops it when
                    // the model is null.
                    updateLiveDataRegistration(0, viewModelData);


                    if (viewModelData != null) {
                        // read ViewModel.data.getValue()
                        viewModelDataGetValue = (java.lang.String) viewModelData.getValue();
                    } else {
                        viewModelDataGetValue = null;
                    }
            } else {
                viewModelDataGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    MutableLiveData viewModelLoading;
                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.loading;
                    } else {
                        viewModelLoading = null;
                    }
                    // Moves observation of slot 1 to the loading LiveData, so later changes come
                    // back through onFieldChange as bit 0x2.
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
                    } else {
                        viewModelLoadingGetValue = null;
                    }
                // safeUnbox turns a null loading value into false, so a model with no loading
                // value yet shows the list as not refreshing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
                viewModelLoadingGetValue = null;
            }
            // Reuses one listener stored in mListener and only points it at the current model;
            // with a null model the listener stays null, and null is what the list receives.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelRefreshListener = mListener;
                if (viewModelRefreshListener == null) {
                    viewModelRefreshListener = new DispatchFunction(13);
                    mListener = viewModelRefreshListener;
                }
                viewModelRefreshListener.target = viewModel;
            }
        } else {
            // Nothing is dirty, so the values below are never applied.
            viewModelRefreshListener = null;
            viewModelDataGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The FAB and shimmer get the boxed value, which may be null; only the refresh call
            // gets the unboxed boolean.
            ViewExtensionKt.viewVisible(this.fab, viewModelLoadingGetValue, true);
            Transformations.setShimmerVisible(this.shimmerList, viewModelLoadingGetValue);
            BindingAdapters.setRefreshing(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setSearchText(this.searchView, viewModelDataGetValue);
        }
        // The search callback is set only on a full refresh, since it does not depend on the
        // model.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setSearchCallback(this.searchView, mCallback11);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setRefreshListener(this.recyclerView, viewModelRefreshListener);
        }
        // Runs the stub's own binding after this one, but only once the stub has been inflated.
        ViewDataBinding emptyStubBinding = this.emptyStub.getBinding();
        if (emptyStubBinding != null) {
            executeBindingsOn(emptyStubBinding);
        }
    }
}
