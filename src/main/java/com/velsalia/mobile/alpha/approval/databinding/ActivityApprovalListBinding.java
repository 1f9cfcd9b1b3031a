/*
 * Typed entry points for a data-binding layout whose concrete subclass has no variables. Inflate
 * and bind both hand the same layout id to ViewDataBinding and cast the result to this type.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ActivityApprovalListBinding extends ViewDataBinding {
    public static final int INITIAL_STATE;
    
    public static ActivityApprovalListBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false for attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActivityApprovalListBinding) ViewDataBinding.inflateInternal(inflater, 2131558433, null, false, null);
    }

    public static ActivityApprovalListBinding bind(View root) {
        final DataBinderMapperImpl mapper = c_2.a;
        return (ActivityApprovalListBinding) ViewDataBinding.bind(null, root, 2131558433);
    }
    
    public ActivityApprovalListBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
    
    static {
        INITIAL_STATE = 0;
    }
}
