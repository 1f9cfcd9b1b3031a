/*
 * Fills a purchase-return detail row. setItem stores a DetailItemPurchaseReturnUi, sets dirty bit
 * 1 and requests a rebind. executeBindings then reads the converted total price, detail name and
 * converted item text, and passes them to IntentNavigator's setters for the ListTwoLineWithIcon
 * row. mDirtyFlags, guarded by this instance's lock, is the only state shared between the setter
 * and the pass.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import navigation.IntentNavigator;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public class ItemPurchaseReturnDetailBindingImpl extends ItemPurchaseReturnDetailBinding {

    /**
     * Every bit is set until the constructor's invalidateAll leaves 2.
     */
    public long mDirtyFlags = -1;

    public ItemPurchaseReturnDetailBindingImpl(View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the list row.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemPurchaseReturnDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIcon) bindings[1]);
        this.listItem.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reset under the lock, so a setItem during the pass raises bit 1 again.
            dirty = this.mDirtyFlags;
            mDirtyFlags = 0;
        }

        DetailItemPurchaseReturnUi item = this.mItem;
        String price = null;
        String detailName = null;
        String item_converted = null;

        // A null item keeps all three strings null.
        if ((dirty & 3) != 0 && item != null) {
            price = item.getTotalPriceConverted();
            detailName = item.getDetailName();
            item_converted = item.getItemConverted();
        }

        // Runs even for a null item, so the row's texts are given nulls rather than keeping old
        // values.
        if ((dirty & 3) != 0) {
            IntentNavigator.setTotalPrice(this.listItem, price);
            IntentNavigator.setDetailName(this.listItem, detailName);
            IntentNavigator.setItemName(this.listItem, item_converted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 74 is taken, the id setItem reports; others return false.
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
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }
}
