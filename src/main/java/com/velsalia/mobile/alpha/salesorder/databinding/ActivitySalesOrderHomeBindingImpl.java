/*
 * Concrete binding for the sales order home screen. It maps the root and one fragment container
 * into two slots and keeps neither as a field. With nothing to bind, its dirty mask only tracks
 * whether the first pass is still pending.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public class ActivitySalesOrderHomeBindingImpl extends ActivitySalesOrderHomeBinding
{
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The single mapped id fills slot 1, and slot 0 is the root.
        sViewsWithIds.put(2131364381, 1);
    }
    
    public ActivitySalesOrderHomeBindingImpl(@NonNull final View view) {
       this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }
    
    public long mDirtyFlags = -1;
    
    private ActivitySalesOrderHomeBindingImpl(
        final View root,
        Object[] bindings
    ) {
        // Zero local fields and a null binding component, passed in this class's own parameter
        // order.
        super(0, root, null);
        // The cast checks that slot 1 is a FragmentContainerView; any other view type throws
        // ClassCastException here.
        FragmentContainerView fragment = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x1 in the mask, so one pass is pending after construction.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and the value and returns true.
        boolean variableSet = true;
        return variableSet;
    }
    
}
