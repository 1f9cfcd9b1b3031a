/*
 * Binding for the label layout, which has no variables. Dirty bit 0x1 marks a pending pass, and
 * executeBindings only clears it because no view values are bound.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemSalesLabelSalesInvoiceBindingImpl extends ItemSalesLabelSalesInvoiceBinding {

    /**
     * Maps two view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365641, 1);
        sViewsWithIds.put(2131362422, 2);
    }

    /**
     * Only forwards the views it is given. It does not call invalidateAll, so mDirtyFlags stays 0
     * and hasPendingBindings returns false until invalidateAll runs.
     */
    public ItemSalesLabelSalesInvoiceBindingImpl(View root, AppCompatTextView labelView, ConstraintLayout rootLayout, Object bindingComponent) {
        super(root, labelView, rootLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 is enough because it is the only flag this binding uses.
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
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flag to end the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
