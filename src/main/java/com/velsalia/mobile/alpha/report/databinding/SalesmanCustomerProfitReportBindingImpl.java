/*
 * Writes a ProfitByCustomerModel into its horizontal bar row. The model's non-null amount goes to
 * the bar through BarBindingAdapters, and the customer name becomes the bar's headline.
 * setProfitModel and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * reads and clears the bits under the lock before touching the view. Nothing inside the model is
 * observed, so an edit to the same model object shows only after it is set again or the binding is
 * invalidated.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import barbinding.BarBindingAdapters;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.Customer;
import com.velsalia.mobile.core.repository.report.model.ProfitByCustomerModel;

import java.math.BigDecimal;
import java.util.Objects;

public class SalesmanCustomerProfitReportBindingImpl extends SalesmanCustomerProfitReportBinding  {

    // dirty flag
    public long dirtyFlags;

    public SalesmanCustomerProfitReportBindingImpl(Object bindingComponent, View root, ContentWithHorizontalBar bar) {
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
            // Bit 0x2 marks a full refresh, and executeBindings treats it the same as 0x1 through
            // mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 74 is the profit model; any other id returns false.
        if (74 == variableId) {
            setProfitModel((ProfitByCustomerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfitModel(ProfitByCustomerModel ProfitModel) {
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
        String profitModelCustomerName = null;
        BigDecimal bindingBigDecimal = null;
        ProfitByCustomerModel profitModel = this.profitModel;

        if ((dirtyFlags & 0x3L) != 0) {

                Customer profitModelCustomer = null;
                // A null model leaves both the amount and the name null, and the bar is still
                // updated with those nulls.
                if (profitModel != null) {
                    bindingBigDecimal = profitModel.getNonNullAmount();
                    profitModelCustomer = profitModel.getCustomer();
                }


                // read profitModel.customer.name
                profitModelCustomerName = ((profitModelCustomer) == (null)) ? null : profitModelCustomer.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BarBindingAdapters.setAmount(this.bar, bindingBigDecimal);
            ContentWithHorizontalBar headlineView = this.bar;
            // Objects.equals accepts null on either side. The headline is set only when it
            // differs; for example, a rebind with the same customer name makes no setter call.
            if (!Objects.equals(profitModelCustomerName, headlineView.getTextHeadline())) {
                headlineView.setTextHeadline(profitModelCustomerName);
            }
        }
    }
}
