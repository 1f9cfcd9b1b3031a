/*
 * Binds a DeliveryDetailItem to a product row. There is no setDetailItem; setVariable with id 27
 * stores the item directly, sets dirty bit 0x1, raises the property change and requests a rebind.
 * executeBindings later reads four strings from the item and passes them to the IntentNavigator
 * setters on listItem. mDirtyFlags is shared by setVariable, invalidateAll, hasPendingBindings and
 * executeBindings, and those methods touch it only under synchronized(this).
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import navigation.IntentNavigator;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public class ItemDeliveryOrderProductBindingImpl extends ItemDeliveryOrderProductBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two entries give fixed slots 2 and 3 to views found by their id instead of by a
        // binding tag.
        sViewsWithIds.put(2131362962, 2);
        sViewsWithIds.put(2131365474, 3);
    }

    public ItemDeliveryOrderProductBindingImpl(View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 is listItem found by its binding tag, and
        // 2 and 3 come from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemDeliveryOrderProductBindingImpl(View root, Object[] bindings) {
        super(null, root
            ,(ListTwoLineWithIcon) bindings[1]
            ,(AppCompatTextView) bindings[3]
            );
        // mapped but not bound, only its type is checked
        View divider = (View) bindings[2];
        // Only listItem and the root carried binding tags, so only they are cleared before
        // setRootTag links the root to this binding.
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the row is filled even before an item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the whole row is read again from the
                // current item.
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
        if (27 == variableId) {
            // The item is stored inline here, and the flag update is locked so that a concurrent
            // executeBindings cannot erase it.
            mDetailItem = (DeliveryDetailItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners for id 27 are notified before the rebind is requested.
            notifyPropertyChanged(27);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so changes inside it show only after setVariable is called
        // again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock; a setVariable call during this pass raises a
            // new bit and another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailItemQuantityWithUnit = null;
        java.lang.String detailItemReadableOrderQty = null;
        DeliveryDetailItem detailItem = mDetailItem;
        java.lang.String detailItemDetailName = null;
        java.lang.String detailItemNumberUpcView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four strings stay null and are still passed to the
                // setters.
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

            // Example: setVariable(27, item) leaves 0x1, and 0x1 & 0x3 = 1, so the four setters
            // run with the item's values; labelText and the divider get nothing from this method.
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
