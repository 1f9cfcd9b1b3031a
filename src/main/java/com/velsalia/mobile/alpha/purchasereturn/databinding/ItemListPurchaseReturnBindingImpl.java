/*
 * Fills one purchase-return list row from a PurchaseReturnListUi. setItem stores the item, sets
 * dirty bit 1 and requests a rebind. executeBindings later reads the converted total, left icon,
 * bill number, number and vendor name, and passes each to BindingAdapters for the row's
 * ListTwoLineWithIconNewUi. mDirtyFlags, read and written while synchronized on this instance,
 * links the two steps: bit 1 means a new item, bit 2 a full invalidation, and a pass does work
 * only when either is set.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnListUi;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemListPurchaseReturnBindingImpl extends ItemListPurchaseReturnBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2, so the first
     * pass binds.
     */
    public long mDirtyFlags = -1;

    public ItemListPurchaseReturnBindingImpl(View root) {
        // mapBindings fills two slots from the inflated tree: slot 0 is the root ConstraintLayout
        // and slot 1 is the list row view.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemListPurchaseReturnBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIconNewUi) bindings[1]);
        this.listItemView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        // Comes after the views are stored, because the bind it schedules writes to them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing the flags under the lock means a setItem that arrives during a pass
        // sets them again and gets its own pass instead of being lost.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            mDirtyFlags = 0;
        }

        PurchaseReturnListUi item = this.mItem;
        Drawable imageLeft = null;
        String totalAmount = null;
        String billNumber = null;
        String vendorName = null;
        String number = null;

        if ((dirty & 3) != 0) {
            // A null item or a null vendor leaves the matching values null, and those nulls are
            // still passed to the adapters below.
            if (item != null) {
                totalAmount = item.getTotalAmountConverted();
                imageLeft = item.getDrawableImageLeft();
                billNumber = item.getBillNumber();
                number = item.getNumber();
                GenericIdAndNameModel vendor = item.getVendor();
                if (vendor != null) {
                    vendorName = vendor.getName();
                }
            }
        }

        if ((dirty & 3) != 0) {
            BindingAdapters.setIcon(this.listItemView, imageLeft);
            BindingAdapters.setBillNumber(this.listItemView, billNumber);
            BindingAdapters.setVendorName(this.listItemView, vendorName);
            BindingAdapters.setNumber(this.listItemView, number);
            BindingAdapters.setTotalAmount(this.listItemView, totalAmount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 74 is accepted, which is the same id setItem reports; any other id returns
        // false, so the caller knows the variable was not taken.
        if (74 == variableId) {
            setItem((PurchaseReturnListUi) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(PurchaseReturnListUi item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The field and flag are set before the notification and rebind request, so the scheduled
        // pass reads the new item.
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }
}
