/*
 * Shows one item's profit as a horizontal bar: executeBindings sends the model's non-null amount
 * to BarBindingAdapters.setAmount and the item name to the bar headline. setProfitModel sets bit
 * 0x1 and invalidateAll sets 0x2, each followed by requestRebind. The bind pass copies and clears
 * the bits under the lock, then refreshes if either bit is set. The model itself is not observed,
 * so field changes inside it appear only on the next set or invalidate.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import barbinding.BarBindingAdapters;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.Item;
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel;

import java.math.BigDecimal;
import java.util.Objects;

public class SalesmanItemProfitReportBindingImpl extends SalesmanItemProfitReportBinding  {

    // dirty flag
    public long dirtyFlags;

    public SalesmanItemProfitReportBindingImpl(Object bindingComponent, View root, ContentWithHorizontalBar bar) {
        super(bindingComponent, root, bar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the constructor registered zero local fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 74 is the only accepted variable. Passing an object that is not a ProfitByItemModel
        // under that id throws ClassCastException at the cast.
        if (74 == variableId) {
            setProfitModel((ProfitByItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfitModel(ProfitByItemModel ProfitModel) {
        this.profitModel = ProfitModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        String profitModelItemName = null;
        ProfitByItemModel profitModel = this.profitModel;
        BigDecimal bindingBigDecimal = null;

        // Mask 0x3 covers both the setter bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

                Item profitModelItem = null;
                if (profitModel != null) {
                    bindingBigDecimal = profitModel.getNonNullAmount();
                    profitModelItem = profitModel.getItem();
                }


                // read profitModel.item.name
                profitModelItemName = ((profitModelItem) == (null)) ? null : profitModelItem.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BarBindingAdapters.setAmount(this.bar, bindingBigDecimal);
            ContentWithHorizontalBar headlineView = this.bar;
            // Skips setTextHeadline when the bar already shows this name, including when both are
            // null.
            if (!Objects.equals(profitModelItemName, headlineView.getTextHeadline())) {
                headlineView.setTextHeadline(profitModelItemName);
            }
        }
    }
}
