/*
 * Fills a single-product row's ListTwoLine with only the amount and description of an
 * ApprovalDetailDataModel; the footer setters are never called here. setApprovalDetail, or x()
 * with id 8, stores the model and raises bit 0x1, and m() sets the full-rebind bit 0x2. g() takes
 * and clears the bits under the lock and pushes both strings if either bit was set.
 */
package com.example.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;

import adapters.ListTwoLineBindingAdapter;

public class ItemApprovalSingleProductBindingImpl extends ItemApprovalSingleProductBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by ID, at slot 2 of the 3-slot array.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public ItemApprovalSingleProductBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 is productView and slot 2 is the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemApprovalSingleProductBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.velsalia.mobile.component.ListTwoLine) bindings[1]
            );
        this.productView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Narrows the all-ones initial flags to the single full-rebind bit 0x2.
        m();
    }

    @Override
    public void m() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed into 0x2.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean x(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; every other id returns false.
        if (8 == variableId) {
            setApprovalDetail((com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApprovalDetail(@Nullable com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel ApprovalDetail) {
        this.mApprovalDetail = ApprovalDetail;
        synchronized(this) {
            // Set after the field store, so g() reads the new model when it sees this bit.
            mDirtyFlags |= 0x1L;
        }
        d(8);
        t();
    }

    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every callback reports no change.
        return false;
    }

    @Override
    public void g() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the bits under the lock keeps any bit raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String approvalDetailDescription = null;
        java.lang.String approvalDetailAmount = null;
        com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel approvalDetail = mApprovalDetail;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, and the adapter setters still receive
                // them.
                if (approvalDetail != null) {
                    // read approvalDetail.amount
                    approvalDetailAmount = approvalDetail.getAmount();
                    // read approvalDetail.description
                    approvalDetailDescription = approvalDetail.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both setters run together whenever bit 0x1 or 0x2 was taken.
            ListTwoLineBindingAdapter.setAmount(this.productView, approvalDetailAmount);
            ListTwoLineBindingAdapter.setDescription(this.productView, approvalDetailDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
