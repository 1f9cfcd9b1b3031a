/*
 * Gathers four views from the layout but keeps only the product view. It copies a
 * DetailItemSalesOrder's total price, detail name and converted item into that view through
 * IntentNavigator; invoice quantity is not bound here. setVariable stores the item directly and
 * sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings clears both under the lock
 * before binding.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder;

import navigation.IntentNavigator;

public class ItemSalesOrderProductDetailViewMoreBindingImpl extends ItemSalesOrderProductDetailViewMoreBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id rather than by binding tag, assigned slots 2 and 3.
        sViewsWithIds.put(2131362962, 2);
        sViewsWithIds.put(2131365474, 3);
    }

    // 0x1: the detail item changed, 0x2: everything must be rebound
    public long mDirtyFlags = -1L;

    public ItemSalesOrderProductDetailViewMoreBindingImpl(View root) {
        // Builds a four-slot array: slot 0 root layout, slot 1 product view, slots 2 and 3 the
        // id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemSalesOrderProductDetailViewMoreBindingImpl(View root, Object[] bindings) {
        // Slots 2 and 3 are cast to View and AppCompatTextView, throwing ClassCastException if the
        // layout disagrees, but only the product view reaches the base class.
        this(root, bindings
                , (View) bindings[2]
                , (ListTwoLineWithIcon) bindings[1]
                , (AppCompatTextView) bindings[3]
                );
    }
    private ItemSalesOrderProductDetailViewMoreBindingImpl(View root, Object[] bindings
        , View equalizerLine
        , ListTwoLineWithIcon productView
        , AppCompatTextView detailText
        ) {
        super(null, root, productView);
        this.productView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Acts as the setter: stores the item, marks bit 0x1, announces property 136 and requests
        // a rebind; any other id returns false.
        if (136 == variableId) {
            this.mDetailItem = (DetailItemSalesOrder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(136);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productViewBindPriceConverted = null;
        java.lang.String productViewBindItemConverted = null;
        java.lang.String productViewBindDetailName = null;
        DetailItemSalesOrder detailItem = mDetailItem;
        java.lang.String detailItemGetItemConverted = null;
        java.lang.String detailItemGetDetailName = null;
        java.lang.String detailItemGetTotalPriceConverted = null;

        // Example: after setVariable(136, item) the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // three getters run; a null item leaves all three null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detailItem != null) {
                    // read detailItem.itemConverted
                    detailItemGetItemConverted = detailItem.getItemConverted();
                    // read detailItem.detailName
                    detailItemGetDetailName = detailItem.getDetailName();
                    // read detailItem.totalPriceConverted
                    detailItemGetTotalPriceConverted = detailItem.getTotalPriceConverted();
                }
                productViewBindPriceConverted = detailItemGetTotalPriceConverted;
                productViewBindItemConverted = detailItemGetItemConverted;
                productViewBindDetailName = detailItemGetDetailName;
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only three values are pushed, and null is passed for each when no item is set.
            IntentNavigator.bindTotalPrice(this.productView, productViewBindPriceConverted);
            IntentNavigator.bindDetailName(this.productView, productViewBindDetailName);
            IntentNavigator.bindItemConverted(this.productView, productViewBindItemConverted);
        }
    }
}
