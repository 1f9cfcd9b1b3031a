/*
 * Shows a branch's profit on the horizontal bar: executeBindings passes branch.getNonNullProfit()
 * to BarBindingAdapters.setAmount. setVariable with id 74 stores the branch, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. Each pass takes and clears the bits under
 * the lock before it reads branch.
 */
package com.velsalia.mobile.alpha.report.databinding;

import barbinding.BarBindingAdapters;

import android.view.View;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.ProfitByBranchModel;

import java.math.BigDecimal;

public class ItemProfitBranchBindingImpl extends ItemProfitBranchBinding {

    /**
     * The bar view is passed in already found, so this class builds no id map.
     */
    public ItemProfitBranchBindingImpl(Object bindingComponent, View root, ContentWithHorizontalBar barView) {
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
            // With no setter, the field is assigned right here and then marked dirty; any id other
            // than 74 leaves it unchanged and returns false.
            this.branch = (ProfitByBranchModel) variable;
            synchronized(this) {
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
            // Copying and clearing together under the lock means a branch set during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigDecimal nonNullProfit = null;
        ProfitByBranchModel branch = this.branch;

        // Example: flags of 0x2 from invalidateAll pass the 0x3 mask; if no branch has been set,
        // setAmount receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (branch != null) {
                    nonNullProfit = branch.getNonNullProfit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BarBindingAdapters.setAmount(this.barView, nonNullProfit);
        }
    }

    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): branch
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
