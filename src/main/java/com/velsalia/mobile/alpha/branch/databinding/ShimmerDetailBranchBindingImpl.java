/*
 * Concrete shimmer binding for the branch-detail placeholder: it wraps the ShimmerFrameLayout it
 * is given and binds no data. Its dirty flags only track invalidation, executeBindings just clears
 * them, and setVariable accepts the view-model id without storing anything.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import app.branch.detail.BranchDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import com.velsalia.mobile.alpha.branch.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerDetailBranchBindingImpl extends ShimmerDetailBranchBinding {
    /**
     * Maps nine placeholder view ids to binding slots 1 through 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ShimmerDetailBranchBindingImpl(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
        // Nothing sets dirtyFlags here, so it stays 0 and hasPendingBindings reports false until
        // invalidateAll sets it to 2.
        super(obj, view, shimmerFrameLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view is touched, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (346 != i) {
            return false;
        }
        // the value is only type-checked, this layout binds nothing from it
        BranchDetailViewModel viewModel = (BranchDetailViewModel) obj;
        // No flag is set and no rebind is requested, so passing the view model leaves
        // hasPendingBindings unchanged.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shimmer_of_pic_account_cash, 1);
        sparseIntArray.put(R.id.shimmer_of_last_update_balance_change, 2);
        sparseIntArray.put(R.id.shimmer_of_how_update, 3);
        sparseIntArray.put(R.id.guideline_H_shimmer_of_date, 4);
        sparseIntArray.put(R.id.shimmer_of_date_hit, 5);
        sparseIntArray.put(R.id.shimmer_of_summary_hit, 6);
        sparseIntArray.put(R.id.shimmer_of_fullname_cash, 7);
        sparseIntArray.put(R.id.shimmer_of_balance_change_cash, 8);
        sparseIntArray.put(R.id.shimmer_of_lastupdate_cash, 9);
    }
}
