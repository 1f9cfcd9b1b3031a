/*
 * Fills the waiting-for-payment row from a PendingInvoiceModel: the invoice date, number and
 * converted amount go to the ListTwoLineSingleExtra through TextBindingAdapter. setVariable()
 * forwards id 101 to setPendingInvoiceModel(), which stores the invoice, sets bit 0 and requests a
 * rebind, while invalidateAll() sets bit 1. executeBindings() swaps the flags for zero under the
 * lock and writes all three values only when either bit was set.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.billing.model.PendingInvoiceModel;

import binding.TextBindingAdapter;

public class ItemWaitingForPaymentBindingImpl extends ItemWaitingForPaymentBinding {
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: pending invoice changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Registers one id-only view at slot 2 so mapBindings can fill the three-slot array, and
        // the class keeps no field for that view.
        sparseIntArray.put(2131362968, 2);
    }

    public ItemWaitingForPaymentBindingImpl(View view) {
        // Three slots are mapped: index 0 is the root, index 1 the list item and index 2 the view
        // registered above.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemWaitingForPaymentBindingImpl(View view, Object[] objArr) {
        super((Object) null, view, (ListTwoLineSingleExtra) objArr[1]);
        // -1 marks every bit dirty, and invalidateAll() below then replaces it with 2.
        this.mDirtyFlags = -1;
        this.listItem.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j7;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j7 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PendingInvoiceModel pendingInvoiceModel = this.pendingInvoiceModel;
        // When no bit is set or the invoice is null, all three strings are null. In the
        // null-invoice case with a bit set, the adapters still run and receive null.
        if ((j7 & 3) == 0 || pendingInvoiceModel == null) {
            str3 = null;
            str2 = null;
            str = null;
        } else {
            String convertAmount = pendingInvoiceModel.convertAmount();
            String date = pendingInvoiceModel.getDate();
            String number = pendingInvoiceModel.getNumber();
            str2 = date;
            str3 = convertAmount;
            str = number;
        }
        if ((j7 & 3) != 0) {
            // All three setters target the same list item, each with one invoice field.
            TextBindingAdapter.setDate(this.listItem, str2);
            TextBindingAdapter.setNumber(this.listItem, str);
            TextBindingAdapter.setAmount(this.listItem, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        // Other ids return false and leave the invoice and the flags unchanged.
        if (101 != i10) {
            return false;
        }
        setPendingInvoiceModel((PendingInvoiceModel) obj);
        return true;
    }

    @Override
    public final void setPendingInvoiceModel(PendingInvoiceModel pendingInvoiceModel) {
        // Assigned before bit 0 is set, so the executeBindings() that clears it reads this invoice.
        this.pendingInvoiceModel = pendingInvoiceModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }
}
