package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds no model: Y only clears the flags.
 */
public class ItemReceiveHomeLabelBindingImpl extends ItemReceiveHomeLabelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365433, 1);
        sViewsWithIds.put(2131362326, 2);
    }
    /**
     * Starts at 0, and the constructor does not call e0, so c0 returns false until e0 sets the
     * flags to 1.
     */
    public long mDirtyFlags;

    public ItemReceiveHomeLabelBindingImpl(View view, AppCompatTextView labelView, ConstraintLayout rootLayout, Object bindingComponent){
        super(view, labelView, rootLayout, bindingComponent);
    }

    @Override
    public final void Y() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        j0();
    }

    @Override
    public final boolean h0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        return true;
    }
}
