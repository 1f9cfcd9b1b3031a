/*
 * Binds one DetailInvoice to receiptRow. Construction maps the root and row and schedules a full
 * bind, and setVariable stores a new detail and requests a rebind. executeBindings reads the
 * converted payment amount from the detail, then the invoice number and converted date from its
 * nested InvoiceData, and passes them to the IntentNavigator text setters. No field inside the
 * model is observed, so edits to it show only after setVariable or invalidateAll.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import navigation.IntentNavigator;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.DetailInvoice;
import com.velsalia.mobile.core.repository.sales.model.InvoiceData;

public class ItemSalesInvoicePaymentReceiptBindingImpl extends ItemSalesInvoicePaymentReceiptBinding  {

    // Bit 0: bound model changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    public ItemSalesInvoicePaymentReceiptBindingImpl(View itemView) {
        // Slot 0 of the two-slot array is the root ConstraintLayout and slot 1 the receipt row.
        this(itemView, ViewDataBinding.mapBindings(null, itemView, 2, null, null));
    }

    private ItemSalesInvoicePaymentReceiptBindingImpl(View itemView, Object[] bindings) {
        super(null, itemView, (ListTwoLineWithIcon)bindings[1]);
        this.receiptRow.setTag((Object)null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        this.setRootTag(itemView);
        // Overwrites the -1 start flags with 2 and requests the first bind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear happen together under the lock, so a setVariable during this pass is
        // not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DetailInvoice detailInvoice = this.detailInvoice;
        String paymentAmountConverted = null;
        String invoiceNo = null;
        String transDateConverted = null;
        InvoiceData invoiceData = null;
        long changed = dirtyFlags & 3L;
        // The null checks work at two levels. A null detail leaves all three strings null. A
        // detail whose getInvoice is null still supplies its amount but leaves the number and date
        // null.
        if (changed != 0L) {
            if (detailInvoice != null) {
                invoiceData = detailInvoice.getInvoice();
                paymentAmountConverted = detailInvoice.getPaymentAmountConverted();
            }

            if (invoiceData != null) {
                invoiceNo = invoiceData.getNo();
                transDateConverted = invoiceData.getTransDateConverted();
            }
        }

        // For example, after setVariable on an already bound row the flags are 1, changed is 1,
        // and all three setters run.
        if (changed != 0L) {
            IntentNavigator.setAmountText(this.receiptRow, paymentAmountConverted);
            IntentNavigator.setTitleText(this.receiptRow, invoiceNo);
            IntentNavigator.setSubtitleText(this.receiptRow, transDateConverted);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean handled = true;
        // Does the setter's work inline: it stores the detail, sets bit 0, notifies property 135
        // and requests a rebind. A value of the wrong type throws ClassCastException, and other
        // ids return false.
        if (135 == variableId) {
            this.detailInvoice = (DetailInvoice)variableValue;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(135);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }
}
