/*
 * Binding for the label row; it holds no data, so executeBindings only clears the dirty flag and
 * never writes a view.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemQuotationLabelBindingImpl extends ItemQuotationLabelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings
    static {
        sViewsWithIds.put(2131365641, 1);
        sViewsWithIds.put(2131362422, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change applies.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Passes the views through to the base class unchanged.
     */
    public ItemQuotationLabelBindingImpl(View root, AppCompatTextView label, ConstraintLayout container,
            Object bindingComponent) {
        super(root, label, container, bindingComponent);
    }
}
