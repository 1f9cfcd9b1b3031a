package com.velsalia.mobile.alpha.biaya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;

/**
 * Has no variables and no observed values, so the dirty flags only record whether the first pass
 * is still pending.
 */
public class ActivityPreviewAttachmentBindingImpl extends ActivityPreviewAttachmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365868, 1);
        sViewsWithIds.put(2131363658, 2);
    }

    public ActivityPreviewAttachmentBindingImpl(View root) {
        this(root, ViewDataBinding.g0(root, 3, null, sViewsWithIds));
    }

    private ActivityPreviewAttachmentBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root layout; slots 1 and 2 come from sViewsWithIds.
        super(null, root, (AppCompatImageView) bindings[2], (AppBarWithOneButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        n0(root);
        e0();
    }

    /**
     * There is nothing to apply. Clearing the flags makes c0 report false after the first pass.
     */
    @Override
    public final void Y() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        j0();
    }

    /**
     * No value is observed, so no change can mark this binding dirty.
     */
    @Override
    public final boolean h0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        return true;
    }
}
