/*
 * Fills a day row from PurchaseByDayModel. setPurchaseByDay stores the model, marks bit 0x1 dirty
 * and asks for a rebind. executeBindings later copies the model's converted date, count and total
 * into the list item through TextBindingAdapter. invalidateAll marks bit 0x2 instead, so both
 * paths pass the same mask of 3, and every read and write of dirtyFlags here happens under the
 * instance lock.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseByDayModel;

import binding.TextBindingAdapter;

public class ItemPurchaseByDayBindingImpl extends ItemPurchaseByDayBinding {
    public ItemPurchaseByDayBindingImpl(Object bindingComponent, View root, CardView cardView, ListTwoLineSingleExtra listItem) {
        super(bindingComponent, root, cardView, listItem);
    }
    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is pending until
     * setPurchaseByDay or invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the binding sets its
            // bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PurchaseByDayModel model = this.mPurchaseByDay;
        String countConverted = null;
        String totalAmountConverted = null;
        String transDateConverted = null;

        if ((dirtyFlags & 3) != 0) {
            // With a null model the three texts stay null and are still passed on; for example,
            // after setPurchaseByDay(null) the flags are 1, 1 & 3 is 1, and the adapters get null
            // for date, count and total.
            if (model != null) {
                countConverted = model.getCountConverted();
                totalAmountConverted = model.getTotalAmountConverted();
                transDateConverted = model.getTransDateConverted();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setTransDate(this.listItem, transDateConverted);
            TextBindingAdapter.setCount(this.listItem, countConverted);
            TextBindingAdapter.setTotalAmount(this.listItem, totalAmountConverted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        boolean variableSet = false;
        if (123 == variable) {
            setPurchaseByDay((PurchaseByDayModel) value);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPurchaseByDay(PurchaseByDayModel model) {
        this.mPurchaseByDay = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
        return false;
    }
}
