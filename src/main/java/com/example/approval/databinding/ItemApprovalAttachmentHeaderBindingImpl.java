/*
 * Fills the attachment header layout from an Attachment. setAttachment stores the model, sets a
 * dirty bit and requests a rebind, and executeBindings later copies the description into the
 * caption text. The setters and the binding pass share one long of dirty bits, guarded by
 * synchronizing on the binding. Bit value 1 means the attachment changed and 2 means a full
 * refresh.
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

public class ItemApprovalAttachmentHeaderBindingImpl extends ItemApprovalAttachmentHeaderBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slots 0 and 1, the root
     * layout and the caption, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_detail_attachment_caption, 2);
        sparseIntArray.put(R.id.image_attachment, 3);
        sparseIntArray.put(R.id.divider, 4);
    }

    public ItemApprovalAttachmentHeaderBindingImpl(androidx.databinding.e bindingComponent, View view) {
        // Five slots: the root, the caption and the three views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, indexed as in sViewsWithIds
    private ItemApprovalAttachmentHeaderBindingImpl(androidx.databinding.e bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[4], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // Every bit is set until invalidateAll below narrows the flags to 2, the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.captionText.setTag(null);
        // Storing the binding on its root view under R.id.dataBinding lets code holding only the
        // view get back to this object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs after this point sets a fresh
            // bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Attachment attachment = this.attachment;
        String description = null;
        // Masking with 3 covers both bits: flags 1 after setAttachment and 2 after invalidateAll
        // both give a non-zero result. With flags 0 the caption is left as it is.
        long changed = dirtyFlags & 3;
        // A null attachment leaves description null, and the caption is then set to null rather
        // than skipped.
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
        // Only variable id 71 is accepted. Any other id returns false and changes nothing.
        if (71 != variableId) {
            return false;
        }
        setAttachment((Attachment) variable);
        return true;
    }

    @Override // com.example.approval.databinding.ItemApprovalAttachmentHeaderBinding
    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
        synchronized (this) {
            // OR keeps a full-refresh bit that is still pending.
            this.mDirtyFlags |= 1L;
        }
        // Listeners hear of the change first. The rebind is only scheduled here, so
        // executeBindings runs later, not inside this call.
        notifyPropertyChanged(71);
        requestRebind();
    }
}
