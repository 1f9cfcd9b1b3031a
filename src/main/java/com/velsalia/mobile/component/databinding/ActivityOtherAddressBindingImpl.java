package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityOtherAddressBindingImpl extends ActivityOtherAddressBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so c0 stays true until Y clears the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the fragment container that the constructor reads. Slot 0 is the
        // ConstraintLayout.
        sparseIntArray.put(2131364379, 1);
    }

    @Override
    public final void Y() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        j0();
    }

    @Override
    public final boolean h0(int localFieldId, int childIndex, Object obj){
        return false;
    }

    @Override
    public final boolean o0(int localFieldId, Object obj) {
        return true;
    }

    public ActivityOtherAddressBindingImpl(View view) {
        // The count 2 covers only slots 0 and 1.
        Object[] bindings = ViewDataBinding.g0(view, 2, null, sViewsWithIds);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
        super(0, view, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        n0(view);
        // e0 sets the flags to 1 before j0, so c0 is true right after construction.
        e0();
    }
}
