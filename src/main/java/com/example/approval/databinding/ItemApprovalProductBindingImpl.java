/*
 * Fills one product row's ListTwoLine with the amount, the description and the left and right
 * footer texts of an ApprovalDetailDataModel. setApprovalDetail, or x() with id 8, stores the
 * model and raises bit 0x1. m(), called from the constructor, sets the full-rebind bit 0x2. g()
 * takes and clears the bits under the lock; if either bit was set, it reads the four strings and
 * hands them to the ListTwoLineBindingAdapter setters.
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

public class ItemApprovalProductBindingImpl extends ItemApprovalProductBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by ID, at slot 2.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public ItemApprovalProductBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is productView and 2 is the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemApprovalProductBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.velsalia.mobile.component.ListTwoLine) bindings[1]
            );
        // Clears the tags on productView and the root once mapBindings has read them.
        this.productView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set every dirty bit, and narrows them to 0x2.
        m();
    }

    @Override
    public void m() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is folded into 0x2, which g() handles the
                // same way.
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
        // Id 8 is the only variable accepted; every other id returns false.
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
            // Raised after the field store, so g() sees the new model together with the bit.
            mDirtyFlags |= 0x1L;
        }
        d(8);
        t();
    }

    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so no change is ever reported.
        return false;
    }

    @Override
    public void g() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs during this pass raises a fresh bit for the next pass, and that
            // bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String approvalDetailDescription = null;
        java.lang.String approvalDetailFooterRight = null;
        java.lang.String approvalDetailFooterLeft = null;
        java.lang.String approvalDetailAmount = null;
        com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel approvalDetail = mApprovalDetail;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all four strings null, and the setters below still receive
                // those nulls.
                if (approvalDetail != null) {
                    // read approvalDetail.amount
                    approvalDetailAmount = approvalDetail.getAmount();
                    // read approvalDetail.footerRight
                    approvalDetailFooterRight = approvalDetail.getFooterRight();
                    // read approvalDetail.description
                    approvalDetailDescription = approvalDetail.getDescription();
                    // read approvalDetail.footerLeftText
                    approvalDetailFooterLeft = approvalDetail.getFooterLeftText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four setters run together whenever bit 0x1 or 0x2 was taken, even if only one
            // value differs.
            ListTwoLineBindingAdapter.setAmount(this.productView, approvalDetailAmount);
            ListTwoLineBindingAdapter.setFooterRight(this.productView, approvalDetailFooterRight);
            ListTwoLineBindingAdapter.setDescription(this.productView, approvalDetailDescription);
            ListTwoLineBindingAdapter.setFooterLeftText(this.productView, approvalDetailFooterLeft);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
