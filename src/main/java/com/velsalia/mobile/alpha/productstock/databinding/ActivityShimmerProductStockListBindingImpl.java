/*
 * Binds a shimmer placeholder screen to a view model whose LiveData value decides whether the root
 * layout is visible. The constructor maps the layout's views, binds any included shimmer rows and
 * calls invalidateAll. setViewModel and LiveData callbacks through onFieldChange only set bits in
 * dirtyFlags. executeBindings then clears those bits, reads the LiveData value and applies it to
 * the root layout. Bit 1 marks a LiveData change, bit 2 a new view model and bit 4 a full
 * invalidation.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.productlist.ProductStockViewModel;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.uielement.databinding.ItemShimmerThreeItemsBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ActivityShimmerProductStockListBindingImpl extends ActivityShimmerProductStockListBinding {
    /**
     * Read and updated under synchronized (this) in the binding methods, so the main thread and
     * LiveData callbacks see one consistent set of bits.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Maps one view id to slot 6 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131362792, 6);
    }

    public ActivityShimmerProductStockListBindingImpl(View view) {
        // The array has seven slots: 0 is the root layout, 1 the linear layout, 2 to 5 the
        // included shimmer rows and 6 the shimmer frame.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewsWithIds));
    }

    private ActivityShimmerProductStockListBindingImpl(View view, Object[] bindings) {
        super(1, view, null);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[6];
        // All bits are set only briefly; invalidateAll at the end of the constructor replaces this
        // value with 4.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Included shimmer rows are bound only when present in the layout.
        if (bindings[2] != null) {
            ItemShimmerThreeItemsBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            ItemShimmerThreeItemsBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ItemShimmerThreeItemsBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ItemShimmerThreeItemsBinding.bind((View) bindings[5]);
        }
        setRootTag(view);
        // Leaves only bit 4 set and schedules the first pass, which registers the LiveData
        // observer.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being set marks the flags again and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductStockViewModel productStockViewModel = this.viewModel;
        Boolean visible = null;
        // The mask covers bits 1, 2 and 4, so a LiveData change, a new view model or an
        // invalidation each cause a re-read. Example: after setViewModel alone the flags are 2,
        // and 2 & 7 = 2, so the branch runs.
        long visibilityFlags = flags & 7;
        if (visibilityFlags != 0) {
            MutableLiveData productEntriesLive = productStockViewModel != null ? productStockViewModel.productEntriesLive : null;
            // Registers this binding on the LiveData as local field 0, which is how later value
            // changes reach onFieldChange.
            updateLiveDataRegistration(0, productEntriesLive);
            if (productEntriesLive != null) {
                visible = (Boolean) productEntriesLive.getValue();
            }
        }
        if (visibilityFlags != 0) {
            // visible stays null when there is no view model or no LiveData, and that null is
            // passed on unchanged.
            ViewExtensionKt.viewVisible(this.rootLayout, visible, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 4. Because 4 lies
            // inside the mask 7, one pass still refreshes everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 marks bit 1. Returning true tells the base class to
        // schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller can tell this binding did not take
        // the variable.
        if (357 != variableId) {
            return false;
        }
        setViewModel((ProductStockViewModel) variable);
        return true;
    }

    @Override // com.velsalia.mobile.alpha.productstock.databinding.ActivityShimmerProductStockListBinding
    public final void setViewModel(ProductStockViewModel productStockViewModel) {
        this.viewModel = productStockViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies property listeners before scheduling the rebind that applies the new view
        // model.
        notifyPropertyChanged(357);
        requestRebind();
    }
}
