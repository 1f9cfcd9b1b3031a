/*
 * Concrete app bar binding with no variables or observed data. Invalidation only sets one dirty
 * bit and requests a rebind, and executeBindings just clears the bits without touching any view.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public class AppbarProductSearchBindingImpl extends AppbarProductSearchBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to fixed slots 1 to 3 of a bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362142, 1);
        sViewsWithIds.put(2131363144, 2);
        sViewsWithIds.put(2131362134, 3);
    }

    /**
     * Takes views already located by the caller and passes them straight to the base class.
     */
    public AppbarProductSearchBindingImpl(Object bindingComponent, View root, AppCompatImageButton backButton,
            AppCompatImageButton clearButton, ConstraintLayout container, AppCompatEditText searchInput) {
        super(bindingComponent, root, backButton, clearButton, container, searchInput);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings has no per-field work; the bit keeps
                // hasPendingBindings true until the next rebind.
                this.dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets a bit.
     */
    public long dirtyFlags;
}
