/*
 * Concrete row binding that writes the bound attachment's name into nameView. setVariable stores
 * the attachment and sets bit 1, invalidateAll sets bit 2, and executeBindings redraws when either
 * bit is set.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363600, 2);
        sViewsWithIds.put(2131362357, 3);
        sViewsWithIds.put(2131362962, 4);
    }

    public long dirtyFlags;

    public ItemAttachmentBindingImpl(Object component, View root, ConstraintLayout rootLayout, AppCompatTextView nameView) {
        // This constructor takes the views directly and leaves dirtyFlags at 0, so nothing is
        // drawn until setVariable(74, …) or invalidateAll runs.
        super(component, root, rootLayout, nameView);
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        AttachmentImageParam record = mAttachment;
        String string0 = null;
        // 3 is bits 1 and 2, so a new attachment or a full invalidation both refresh the name.
        boolean z = (l & 3) != 0;
        if(z && record != null) {
            string0 = record.getName();
        }
        if(z) {
            // A null attachment still reaches this call with a null string instead of skipping the
            // update.
            BindingAdapters.setText(this.nameView, string0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 || false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewModel, Object result, int mPendingHalt) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        // 74 is the only variable this row accepts; other ids return false and change nothing.
        if(74 == variableId) {
            this.mAttachment = (AttachmentImageParam)value;
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(74);
            this.requestRebind();
            z = true;
        }
        else {
            z = false;
        }
        return z;
    }
}
