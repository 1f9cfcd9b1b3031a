/*
 * Binds a SalesOrder's readable amount, notes and readable status description onto the header list
 * item through BindingHelper. setSalesOrder stores the order, ORs in dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings later reads and clears those flags under
 * the lock. If either bit is set, it reads the order once and calls the three helpers.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrder;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemSalesOrderOverviewHeaderBindingImpl extends ItemSalesOrderOverviewHeaderBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365638, 2);
    }

    // 0x1: the sales order changed, 0x2: everything must be rebound
    public long mDirtyFlags;

    public ItemSalesOrderOverviewHeaderBindingImpl(Object bindingComponent, View root
        , ListTwoLineWithCheckedBoxNewUi headerItem
        , ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, headerItem, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full rebind covers a pending 0x1.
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
        // Variable id 74 is the only one accepted; other ids return false.
        if (74 == variableId) {
            setSalesOrder((SalesOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSalesOrder(SalesOrder salesOrder) {
        this.mSalesOrder = salesOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock lets setters called during binding
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesOrder salesOrder = mSalesOrder;
        java.lang.String salesOrderGetReadableStatusDesc = null;
        java.lang.String salesOrderGetNotes = null;
        java.lang.String salesOrderGetReadableAmount = null;

        // Example: setSalesOrder alone leaves 0x1, and 0x1 & 0x3 = 0x1, so the header is rebound;
        // a zero snapshot skips all work.
        if ((dirtyFlags & 0x3L) != 0) {

                if (salesOrder != null) {
                    // read salesOrder.readableAmount
                    salesOrderGetReadableAmount = salesOrder.getReadableAmount();
                    // read salesOrder.readableStatusDesc
                    salesOrderGetReadableStatusDesc = salesOrder.getReadableStatusDesc();
                    // read salesOrder.notes
                    salesOrderGetNotes = salesOrder.getNotes();
                }
                // Reached with a null order too, in which case all three helpers receive null.
                BindingHelper.bindAmount(this.headerItem, salesOrderGetReadableAmount);
                BindingHelper.bindNotes(this.headerItem, salesOrderGetNotes);
                BindingHelper.bindStatusDesc(this.headerItem, salesOrderGetReadableStatusDesc);
            }
    }
}
