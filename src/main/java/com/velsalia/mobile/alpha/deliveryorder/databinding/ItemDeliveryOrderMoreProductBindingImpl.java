/*
 * Pushes four strings from a DeliveryDetailItem into one ListTwoLineWithIcon row. setDetailItem,
 * or setVariable with id 27, stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads getQuantityWithUnit, getReadableOrderQty, getDetailName and
 * getNumberUpcView and hands each string to the matching IntentNavigator setter. mDirtyFlags links
 * the setter, invalidateAll, hasPendingBindings and executeBindings, and those methods read and
 * write it under synchronized(this).
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import navigation.IntentNavigator;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public class ItemDeliveryOrderMoreProductBindingImpl extends ItemDeliveryOrderMoreProductBinding {

    public ItemDeliveryOrderMoreProductBindingImpl(View root) {
        // Two slots and no id table: slot 0 is the root ConstraintLayout and slot 1 is the list
        // row.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemDeliveryOrderMoreProductBindingImpl(View root, Object[] bindings) {
        super(null, root
            ,(ListTwoLineWithIcon) bindings[1]
            );
        // Clearing these tags and then calling setRootTag leaves the root pointing at this
        // binding; invalidateAll then queues the first full bind.
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the next executeBindings reads the current
                // item again, even if none was ever set.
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
        // Id 27 must match the id passed to notifyPropertyChanged in setDetailItem; any other id
        // is reported as not set.
        if (27 == variableId) {
            setDetailItem((DeliveryDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetailItem(DeliveryDetailItem DetailItem) {
        // Only the flag write is locked; the field is stored before the rebind request, so the
        // next executeBindings sees this item.
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so edits inside the item stay invisible until setDetailItem is
        // called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so a setDetailItem call that races with this
            // pass raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailItemQuantityWithUnit = null;
        java.lang.String detailItemReadableOrderQty = null;
        DeliveryDetailItem detailItem = mDetailItem;
        java.lang.String detailItemDetailName = null;
        java.lang.String detailItemNumberUpcView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item, all four strings stay null and are still passed to the four
                // setters below.
                if (detailItem != null) {
                    // read detailItem.quantityWithUnit
                    detailItemQuantityWithUnit = detailItem.getQuantityWithUnit();
                    // read detailItem.readableOrderQty
                    detailItemReadableOrderQty = detailItem.getReadableOrderQty();
                    // read detailItem.detailName
                    detailItemDetailName = detailItem.getDetailName();
                    // read detailItem.numberUpcView
                    detailItemNumberUpcView = detailItem.getNumberUpcView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so all four
            // setters run once with whatever item is present.
            IntentNavigator.setQuantityWithUnit(this.listItem, detailItemQuantityWithUnit);
            IntentNavigator.setReadableOrderQty(this.listItem, detailItemReadableOrderQty);
            IntentNavigator.setDetailName(this.listItem, detailItemDetailName);
            IntentNavigator.setNumberUpcView(this.listItem, detailItemNumberUpcView);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailItem
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
