/*
 * Binds a sales-order-by-day row: the model's converted total becomes the subtitle of listItemView
 * and its visible-item flag sets the check box. setModel and invalidateAll set dirty bits and call
 * requestRebind. executeBindings copies and clears them under the lock and writes both values only
 * when bit 0x1 or 0x2 was set.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListByDayModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemSalesOrderListBindingImpl extends ItemSalesOrderListBinding  {

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSalesOrderListBindingImpl(View root) {
        // Two slots: 0 is cast to the root ConstraintLayout and 1 to the list item view.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemSalesOrderListBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListTwoLineWithCheckedBoxNewUi) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.listItemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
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
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 135 sets the model; other ids return false.
        if (135 == variableId) {
            setModel((SalesOrderListByDayModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(SalesOrderListByDayModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the same id that setVariable matches, before the scheduled rebind
        // runs.
        notifyPropertyChanged(135);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setModel made during this pass set 0x1 again and
            // trigger another rebind.
            mDirtyFlags = 0L;
        }
        SalesOrderListByDayModel model = this.model;
        long modelDirty = dirtyFlags & 0x3L;
        String modelTotalAmountConverted;
        boolean modelIsVisibleItemChecked;

        // With a null model the box is unchecked and the subtitle is null, and both are still
        // written when the bits are dirty.
        if (modelDirty != 0L && model != null) {
            modelTotalAmountConverted = model.getTotalAmountConverted();
            modelIsVisibleItemChecked = model.isVisibleItemChecked();
        } else {
            modelTotalAmountConverted = null;
            modelIsVisibleItemChecked = false;
        }
        if (modelDirty != 0L) {
            BindingHelper.setChecked(this.listItemView, modelIsVisibleItemChecked);
            BindingHelper.setSubtitle(this.listItemView, modelTotalAmountConverted);
        }
    }
}
