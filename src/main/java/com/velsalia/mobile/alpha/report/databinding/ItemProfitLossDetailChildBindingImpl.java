/*
 * Shows one profit and loss line. executeBindings reads the formatted profit, the label and the
 * percent text from a ListDataFormatted and passes each to PercentageAdapters for percentView.
 * setListData, or setVariable with id 70, stores the entry, sets dirty bit 0x1 and requests a
 * rebind. The constructor calls invalidateAll, which sets bit 0x2. A pass runs only when either
 * bit is set, and a null entry sends null for all three texts.
 */
package com.velsalia.mobile.alpha.report.databinding;

import percentbinding.PercentageAdapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListAccountPercentage;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;

public class ItemProfitLossDetailChildBindingImpl extends ItemProfitLossDetailChildBinding {

    public ItemProfitLossDetailChildBindingImpl(View root) {
        // Two slots and no id map: slot 0 is the root ConstraintLayout and slot 1 is percentView.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemProfitLossDetailChildBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (ListAccountPercentage) bindings[1]
        );
        this.percentView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the texts are set even before any listData arrives.
        invalidateAll();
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
        // 70 is this row's id for listData; any other id returns false.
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
            // OR keeps an invalidate-all bit that is already pending.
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
            // Taking and clearing the bits under one lock means a setListData during the pass is
            // handled by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profitFormated = null;
        String percentText = null;
        String label = null;
        ProfitLossModel.ListDataFormatted listData = this.listData;

        // Example: flags 0x1 after setListData, or 0x2 after invalidateAll, give a nonzero result
        // with 0x3, so all three values are read together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listData != null) {
                    profitFormated = listData.getProfitFormated();
                    label = listData.getLabel();
                    percentText = listData.getPercentText();
                }
        }
        // All three adapter calls run in the same pass, so the percent, profit and label always
        // come from the same listData.
        if ((dirtyFlags & 0x3L) != 0) {
            PercentageAdapters.setPercentText(this.percentView, percentText);
            PercentageAdapters.setProfitText(this.percentView, profitFormated);
            PercentageAdapters.setLabel(this.percentView, label);
        }
    }

    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
