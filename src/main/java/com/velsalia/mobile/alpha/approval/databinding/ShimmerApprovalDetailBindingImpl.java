/*
 * Concrete binding for that layout that keeps only a dirty-flag word and touches no views.
 * invalidateAll sets the word and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. All three lock on the instance, so reads and
 * writes of the word stay consistent across threads.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch10.ApprovalViewModel;

public class ShimmerApprovalDetailBindingImpl extends ShimmerApprovalDetailBinding {
    /**
     * Maps view ids to slots 1 to 19 of the array that view mapping fills; slot 0 is not listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362778, 1);
        sparseIntArray.put(2131362042, 2);
        sparseIntArray.put(2131362061, 3);
        sparseIntArray.put(2131362071, 4);
        sparseIntArray.put(2131362072, 5);
        sparseIntArray.put(2131362074, 6);
        sparseIntArray.put(2131362075, 7);
        sparseIntArray.put(2131362077, 8);
        sparseIntArray.put(2131362078, 9);
        sparseIntArray.put(2131362080, 10);
        sparseIntArray.put(2131362081, 11);
        sparseIntArray.put(2131362083, 12);
        sparseIntArray.put(2131362084, 13);
        sparseIntArray.put(2131362086, 14);
        sparseIntArray.put(2131362087, 15);
        sparseIntArray.put(2131362044, 16);
        sparseIntArray.put(2131362045, 17);
        sparseIntArray.put(2131362047, 18);
        sparseIntArray.put(2131362048, 19);
    }

    public ShimmerApprovalDetailBindingImpl(Object _bindingComponent, View _root, ConstraintLayout root) {
        super(_bindingComponent, _root, root);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the word to 2, so hasPendingBindings returns true until the next
            // executeBindings resets it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object oldVal, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean isBound = true;
        // Only variable id 191 is accepted and reported as bound. A value of another type passed
        // with that id throws ClassCastException at the cast.
        if (191 == variableId) {
            ApprovalViewModel viewModel = (ApprovalViewModel) variable;
        } else {
            isBound = false;
        }
        return isBound;
    }
}
