/*
 * Shows the bound AttachmentParam's name in nameText and uses a flag word to skip work when
 * nothing changed. setVariable records the attachment and bit 0x1. invalidateAll resets the word
 * to 0x2. Both then ask for a rebind. executeBindings claims and zeroes the bits under the
 * object's lock and, if either bit was set, writes the name. hasPendingBindings tells whether bits
 * are waiting.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

public class ItemMultiAttachmentFooterDisabledBindingImpl extends ItemMultiAttachmentFooterDisabledBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four entries, with indexes 2 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362708, 2);
        sViewsWithIds.put(2131363600, 3);
        sViewsWithIds.put(2131362357, 4);
        sViewsWithIds.put(2131362128, 5);
    }

    public ItemMultiAttachmentFooterDisabledBindingImpl(Object bindingComponent, View root,
            ConstraintLayout rootLayout, AppCompatTextView nameText) {
        super(bindingComponent, root, rootLayout, nameText);
    }

    /**
     * Example: after setVariable(75, a) the flags are 0x1. The mask test passes, and a.getName()
     * goes to nameText.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Doing the read and the reset as one locked step prevents a concurrent setVariable's bit
        // from being erased. It stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading once means the null test and getName see the same attachment.
        AttachmentParam attachment = mAttachment;
        String attachmentName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null attachment yields a null name. That null is still handed to the adapter,
                // so the text is refreshed for the cleared state.
                if (attachment != null) {
                    // read attachment.name
                    attachmentName = attachment.getName();
                }
        }
        // This uses the same 0x3 mask, so both new attachments and full invalidations reach the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextViewText(this.nameText, attachmentName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final boolean hasPendingBindings() {
        // True between any setVariable or invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces every earlier bit with 0x2. That bit alone passes the 0x3 mask, forcing a
            // full recompute.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false because the superclass was constructed with zero observable fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 75 is recognised. The false result for other ids lets the caller know this
        // binding does not hold that variable.
        if (75 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            mAttachment = (AttachmentParam) variable;
            synchronized(this) {
                // The bit is raised before requestRebind so that the pending pass has work to
                // find.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(75);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
