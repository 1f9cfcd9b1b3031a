/*
 * Implements the app bar search binding, which has no variables or observed data. executeBindings
 * only clears the dirty flags, onFieldChange always returns false, and invalidateAll sets a single
 * bit and requests a rebind. The constructor only forwards the component, the root and the three
 * views to the base class.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public class AppbarProductListSearchBindingImpl extends AppbarProductListSearchBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so hasPendingBindings returns
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362142, 1);
        sViewsWithIds.put(2131363144, 2);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock is the whole pass, because there are no views to
        // write.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public AppbarProductListSearchBindingImpl(Object bindingComponent, View rootView,
        AppCompatImageButton clearButton, ConstraintLayout container,
        AppCompatEditText searchInput) {
        super(bindingComponent, rootView, clearButton, container,
                searchInput);
    }
}
