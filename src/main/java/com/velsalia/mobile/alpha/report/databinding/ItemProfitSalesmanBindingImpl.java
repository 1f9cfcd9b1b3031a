/*
 * Binds a SalesReportBySalesmanModel to the inherited bar view by passing its non-null sales value
 * to Transformations.bindBarValue. setVariable stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the lock on this,
 * then redraws the bar when either bit is set.
 */
package com.velsalia.mobile.alpha.report.databinding;

import transform.Transformations;

import android.view.View;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.SalesReportBySalesmanModel;

import java.math.BigDecimal;

public class ItemProfitSalesmanBindingImpl extends ItemProfitSalesmanBinding {

    /**
     * Guarded by the lock on this. hasPendingBindings reports true while any bit is set.
     */
    public long mDirtyFlags;

    public ItemProfitSalesmanBindingImpl(Object bindingComponent, View root0, ContentWithHorizontalBar barView) {
        super(bindingComponent, root0, barView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not taken.
        if (74 == variableId) {
            this.salesman = (SalesReportBySalesmanModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(74);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesReportBySalesmanModel salesman = this.salesman;

        if ((dirtyFlags & 0x3L) != 0) {
            BigDecimal javaMathBigDecimalSalesSalesman = null;
            // A null model gives a null value to bindBarValue.
            if (salesman != null) {
                // read salesman.getNonNullsales()
                javaMathBigDecimalSalesSalesman = salesman.getNonNullsales();
            }
            Transformations.bindBarValue(this.barView,
                javaMathBigDecimalSalesSalesman);
        }
    }
    /* flag mapping
        flag 0 (0x1L): salesman
        flag 1 (0x2L): null
    flag mapping end*/
}
