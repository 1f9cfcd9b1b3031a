/*
 * Shows one used down-payment entry in a list row. When the model changes, its converted total
 * amount, history number and converted transaction date are passed to the row view through three
 * c_2 calls. setUsedDownPaymentModel sets bit 1 and requests a rebind, invalidateAll sets bit 2,
 * and executeBindings consumes both under the object lock.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.sales.model.SalesUsedDownPaymentListModel;

public class ItemUsedDownPaymentInvoiceBindingImpl extends ItemUsedDownPaymentInvoiceBinding {

    /**
     * Value 1 marks a new model and value 2 a full rebind; both lead to the same three writes.
     */
    public long mDirtyFlags = -1L;

    public ItemUsedDownPaymentInvoiceBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemUsedDownPaymentInvoiceBindingImpl(View view, Object[] bindings) {
        super(
                null,
                view,
                ((ListOneLineContentArrow)bindings[1]));
        this.listItemView.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SalesUsedDownPaymentListModel model = this.model;
        long modelDirty = dirtyFlags & 3L;
        String transDateConverted;
        String totalAmountConverted;
        String historyNumber;
        // Getters run only when a rebind is due and a model is present. A null model sends null
        // for all three values, which replaces whatever the row showed before.
        if(modelDirty != 0L && model != null) {
            transDateConverted = model.getTransDateConverted();
            totalAmountConverted = model.getTotalAmountConverted();
            historyNumber = model.getHistoryNumber();
        }
        else {
            transDateConverted = null;
            totalAmountConverted = null;
            historyNumber = null;
        }
        // Writes happen only under the same bits, so a pass with nothing dirty leaves the row
        // untouched.
        if(modelDirty != 0L) {
            c_2.a0(this.listItemView, totalAmountConverted);
            c_2.d0(this.listItemView, historyNumber);
            c_2.g0(this.listItemView, transDateConverted);
        }
    }

    // overrides
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch(variableId) {
            case 112: {
                this.setUsedDownPaymentModel((SalesUsedDownPaymentListModel)value);
                return true;
            }
        }
        return false;
    }

    // getters/setters
    @Override
    public final void setUsedDownPaymentModel(SalesUsedDownPaymentListModel usedDownPaymentModel) {
        // Example: if a model is set before the first pass runs, the flags go from 2 to 3, and a
        // single pass reads the model once and writes all three values.
        this.model = usedDownPaymentModel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(112);
        this.requestRebind();
    }
}
