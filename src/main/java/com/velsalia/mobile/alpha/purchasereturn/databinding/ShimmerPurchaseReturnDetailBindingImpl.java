/*
 * Backs a layout binding that fills no view with data: the constructor locates 28 views through
 * mapBindings and clears the root tag, and executeBindings only resets the dirty flags.
 * invalidateAll and setVariable still follow the data binding contract. As a result,
 * hasPendingBindings reports true after invalidateAll and false again once a pass has run.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.purchasereturn.detail.PurchaseReturnDetailViewModel;

public class ShimmerPurchaseReturnDetailBindingImpl extends ShimmerPurchaseReturnDetailBinding  {

    /**
     * Maps 27 view ids to slots 1 through 27 of the bindings array; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362784, 1);
        sViewsWithIds.put(2131362042, 2);
        sViewsWithIds.put(2131362061, 3);
        sViewsWithIds.put(2131362068, 4);
        sViewsWithIds.put(2131362070, 5);
        sViewsWithIds.put(2131362963, 6);
        sViewsWithIds.put(2131362073, 7);
        sViewsWithIds.put(2131362076, 8);
        sViewsWithIds.put(2131362079, 9);
        sViewsWithIds.put(2131362964, 10);
        sViewsWithIds.put(2131362082, 11);
        sViewsWithIds.put(2131362966, 12);
        sViewsWithIds.put(2131362085, 13);
        sViewsWithIds.put(2131362043, 14);
        sViewsWithIds.put(2131362046, 15);
        sViewsWithIds.put(2131362049, 16);
        sViewsWithIds.put(2131362052, 17);
        sViewsWithIds.put(2131362967, 18);
        sViewsWithIds.put(2131362055, 19);
        sViewsWithIds.put(2131362056, 20);
        sViewsWithIds.put(2131362057, 21);
        sViewsWithIds.put(2131362058, 22);
        sViewsWithIds.put(2131362059, 23);
        sViewsWithIds.put(2131362060, 24);
        sViewsWithIds.put(2131362062, 25);
        sViewsWithIds.put(2131362063, 26);
        sViewsWithIds.put(2131362064, 27);
    }

    public ShimmerPurchaseReturnDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }
    private ShimmerPurchaseReturnDetailBindingImpl(View root, Object[] bindings) {
        // Zero local fields and no binding component are passed, because no observable is watched.
        super(0, root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 360 is reported as set and any other id returns false; in neither case is a flag
        // changed or a rebind requested.
        if (360 == variableId) {
            PurchaseReturnDetailViewModel viewModel = (PurchaseReturnDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every field change returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags is the whole pass, which leaves hasPendingBindings
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
