/*
 * Shows an Attachment's description in the normal attachment row. setAttachment sets bit 1 and
 * requests a rebind, and executeBindings takes and clears the bits under the lock and writes the
 * description text. A null attachment writes null. Bit 2 is the full-invalidation bit, and no
 * LiveData is observed.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;

public class ItemApprovalAttachmentNormalBindingImpl extends ItemApprovalAttachmentNormalBinding {
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags;

    public ItemApprovalAttachmentNormalBindingImpl(View view, AppCompatImageView iconView,
            AppCompatTextView descriptionView, ConstraintLayout rootLayout, Object component) {
        // Passes the arguments on in the parent's order, which differs from the header row's
        // constructor.
        super(view, iconView, descriptionView, rootLayout, component);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Attachment attachment = this.attachment;
        // 3 = 1 | 2, meaning a new attachment or a full invalidation.
        long attachmentDirty = dirtyFlags & 3L;
        String description = null;
        // A null attachment leaves the description null, so the text view is cleared.
        if (attachmentDirty != 0L && attachment != null) {
            description = attachment.getDescription();
        }

        if (attachmentDirty != 0L) {
            BindingAdapters.bindText(this.descriptionView, description);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, which the mask of 3 in executeBindings
            // includes.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 75 is the attachment variable id, the same id used by the header row.
        if (75 == variableId) {
            this.setAttachment((Attachment) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setAttachment(Attachment attachment) {
        this.attachment = attachment;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(75);
        this.requestRebind();
    }

    static {
        // Maps view ids to binding-array slots for views that are found by id.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131363600, 2);
        viewIdIndexMap.put(2131362962, 3);
    }
}
