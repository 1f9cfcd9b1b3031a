package com.velsalia.mobile.alpha.report.databinding;

import barbinding.HorizontalBarAdapters;

import android.view.View;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.ProfitByBranchModel;

import java.math.BigDecimal;

/**
 * Shows branch.getNonNullProfit() on barView. Bit 0x1 marks a new branch and bit 0x2 marks a full
 * refresh.
 */
public class ItemProfitBranchBindingImpl extends ItemProfitBranchBinding {

    public ItemProfitBranchBindingImpl(Object bindingComponent, View root, ContentWithHorizontalBar barView) {
        super(bindingComponent, root, barView);
    }

    @Override
    public final void e0() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        if (74 == variableId) {
            // The field is written before the dirty bit, so Y, which reads branch outside the
            // lock, sees the value that the bit announces.
            this.branch = (ProfitByBranchModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            C(74);
            j0();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean h0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a bit that is set during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigDecimal nonNullProfit = null;
        ProfitByBranchModel branch = this.branch;

        // Example: flags 0x2 with branch null still call setValue, with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (branch != null) {
                    nonNullProfit = branch.getNonNullProfit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            HorizontalBarAdapters.setValue(this.barView, nonNullProfit);
        }
    }

    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): branch
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
