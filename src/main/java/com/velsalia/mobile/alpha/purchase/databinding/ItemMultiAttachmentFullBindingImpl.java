/*
 * Writes the name of the bound AttachmentParam into nameText, guarded by a dirty-flag word.
 * setVariable saves the attachment and sets 0x1. invalidateAll sets the word to 0x2. Each then
 * requests a rebind. executeBindings grabs and clears the word under the object's lock and updates
 * the text when either bit was set. hasPendingBindings reports any outstanding bit.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

public class ItemMultiAttachmentFullBindingImpl extends ItemMultiAttachmentFullBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five entries, with indexes 2 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365252, 2);
        sViewsWithIds.put(2131362708, 3);
        sViewsWithIds.put(2131363600, 4);
        sViewsWithIds.put(2131362357, 5);
        sViewsWithIds.put(2131362128, 6);
    }

    public ItemMultiAttachmentFullBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView nameText) {
        super(bindingComponent, root, rootLayout, nameText);
    }

    /**
     * Example: after invalidateAll the flags are 0x2, which passes the 0x3 mask. The current
     * attachment's name, or null, is written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. A setVariable arriving mid-pass
        // therefore leaves its bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the null check and the getName call consistent.
        AttachmentParam attachment = mAttachment;
        String attachmentName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Without an attachment the name stays null. It is still written, so the text
                // reflects the cleared state.
                if (attachment != null) {
                    // read attachment.name
                    attachmentName = attachment.getName();
                }
        }
        // This mask is identical to the one above, so the computed name is always applied.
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
        // Stays true from a setVariable or invalidateAll until executeBindings zeroes the flags.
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
            // An assignment, not an OR: prior bits are dropped, and 0x2 by itself passes the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There is nothing to observe, because the superclass was given zero observable fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Recognises only variable id 75 and returns false for any other id, which tells the
        // caller the variable was not taken.
        if (75 == variableId) {
            // A non-null object that is not an AttachmentParam makes this cast throw.
            mAttachment = (AttachmentParam) variable;
            synchronized(this) {
                // Setting the bit first means the rebind requested next will find work to do.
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
