/*
 * Keeps only a dirty flag, because the layout has no variables or expressions. invalidateAll sets
 * the flag and requests a rebind, and executeBindings just clears it.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemProcessHistoryDisableBindingImpl extends ItemProcessHistoryDisableBinding {

    /**
     * Maps two view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131365791, 2);
    }

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int ref) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ItemProcessHistoryDisableBindingImpl(View view, ConstraintLayout layout, Object obj) {
        // Passes the view and layout through in the order the parent constructor expects, with obj
        // becoming the binding component.
        super(view, layout, obj);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so clearing the flag under the lock is all it takes to make
        // hasPendingBindings return false again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
