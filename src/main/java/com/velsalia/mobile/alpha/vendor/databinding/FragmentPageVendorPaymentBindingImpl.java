/*
 * Binds the vendor payment page. It maps the root, the list and the empty-state stub from the
 * inflated layout and observes no data. Its only work on a rebind is to run the pending bindings
 * of the stub's layout once the stub has been inflated.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewStubProxy;

public class FragmentPageVendorPaymentBindingImpl extends FragmentPageVendorPaymentBinding  {

    /**
     * Slots 1 and 2 are found by view id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // one bit per pending change; -1 until the first full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.velsalia.mobile.alpha.vendor.R.id.rvPayment, 1);
        sViewsWithIds.put(com.velsalia.mobile.alpha.vendor.R.id.emptyPayment, 2);
    }

    public FragmentPageVendorPaymentBindingImpl(View root) {
        // Maps three slots: the root ConstraintLayout in 0, the list in 1 and the stub in 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private FragmentPageVendorPaymentBindingImpl(View root, Object[] bindings) {
        super(null, root
            , new ViewStubProxy((ViewStub) bindings[2])
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the stub proxy keeps a reference to the binding that contains it
        this.emptyPayment.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it just marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observer slots exist.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Null until the stub is inflated, so before that nothing else runs here.
        ViewDataBinding stubBinding = emptyPayment.getBinding();
        if (stubBinding != null) {
            // Runs the nested binding's pending work within this same pass.
            executeBindingsOn(stubBinding);
        }
    }
}
