/*
 * Sets nameText from the bound AttachmentParam's name and tracks with a flag word whether that is
 * still due. setVariable stores the attachment with bit 0x1. invalidateAll overwrites the word
 * with 0x2. Both request a rebind. executeBindings takes and zeroes the flags under the object's
 * lock, then writes the name when either bit was set. hasPendingBindings exposes whether any bit
 * remains.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

public class ItemMultiAttachmentHeaderBindingImpl extends ItemMultiAttachmentHeaderBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five entries, with indexes 2 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365252, 2);
        sViewsWithIds.put(2131362708, 3);
        sViewsWithIds.put(2131363600, 4);
        sViewsWithIds.put(2131362357, 5);
        sViewsWithIds.put(2131362962, 6);
    }

    public ItemMultiAttachmentHeaderBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView nameText) {
        super(bindingComponent, root, rootLayout, nameText);
    }

    /**
     * Example: setVariable(75, h) leaves the flags at 0x1. 0x1 & 0x3 is nonzero, so h.getName()
     * lands in nameText.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Claiming and resetting the flags in one locked block keeps a concurrent setVariable's
        // bit alive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The attachment is read once so that both uses below see the same object.
        AttachmentParam attachment = mAttachment;
        String attachmentName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null attachment produces a null name that is still applied, so the view
                // updates on clearing too.
                if (attachment != null) {
                    // read attachment.name
                    attachmentName = attachment.getName();
                }
        }
        // The same mask as the computation above, so every computed name is written.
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
        // True whenever a setVariable or invalidateAll has not yet been followed by
        // executeBindings.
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
            // Prior bits are discarded. 0x2 alone satisfies the 0x3 mask and forces a full
            // recompute.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable fields were registered with the superclass.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 75 applies here. Other ids return false so the caller knows the
        // variable is unsupported.
        if (75 == variableId) {
            // Casting a non-null value of another type throws ClassCastException.
            mAttachment = (AttachmentParam) variable;
            synchronized(this) {
                // The bit is set before the rebind request so that the pass it schedules sees the
                // change.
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
