/*
 * Maps the root ConstraintLayout and three views found by id into the binding fields and binds no
 * expressions. invalidateAll and executeBindings only set and clear a pending flag.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentFeaturedDialogBindingImpl extends FragmentFeaturedDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // Slot order differs from field order: slot 1 is the image view, while slots 2 and 3 are
        // the primary and secondary buttons, as the private constructor casts them.
        sViewsWithIds.put(2131363700, 1);
        sViewsWithIds.put(2131362155, 2);
        sViewsWithIds.put(2131362163, 3);
    }

    public FragmentFeaturedDialogBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    private FragmentFeaturedDialogBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Flags start at -1; invalidateAll sets 1, which keeps hasPendingBindings true until the
        // first executeBindings clears it.
        invalidateAll();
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
