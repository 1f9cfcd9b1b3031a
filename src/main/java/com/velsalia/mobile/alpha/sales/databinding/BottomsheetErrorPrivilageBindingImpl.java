/*
 * Binds the privilege error sheet's views with no variables or observed data, so each pass only
 * clears the dirty flag. It is built from views that already exist, passed straight to the base
 * class.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BottomsheetErrorPrivilageBindingImpl extends BottomsheetErrorPrivilageBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps six view ids to binding slots 1 to 6.
        sViewsWithIds.put(2131362231, 1);
        sViewsWithIds.put(2131363626, 2);
        sViewsWithIds.put(2131365706, 3);
        sViewsWithIds.put(2131365685, 4);
        sViewsWithIds.put(2131362317, 5);
        sViewsWithIds.put(2131362471, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit makes hasPendingBindings true until the next pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public BottomsheetErrorPrivilageBindingImpl(Object bindingComponent, View root, AppCompatImageView icon, AppCompatButton button, ConstraintLayout container, AppCompatTextView message) {
        // Leaves dirtyFlags at 0, so no pass is pending until invalidateAll is called.
        super(bindingComponent, root, icon, button, container, message);
    }
}
