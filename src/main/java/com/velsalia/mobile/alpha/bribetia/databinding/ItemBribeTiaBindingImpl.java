/*
 * Fills a transfer row from a ProductItemTransferModel. setVariable stores the model and marks bit
 * 0x1 and invalidateAll sets bit 0x2; executeBindings copies five model values into the number
 * list item and the two warehouse labels when either bit is set. The row observes nothing, so a
 * changed model shows only after it is set again or the binding is invalidated.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.velsalia.mobile.alpha.bribetia.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel;

import navigation.IntentNavigator;

import adapters.BindingAdapters;

public class ItemBribeTiaBindingImpl extends ItemBribeTiaBinding {
    /**
     * Static table from view id to binding slot for the card, the divider and both warehouse
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is pending until setVariable
     * or invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.from_warehouse_view, 6);
        sViewsWithIds.put(R.id.to_warehouse_view, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductItemTransferModel item = this.mItem;
        long itemDirty = dirtyFlags & 3L;
        String fromWarehouse;
        String createdDate;
        String toWarehouse;
        String number;
        String itemTransferOutStatusName;
        // Both conditions are needed: when the item is dirty but null, every string stays null and
        // the adapters below receive null, blanking the row.
        if (itemDirty != 0L && item != null) {
            fromWarehouse = item.getFromWarehouse();
            createdDate = item.convertCreatDate();
            toWarehouse = item.getToWarehouse();
            number = item.getNumber();
            itemTransferOutStatusName = item.getItemTransferOutStatusName();
        } else {
            fromWarehouse = null;
            createdDate = null;
            toWarehouse = null;
            itemTransferOutStatusName = null;
            number = null;
        }
        if (itemDirty != 0L) {
            // numberView takes three of the values: number goes to its unit slot, the status name
            // to the third line and the converted creation date to the second; cardView is not
            // bound.
            IntentNavigator.setUnit(numberView, number);
            IntentNavigator.setListText3(numberView, itemTransferOutStatusName);
            IntentNavigator.setListText2(numberView, createdDate);
            BindingAdapters.setLabelText(fromWarehouseView, fromWarehouse);
            BindingAdapters.setLabelText(toWarehouseView, toWarehouse);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x2, which the mask 3 in executeBindings picks up, forcing a refresh
            // even without an item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0 in the base constructor), so there is never a change
        // to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 74 is accepted; setVariable(74, item) sets bit 0x1, notifies listeners
        // of id 74 and schedules executeBindings, while any other id returns false.
        if (74 == variableId) {
            mItem = (ProductItemTransferModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(74);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemBribeTiaBindingImpl(Object bindingComponent, View root, CardView cardView,
            ListTwoLineWithIcon numberView, AppCompatTextView fromWarehouseView, AppCompatTextView toWarehouseView) {
        super(bindingComponent, root, cardView, numberView, fromWarehouseView, toWarehouseView);
    }
}
