/*
 * Shows an ApprovalDetailListModel in the detail row. setDetailModel stores the model, sets dirty
 * bit 1 and asks for a rebind, and executeBindings later writes the model's title into the title
 * text. The dirty bits live in one long guarded by synchronizing on the binding; value 2 requests
 * a full refresh.
 */
package com.example.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel;

import binding.TextBindingAdapter;

public class ItemApprovalDetailBindingImpl extends ItemApprovalDetailBinding {
    /**
     * Slot 2 is the middle divider, 3 the "more" text and 4 the bottom divider. Slot 0, the root,
     * and slot 1, the title, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider_middle, 2);
        sparseIntArray.put(R.id.appCompatTextView_more_detail, 3);
        sparseIntArray.put(R.id.divider, 4);
    }

    public ItemApprovalDetailBindingImpl(androidx.databinding.e bindingComponent, View view) {
        // Five slots: root, title and the three views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, indexed as in sViewsWithIds
    private ItemApprovalDetailBindingImpl(androidx.databinding.e bindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass constructor: title in slot 1, "more" text in slot
        // 3, divider in slot 4, middle divider in slot 2.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[4], (View) bindings[2]);
        // All bits are set until invalidateAll narrows them to the full-refresh value 2.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to its root view under R.id.dataBinding so the view can be mapped
        // back to it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a setter running afterwards is caught by a later
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ApprovalDetailListModel approvalDetailListModel = this.detailModel;
        String title = null;
        // Flags 1 after setDetailModel or 2 after invalidateAll both pass this mask. Flags 0 skip
        // the title write.
        long changed = dirtyFlags & 3;
        // A null model writes a null title.
        if (changed != 0 && approvalDetailListModel != null) {
            title = approvalDetailListModel.getTitle();
        }
        if (changed != 0) {
            TextBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 70 is handled. Any other id returns false and nothing changes.
        if (70 != variableId) {
            return false;
        }
        setDetailModel((ApprovalDetailListModel) variable);
        return true;
    }

    @Override // com.example.approval.databinding.ItemApprovalDetailBinding
    public void setDetailModel(ApprovalDetailListModel approvalDetailListModel) {
        this.detailModel = approvalDetailListModel;
        synchronized (this) {
            // OR so that a pending full refresh is not dropped.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }
}
