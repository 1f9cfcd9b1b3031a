/*
 * Binds a product-selection view model to its product list and shimmer list. The model's isLoading
 * LiveData is observed twice: slot 0 drives the list's refreshing state and slot 1 drives the
 * shimmer list's visibility. A reusable dispatch object pointed at the model is handed to the list
 * whenever the model changes. Setters and observer callbacks only set bits and request a rebind,
 * and executeBindings applies the pending bits in one pass.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.filter.HorizontalFilterView;

import app.dispatch9.DispatchFunction;

import app.syverix.SelectProductViewModel;

public class ActivityBribeTiaSelectProductBindingImpl extends ActivityBribeTiaSelectProductBinding {
    /**
     * Maps view ids to slots 3 to 6 of the bindings array for views located by id rather than by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public DispatchFunction dispatchFunction;
    /**
     * Bits are 0x1 slot 0 changed, 0x2 slot 1 changed, 0x4 model replaced and 0x8 full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131361955, 3);
        sViewsWithIds.put(2131363576, 4);
        sViewsWithIds.put(2131362962, 5);
        sViewsWithIds.put(2131362670, 6);
    }

    public ActivityBribeTiaSelectProductBindingImpl(View view) {
        // Views are looked up once and handed to the constructor below.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private ActivityBribeTiaSelectProductBindingImpl(View view, Object[] bindings) {
        // Slot 3 is the app bar, 6 the empty state, 4 the filter, 2 the product list and 1 the
        // shimmer list.
        super(null, view, (AppBarWithOneButton) bindings[3], (EmptyStateData) bindings[6], (HorizontalFilterView) bindings[4], (RefreshAbleRecyclerview) bindings[2], (ShimmerListTwoLine) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.productList.setTag(null);
        this.loadingList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes through a helper and slot 1 is handled inline, but both flag their bit only
        // when fieldId is 0.
        if (localFieldId == 0) {
            return onChangeViewModelLoading(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 0x8 alone, which every mask in executeBindings contains.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (282 != i) {
            return false;
        }
        setViewModel((SelectProductViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(SelectProductViewModel selectProductViewModel) {
        this.viewModel = selectProductViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(282);
        requestRebind();
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectProductViewModel selectProductViewModel = this.viewModel;
        int loadingVisibility;
        DispatchFunction refreshDispatch;
        boolean refreshing;
        if ((0xfL & dirty) != 0L) {
            // 0xd is 0x8, 0x4 and slot 0's bit, so a model swap or the slot 0 observer updates the
            // list's refreshing state.
            if ((dirty & 0xdL) != 0L) {
                MutableLiveData loading = selectProductViewModel != null ? selectProductViewModel.isLoading : null;
                updateLiveDataRegistration(0, loading);
                refreshing = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                refreshing = false;
            }
            // Only a model change or a full invalidation touches the dispatch. The object is
            // created on first use and reused afterwards, with only its target switched to the
            // current model; with no model, null is passed to the list.
            if ((dirty & 0xcL) != 0L && selectProductViewModel != null) {
                refreshDispatch = this.dispatchFunction;
                if (refreshDispatch == null) {
                    refreshDispatch = new DispatchFunction(9);
                    this.dispatchFunction = refreshDispatch;
                }
                refreshDispatch.target = selectProductViewModel;
            } else {
                refreshDispatch = null;
            }
            // 0xe pairs slot 1's bit with 0x4 and 0x8. For example, if slot 1 fires with isLoading
            // true, dirty is 0x2, 0x2 & 0xe is nonzero, and the shimmer list gets 0 (VISIBLE);
            // null or false gives 8 (GONE).
            long loadingDirty = dirty & 0xeL;
            if (loadingDirty != 0L) {
                MutableLiveData loadingFlag = selectProductViewModel != null ? selectProductViewModel.isLoading : null;
                updateLiveDataRegistration(1, loadingFlag);
                boolean isLoading = ViewDataBinding.safeUnbox(loadingFlag != null ? (Boolean) loadingFlag.getValue() : null);
                if (loadingDirty != 0L) {
                    dirty |= isLoading ? 32L : 16L;
                }
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
            refreshing = false;
            refreshDispatch = null;
        }
        if ((0xcL & dirty) != 0L) {
            BindingAdapters.setDispatch(this.productList, refreshDispatch);
        }
        if ((dirty & 0xdL) != 0L) {
            BindingAdapters.setRefreshing(this.productList, refreshing);
        }
        if ((dirty & 0xeL) != 0L) {
            this.loadingList.setVisibility(loadingVisibility);
        }
    }
}
