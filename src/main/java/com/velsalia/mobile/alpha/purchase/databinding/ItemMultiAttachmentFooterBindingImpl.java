/*
 * Puts the bound AttachmentParam's name into nameText through dirty-flag bookkeeping. setVariable
 * stores the attachment and sets bit 0x1. invalidateAll replaces the flags with 0x2. Each of them
 * then requests a rebind. executeBindings swaps the flags for zero under the object's lock and
 * writes the text when either bit was set. hasPendingBindings is true while any bit waits.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

public class ItemMultiAttachmentFooterBindingImpl extends ItemMultiAttachmentFooterBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four entries here, with indexes 2 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362708, 2);
        sViewsWithIds.put(2131363600, 3);
        sViewsWithIds.put(2131362357, 4);
        sViewsWithIds.put(2131362128, 5);
    }

    public ItemMultiAttachmentFooterBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView nameText) {
        super(bindingComponent, root, rootLayout, nameText);
    }

    /**
     * Example: after invalidateAll the taken flags are 0x2, and 0x2 & 0x3 is nonzero. The name of
     * the current attachment, or null, is then written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock ensures that a setVariable racing
        // with this pass is never lost. Its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps the null check and the getName call on the same instance.
        AttachmentParam attachment = mAttachment;
        String attachmentName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no attachment the name stays null. The adapter still receives it, so an
                // emptied row is updated rather than skipped.
                if (attachment != null) {
                    // read attachment.name
                    attachmentName = attachment.getName();
                }
        }
        // This mask matches the one above, so the value computed there is always applied here.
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
        // True from a setVariable or invalidateAll until executeBindings clears the bits.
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
            // Overwrites rather than ORs. Bit 0x2 alone is enough to pass the 0x3 mask, so every
            // expression is recomputed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields were registered with the superclass, so there is never a field change
     * to act on.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 75. It returns false for others so the caller can tell the
        // variable does not belong to this binding.
        if (75 == variableId) {
            // A value that is not an AttachmentParam causes a ClassCastException here.
            mAttachment = (AttachmentParam) variable;
            synchronized(this) {
                // The bit must be set before requestRebind, or the scheduled pass would find
                // nothing to do.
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
