/*
 * Applies the visible variable to the root layout's visibility. setVariable and invalidateAll mark
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object's lock and, if either bit is set, passes the current value to viewVisible.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class EmptyStateSerialNumberSelectBindingImpl extends EmptyStateSerialNumberSelectBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365323, 1);
        sViewsWithIds.put(2131365677, 2);
    }

    public EmptyStateSerialNumberSelectBindingImpl(View root, ConstraintLayout layout, Object bindingComponent) {
        super(root, layout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending visible bit is replaced; executeBindings
                // handles either bit the same way.
                dirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the visible variable
        if (44 == variableId) {
            // A non-Boolean argument makes this cast throw before any flag is set.
            this.visible = (java.lang.Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while bindings run sets a
            // fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean Visible = visible;
        // After setVariable(44, TRUE) the flags are 0x1, and 0x1 & 0x3 = 1, so viewVisible runs;
        // with no bits set it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionKt.viewVisible(this.layout, Visible, false);
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): visible changed
        flag 1 (0x2L): everything invalidated
    flag mapping end*/
}
