/*
 * Binds the shimmer placeholder layout for the approval detail screen. The id table locates the
 * shimmer container and the placeholder boxes so the superclass can hold them as fields. Only
 * variable id 177 is accepted, and setViewModel ignores its argument. As a result, dirtyFlags only
 * changes through construction and invalidateAll, and executeBindings just clears it without
 * touching any view. The binding therefore behaves as a static view holder whose only dynamic
 * behaviour is the rebind bookkeeping.
 */
package com.example.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import approvaldetail.ApprovalDetailViewModel;

import com.velsalia.mobile.alpha.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerApprovalDetailBindingImpl extends ShimmerApprovalDetailBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // None of these views carries a binding tag, so each is found by its id: the shimmer
        // container goes to slot 1 and the boxes fill slots 2 to 19, with the left and right boxes
        // of each row in adjacent slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_shimmer_approval_detail, 1);
        sViewsWithIds.put(R.id.box1, 2);
        sViewsWithIds.put(R.id.box2, 3);
        sViewsWithIds.put(R.id.box4_left, 4);
        sViewsWithIds.put(R.id.box4_right, 5);
        sViewsWithIds.put(R.id.box5_left, 6);
        sViewsWithIds.put(R.id.box5_right, 7);
        sViewsWithIds.put(R.id.box6_left, 8);
        sViewsWithIds.put(R.id.box6_right, 9);
        sViewsWithIds.put(R.id.box7_left, 10);
        sViewsWithIds.put(R.id.box7_right, 11);
        sViewsWithIds.put(R.id.box8_left, 12);
        sViewsWithIds.put(R.id.box8_right, 13);
        sViewsWithIds.put(R.id.box9_left, 14);
        sViewsWithIds.put(R.id.box9_right, 15);
        sViewsWithIds.put(R.id.box10_left, 16);
        sViewsWithIds.put(R.id.box10_right, 17);
        sViewsWithIds.put(R.id.box11_left, 18);
        sViewsWithIds.put(R.id.box11_right, 19);
    }

    public ShimmerApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Twenty slots: the root in 0 plus the 19 id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds));
    }

    private ShimmerApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. box1 (slot 2) comes
        // first, then the box10 and box11 views (slots 16 to 19), then box2 through box9_right
        // (slots 3 to 15), and finally the root (slot 0) and the shimmer container (slot 1).
        super(bindingComponent, view, 0, (View) bindings[2], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[1]);
        // -1 marks everything dirty during construction until invalidateAll sets 2.
        this.dirtyFlags = -1L;
        // Only rootLayout has its tag cleared; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules one pass, which only clears the flags, since no expression is bound.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 177 is accepted; other ids return false, and the accepted value is dropped by
        // setViewModel.
        if (177 == variableId) {
            setViewModel((ApprovalDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // com.example.approval.databinding.ShimmerApprovalDetailBinding
    public void setViewModel(ApprovalDetailViewModel approvalDetailViewModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flags is all that is needed for hasPendingBindings to report false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
