/*
 * Concrete graph marker binding that binds no data. It maps the root into a four-slot array,
 * clears the root's tag and keeps a single dirty flag, which executeBindings simply resets to
 * zero.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityDashboardGraphMarkerBindingImpl extends ActivityDashboardGraphMarkerBinding {
    /**
     * Starting at -1 makes hasPendingBindings true from construction. The constructor's
     * invalidateAll then sets the flag to 1, and the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Three view ids map to slots 1 to 3. Slot 0 is the root cast below, which fits the size 4
        // passed to mapBindings.
        viewIdIndex.put(2131365813, 1);
        viewIdIndex.put(2131365814, 2);
        viewIdIndex.put(2131365812, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ActivityDashboardGraphMarkerBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndex));
    }

    private ActivityDashboardGraphMarkerBindingImpl(View view, Object[] bindings) {
        super(0, view, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled but stores nothing and requests no rebind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
