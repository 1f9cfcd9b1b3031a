/*
 * Concrete binding for the attachment preview layout, which has no variables and observes no data:
 * it only locates the two views and keeps the dirty-flag protocol, so callers can still ask
 * whether a rebind is pending.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;

public class ActivityPreviewAttachmentBindingImpl extends ActivityPreviewAttachmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Both views are found by id and placed in slots 1 (app bar) and 2 (image); slot 0 is the
        // root.
        sViewsWithIds.put(2131365868, 1);
        sViewsWithIds.put(2131363658, 2);
    }

    public ActivityPreviewAttachmentBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ActivityPreviewAttachmentBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[2], (AppBarWithOneButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a rebind only clears the 0x1 set by invalidateAll.
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without storing anything, because the binding has no
        // variable fields.
        return true;
    }
}
