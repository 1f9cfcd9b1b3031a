/*
 * Shows a GenericLocationModel's generated address in the row's label view. setLocationModel, or
 * setVariable with id 74, stores the model, sets dirty bit 0 and requests a rebind.
 * executeBindings copies and clears the bits under the lock, reads getGenerateAddress when the
 * model is non-null, and hands the result or null to BindingAdapters.bindText.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

public class ItemOtherAddressDetailBindingImpl extends ItemOtherAddressDetailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: locationModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    static {
        // The view with this id is placed in bindings[2], which the constructor passes on as
        // addressValue.
        sViewsWithIds.put(2131361886, 2);
    }

    public ItemOtherAddressDetailBindingImpl(View root) {
        // 3 slots: 0 is the root ConstraintLayout, 1 is the tagged label and 2 is the view found
        // through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemOtherAddressDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, ((AppCompatTextView) bindings[1]), ((AppCompatTextView) bindings[2]));
        this.addressLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, which is still enough for both checks in executeBindings to
                // pass on the first pass.
                mDirtyFlags = 2L;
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
        // Other ids return false without touching the model. 74 must equal the id setLocationModel
        // reports through notifyPropertyChanged.
        if (74 == variableId) {
            setLocationModel((GenericLocationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLocationModel(GenericLocationModel LocationModel) {
        this.mLocationModel = LocationModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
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
            // Copying and zeroing under one lock keeps a model set after the copy pending for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String locationModelGetGenerateAddress = null;
        GenericLocationModel locationModel = this.mLocationModel;

        // Example: a fresh binding with no model has flags 2, and 2 & 3 = 2, so the block runs and
        // the label is bound to null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the address null instead of calling through a null
                // reference.
                if (locationModel != null) {
                    // read locationModel.getGenerateAddress()
                    locationModelGetGenerateAddress = locationModel.getGenerateAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindText(this.addressLabel, locationModelGetGenerateAddress);
        }
    }
}
