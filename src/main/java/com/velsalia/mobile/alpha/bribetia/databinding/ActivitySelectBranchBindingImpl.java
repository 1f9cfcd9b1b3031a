/*
 * Completes the branch-selection binding by pulling the app bar and list out of the view tree by
 * id; with no variables or observed data, its binding pass has nothing to write.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;

public class ActivitySelectBranchBindingImpl extends ActivitySelectBranchBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slot 1, the app bar, and slot 2, the branch list; slot 0 is the root.
        sViewsWithIds.put(2131365910, 1);
        sViewsWithIds.put(2131364720, 2);
    }

    public ActivitySelectBranchBindingImpl(View view) {
        // Views are looked up once and handed to the constructor below.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ActivitySelectBranchBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[2], (AppBarBasic) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the bit set by invalidateAll, so hasPendingBindings turns false after the
        // first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
