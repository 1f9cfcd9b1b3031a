/*
 * Shows a branch's sales amount on the horizontal bar: executeBindings passes
 * branchList.getNonNullAmount() to BarBindingAdapters.setAmount. setVariable with id 74 stores the
 * entry, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. Each pass takes
 * and clears the bits under the instance lock before it reads branchList.
 */
package com.velsalia.mobile.alpha.report.databinding;

import barbinding.BarBindingAdapters;

import android.view.View;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.SalesReportByBranchModel;

import java.math.BigDecimal;

public class ItemProfitBranchSalesBindingImpl extends ItemProfitBranchSalesBinding {

    /**
     * The bar view is handed in directly, so no id map or tag clearing is needed.
     */
    public ItemProfitBranchSalesBindingImpl(Object bindingComponent, View root, ContentWithHorizontalBar barView) {
        super(bindingComponent, root, barView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            // The field is assigned inline because there is no setter; ids other than 74 return
            // false without touching it.
            this.branchList = (SalesReportByBranchModel.BranchList) variable;
            synchronized(this) {
                // OR keeps a pending invalidate-all bit.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(74);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed in one locked step, so a change made during this pass
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigDecimal nonNullAmount = null;
        SalesReportByBranchModel.BranchList branchList = this.branchList;

        // Example: after setVariable(74, entry) the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // amount is read; when branchList is null, setAmount gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (branchList != null) {
                    nonNullAmount = branchList.getNonNullAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BarBindingAdapters.setAmount(this.barView, nonNullAmount);
        }
    }

    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): branchList
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
