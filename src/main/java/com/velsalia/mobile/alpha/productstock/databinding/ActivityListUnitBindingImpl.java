/*
 * Binds the unit-list layout without observing anything: it registers no fields, holds no views,
 * and its executeBindings only clears the dirty flag.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityListUnitBindingImpl extends ActivityListUnitBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the views found by these three ids in slots 1 to 3 of a four-slot
        // array; only slot 0, the root, is used.
        sViewsWithIds.put(2131363548, 1);
        sViewsWithIds.put(2131364757, 2);
        sViewsWithIds.put(2131362193, 3);
    }

    public ActivityListUnitBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ActivityListUnitBindingImpl(View view, Object[] objArr) {
        // A field count of 0 matches onFieldChange, which never reports a change.
        super(0, view, null);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int position, Object id) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
