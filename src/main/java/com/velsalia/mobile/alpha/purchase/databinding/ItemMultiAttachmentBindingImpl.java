/*
 * Writes an attachment's name into the name view of an attachment row. setVariable stores the
 * attachment and sets bit 0x1. executeBindings takes and clears the flags under the lock, then
 * writes the name when bit 0x1 or 0x2 is set.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

public class ItemMultiAttachmentBindingImpl extends ItemMultiAttachmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362708, 2);
        sViewsWithIds.put(2131363600, 3);
        sViewsWithIds.put(2131362357, 4);
        sViewsWithIds.put(2131362962, 5);
    }
    // bit 0x1: attachment, 0x2: rebind everything
    public long mDirtyFlags;

    public ItemMultiAttachmentBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView nameText) {
        // The views arrive ready-made rather than from mapBindings, and mDirtyFlags starts at
        // zero. No pass is pending until setVariable or invalidateAll is called.
        super(bindingComponent, root, rootLayout, nameText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 75 is the only one accepted. The store, the flag and the rebind request
        // happen inline here, and a value of another type fails the cast.
        if (75 == variableId) {
            this.mAttachmentParam = (AttachmentParam) variable;
            synchronized(this) {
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

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps a bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachmentParamName = null;
        AttachmentParam attachmentParam = mAttachmentParam;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null attachment leaves the name null, and that null is still passed to setText
                // below.
                if (attachmentParam != null) {
                    attachmentParamName = attachmentParam.getName();
                }

        }
        // Uses the same 0x3 mask: an attachment change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.nameText, attachmentParamName);
        }
    }
}
