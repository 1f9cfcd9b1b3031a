/*
 * Copies a PurchaseOverviewDetailUiModel into its checked-box row, sending the checked state,
 * amount, notes and status text each through a BindingHelper setter. setOverviewDetail, or
 * setVariable with id 74, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits, then writes all four values at once.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemPurchaseOrderOverviewContentBindingImpl extends ItemPurchaseOrderOverviewContentBinding {

    /**
     * Starts at zero and the constructor schedules nothing, so hasPendingBindings is false and no
     * values reach the row until setOverviewDetail or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    public ItemPurchaseOrderOverviewContentBindingImpl(
            Object bindingComponent,
            View root,
            ListTwoLineWithCheckedBoxNewUi listTwoLineWithCheckedBox,
            ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, listTwoLineWithCheckedBox, rootLayout);
    }

    @Override
    public final boolean onFieldChange(int ignoredLocalFieldId, Object object, int ignoredFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under one lock, so a setter running meanwhile either lands
        // in this pass or leaves its bit for the next.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String notes = null;
        String readableStatusDesc = null;
        String readableAmount = null;
        boolean visibleItemChecked = false;
        PurchaseOverviewDetailUiModel overviewDetail = this.overviewDetail;

        // Example: after setOverviewDetail the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // model is read; a null model leaves false and three nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (overviewDetail != null) {
                visibleItemChecked = overviewDetail.isVisibleItemChecked();
                readableAmount = overviewDetail.getReadableAmount();
                readableStatusDesc = overviewDetail.getReadableStatusDesc();
                notes = overviewDetail.getNotes();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingHelper.setChecked(this.listTwoLineWithCheckedBox, visibleItemChecked);
            BindingHelper.setAmountText(this.listTwoLineWithCheckedBox, readableAmount);
            BindingHelper.setNotesText(this.listTwoLineWithCheckedBox, notes);
            BindingHelper.setStatusText(this.listTwoLineWithCheckedBox, readableStatusDesc);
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
            // Assigning here rather than or-ing drops a pending 0x1, which changes nothing because
            // executeBindings tests both bits with one mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int bindingId, Object variable) {
        boolean updated = true;

        if (74 == bindingId) {
            setOverviewDetail((PurchaseOverviewDetailUiModel) variable);
        } else {
            updated = false;
        }

        return updated;
    }

    @Override
    public final void setOverviewDetail(PurchaseOverviewDetailUiModel overviewDetail) {
        this.overviewDetail = overviewDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }
}
