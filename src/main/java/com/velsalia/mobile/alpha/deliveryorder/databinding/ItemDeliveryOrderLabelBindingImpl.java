/*
 * Concrete label-row binding with no data to bind. executeBindings only clears mDirtyFlags, and
 * invalidateAll sets the single bit 1 and requests a rebind. The constructor passes the given
 * views straight to the base class and does not call invalidateAll. mDirtyFlags therefore starts
 * at 0, and hasPendingBindings stays false until invalidateAll runs.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemDeliveryOrderLabelBindingImpl extends ItemDeliveryOrderLabelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The container and the text view are registered by id into slots 1 and 2. The constructor
        // shown does not use this map.
        sViewsWithIds.put(com.velsalia.mobile.alpha.deliveryorder.R.id.labelContainer, 1);
        sViewsWithIds.put(com.velsalia.mobile.alpha.deliveryorder.R.id.labelText, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are applied, so a pass only marks the binding as up to date.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing, because the label declares no
        // variables.
        return true;
    }

    public ItemDeliveryOrderLabelBindingImpl(View root, AppCompatTextView labelText, ConstraintLayout labelContainer, Object bindingComponent) {
        super(root, labelText, labelContainer, bindingComponent);
    }
}
