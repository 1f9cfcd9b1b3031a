/*
 * Binds one product row of a purchase return detail: setItem stores a DetailItemPurchaseReturnUi,
 * sets a dirty bit and asks for a rebind, and executeBindings later copies the item's converted
 * total price, detail name and converted quantity into the row's subtitle, title and trailing
 * text. The dirty flag word is the only state shared between the setters and executeBindings, and
 * it is read and written under the object's lock.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public class ItemPurchaseReturnProductDetailBindingImpl extends ItemPurchaseReturnProductDetailBinding  {

    /**
     * Maps view ids to their slots in the bindings array, so mapBindings can place those two views
     * at indices 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362962, 2);
        sViewsWithIds.put(2131365474, 3);
    }

    public ItemPurchaseReturnProductDetailBindingImpl(View root) {
        // Four slots: 0 holds the root ConstraintLayout, 1 the list item, and 2 and 3 the views
        // found through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemPurchaseReturnProductDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListTwoLineWithIcon) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even when no item has been set yet, since
                // executeBindings tests the mask 0x3.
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
            // Only variable id 74 is accepted; any other id returns false and leaves mItem
            // untouched.
            if (74 == variableId) {
                setItem((DetailItemPurchaseReturnUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass pick up the new item, and a null item still triggers
            // that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem that lands during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrice = null;
        java.lang.String itemName = null;
        java.lang.String itemQuantity = null;
        com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so the row's title, subtitle and
                // trailing text are each set to null.
                if (item != null) {
                    // read item.totalPriceConverted
                    itemPrice = item.getTotalPriceConverted();
                    // read item.detailName
                    itemName = item.getDetailName();
                    // read item.itemConverted
                    itemQuantity = item.getItemConverted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            IntentNavigator.setSubtitle(this.listItem, itemPrice);
            IntentNavigator.setTitle(this.listItem, itemName);
            IntentNavigator.setTrailingText(this.listItem, itemQuantity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
