package com.velsalia.mobile.alpha.purchasereturn.databinding;

import navigation.IntentNavigator;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

/**
 * Binds one DetailItemPurchaseReturnUi to the row through the IntentNavigator setters.
 */
public class ItemPurchaseReturnDetailBindingImpl extends ItemPurchaseReturnDetailBinding {

    public long mDirtyFlags = -1;

    public ItemPurchaseReturnDetailBindingImpl(View root) {
        this(root, ViewDataBinding.g0(root, 2, null, null));
    }

    private ItemPurchaseReturnDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIcon) bindings[1]);
        this.listItem.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        n0(root);
        // Sets the flags to 2, so the first pass runs even before an item is set.
        e0();
    }

    /**
     * Flags are taken and cleared under the lock, so a setItem call during this pass stays pending
     * for the next one.
     */
    @Override
    public final void Y() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            mDirtyFlags = 0;
        }

        DetailItemPurchaseReturnUi item = this.mItem;
        String price = null;
        String detailName = null;
        String item_converted = null;

        // Mask 3 matches a new item or the reset. A null item still reaches the setters, with
        // price, name and item text all null.
        if ((dirty & 3) != 0 && item != null) {
            price = item.getTotalPriceConverted();
            detailName = item.getDetailName();
            item_converted = item.getItemConverted();
        }

        if ((dirty & 3) != 0) {
            IntentNavigator.setTotalPrice(this.listItem, price);
            IntentNavigator.setDetailName(this.listItem, detailName);
            IntentNavigator.setItemName(this.listItem, item_converted);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        j0();
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        if (74 == variableId) {
            setItem((DetailItemPurchaseReturnUi) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(DetailItemPurchaseReturnUi item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        C(74);
        j0();
    }

    @Override
    public final boolean h0(int localFieldId, int mask, Object object) {
        return false;
    }
}
