/*
 * Gathers four views from the layout, then copies a DetailItemSalesOrder's total price, invoice
 * quantity, detail name and converted item into the product view through IntentNavigator. The
 * detail text view is only handed to the base class, and nothing here writes to it. Dirty bit 0x1
 * comes from setDetailItem and 0x2 from invalidateAll. executeBindings consumes both under the
 * lock before binding.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder;

import navigation.IntentNavigator;

public class ItemSalesOrderProductDetailBindingImpl extends ItemSalesOrderProductDetailBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two views found by id rather than by binding tag, placed in slots 2 and 3 of the
        // bindings array.
        sViewsWithIds.put(2131362962, 2);
        sViewsWithIds.put(2131365474, 3);
    }

    // 0x1: the detail item changed, 0x2: everything must be rebound
    public long mDirtyFlags = -1L;

    public ItemSalesOrderProductDetailBindingImpl(View root) {
        // Four slots: 0 is the root constraint layout, 1 the product view, and 2 and 3 the views
        // listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemSalesOrderProductDetailBindingImpl(View root, Object[] bindings) {
        // Slot 2 goes in as equalizerLine and slot 3 as detailText; the casts throw
        // ClassCastException if the layout's views have other types.
        this(root, bindings
                , (View) bindings[2]
                , (ListTwoLineWithIcon) bindings[1]
                , (AppCompatTextView) bindings[3]
                );
    }
    private ItemSalesOrderProductDetailBindingImpl(View root, Object[] bindings
        , View equalizerLine
        , ListTwoLineWithIcon productView
        , AppCompatTextView detailText
        ) {
        super(null, root, productView, detailText);
        // Clears the binding tags mapBindings used to locate the product view and root layout.
        this.productView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x2 and schedules the first bind, so the views
        // start from nulls until an item arrives.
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
        // Variable id 136 is the only one handled; other ids return false.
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
            // Copy and zero the flags under the lock so a setter racing with this pass leaves its
            // bit for the next one.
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

        // Example: the constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so this block
        // runs with whatever item is set, possibly none.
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
            // Runs under the same mask as the reads, so a null item binds null to all four product
            // fields rather than leaving old values.
            IntentNavigator.bindTotalPrice(this.productView, productViewBindPriceConverted);
            IntentNavigator.bindInvoiceQty(this.productView, productViewBindQtyConverted);
            IntentNavigator.bindDetailName(this.productView, productViewBindDetailName);
            IntentNavigator.bindItemConverted(this.productView, productViewBindItemConverted);
        }
    }
}
