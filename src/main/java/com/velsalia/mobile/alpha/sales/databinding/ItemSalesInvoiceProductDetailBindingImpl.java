/*
 * Maps the root and the detail row at construction and requests a first full bind. Each
 * setVariable with id 135 stores a new detail and requests another bind. executeBindings reads the
 * readable name, converted item text and converted total price from the stored detail and writes
 * them into the row through the IntentNavigator setters. The dirty flags pass between setters and
 * the binding pass only under the instance lock.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import navigation.IntentNavigator;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail;

/**
 * Shows one DetailItemSalesInvoiceDetail in productDetailRow. It is redrawn only through setVariable (bit
 * 0) or invalidateAll (bit 1).
 */
public class ItemSalesInvoiceProductDetailBindingImpl extends ItemSalesInvoiceProductDetailBinding  {

    // Bit 0: bound model changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    public ItemSalesInvoiceProductDetailBindingImpl(View itemView) {
        // Slot 0 of the two-slot array is the root ConstraintLayout and slot 1 the detail row.
        this(itemView, ViewDataBinding.mapBindings(null, itemView, 2, null, null));
    }

    private ItemSalesInvoiceProductDetailBindingImpl(View itemView, Object[] bindings) {
        super(null, itemView, (ListTwoLineWithIcon)bindings[1]);
        this.productDetailRow.setTag((Object)null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        this.setRootTag(itemView);
        // Replaces the -1 start value with 2, so the row is written once even if no detail is ever
        // set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change during the pass
            // leaves its bit set for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DetailItemSalesInvoiceDetail productDetailItemSalesInvoiceDetail = this.productDetail;
        String detailNameReadable = null;
        String itemConverted = null;
        String totalPriceConverted = null;
        long changed = dirtyFlags & 3L;
        // Values are read only when a bit is set and a detail is present. Otherwise they stay null
        // and are passed on as null.
        if (changed != 0L && productDetailItemSalesInvoiceDetail != null) {
            detailNameReadable = productDetailItemSalesInvoiceDetail.getDetailNameReadable();
            itemConverted = productDetailItemSalesInvoiceDetail.getItemConverted();
            totalPriceConverted = productDetailItemSalesInvoiceDetail.getTotalPriceConverted();
        }

        // For example, flags 2 after invalidateAll give changed 2, and the amount, title and
        // subtitle are all rewritten.
        if (changed != 0L) {
            IntentNavigator.setAmountText(this.productDetailRow, totalPriceConverted);
            IntentNavigator.setTitleText(this.productDetailRow, detailNameReadable);
            IntentNavigator.setSubtitleText(this.productDetailRow, itemConverted);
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
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean handled = true;
        // Stores the detail before setting bit 0, so the scheduled pass reads it. A value of
        // another type throws ClassCastException, and other ids return false.
        if (135 == variableId) {
            this.productDetail = (DetailItemSalesInvoiceDetail)variableValue;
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
