/*
 * Maps the inflated layout into two slots, the root constraint layout and the product view. It
 * then pushes a DetailItemSalesOrder's total price, invoice quantity, detail name and converted
 * item into that view through IntentNavigator. setDetailItem marks dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings consumes the flags under the lock and binds
 * all four values when either bit is set.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder;

import navigation.IntentNavigator;

public class ItemSalesOrderProductBindingImpl extends ItemSalesOrderProductBinding  {

    // 0x1: the detail item changed, 0x2: everything must be rebound
    public long mDirtyFlags = -1L;

    public ItemSalesOrderProductBindingImpl(View root) {
        // mapBindings collects the layout's tagged views into a two-slot array: slot 0 is the root
        // layout and slot 1 the product view.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemSalesOrderProductBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIcon) bindings[1]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.productView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the starting -1 flags with 0x2 and schedules the first pass, so the view is
        // bound, with nulls if no item has been set, before setDetailItem runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 136 is accepted; any other id returns false.
        if (136 == variableId) {
            setDetailItem((DetailItemSalesOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetailItem(DetailItemSalesOrder detailItem) {
        this.mDetailItem = detailItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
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
            // Snapshot and clear under the lock so bits set by a concurrent setter survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productViewBindPriceConverted = null;
        java.lang.String productViewBindItemConverted = null;
        java.lang.String productViewBindQtyConverted = null;
        java.lang.String productViewBindDetailName = null;
        DetailItemSalesOrder detailItem = mDetailItem;
        java.lang.String detailItemGetReadableInvoiceQty = null;
        java.lang.String detailItemGetItemConverted = null;
        java.lang.String detailItemGetDetailName = null;
        java.lang.String detailItemGetTotalPriceConverted = null;

        // Example: a new item gives flags 0x1, and 0x1 & 0x3 = 0x1, so the four getters run; with
        // a null item each value stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detailItem != null) {
                    // read detailItem.readableInvoiceQty
                    detailItemGetReadableInvoiceQty = detailItem.getReadableInvoiceQty();
                    // read detailItem.itemConverted
                    detailItemGetItemConverted = detailItem.getItemConverted();
                    // read detailItem.detailName
                    detailItemGetDetailName = detailItem.getDetailName();
                    // read detailItem.totalPriceConverted
                    detailItemGetTotalPriceConverted = detailItem.getTotalPriceConverted();
                }
                productViewBindPriceConverted = detailItemGetTotalPriceConverted;
                productViewBindItemConverted = detailItemGetItemConverted;
                productViewBindQtyConverted = detailItemGetReadableInvoiceQty;
                productViewBindDetailName = detailItemGetDetailName;
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four adapters run even for a null item, replacing values from a previous item.
            IntentNavigator.bindTotalPrice(this.productView, productViewBindPriceConverted);
            IntentNavigator.bindInvoiceQty(this.productView, productViewBindQtyConverted);
            IntentNavigator.bindDetailName(this.productView, productViewBindDetailName);
            IntentNavigator.bindItemConverted(this.productView, productViewBindItemConverted);
        }
    }
}
