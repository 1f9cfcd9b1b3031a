/*
 * Switches between a shimmer placeholder and the invoice list according to the view model's
 * isLoading LiveData. setViewModel and onFieldChange set dirty bits and request a rebind.
 * executeBindings reads and clears those bits, re-observes isLoading and sets both visibilities,
 * so only one of the two views is visible.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import salesreturn.SalesReturnInvoiceViewModel;

public class ActivitySalesReturnInvoiceListBindingImpl extends ActivitySalesReturnInvoiceListBinding  {

    /**
     * Only the app bar is found by view id, and it lands in slot 3. The list and the shimmer are
     * found by binding tag in slots 2 and 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131365912, 3);
    }
    // dirty bits: 1 = viewModel.isLoading, 2 = viewModel, 4 = all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 4 slots: the root layout, the shimmer, the list and the app bar.
     */
    public ActivitySalesReturnInvoiceListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewsWithIds));
    }
    private ActivitySalesReturnInvoiceListBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.velsalia.mobile.component.ShimmerListTwoLine) bindings[1]
            , (com.velsalia.mobile.component.AppBarWithOneButton) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.invoiceList.setTag(null);
        this.shimmerList.setTag(null);
        // Links the binding to the root, then marks everything dirty so the first pass sets both
        // visibilities.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesReturnInvoiceViewModel viewModel = this.viewModel;
        // Mask 0x7 takes any of the three dirty bits, so every pass that has work recomputes both
        // visibilities.
        long loadingFlags = dirtyFlags & 0x7L;
        int listVisibility = 0;
        int shimmerVisibility;
        if (loadingFlags != 0L) {
            MutableLiveData isLoading;
            if (viewModel != null) {
                isLoading = viewModel.isLoading;
            } else {
                isLoading = null;
            }
            // Keeps the observer in local slot 0 on the current isLoading LiveData. onFieldChange
            // maps that slot to bit 1.
            updateLiveDataRegistration(0, isLoading);
            // A null view model, LiveData or value unboxes to false. For example, true gives
            // shimmer 0 (View.VISIBLE) and list 8 (View.GONE), while false or null gives shimmer 8
            // and leaves the list at 0.
            boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 80L : 40L;
            }
            shimmerVisibility = loading ? 0 : 8;
            if (loading) {
                listVisibility = 8;
            }
        } else {
            shimmerVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.invoiceList.setVisibility(listVisibility);
            this.shimmerList.setVisibility(shimmerVisibility);
        }
    }

    /**
     * Sets only the all bit, which the 0x7 mask still catches, then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only slot 0 with field id 0 marks bit 1 and returns true. Every other combination returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Handles only variable id 333, the id that setViewModel announces. Any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (333 == variableId) {
            setViewModel((SalesReturnInvoiceViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the view model and sets bit 2, which the 0x7 mask catches. It notifies listeners of
     * variable 333 before scheduling the rebind.
     */
    @Override
    public final void setViewModel(SalesReturnInvoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(333);
        requestRebind();
    }
}
