/*
 * Shows a RequisitionDetailItem in a ListTwoLineSingleExtra: the detail name as headline, the
 * detail description as subheadline and the quantity with unit as extra text. setRequisitionItem
 * sets dirty bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the flags under
 * the lock. When either bit is set it reads the three values and passes them to
 * ListTwoLineSingleExtraBindings.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;

import app.model.ui.RequisitionDetailItem;

import singleextra.ListTwoLineSingleExtraBindings;

public class ItemRalvaVoInputBindingImpl extends ItemRalvaVoInputBinding  {

    /**
     * Bit 1 marks a new item and bit 2 a full rebind. The constructor's invalidateAll replaces -1
     * with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemRalvaVoInputBindingImpl(View view) {
        // The array has 2 slots: the root at 0 and inputView at 1. There are no id-only views, so
        // no id map is passed.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemRalvaVoInputBindingImpl(View view, Object[] bindings) {
        super(null, view
                , (ListTwoLineSingleExtra) bindings[1]
        );
        this.inputView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Swapping the flags out under the lock lets a concurrent setRequisitionItem set bit 1
        // again and get its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RequisitionDetailItem requisitionItem = this.requisitionItem;
        String requisitionItemQuantityWithUnit = null;
        String requisitionItemDetailDescription = null;
        String requisitionItemDetailName = null;

        if ((dirtyFlags & 3) != 0) {
            if (requisitionItem != null) {
                requisitionItemDetailName = requisitionItem.getDetailName();
                requisitionItemDetailDescription = requisitionItem.getDetailDescription();
                requisitionItemQuantityWithUnit = requisitionItem.getQuantityWithUnit();
            }

        }
        // Also runs for a null item, so all three texts receive null.
        if ((dirtyFlags & 3) != 0) {
            ListTwoLineSingleExtraBindings.setHeadline(this.inputView, requisitionItemDetailName);
            ListTwoLineSingleExtraBindings.setSubheadline(this.inputView, requisitionItemDetailDescription);
            ListTwoLineSingleExtraBindings.setExtraText(this.inputView, requisitionItemQuantityWithUnit);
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
        // Only id 74 is handled. A value of another type throws ClassCastException.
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
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }
}
