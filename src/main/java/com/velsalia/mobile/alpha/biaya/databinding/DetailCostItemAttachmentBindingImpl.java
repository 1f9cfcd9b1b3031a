/*
 * Shows an attachment's name in nameText. Setting the attachment through setVariable sets bit 0x1
 * and invalidateAll sets 0x2; executeBindings clears the flags and, if either bit was set, writes
 * the name, or null when no attachment is set. Nothing is observed, so changes inside the same
 * attachment object are not shown until it is set again.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam;

public class DetailCostItemAttachmentBindingImpl extends DetailCostItemAttachmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and this constructor never calls invalidateAll(). nameText is therefore written only after
     * an attachment is set or invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363600, 2);
        sViewsWithIds.put(2131362962, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttachmentImageParam attachment = this.attachment;
        // Mask 3 covers both bits. Example: setVariable(74, a) leaves the flags at 0x1, so
        // nameText gets a.getName(); a null attachment sets it to null.
        long attachmentFlags = dirtyFlags & 3L;
        String attachmentName = attachmentFlags != 0L && attachment != null ? attachment.getName() : null;
        if (attachmentFlags != 0L) {
            BindingAdapters.setText(nameText, attachmentName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 reruns the name write without a new attachment.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so every change callback is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (74 == variableId) {
            // Assigns the field directly, then sets bit 0x1 under the lock and schedules a rebind;
            // any id other than 74 returns false and changes nothing.
            attachment = (AttachmentImageParam) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(74);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes the given views straight to the base constructor.
     */
    public DetailCostItemAttachmentBindingImpl(View view, AppCompatTextView nameText, ConstraintLayout rootLayout,
            Object bindingComponent) {
        super(view, nameText, rootLayout, bindingComponent);
    }
}
