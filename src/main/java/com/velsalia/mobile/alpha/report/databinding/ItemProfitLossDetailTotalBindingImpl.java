/*
 * Shows a profit and loss total. executeBindings passes the entry's formatted profit, label and
 * percent text to PercentageAdapters for percentView. setListData, or setVariable with id 70,
 * stores the entry, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. Each
 * pass takes and clears the bits under the lock, and runs only when one of them is set.
 */
package com.velsalia.mobile.alpha.report.databinding;

import percentbinding.PercentageAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.ListAccountPercentage;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;

public class ItemProfitLossDetailTotalBindingImpl extends ItemProfitLossDetailTotalBinding {

    /**
     * Places one view id in slot 2, after the root and the other bound view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362962, 2);
    }

    /**
     * The views come in already found, so the constructor only hands them to the superclass.
     */
    public ItemProfitLossDetailTotalBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            ListAccountPercentage percentView) {
        super(bindingComponent, root, layout, percentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assignment replaces any pending listData bit, but 0x2 alone still satisfies the
                // 0x3 check.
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
        // 70 is the id this row accepts for listData; other ids return false.
        if (70 == variableId) {
            setListData((ProfitLossModel.ListDataFormatted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListData(ProfitLossModel.ListDataFormatted listData) {
        this.listData = listData;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setListData during the pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profitFormated = null;
        String percentText = null;
        String label = null;
        ProfitLossModel.ListDataFormatted listData = this.listData;

        // Example: flags 0x1 & 0x3 = 1 after setListData, so the profit, label and percent text
        // are read; a null entry leaves all three null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listData != null) {
                    profitFormated = listData.getProfitFormated();
                    label = listData.getLabel();
                    percentText = listData.getPercentText();
                }
        }
        // The three texts are always written together, so none of them is left from an earlier
        // entry.
        if ((dirtyFlags & 0x3L) != 0) {
            PercentageAdapters.setPercentText(this.percentView, percentText);
            PercentageAdapters.setProfitText(this.percentView, profitFormated);
            PercentageAdapters.setLabel(this.percentView, label);
        }
    }

    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
