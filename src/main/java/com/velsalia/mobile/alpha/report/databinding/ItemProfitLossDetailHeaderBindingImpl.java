package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ItemProfitLossDetailHeaderBindingImpl extends ItemProfitLossDetailHeaderBinding {

    public ItemProfitLossDetailHeaderBindingImpl(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void e0() {
        synchronized (this) {
                // Only one flag exists in this class, so a full refresh is bit 0x1, not 0x2.
                mDirtyFlags = 0x1L;
        }
        j0();
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean h0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void Y() {
        // There is no view to update, so a pass only clears the flags, and c0 then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
