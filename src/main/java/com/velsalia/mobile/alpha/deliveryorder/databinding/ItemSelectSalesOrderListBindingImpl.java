/*
 * Shows a SalesOrderListUiModel as two texts. setSalesOrderModel, or setVariable with id 104,
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then reads getNumber
 * and getTransDateConverted and writes them with BindingAdapters.setText. mDirtyFlags carries
 * pending work between these methods and is read and written under synchronized(this).
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel;

public class ItemSelectSalesOrderListBindingImpl extends ItemSelectSalesOrderListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the divider the fixed slot 3 through its view id; the other views are found by
        // binding tag.
        sViewsWithIds.put(2131362962, 3);
    }

    public ItemSelectSalesOrderListBindingImpl(View root) {
        // Four slots: 0 is the root, 1 the number text, 2 the date text and 3 the divider.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemSelectSalesOrderListBindingImpl(View root, Object[] bindings) {
        // Order matters: the parent constructor takes dateText first, so slot 2 is passed before
        // slot 1. Swapping them would swap which view shows the date and which shows the number.
        super(null, root
            ,(AppCompatTextView) bindings[2]
            ,(AppCompatTextView) bindings[1]
            );
        // mapped but not bound, only its type is checked
        View divider = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags and then setting the root tag makes the root the way back to this
        // binding; invalidateAll queues the first bind.
        this.dateText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the next pass reads the current model
                // again.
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
        // Id 104 must match the id raised by notifyPropertyChanged in the setter; other ids return
        // false.
        if (104 == variableId) {
            setSalesOrderModel((SalesOrderListUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSalesOrderModel(SalesOrderListUiModel SalesOrderModel) {
        this.mSalesOrderModel = SalesOrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes inside the model show only after another
        // setSalesOrderModel call.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter call during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String salesOrderModelNumber = null;
        SalesOrderListUiModel salesOrderModel = mSalesOrderModel;
        java.lang.String salesOrderModelTransDateConverted = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and both are still passed to setText.
                if (salesOrderModel != null) {
                    // read salesOrderModel.number
                    salesOrderModelNumber = salesOrderModel.getNumber();
                    // read salesOrderModel.transDateConverted
                    salesOrderModelTransDateConverted = salesOrderModel.getTransDateConverted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so both texts
            // are written once even with no model.
            BindingAdapters.setText(this.dateText, salesOrderModelTransDateConverted);
            BindingAdapters.setText(this.numberText, salesOrderModelNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): salesOrderModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
