/*
 * Concrete binding for the shipment list's loading placeholder, which shows or hides the root
 * ConstraintLayout from the view model's isLoading LiveData. Three dirty bits drive
 * executeBindings: 1 when the LiveData reports a change, 2 when setViewModel runs and 4 from
 * invalidateAll. Each pass with a dirty bit registers the LiveData in local field slot 0, so
 * onFieldChange can mark the binding dirty when its value changes. The pass then reads the value
 * and passes it to viewVisible.
 */
package com.velsalia.mobile.alpha.shipment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.shipment.R;

import shipment.ShipmentViewModel;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoLineNewUiBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerShipmentListBindingImpl extends ShimmerShipmentListBinding {
    /**
     * Maps view ids to slots 2 to 7 of the array mapBindings fills; slots 0 and 1 hold the root
     * and the LinearLayout, which have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shimmer_item_1, 2);
        sViewsWithIds.put(R.id.shimmer_item_2, 3);
        sViewsWithIds.put(R.id.shimmer_item_3, 4);
        sViewsWithIds.put(R.id.shimmer_item_4, 5);
        sViewsWithIds.put(R.id.shimmer_item_5, 6);
        sViewsWithIds.put(R.id.container_shimmer, 7);
    }

    public ShimmerShipmentListBindingImpl(View view) {
        // Eight slots: the two views without ids here plus the six ids in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private ShimmerShipmentListBindingImpl(View view, Object[] bindings) {
        // One local field, slot 0, holds the isLoading LiveData registration.
        super(1, view, null);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[7];
        Object shimmerItem1 = bindings[2];
        // Each shimmer row is bound only when mapBindings filled its slot.
        if (shimmerItem1 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((android.view.View) shimmerItem1);
        }
        Object shimmerItem2 = bindings[3];
        if (shimmerItem2 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((android.view.View) shimmerItem2);
        }
        Object shimmerItem3 = bindings[4];
        if (shimmerItem3 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((android.view.View) shimmerItem3);
        }
        Object shimmerItem4 = bindings[5];
        if (shimmerItem4 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((android.view.View) shimmerItem4);
        }
        Object shimmerItem5 = bindings[6];
        if (shimmerItem5 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((android.view.View) shimmerItem5);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MutableLiveData liveData;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShipmentViewModel shipmentViewModel = this.mViewModel;
        Boolean isVisible = null;
        // Any of the three bits leads here; with no view model, null is registered, so no LiveData
        // is followed.
        if ((dirtyFlags & 7) != 0) {
            if (shipmentViewModel != null) {
                liveData = shipmentViewModel.isLoading;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                // isVisible stays null when there is no view model, no LiveData or no value, and
                // that null is passed on unchanged.
                isVisible = (Boolean) liveData.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            ViewExtensionKt.viewVisible(this.mboundView0, isVisible, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so changes reported for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelVisible((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelVisible(LiveData visible, int fieldId) {
        // Example: isLoading changes, this method gets fieldId 0 and sets bit 1, and the next pass
        // matches mask 7 and re-reads the value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only id 350, the id setViewModel notifies, is accepted.
        if (350 != variableId) {
            return false;
        }
        setViewModel((ShipmentViewModel) viewModel);
        return true;
    }

    @Override
    public final void setViewModel(ShipmentViewModel shipmentViewModel) {
        this.mViewModel = shipmentViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass register the new view model's LiveData in place of the old
            // one.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(350);
        requestRebind();
    }
}
