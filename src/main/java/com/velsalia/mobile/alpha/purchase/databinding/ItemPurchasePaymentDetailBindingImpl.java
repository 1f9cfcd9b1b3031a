/*
 * Shows a DetailInvoicePaymentDetail in a two-line row. Storing the detail sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the bits under a lock and, when either bit was
 * set, writes the title, subtitle and amount through TextBindingAdapter. Title and subtitle come
 * from the nested invoice and the amount from the detail itself, and none of these objects is
 * observed.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.purchase.payment.model.DetailInvoicePaymentDetail;

import binding.TextBindingAdapter;

public class ItemPurchasePaymentDetailBindingImpl extends ItemPurchasePaymentDetailBinding {

    public long mDirtyFlags;

    public ItemPurchasePaymentDetailBindingImpl(View view) {
        // Two slots, root and row, both located by tag, so no id table is needed.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemPurchasePaymentDetailBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineSingleExtra) bindings[1]);
        // All bits are set first; invalidateAll narrows them to 2 so that the first pass runs.
        this.mDirtyFlags = -1;

        ((ListTwoLineSingleExtra) this.detailRow).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and reset under the setters' lock, so a set that arrives
            // mid-pass triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DetailInvoicePaymentDetail detail = this.paymentDetail;
        DetailInvoicePaymentDetail.InvoicePaymentDetail invoice = null;
        String paymentAmountConverted = null;

        // Example: after setDetailInvoicePaymentDetail the flags are 1, and 1 & 3 = 1; after
        // invalidateAll they are 2, and 2 & 3 = 2. Either case rewrites all three texts.
        long modelDirty = dirtyFlags & 3L;
        String transDateConverted = null;
        String billNumberFormatted = null;
        if (modelDirty != 0) {
            // With a null detail the invoice also stays null, so all three texts are passed as
            // null.
            if (detail != null) {
                invoice = detail.getInvoice();
                paymentAmountConverted = detail.getPaymentAmountConverted();
            }
            // A detail without an invoice still yields its amount, while title and subtitle stay
            // null.
            if (invoice != null) {
                billNumberFormatted = invoice.getBillNumberFormatted();
                transDateConverted = invoice.getTransDateConverted();
            }
        }
        if (modelDirty != 0L) {
            TextBindingAdapter.setTitleText(this.detailRow, billNumberFormatted);
            TextBindingAdapter.setSubtitleText(this.detailRow, transDateConverted);
            TextBindingAdapter.setAmountText(this.detailRow, paymentAmountConverted);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 111 is handled; any other id returns false.
        if (111 != variableId) {
            return false;
        }
        this.paymentDetail = (DetailInvoicePaymentDetail) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(111);
        requestRebind();
        return true;
    }

    @Override
    public final void setDetailInvoicePaymentDetail(DetailInvoicePaymentDetail detailInvoicePaymentDetail) {
        // Same steps as setVariable with id 111, typed to the detail class.
        this.paymentDetail = detailInvoicePaymentDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }
}
