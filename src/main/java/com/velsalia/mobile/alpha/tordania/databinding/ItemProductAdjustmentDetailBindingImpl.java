/*
 * Fills one adjustment-detail row from an AdjustmentDetailItem. setItem stores the item, sets bit
 * 0x1 and requests a rebind. executeBindings then reads the item's readable adjustment value, unit
 * value, UPC text and nested item name, and writes them into the four text slots of the list view.
 * Bit 0x2 marks a full rebind. Nothing is observed, so edits to an item that is already bound
 * appear only after setItem or invalidateAll runs again.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailItem;
import com.velsalia.mobile.alpha.tordania.domain.models.detail.Item;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public class ItemProductAdjustmentDetailBindingImpl extends ItemProductAdjustmentDetailBinding  {

    public long dirtyFlags = -1L;
    /**
     * The divider has no binding expression and is found by id into slot 2; slots 0 and 1 come
     * from tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velsalia.mobile.alpha.tordania.R.id.divider, 2);
    }

    public ItemProductAdjustmentDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemProductAdjustmentDetailBindingImpl(final View root, final Object[] bindings) {
        // Slot 1 is the list view; the root ConstraintLayout in slot 0 is not kept in any field.
        super(null, root, (ListTwoLineWithIcon) bindings[1]);
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdjustmentDetailItem adjustmentDetailItem = this.adjustmentDetailItem;
        java.lang.String adjustmentDetailItemGetReadableAdjustmentUnitValue = null;
        java.lang.String adjustmentDetailItemGetReadableAdjustmentValue = null;
        java.lang.String adjustmentDetailItemGetNumberUpcView = null;
        java.lang.String adjustmentDetailItemItemGetName = null;
        Item adjustmentDetailItemItem = null;

        // Mask 0x3 covers both a new item and a full rebind. A null item, or a null nested item,
        // leaves the matching texts null rather than failing.
        if ((dirtyFlags & 0x3L) != 0) {
                adjustmentDetailItemGetReadableAdjustmentValue = adjustmentDetailItem != null ? adjustmentDetailItem.getReadableAdjustmentValue() : null;
                adjustmentDetailItemItem = adjustmentDetailItem != null ? adjustmentDetailItem.getItem() : null;
                adjustmentDetailItemGetReadableAdjustmentUnitValue = adjustmentDetailItem != null ? adjustmentDetailItem.getReadableAdjustmentUnitValue() : null;
                adjustmentDetailItemGetNumberUpcView = adjustmentDetailItem != null ? adjustmentDetailItem.getNumberUpcView() : null;

                adjustmentDetailItemItemGetName = adjustmentDetailItemItem != null ? adjustmentDetailItemItem.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts 3 and 4 carry the adjustment value and the unit value; texts 1 and 2 carry the
            // item name and the UPC.
            IntentNavigator.setListText3(this.listItem, adjustmentDetailItemGetReadableAdjustmentValue);
            IntentNavigator.setListText4(this.listItem, adjustmentDetailItemGetReadableAdjustmentUnitValue);
            IntentNavigator.setListText1(this.listItem, adjustmentDetailItemItemGetName);
            IntentNavigator.setListText2(this.listItem, adjustmentDetailItemGetNumberUpcView);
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
            // Assigns the full-rebind bit, which the 0x3 mask includes, so the first pass always
            // writes all four texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // No LiveData or other observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id that setItem notifies is accepted; any other variable returns false.
        if (74 == variableId) {
            setItem((AdjustmentDetailItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(final AdjustmentDetailItem item) {
        this.adjustmentDetailItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }
}
