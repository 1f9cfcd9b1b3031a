/*
 * Concrete address binding that maps the root and one fragment container by id and passes only the
 * root to the parent, with zero observed fields. Its dirty flag records nothing but whether a
 * rebind is outstanding.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityOtherAddressBindingImpl extends ActivityOtherAddressBinding {

    /**
     * One entry: the container's id goes to slot 1, because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so pending work is reported before the first rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364379, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int childIndex){
        // No fields are registered, so every change callback returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        return true;
    }

    public ActivityOtherAddressBindingImpl(View view) {
        // Two slots: the root and the one id-mapped view.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private ActivityOtherAddressBindingImpl(View view, Object[] bindings) {
        // Count 0 and a null component; this class's parent constructor takes the count first.
        super(0, view, null);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Forces a first rebind, which here only clears the flag.
        invalidateAll();
    }
}
