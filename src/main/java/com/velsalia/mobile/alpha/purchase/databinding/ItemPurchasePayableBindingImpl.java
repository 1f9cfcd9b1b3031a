/*
 * Concrete payable-row binding that carries no data. A rebind only clears the dirty flags and
 * writes to no view, so the row's content is left entirely to whatever code holds the views.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;

public class ItemPurchasePayableBindingImpl extends ItemPurchasePayableBinding {
    /**
     * Gives rootLayout binding slot 1 and a second id slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rootLayout, 1);
        sViewsWithIds.put(2131364024, 2);
    }

    public long mDirtyFlags;

    /**
     * The caller provides the views directly; this class does no lookup of its own.
     */
    public ItemPurchasePayableBindingImpl(Object bindingComponent, View view, ListTwoLineWithCheckedBox listTwoLineWithCheckedBox, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, listTwoLineWithCheckedBox, constraintLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Nothing is read or written. Clearing the flags makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding ever sets.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports any variable id as handled, and the value is not stored.
        return true;
    }
}
