/*
 * Writes the bound AttachmentParam's name into nameText, and does that work only when a dirty-flag
 * word says it is needed. setVariable stores the attachment, sets bit 0x1 and requests a rebind.
 * invalidateAll replaces the flags with 0x2 and also requests one. executeBindings takes and
 * clears the bits under the object's lock, then updates the text if either bit was set.
 * hasPendingBindings reports whether any bit is still waiting.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

public class ItemMultiAttachmentDetailHeaderBindingImpl extends ItemMultiAttachmentDetailHeaderBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 2 through 6 across five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365252, 2);
        sViewsWithIds.put(2131362708, 3);
        sViewsWithIds.put(2131363600, 4);
        sViewsWithIds.put(2131362357, 5);
        sViewsWithIds.put(2131362962, 6);
    }

    public ItemMultiAttachmentDetailHeaderBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView nameText) {
        super(bindingComponent, root, rootLayout, nameText);
    }

    /**
     * Runs on the rebind that setVariable or invalidateAll requests. For example, after
     * setVariable(75, p) the flags are 0x1, 0x1 & 0x3 is nonzero, and p.getName() is written to
     * nameText.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step matters. A setVariable that lands
        // during binding then sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so that the null check and getName act on the same object.
        AttachmentParam attachmentParam = mAttachmentParam;
        String attachmentParamName = null;

        // A null attachment leaves the name null. The text adapter still receives that null, so
        // clearing the attachment also updates the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (attachmentParam != null) {
                    // read attachmentParam.name
                    attachmentParamName = attachmentParam.getName();
                }
        }
        // Both a new attachment (0x1) and a full invalidation (0x2) pass this mask and rewrite the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextViewText(this.nameText, attachmentParamName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): attachmentParam
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final boolean hasPendingBindings() {
        // Returns true from any setVariable or invalidateAll until the next executeBindings clears
        // the bits.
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
            // This is an assignment, not an OR, so earlier bits are replaced. 0x2 still passes the
            // 0x3 mask, so the next pass redoes every update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 75 is accepted. Any other id returns false, which tells the caller this
        // binding has no such variable.
        if (75 == variableId) {
            // The cast throws ClassCastException if id 75 arrives with an object that is not an
            // AttachmentParam; null passes.
            mAttachmentParam = (AttachmentParam) variable;
            synchronized(this) {
                // The bit is set before requestRebind so the scheduled pass sees it.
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
