/*
 * Fills a ListTwoLineWithCheckedBoxNewUi header from an OnDeliveryUiModel. setOnDeliveryModel, or
 * setVariable with id 74, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the status name, the count text and the check visibility and passes
 * them to BindingHelper. This class receives its views from the caller and does no tag mapping of
 * its own.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.OnDeliveryUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemDeliveryOrderOverviewHeaderBindingImpl extends ItemDeliveryOrderOverviewHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365638, 2);
    }

    public ItemDeliveryOrderOverviewHeaderBindingImpl(Object bindingComponent, View root,
            ListTwoLineWithCheckedBoxNewUi checkedListItem, ConstraintLayout rootLayout) {
        // The views are taken as given. The constructor does not clear tags, set the root tag or
        // call invalidateAll, and mDirtyFlags starts at 0, so hasPendingBindings stays false until
        // setOnDeliveryModel or invalidateAll runs.
        super(bindingComponent, root, checkedListItem, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask on its own, so a full invalidate reads the current
                // model again.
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
        // Id 74 must match the id raised by notifyPropertyChanged in the setter; other ids return
        // false.
        if (74 == variableId) {
            setOnDeliveryModel((OnDeliveryUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOnDeliveryModel(OnDeliveryUiModel OnDeliveryModel) {
        // The field write is unlocked, while the flag update is locked so that it cannot be lost
        // while executeBindings clears the flags.
        this.mOnDeliveryModel = OnDeliveryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change inside the model needs a new setOnDeliveryModel call
        // before it shows.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during this pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onDeliveryModelStatusName = null;
        OnDeliveryUiModel onDeliveryModel = mOnDeliveryModel;
        java.lang.String onDeliveryModelCountConverted = null;
        boolean onDeliveryModelVisibleItemChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model yields null texts and false for the check visibility.
                if (onDeliveryModel != null) {
                    // read onDeliveryModel.statusName
                    onDeliveryModelStatusName = onDeliveryModel.getStatusName();
                    // read onDeliveryModel.countConverted
                    onDeliveryModelCountConverted = onDeliveryModel.getCountConverted();
                    // read onDeliveryModel.visibleItemChecked
                    onDeliveryModelVisibleItemChecked = onDeliveryModel.isVisibleItemChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a setter call gives 0x1, and 0x1 & 0x3 = 1, so all three BindingHelper
            // calls run with the new values.
            BindingHelper.setCheckedVisible(this.checkedListItem, onDeliveryModelVisibleItemChecked);
            BindingHelper.setPrimaryText(this.checkedListItem, onDeliveryModelStatusName);
            BindingHelper.setSecondaryText(this.checkedListItem, onDeliveryModelCountConverted);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): onDeliveryModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
