/*
 * A label row binding with no variables and nothing to compute: executeBindings only clears the
 * dirty bits, and setVariable returns true for any id without storing anything. Its views come
 * from the constructor arguments rather than from mapBindings.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemSalesOrderLabelBindingImpl extends ItemSalesOrderLabelBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, and the constructor does not invalidate, so hasPendingBindings is false
     * until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ai.cpssw.alpha.salesorder.R.id.guideline, 1);
        sViewsWithIds.put(ai.cpssw.alpha.salesorder.R.id.labelView, 2);
    }

    public ItemSalesOrderLabelBindingImpl(View root, AppCompatTextView labelView, ConstraintLayout containerLayout,
            Object bindingComponent) {
        super(root, labelView, containerLayout, bindingComponent);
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
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all a rebind does here, which makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0L;
            return;
        }
    }
}
