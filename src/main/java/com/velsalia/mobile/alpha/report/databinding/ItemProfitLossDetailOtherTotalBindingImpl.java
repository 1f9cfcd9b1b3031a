/*
 * Concrete class for the other-total row, which has no variables. setVariable returns true for any
 * id, onFieldChange ignores changes, and executeBindings only clears the invalidate-all bit 0x1.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemProfitLossDetailOtherTotalBindingImpl extends ItemProfitLossDetailOtherTotalBinding {

    /**
     * Assigns four view ids to slots 1 to 4 of a bindings array, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362962, 1);
        sViewsWithIds.put(2131365735, 2);
        sViewsWithIds.put(2131365736, 3);
        sViewsWithIds.put(2131365537, 4);
    }

    public ItemProfitLossDetailOtherTotalBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root, layout, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag, so every rebind request sets exactly this bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, though nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, and after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
