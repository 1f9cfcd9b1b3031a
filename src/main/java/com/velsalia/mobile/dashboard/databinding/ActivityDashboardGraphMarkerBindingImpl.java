package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no data: Y only clears the flags, and o0 accepts every variable id without storing the
 * value.
 */
public class ActivityDashboardGraphMarkerBindingImpl extends ActivityDashboardGraphMarkerBinding {
    /**
     * The initial -1 never reaches a bind, because the constructor's e0 call resets it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131365813, 1);
        viewIdIndex.put(2131365814, 2);
        viewIdIndex.put(2131365812, 3);
    }

    @Override
    public final void Y() {
        // Clears under the same lock that e0 and c0 use, so a pending mark cannot be half-read.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ActivityDashboardGraphMarkerBindingImpl(View view) {
        this(view, ViewDataBinding.g0(view, 4, null, viewIdIndex));
    }

    private ActivityDashboardGraphMarkerBindingImpl(View view, Object[] bindings) {
        super(0, view, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        n0(view);
        e0();
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        j0();
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean o0(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean h0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
