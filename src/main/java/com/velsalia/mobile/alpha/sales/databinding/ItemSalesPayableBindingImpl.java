/*
 * Variable-free binding for the payable row. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

public class ItemSalesPayableBindingImpl extends ItemSalesPayableBinding {

    /**
     * Two view ids map to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365638, 1);
        sViewsWithIds.put(2131364025, 2);
    }

    /**
     * Does not call invalidateAll, so mDirtyFlags stays 0 until invalidateAll is invoked.
     */
    public ItemSalesPayableBindingImpl(Object bindingComponent, View root, ListTwoLineWithCheckedBoxNewUi checkedListItemView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, checkedListItemView, rootLayout);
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
        // The flag is read under the lock, so the check sees a flag that invalidateAll wrote on
        // another thread.
        synchronized(this) {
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
        // There is nothing to bind, so resetting the flag to 0 ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
