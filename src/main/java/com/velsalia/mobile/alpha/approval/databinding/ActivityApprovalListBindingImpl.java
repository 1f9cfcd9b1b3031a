package com.velsalia.mobile.alpha.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityApprovalListBindingImpl extends ActivityApprovalListBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads dirty; the e0 call in the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    
    public ActivityApprovalListBindingImpl(final View view) {
        // The 2 matches the slots read below: slot 0 is the root layout and slot 1 the container
        // keyed in sViewsWithIds.
        this(view, ViewDataBinding.g0(view, 2, null, sViewsWithIds));
    }
    
    private ActivityApprovalListBindingImpl(final View view, final Object[] bindings) {
        super(0, view, null);
        final FragmentContainerView container = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.n0(view);
        this.e0();
    }
    
    @Override
    public final void Y() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.j0();
    }
    
    @Override
    public final boolean h0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    @Override
    public final boolean o0(final int variableId, final Object variable) {
        // Accepts every variable id and stores nothing, because this binding has no variable
        // fields.
        return true;
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        ActivityApprovalListBindingImpl.sViewsWithIds.put(2131364377, 1);
    }
}
