/*
 * Binds a DetailItemSalesInvoiceDetail onto a ListTwoLineWithIcon row: the name as title, the item
 * text as subtitle and the total price as amount. No typed setter exists; setVariable with id 142
 * stores the item, raises bit 1 of dirtyFlags, notifies observers and schedules a rebind.
 * executeBindings clears the flags under the lock and binds all three strings when bit 1 or 2 is
 * set. A null item binds three nulls.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;

import navigation.IntentNavigator;

public class ItemSalesReturnProductBindingImpl extends ItemSalesReturnProductBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Puts textLayout at slot 2 of the three-slot array; the constructor reads only slots 0
        // and 1.
        viewIdMap.put(R.id.textLayout, 2);
    }

    public long dirtyFlags;

    public ItemSalesReturnProductBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private ItemSalesReturnProductBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (ListTwoLineWithIcon) bindings[1]);
        // Starts fully dirty; invalidateAll below sets the flags to 2 and schedules the first
        // pass.
        this.dirtyFlags = -1L;
        this.listItemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SalesReturnDetailModel.DetailItemSalesInvoiceDetail detailInvoiceItem = this.detailInvoiceItem;
        String totalPriceConverted = null;
        String detailName = null;
        String itemConverted = null;
        // Bit 1 is set by setVariable and bit 2 by invalidateAll; for example, 2 & 3 = 2 on the
        // first pass binds the row with null strings even before an item arrives.
        long dd = dirtyFlags & 3L;
        if (dd != 0L) {
            if (detailInvoiceItem != null) {
                detailName = detailInvoiceItem.getDetailName();
                itemConverted = detailInvoiceItem.getItemConverted();
                totalPriceConverted = detailInvoiceItem.getTotalPriceConverted();
            }
        }

        if (dd != 0L) {
            // No icon is bound for this row; only the amount, title and subtitle are set.
            IntentNavigator.bindAmount(this.listItemView, totalPriceConverted);
            IntentNavigator.bindTitle(this.listItemView, detailName);
            IntentNavigator.bindSubtitle(this.listItemView, itemConverted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isBound = false;

        // Any id other than 142 falls through and returns false; a non-null value of another type
        // makes the cast below throw ClassCastException.
        if (142 == variableId) {
            // Stored before the flag is raised, so the scheduled pass sees the new item.
            this.detailInvoiceItem = (SalesReturnDetailModel.DetailItemSalesInvoiceDetail) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(142);
            requestRebind();
            isBound = true;
        }

        return isBound;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here triggers a rebind.
        return false;
    }
}
