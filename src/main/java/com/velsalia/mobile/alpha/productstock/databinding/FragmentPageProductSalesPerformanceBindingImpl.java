/*
 * Binds the sales performance page, which has no variables; each pass only clears its dirty flag
 * and runs the binding of the item stub once it has been inflated. The constructor maps the views,
 * wraps and links the stub, then calls invalidateAll so a first pass is queued.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewStubProxy;

public class FragmentPageProductSalesPerformanceBindingImpl extends FragmentPageProductSalesPerformanceBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Gives untagged views slots 1 to 3 of the four-entry array; slot 0 is the tagged root
        // layout.
        sViewsWithIds.put(2131364269, 1);
        sViewsWithIds.put(2131364813, 2);
        sViewsWithIds.put(2131364824, 3);
    }

    public FragmentPageProductSalesPerformanceBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private FragmentPageProductSalesPerformanceBindingImpl(View view, Object[] bindings) {
        // bindings[1] is the layout, bindings[2] the list and bindings[3] the stub, matching the
        // super constructor's order.
        super(null, view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2], new ViewStubProxy((ViewStub) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the stub to this binding so its inflated binding is flushed during
        // executeBindings.
        this.viewStubSalesPerformanceItem.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Stays null until the stub is inflated, and until then nothing is flushed.
        ViewDataBinding itemBinding = this.viewStubSalesPerformanceItem.getBinding();
        if (itemBinding != null) {
            executeBindingsOn(itemBinding);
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
            // Bit 1 only marks that a pass is pending; hasPendingBindings reports true until
            // executeBindings clears it.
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
