/*
 * Binding for the checked-box row with no bound variables, so dirty bit 0x1 only marks a pass that
 * clears itself.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

public class ItemSalesOverviewsBindingImpl extends ItemSalesOverviewsBinding {

    /**
     * Maps one view id to binding slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364011, 1);
    }

    /**
     * Forwards the views it is given. invalidateAll is not called here, so mDirtyFlags begins at 0
     * and hasPendingBindings returns false until something invalidates the binding.
     */
    public ItemSalesOverviewsBindingImpl(Object bindingComponent, View root, ListTwoLineWithCheckedBoxNewUi checkedListItemView,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, checkedListItemView, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set rather than ORed because 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // The pass only resets the flag and writes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
