/*
 * Implements the label row binding, which has no variables: setVariable accepts any id without
 * storing anything, and executeBindings only clears the dirty flags, so the 0x1 bit from
 * invalidateAll leads to a pass that changes no view.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemPurchaseOrderLabelBindingImpl extends ItemPurchaseOrderLabelBinding  {

    /**
     * Maps the tvLabel and labelText ids to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.tvLabel, 1);
    sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.labelText, 2);
    }
    /**
     * Starts at 0, so no pass is pending until invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public ItemPurchaseOrderLabelBindingImpl(View root, AppCompatTextView labelText, ConstraintLayout container, Object bindingComponent) {
        super(root, labelText, container, bindingComponent);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, including ones no layout variable uses.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
