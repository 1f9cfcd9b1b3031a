/*
 * Binds the payments page. It maps the root, the RecyclerView and the ViewStub, and links the stub
 * proxy back to this binding. On each rebind it only forwards execution to the stub's own binding,
 * and only once the stub has been inflated. It has no variables and observes nothing, so only
 * invalidateAll sets its single dirty bit.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewStubProxy;

public class FragmentPageCustomerPaymentsBindingImpl extends FragmentPageCustomerPaymentsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the RecyclerView and slot 2 the ViewStub, matching the casts in the
        // constructor.
        sViewsWithIds.put(2131364690, 1);
        sViewsWithIds.put(2131364476, 2);
    }

    public FragmentPageCustomerPaymentsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private FragmentPageCustomerPaymentsBindingImpl(View root, Object[] bindings) {
        super(null, root, new ViewStubProxy((ViewStub) bindings[2]), (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Linking the proxy to this binding lets the stub's later inflation be tied back to it.
        stub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All flags are cleared at once, because no work depends on a particular bit.
            this.dirtyFlags = 0;
        }
        // the stub's layout only has bindings once it has been inflated
        ViewDataBinding stubBinding = stub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
}
