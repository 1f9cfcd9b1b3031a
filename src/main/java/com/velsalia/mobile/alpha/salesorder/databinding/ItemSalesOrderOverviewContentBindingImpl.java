/*
 * Copies a SalesOrder's readable amount, readable status description and notes into the overview
 * list item through BindingHelper. setSalesOrder stores the order, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll replaces the flags with 0x2. executeBindings takes and clears the
 * flags under the lock and pushes all three values when either bit is set.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrder;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemSalesOrderOverviewContentBindingImpl extends ItemSalesOrderOverviewContentBinding  {

    // 0x1: the sales order changed, 0x2: everything must be rebound
    public long mDirtyFlags;

    public ItemSalesOrderOverviewContentBindingImpl(Object bindingComponent, View root
        , ListTwoLineWithCheckedBoxNewUi overviewItem
        , ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, overviewItem, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 bit is dropped because the full
                // rebind does the same work.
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
        // Only variable id 74 is handled; for any other id the method returns false and changes
        // nothing.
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
        // The order is stored before the bit is set and the rebind requested, so the pass
        // scheduled here reads the new value.
        this.mSalesOrder = salesOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this reports that nothing changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs mid-binding sets
            // fresh bits for the next pass instead of having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyNotesToComponent = null;
        java.lang.String applyStatusDescToComponent = null;
        java.lang.String applyGrandTotalToComponent = null;
        SalesOrder salesOrder = mSalesOrder;
        java.lang.String salesOrderGetReadableStatusDesc = null;
        java.lang.String salesOrderGetNotes = null;
        java.lang.String salesOrderGetReadableAmount = null;

        // Mask 0x3 covers both bits. Example: right after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 0x2, so all three fields are read and bound.
        if ((dirtyFlags & 0x3L) != 0) {

            if (salesOrder != null) {
                // read salesOrder.readableAmount
                salesOrderGetReadableAmount = salesOrder.getReadableAmount();
                // read salesOrder.readableStatusDesc
                salesOrderGetReadableStatusDesc = salesOrder.getReadableStatusDesc();
                // read salesOrder.notes
                salesOrderGetNotes = salesOrder.getNotes();
            }
            applyGrandTotalToComponent = salesOrderGetReadableAmount;
            applyNotesToComponent = salesOrderGetNotes;
            applyStatusDescToComponent = salesOrderGetReadableStatusDesc;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The helpers are called even with a null order, so values from an earlier order are
            // replaced by null.
            BindingHelper.bindAmount(this.overviewItem, applyGrandTotalToComponent);
            BindingHelper.bindNotes(this.overviewItem, applyNotesToComponent);
            BindingHelper.bindStatusDesc(this.overviewItem, applyStatusDescToComponent);
        }
    }
}
