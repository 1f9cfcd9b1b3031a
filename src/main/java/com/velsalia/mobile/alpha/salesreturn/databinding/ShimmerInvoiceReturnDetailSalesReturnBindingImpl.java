/*
 * Binds the loading placeholder layout to the view model's isLoading LiveData: the root
 * ConstraintLayout is VISIBLE (0) while loading is true and GONE (8) otherwise. Dirty bits 1
 * (isLoading change), 2 (view model set) and 4 (full invalidation) are set under a lock and
 * consumed by executeBindings. When any of them is set, executeBindings re-registers the LiveData
 * observer and applies the visibility. In the detail screen binding, the parent supplies the view
 * model and lifecycle owner and runs this binding at the end of each of its own passes.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.callbacks7.SalesReturnDetailViewModel;

public class ShimmerInvoiceReturnDetailSalesReturnBindingImpl extends ShimmerInvoiceReturnDetailSalesReturnBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Root of the placeholder layout; it is the only view whose state this binding changes.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Bits: 1 isLoading changed, 2 view model set, 4 full invalidation, all guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ShimmerInvoiceReturnDetailSalesReturnBindingImpl(View view) {
        // 25 slots and no included layouts; slots 1 to 24 are filled by id through sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class.
    private ShimmerInvoiceReturnDetailSalesReturnBindingImpl(View root, Object[] bindings) {
        super(null, root, (ShimmerFrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SalesReturnDetailViewModel salesReturnDetailViewModel = this.viewModel;
        // Mask 7 covers all three source bits, so any change recomputes the visibility.
        long loadingDirty = dirtyFlags & 7L;
        // Stays 0 when nothing is dirty, but it is then never applied, because the same mask
        // guards setVisibility.
        int visibility = 0;
        if (loadingDirty != 0L) {
            MutableLiveData loadingData;
            if (salesReturnDetailViewModel != null) {
                loadingData = salesReturnDetailViewModel.isLoading;
            } else {
                loadingData = null;
            }
            // Slot 0 matches the only case onFieldChange accepts, which sets bit 1.
            updateLiveDataRegistration(0, loadingData);
            // A null view model, LiveData or value unboxes to false, which hides the placeholder.
            boolean isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            if (loadingDirty != 0L) {
                // The 16 and 8 bits only record the branch taken in the local copy and fall
                // outside mask 7.
                dirtyFlags |= isLoading ? 16L : 8L;
            }
            if (!isLoading) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.mboundView0.setVisibility(visibility);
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
            // Assigns bit 4 alone, because mask 7 already includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isLoading LiveData, and fieldId 0 count as a change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        // Accepts only variable id 314, the id that the parent's loadingView.setViewModel also
        // fills.
        if (314 != i10) {
            return false;
        }
        setViewModel((SalesReturnDetailViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(SalesReturnDetailViewModel salesReturnDetailViewModel) {
        this.viewModel = salesReturnDetailViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-register against the new view model's isLoading.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(314);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362795, 1);
        sViewsWithIds.put(2131362042, 2);
        sViewsWithIds.put(2131362061, 3);
        sViewsWithIds.put(2131362068, 4);
        sViewsWithIds.put(2131362071, 5);
        sViewsWithIds.put(2131362072, 6);
        sViewsWithIds.put(2131362074, 7);
        sViewsWithIds.put(2131362075, 8);
        sViewsWithIds.put(2131362077, 9);
        sViewsWithIds.put(2131362078, 10);
        sViewsWithIds.put(2131362080, 11);
        sViewsWithIds.put(2131362081, 12);
        sViewsWithIds.put(2131362083, 13);
        sViewsWithIds.put(2131362084, 14);
        sViewsWithIds.put(2131362086, 15);
        sViewsWithIds.put(2131362087, 16);
        sViewsWithIds.put(2131362044, 17);
        sViewsWithIds.put(2131362045, 18);
        sViewsWithIds.put(2131362047, 19);
        sViewsWithIds.put(2131362048, 20);
        sViewsWithIds.put(2131362050, 21);
        sViewsWithIds.put(2131362051, 22);
        sViewsWithIds.put(2131362053, 23);
        sViewsWithIds.put(2131362054, 24);
    }
}
