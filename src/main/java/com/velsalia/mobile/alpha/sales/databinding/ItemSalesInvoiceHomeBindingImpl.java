/*
 * Maps the root and row views at construction and schedules a first full bind. setSalesInvoiceList
 * or setVariable store the model and request a rebind. executeBindings reads the converted total,
 * converted date, converted count and the checked-visibility flag and hands them to BindingHelper.
 * The instance lock guards every read or write of the dirty flags, because setters and the binding
 * pass can run at different times.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceListModel;

import helpers.BindingHelper;

/**
 * Shows one SalesInvoiceListModel in invoiceRow. Only setSalesInvoiceList (bit 0) and invalidateAll (bit 1)
 * mark it for a redraw.
 */
public class ItemSalesInvoiceHomeBindingImpl extends ItemSalesInvoiceHomeBinding  {

    // Bit 0: bound model changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    public ItemSalesInvoiceHomeBindingImpl(View itemView) {
        // The two-slot array holds the root ConstraintLayout in slot 0 and the checked-box row in
        // slot 1.
        this(itemView, ViewDataBinding.mapBindings(null, itemView, 2, null, null));
    }

    private ItemSalesInvoiceHomeBindingImpl(View itemView, Object[] bindings) {
        super(null, itemView, (ListTwoLineWithCheckedBoxNewUi)bindings[1]);
        this.invoiceRow.setTag((Object)null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        this.setRootTag(itemView);
        // Replaces the -1 start value with 2 and requests the first bind, so the row is filled
        // even before a model is set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are taken and cleared together under the lock, so a set that arrives during
        // this pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SalesInvoiceListModel salesInvoiceList = this.salesInvoiceList;
        String totalAmountConverted = null;
        String transDateConverted = null;
        String countConverted = null;
        boolean visibleItemChecked = false;
        long changed = dirtyFlags & 3L;
        // Values are read only when a bit is set and a model is present. With a null model the
        // strings stay null and visibleItemChecked stays false, so setCheckedVisible receives
        // false.
        if (changed != 0L && salesInvoiceList != null) {
            totalAmountConverted = salesInvoiceList.getTotalAmountConverted();
            transDateConverted = salesInvoiceList.getTransDateConverted();
            countConverted = salesInvoiceList.getCountConverted();
            visibleItemChecked = salesInvoiceList.isVisibleItemChecked();
        }

        // For example, after invalidateAll alone the flags are 2, changed is 2, and all four
        // BindingHelper calls run even with no model set.
        if (changed != 0L) {
            BindingHelper.setCheckedVisible(this.invoiceRow, visibleItemChecked);
            BindingHelper.bindAmount(this.invoiceRow, totalAmountConverted);
            BindingHelper.setPrimaryText(this.invoiceRow, transDateConverted);
            BindingHelper.setSecondaryText(this.invoiceRow, countConverted);
        }

    }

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
        // No fields are observed because the local field count is 0, so there is never a field
        // change to report.
        return false;
    }

    @Override
    public final void setSalesInvoiceList(SalesInvoiceListModel invoice) {
        // Stored before the dirty bit is set, so the scheduled pass reads this value.
        this.salesInvoiceList = invoice;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(135);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean handled = true;
        // Only id 135 is handled. A value of another type throws ClassCastException, and other ids
        // return false.
        if (135 == variableId) {
            this.setSalesInvoiceList((SalesInvoiceListModel)variableValue);
        } else {
            handled = false;
        }

        return handled;
    }
}
