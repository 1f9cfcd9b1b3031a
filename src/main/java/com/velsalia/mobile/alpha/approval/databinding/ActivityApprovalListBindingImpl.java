/*
 * Concrete binding for that layout with nothing to bind. The constructor maps the view tree once
 * and clears the root's binding tag. After that, the only state is a dirty flag, which lets the
 * framework's rebind cycle run and finish with nothing to apply.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityApprovalListBindingImpl extends ActivityApprovalListBinding
{
    /**
     * Maps the one view id to slot 1; slot 0 holds the root, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    public ActivityApprovalListBindingImpl(final View view) {
        // Two slots cover the root and the one id-mapped container, so indices 0 and 1 below are
        // in range.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }
    
    private ActivityApprovalListBindingImpl(final View view, final Object[] bindings) {
        super(0, view, null);
        final FragmentContainerView container = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Replaces the initial -1 with 1, so hasPendingBindings reports true until the first
        // executeBindings sets the flag to 0.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        ActivityApprovalListBindingImpl.sViewsWithIds.put(2131364377, 1);
    }
}
