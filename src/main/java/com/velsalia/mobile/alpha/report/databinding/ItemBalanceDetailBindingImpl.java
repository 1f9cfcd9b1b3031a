/*
 * Fills a ListAccountPercentage row from a Child item. setItem stores the item and sets bit 0x1,
 * then executeBindings reads the price, percent text and account name and passes them to
 * PercentageAdapters. No LiveData is observed, so updates come only from setItem or invalidateAll.
 */
package com.velsalia.mobile.alpha.report.databinding;

import percentbinding.PercentageAdapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListAccountPercentage;
import com.velsalia.mobile.core.repository.report.model.balancesheet.Child;

public class ItemBalanceDetailBindingImpl extends ItemBalanceDetailBinding  {

    public ItemBalanceDetailBindingImpl(View root) {
        // Two slots, both found through layout tags because no id map is passed: the root at 0 and
        // the percentage view at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemBalanceDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.velsalia.mobile.component.ListAccountPercentage) bindings[1]
            );
        percentageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a first pass. With no item set, all three texts receive null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the item. Any other id returns false.
        if (15 == variableId) {
            setItem((Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(Child Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass read the new item's three strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a setItem made during
            // binding causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemPrice = null;
        java.lang.String itemPercentText = null;
        String itemAccountName = null;
        Child item = mItem;

        // 0x3 covers both the item bit and the initial bit.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.percentText
                    itemPercentText = item.getPercentText();
                    // read item.accountName
                    itemAccountName = item.getAccountName();
                }
        }
        // Example: an item with a price, a percent text and an account name sends those three
        // strings to the view. A null item sends null for each of them.
        if ((dirtyFlags & 0x3L) != 0) {

            PercentageAdapters.setPercentText(this.percentageView, itemPercentText);
            PercentageAdapters.setProfitText(this.percentageView, itemPrice);
            PercentageAdapters.setLabel(this.percentageView, itemAccountName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
