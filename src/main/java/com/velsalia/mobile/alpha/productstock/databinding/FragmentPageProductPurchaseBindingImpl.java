/*
 * Binds the purchase page, which has no variables, so its bindings only pass on to the two stub
 * layouts. The constructor maps the views, wraps the stubs, links them to this binding and
 * requests a first pass. Each executeBindings clears the dirty flag and runs the bindings of any
 * stub that has been inflated, loading first, then empty.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewStubProxy;

public class FragmentPageProductPurchaseBindingImpl extends FragmentPageProductPurchaseBinding {

    /**
     * Gives untagged views slots 1 to 4 of the five-entry array; slot 0 is the tagged root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364269, 1);
        sViewsWithIds.put(2131364812, 2);
        sViewsWithIds.put(2131364579, 3);
        sViewsWithIds.put(2131364580, 4);
    }

    public FragmentPageProductPurchaseBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private FragmentPageProductPurchaseBindingImpl(View view, Object[] bindings) {
        // bindings[3] becomes the loading wrapper and bindings[4] the empty one, matching the
        // order of the super constructor's stub parameters.
        super(null, view, (ConstraintLayout) bindings[1], new ViewStubProxy((ViewStub) bindings[3]), new ViewStubProxy((ViewStub) bindings[4]),
                (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links each proxy to this binding, so a binding created when the stub inflates is tied to
        // this one and flushed below.
        this.viewStubPurchaseLoading.setContainingBinding(this);
        this.viewStubPurchaseEmpty.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No values are read, so the flags are only reset. That makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // A stub that has not been inflated returns null and is skipped.
        ViewDataBinding loadingBinding = this.viewStubPurchaseLoading.getBinding();
        if (loadingBinding != null) {
            executeBindingsOn(loadingBinding);
        }
        ViewDataBinding emptyBinding = this.viewStubPurchaseEmpty.getBinding();
        if (emptyBinding != null) {
            executeBindingsOn(emptyBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it marks that a pass is pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
