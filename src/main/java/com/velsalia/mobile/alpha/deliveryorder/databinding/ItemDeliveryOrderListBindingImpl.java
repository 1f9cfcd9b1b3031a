/*
 * Binds one DeliveryOrderListByDayUiModel to a single ListTwoLineWithCheckedBoxNewUi row. The
 * setter, or setVariable with id 135, stores the model, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later reads the date text, the count text and the check visibility from the
 * model and pushes them through BindingHelper. mDirtyFlags is the state shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each read and write of it in those
 * methods happens under synchronized(this), so a bit set on one thread is not lost while another
 * thread binds.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.presentation.model.DeliveryOrderListByDayUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemDeliveryOrderListBindingImpl extends ItemDeliveryOrderListBinding {

    public ItemDeliveryOrderListBindingImpl(View root) {
        // mapBindings is asked for 2 slots and given no id table: as the private constructor casts
        // them, slot 0 holds the root ConstraintLayout and slot 1 holds the checkable row.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemDeliveryOrderListBindingImpl(View root, Object[] bindings) {
        super(null, root
            ,(ListTwoLineWithCheckedBoxNewUi) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared, so they are not left on
        // the views.
        this.checkableListView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces bit 0x2, so the first executeBindings runs even when no model has been set yet;
        // it then writes null texts and a false check visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending model bit. That is harmless,
                // because 0x2 alone passes the 0x3 mask and the current model is read again.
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
        // Only id 135 is accepted, and it must match the id passed to notifyPropertyChanged in the
        // setter; any other id returns false and changes nothing.
        if (135 == variableId) {
            setDeliveryOrderListByDayUiModel((DeliveryOrderListByDayUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeliveryOrderListByDayUiModel(DeliveryOrderListByDayUiModel DeliveryOrderListByDayUiModel) {
        // The field is written outside the lock and only the flag update is synchronized, so
        // executeBindings reads whichever model is current when it runs.
        this.mDeliveryOrderListByDayUiModel = DeliveryOrderListByDayUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is held as a plain object with no observed fields, so this never reacts; a
        // change inside the model shows only after the setter is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // pass raises a fresh bit and schedules another pass, instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryOrderModelTransDateConverted = null;
        DeliveryOrderListByDayUiModel deliveryOrderListByDayUiModel = mDeliveryOrderListByDayUiModel;
        java.lang.String deliveryOrderModelCountConverted = null;
        boolean deliveryOrderModelVisibleItemChecked = false;

        // Mask 0x3 covers the model bit 0x1 and the all-bindings bit 0x2. For example, a setter
        // call leaves 0x1, and 0x1 & 0x3 = 1, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps the defaults: null primary and secondary text and false for
                // the check visibility.
                if (deliveryOrderListByDayUiModel != null) {
                    // read deliveryOrderModel.transDateConverted
                    deliveryOrderModelTransDateConverted = deliveryOrderListByDayUiModel.getTransDateConverted();
                    // read deliveryOrderModel.countConverted
                    deliveryOrderModelCountConverted = deliveryOrderListByDayUiModel.getCountConverted();
                    // read deliveryOrderModel.visibleItemChecked
                    deliveryOrderModelVisibleItemChecked = deliveryOrderListByDayUiModel.isVisibleItemChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values are applied together, because either flag can change any of them.
            BindingHelper.setCheckedVisible(this.checkableListView, deliveryOrderModelVisibleItemChecked);
            BindingHelper.setPrimaryText(this.checkableListView, deliveryOrderModelTransDateConverted);
            BindingHelper.setSecondaryText(this.checkableListView, deliveryOrderModelCountConverted);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryOrderListByDayUiModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
