/*
 * Binds an Attachment to the plain attachment row. setAttachment records the model and a dirty bit
 * and asks for a rebind, and executeBindings then writes the description into the caption text. A
 * long of dirty bits, synchronized on the binding, is shared between them: value 1 marks a new
 * attachment and value 2 a full refresh.
 */
package com.example.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;

import binding.TextBindingAdapter;

public class ItemApprovalAttachmentNormalBindingImpl extends ItemApprovalAttachmentNormalBinding {
    /**
     * Maps the image and divider ids to slots 2 and 3. Slot 0, the root layout, and slot 1, the
     * caption, are filled without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_attachment, 2);
        sparseIntArray.put(R.id.divider, 3);
    }

    public ItemApprovalAttachmentNormalBindingImpl(androidx.databinding.e bindingComponent, View view) {
        // Four slots: root, caption, image and divider.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, indexed as in sViewsWithIds
    private ItemApprovalAttachmentNormalBindingImpl(androidx.databinding.e bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[3], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        // All bits are set until invalidateAll narrows them to the full-refresh value 2.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.captionText.setTag(null);
        // Lets code that holds only the root view look up this binding through the
        // R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under one lock means a concurrent setAttachment either
            // lands in this pass or leaves a bit for the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Attachment attachment = this.attachment;
        String description = null;
        // Non-zero for flags 1 (new attachment) or 2 (full refresh). For example, flags 1 & 3 = 1,
        // so the caption is rewritten.
        long changed = dirtyFlags & 3;
        // With no attachment the caption text becomes null.
        if (changed != 0 && attachment != null) {
            description = attachment.getDescription();
        }
        if (changed != 0) {
            TextBindingAdapter.setText(this.captionText, description);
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
        // Only id 71 is handled here. Other ids return false so the caller knows the variable was
        // not taken.
        if (71 != variableId) {
            return false;
        }
        setAttachment((Attachment) variable);
        return true;
    }

    @Override // com.example.approval.databinding.ItemApprovalAttachmentNormalBinding
    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
        synchronized (this) {
            // OR rather than assignment, so a pending full refresh is kept.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        // Schedules the pass instead of running it, so several setter calls before the next frame
        // collapse into one executeBindings.
        requestRebind();
    }
}
