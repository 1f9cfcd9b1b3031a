/*
 * Binds one return detail item to a two-line list row. setVariable stores the item and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears the flags, then sends
 * the item's converted total price, detail name and converted item text to the row through
 * IntentNavigator. The flags are read and written only while holding the instance lock.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReturnModel;

public class ItemSalesInvoiceReturnProductBindingImpl extends ItemSalesInvoiceReturnProductBinding {

    /**
     * Maps one view id to slot 2 of the bindings array that mapBindings fills, so that view is
     * found even though it has no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362962, 2);
    }

    public ItemSalesInvoiceReturnProductBindingImpl(View root) {
        // Three slots are used: slot 0 is the root ConstraintLayout, slot 1 is the row passed to
        // the superclass, and slot 2 is the view listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ItemSalesInvoiceReturnProductBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIcon) bindings[1]);
        // mapBindings has already located these views by their tags, so the tags are cleared.
        this.returnProductRow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the row's texts are set even if no item is ever supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so a pending 0x1 is replaced by 0x2. That
                // value still passes the 0x3 test in executeBindings.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 135 is handled, and any other id returns false. Setting the item ORs in
        // 0x1, so flags of 0x0 become 0x1.
        if (135 == variableId) {
            this.returnDetail = (SalesInvoiceReturnModel.DetailItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(135);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the lock. A setVariable that runs after this
            // point sets its bit again and schedules a new pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailItemItemConverted = null;
        java.lang.String detailItemTotalPriceConverted = null;
        java.lang.String detailItemDetailName = null;
        SalesInvoiceReturnModel.DetailItem detailItem = this.returnDetail;

        // The 0x3 mask covers both the item bit and the invalidate-all bit. The initial all-ones
        // value, 0x2 and 0x1 all make this block run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so the row's texts are set to null
                // instead of keeping the previous item's values.
                if (detailItem != null) {
                    // read detailItem.getItemConverted()
                    detailItemItemConverted = detailItem.getItemConverted();
                    // read detailItem.getTotalPriceConverted()
                    detailItemTotalPriceConverted = detailItem.getTotalPriceConverted();
                    // read detailItem.getDetailName()
                    detailItemDetailName = detailItem.getDetailName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            IntentNavigator.setTextExtra1(this.returnProductRow, detailItemTotalPriceConverted);
            IntentNavigator.setTextHeadline(this.returnProductRow, detailItemDetailName);
            IntentNavigator.setTextSubheadline(this.returnProductRow, detailItemItemConverted);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): detailItem
    flag mapping end*/
}
