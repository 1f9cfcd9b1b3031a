/*
 * Binding with no variables. invalidateAll sets bit 0x1 and schedules a pass, and executeBindings
 * clears the flags without touching any view.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemSalesOverviewBindingImpl extends ItemSalesOverviewBinding {

    /**
     * Maps six view ids, in order, to binding slots 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365638, 1);
        sViewsWithIds.put(2131364025, 2);
        sViewsWithIds.put(2131364091, 3);
        sViewsWithIds.put(2131364048, 4);
        sViewsWithIds.put(2131365641, 5);
        sViewsWithIds.put(2131362422, 6);
    }

    /**
     * Only forwards its arguments. mDirtyFlags starts at 0, so no pass is pending until
     * invalidateAll is called.
     */
    public ItemSalesOverviewBindingImpl(Object bindingComponent, View root, ConstraintLayout overviewLayout) {
        super(bindingComponent, root, overviewLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll writes it with, so a flag
            // set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
