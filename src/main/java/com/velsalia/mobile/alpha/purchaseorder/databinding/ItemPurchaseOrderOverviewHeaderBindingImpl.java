/*
 * Binds the header row of the overview detail list with the same PurchaseOverviewDetailUiModel
 * variable and the same four BindingHelper writes as the content row. The views come in through
 * the constructor, and viewIdMap records the overview_detail_header id against slot 2. State is
 * one dirty-bit word: setOverviewDetail, or setVariable with id 74, ors in 0x1, and invalidateAll
 * assigns 0x2. executeBindings reads and zeroes the word under the lock before writing.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.purchaseorder.R;
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemPurchaseOrderOverviewHeaderBindingImpl extends ItemPurchaseOrderOverviewHeaderBinding {

    /**
     * Zero at construction, so nothing is pending until the setter or invalidateAll runs.
     */
    public long dirtyFlags;
    /**
     * Static and filled once per class load; it maps the overview_detail_header view id to binding
     * slot 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.overview_detail_header, 2);
    }

    public ItemPurchaseOrderOverviewHeaderBindingImpl(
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String notes = null;
        String readableStatusDesc = null;
        String readableAmount = null;
        boolean visibleItemChecked = false;
        PurchaseOverviewDetailUiModel overviewDetail = this.overviewDetail;

        // Either bit makes the model's four values be read; when overviewDetail is null the row
        // receives an unchecked state and a null amount, notes and status.
        if ((dirtyFlags & 0x3L) != 0) {
            if (overviewDetail != null) {
                visibleItemChecked = overviewDetail.isVisibleItemChecked();
                readableAmount = overviewDetail.getReadableAmount();
                readableStatusDesc = overviewDetail.getReadableStatusDesc();
                notes = overviewDetail.getNotes();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state is written before the three texts, and all four are written on
            // every pass that has a bit set, not only the one that changed.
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
