/*
 * Binds one row of a day-grouped purchase order list by pushing a PurchaseOrderListByDayUiModel
 * into a ListTwoLineWithCheckedBoxNewUi row through BindingHelper. setDayItem stores the model,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings then
 * takes and clears the bits under the lock and, if either bit is set, copies the checked state and
 * the amount text into the row.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListByDayUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemPurchaseOrderListBindingImpl extends ItemPurchaseOrderListBinding {

    /**
     * Bit 0x1 means the day item changed and 0x2 means rebind everything; the -1 start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemPurchaseOrderListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemPurchaseOrderListBindingImpl(View root, Object[] bindings) {
        super(
            null,        // bindingComponent
            root,         // root view
            (ListTwoLineWithCheckedBoxNewUi) bindings[1] // listItem
        );
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int ignoredLocalFieldId, Object object, int ignoredFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the same lock the setters use, so a bit set during
        // this pass stays set for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PurchaseOrderListByDayUiModel dayItem = this.mDayItem;
        boolean visibleItemChecked = false;
        String readableAmount = null;

        // With no day item the row gets false and a null amount, so its previous values are
        // overwritten with these defaults.
        if ((dirtyFlags & 0x3L) != 0 && dayItem != null) {
            visibleItemChecked = dayItem.isVisibleItemChecked();
            readableAmount = dayItem.getReadableAmount();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingHelper.setChecked(this.listItem, visibleItemChecked);
            BindingHelper.setAmountText(this.listItem, readableAmount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int bindingId, Object variable) {
        boolean updated = true;

        if (125 == bindingId) {
            setDayItem((PurchaseOrderListByDayUiModel) variable);
        } else {
            updated = false;
        }

        return updated;
    }

    @Override
    public final void setDayItem(PurchaseOrderListByDayUiModel dayItem) {
        this.mDayItem = dayItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }
}
