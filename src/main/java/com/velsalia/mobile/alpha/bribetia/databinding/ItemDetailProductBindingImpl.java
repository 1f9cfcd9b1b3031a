/*
 * Shows a DetailItem in one ListTwoLineWithIcon. setVariable with id 23 stores the item and sets
 * bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings reads four strings
 * and routes them to the view's unit slot and its three text lines. The constructor invalidates,
 * so the first pass runs even before an item is set.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.bribetia.model.DetailItem;

import navigation.IntentNavigator;

public class ItemDetailProductBindingImpl extends ItemDetailProductBinding {
    public long mDirtyFlags = -1L;

    public ItemDetailProductBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemDetailProductBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIcon) bindings[1]);
        detailView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DetailItem detailItem = this.mDetailItem;
        // Example: a fresh binding has flags 0x2, so 0x2 & 3 is non-zero and a null item blanks
        // all four slots; after setVariable(23, item) the flags gain 0x1 and the item's values are
        // shown.
        long itemDirty = dirtyFlags & 3L;
        String detailName;
        String readableProductDesc;
        String itemUnitNameReceived;
        String itemUnitNameTransfered;
        if (itemDirty != 0L && detailItem != null) {
            detailName = detailItem.getDetailName();
            readableProductDesc = detailItem.getReadableProductDesc();
            itemUnitNameReceived = detailItem.getItemUnitNameReceived();
            itemUnitNameTransfered = detailItem.getItemUnitNameTransfered();
        } else {
            detailName = null;
            readableProductDesc = null;
            itemUnitNameReceived = null;
            itemUnitNameTransfered = null;
        }
        if (itemDirty != 0L) {
            // The transferred unit name goes to the unit slot and the received one to the third
            // line; the name and description fill lines one and two.
            IntentNavigator.setUnit(detailView, itemUnitNameTransfered);
            IntentNavigator.setListText3(detailView, itemUnitNameReceived);
            IntentNavigator.setListText1(detailView, detailName);
            IntentNavigator.setListText2(detailView, readableProductDesc);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change is ever handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (23 == variableId) {
            mDetailItem = (DetailItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
