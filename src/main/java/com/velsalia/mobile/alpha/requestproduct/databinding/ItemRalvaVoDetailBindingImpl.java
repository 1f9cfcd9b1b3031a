/*
 * Shows a RequisitionDetailItem in a ListTwoLineWithIcon. The detail name and description are the
 * headline and subheadline, the quantity with unit is the first extra text, and a labelled ordered
 * or transferred quantity is the second. setRequisitionItem sets dirty bit 1 and invalidateAll
 * sets bit 2. executeBindings snapshots and clears the flags under the lock. When either bit is
 * set it derives the strings and passes them to ListTwoLineWithIconBindings.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import iconlist.ListTwoLineWithIconBindings;

import java.math.BigDecimal;

import app.model.ui.RequisitionDetailItem;

import app.helpers.UiHelper;

public class ItemRalvaVoDetailBindingImpl extends ItemRalvaVoDetailBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a new item and bit 2 a full rebind. The constructor's invalidateAll replaces -1
     * with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362962, 2);
    }

    public ItemRalvaVoDetailBindingImpl(View view) {
        // The array has 3 slots: the root at 0, detailView at 1 and the id-only view from
        // sViewsWithIds at 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemRalvaVoDetailBindingImpl(View view, Object[] bindings) {
        super(null, view
                , (ListTwoLineWithIcon) bindings[1]
        );
        // view with an id only, not bound to any value
        View viewWithId = (View) bindings[2];
        this.detailView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RequisitionDetailItem requisitionItem = this.requisitionItem;
        String requisitionItemDetailDescription = null;
        String requisitionItemDetailName = null;
        String requisitionItemQuantityText = null;
        String requisitionItemQuantityWithUnit = null;

        if ((dirtyFlags & 3) != 0) {
            if (requisitionItem != null) {
                requisitionItemDetailName = requisitionItem.getDetailName();
                BigDecimal zero = BigDecimal.ZERO;
                StringBuilder builder;
                // ordered quantity if any, else transferred quantity if any, else empty
                if (!Intrinsics.areEqual(requisitionItem.getQuantityOrdered(), zero)) {
                    builder = new StringBuilder();
                    // For an ordered description of 5 PCS, the text is the localized label, a
                    // colon and a space, then 5 PCS.
                    builder.append(UiHelper.getLocalizedString(2132020002)).append(": ");
                    requisitionItemQuantityText = builder.append(requisitionItem.getQuantityOrderedDesc()).toString();
                } else if (Intrinsics.areEqual(requisitionItem.getQuantityTransferred(), zero)) {
                    requisitionItemQuantityText = "";
                } else {
                    builder = new StringBuilder();
                    builder.append(UiHelper.getLocalizedString(2132020003)).append(": ");
                    requisitionItemQuantityText = builder.append(requisitionItem.getQuantityTransferredDesc()).toString();
                }
                requisitionItemQuantityWithUnit = requisitionItem.getQuantityWithUnit();
                requisitionItemDetailDescription = requisitionItem.getDetailDescription();
            }

        }
        // Also runs for a null item, passing null to all four slots and replacing the previous
        // item's texts.
        if ((dirtyFlags & 3) != 0) {
            ListTwoLineWithIconBindings.setExtraText(this.detailView, requisitionItemQuantityWithUnit);
            ListTwoLineWithIconBindings.setSecondExtraText(this.detailView, requisitionItemQuantityText);
            ListTwoLineWithIconBindings.setHeadline(this.detailView, requisitionItemDetailName);
            ListTwoLineWithIconBindings.setSubheadline(this.detailView, requisitionItemDetailDescription);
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 74 is handled. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (74 == variableId) {
            setRequisitionItem((RequisitionDetailItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRequisitionItem(RequisitionDetailItem requisitionItem) {
        this.requisitionItem = requisitionItem;
        // ORing in bit 1 keeps a pending bit 2 from invalidateAll.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }
}
