/*
 * Binds nothing: seven id entries map views into slots 1 to 7, the constructor just forwards the
 * root layout, and the dirty flags only mark a pending pass that executeBindings clears.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BottomSheetUpdateOfferBindingImpl extends BottomSheetUpdateOfferBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 and the constructor never invalidates, so hasPendingBindings stays false until
     * invalidateAll sets 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362142, 1);
        sViewsWithIds.put(2131364128, 2);
        sViewsWithIds.put(2131365974, 3);
        sViewsWithIds.put(2131365953, 4);
        sViewsWithIds.put(2131362179, 5);
        sViewsWithIds.put(2131362156, 6);
        sViewsWithIds.put(2131362163, 7);
    }

    public BottomSheetUpdateOfferBindingImpl(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, without keeping the value or requesting a rebind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
