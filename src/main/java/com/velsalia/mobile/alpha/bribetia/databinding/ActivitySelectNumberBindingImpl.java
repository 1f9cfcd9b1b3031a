/*
 * Concrete binding for a layout that has no variables and no observed fields, so binding reduces
 * to managing one dirty flag. The constructor maps the root and one id-tagged child into a
 * two-slot array, clears the root's tag and schedules a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings then set, test and reset dirtyFlags under the instance
 * lock.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public class ActivitySelectNumberBindingImpl extends ActivitySelectNumberBinding {

    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps this view id to slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(2131364380, 1);
    }

    public ActivitySelectNumberBindingImpl(View $root) {
        // 2 is the bindings array size: root in slot 0, the id-mapped container in slot 1.
        this($root, mapBindings(null, $root, 2, null, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "StaticAssignmentInConstructor"})
    private ActivitySelectNumberBindingImpl(View $root, Object[] $bindings) {
        super(0, $root, null);
        final FragmentContainerView container = ((FragmentContainerView) $bindings[1]);
        final ConstraintLayout mIntentLaborder11 = ((ConstraintLayout) $bindings[0]);
        mIntentLaborder11.setTag(null);
        setRootTag($root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public final boolean setVariable(int variableId,
            Object variable) {
        // Returns true for any id without storing the value, so no caller is told that a variable
        // was rejected.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, so a rebind leaves the layout as inflated.
            this.dirtyFlags = 0;
        }
    }
}
