/*
 * Fills a ListTwoLineWithIcon product row from a PurchaseOrderDetailItem, passing the detail name
 * and the converted total price to IntentNavigator's setters. setDetailItem, or setVariable with
 * id 126, marks bit 0x1, and invalidateAll marks 0x2. executeBindings consumes both bits together.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import navigation.IntentNavigator;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public class ItemPurchaseOrderMoreProductBindingImpl extends ItemPurchaseOrderMoreProductBinding {

    public long dirtyFlags = -1L;

    public ItemPurchaseOrderMoreProductBindingImpl(View root) {
        // mapBindings collects two views: slot 0 is the root ConstraintLayout and slot 1 is the
        // list row, which the private constructor casts and hands to the base class.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemPurchaseOrderMoreProductBindingImpl(View root, Object[] bindings) {
        super(
                null,
                root,
                (ListTwoLineWithIcon) bindings[1]
        );
        // The tags are cleared once mapping has found the views; setRootTag then links the root to
        // this binding, and invalidateAll schedules the first pass.
        this.listTwoLineWithIcon.setTag(null);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PurchaseOrderDetailItem detailItem = this.detailItem;
        String detailName = null;
        String totalPrice = null;

        // Both bits lead to the same reads, so an explicit set and a full invalidate give the same
        // output; a null item sends a null name and a null price.
        if ((dirtyFlags & 0x3L) != 0 && detailItem != null) {
            detailName = detailItem.getDetailName();
            totalPrice = detailItem.getTotalPriceConverted();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            IntentNavigator.setTotalPrice(this.listTwoLineWithIcon, totalPrice);
            IntentNavigator.setDetailName(this.listTwoLineWithIcon, detailName);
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

        if (126 == bindingId) {
            setDetailItem((PurchaseOrderDetailItem) variable);
        } else {
            updated = false;
        }

        return updated;
    }

    @Override
    public final void setDetailItem(PurchaseOrderDetailItem detailItem) {
        this.detailItem = detailItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }
}
