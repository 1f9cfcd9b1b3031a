/*
 * Fills a product row's ListTwoLine from an ApprovalDetailDataModel. Amount and footer-right text
 * go to d_2.bindExtraContent1 and bindExtraContent2. The description goes to bindHeadline and the
 * footer-left text to bindSubheadline. setModel sets bit 0 and schedules a rebind, and
 * executeBindings takes the flags and makes all four calls.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel;
import com.velsalia.mobile.component.ListTwoLine;

public class ItemApprovalProductBindingImpl extends ItemApprovalProductBinding {
    /**
     * Slot lookup for views that have an id but no binding expression; here one such view goes to
     * slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: model changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362962, 2);
    }

    public ItemApprovalProductBindingImpl(View view) {
        // 3 slots: root 0, list view 1, id-mapped view 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemApprovalProductBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLine) bindings[1]);
        View boundView = (View) bindings[2];
        this.listView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Replaces the initial all-ones flags with 2 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside the lock keeps a concurrent setModel for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ApprovalDetailDataModel model = this.mModel;
        long modelDirty = dirtyFlags & 3L;
        String amount;
        String footerRight;
        String description;
        String footerLeftText;
        // A null model, or a pass with neither low bit set, leaves all four values null. The four
        // calls below only run when a bit is set, so with a null model they are handed null.
        if (modelDirty != 0L && model != null) {
            amount = model.getAmount();
            footerRight = model.getFooterRight();
            description = model.getDescription();
            footerLeftText = model.getFooterLeftText();
        } else {
            amount = null;
            footerRight = null;
            description = null;
            footerLeftText = null;
        }

        // The four calls are not split per property: a new model or a full invalidation always
        // rewrites all of them.
        if (modelDirty != 0L) {
            d_2.bindExtraContent1(this.listView, amount);
            d_2.bindExtraContent2(this.listView, footerRight);
            d_2.bindHeadline(this.listView, description);
            d_2.bindSubheadline(this.listView, footerLeftText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from setModel or invalidateAll until executeBindings clears the flags.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 9 is the model's variable id. Any other id returns false.
        if (9 == variableId) {
            this.setModel((ApprovalDetailDataModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setModel(ApprovalDetailDataModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers are notified, then the binding pass is scheduled instead of run right away.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}
