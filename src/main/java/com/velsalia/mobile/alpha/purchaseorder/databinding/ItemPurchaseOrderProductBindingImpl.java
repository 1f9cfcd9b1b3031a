/*
 * Fills a product row from a PurchaseOrderDetailItem, sending the detail name and the converted
 * total price to the ListTwoLineWithIcon through IntentNavigator. Its views are located by
 * mapBindings with a four-slot array. setDetailItem, or setVariable with id 126, sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings consumes both.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.R;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public class ItemPurchaseOrderProductBindingImpl extends ItemPurchaseOrderProductBinding {

    public long dirtyFlags = -1L;
    /**
     * Lets mapBindings find views by id: ls_bottom goes to slot 2 and product_name to slot 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ls_bottom, 2);
        viewIdMap.put(R.id.product_name, 3);
    }

    public ItemPurchaseOrderProductBindingImpl(View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 is the list row, and 2 and 3 are filled
        // through viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private ItemPurchaseOrderProductBindingImpl(View root, Object[] bindings) {
        // Slot 3 becomes productName, and slot 1 is the row that executeBindings writes into.
        super(
                null,
                root,
                (ListTwoLineWithIcon) bindings[1],
                (AppCompatTextView) bindings[3]
        );
        View divider = (View) bindings[2];
        this.listTwoLineWithIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the all-ones start value of dirtyFlags with 0x2, so the first executeBindings
        // fills the row even before an item is set.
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

        String detailName = null;
        String totalPrice = null;
        PurchaseOrderDetailItem detailItem = this.detailItem;

        // A null item still passes the mask check and sends a null name and a null price to the
        // row.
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
        boolean handled = true;

        if (126 == bindingId) {
            setDetailItem((PurchaseOrderDetailItem) variable);
        } else {
            handled = false;
        }

        return handled;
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
