/*
 * Shows or hides a whole layout according to the Boolean LiveData returned by
 * CheckInDetailViewModel.getItems(). setShimmerViewModel sets bit 0x2, a change in the observed
 * LiveData arrives through onFieldChange as bit 0x1, and invalidateAll sets 0x4, and each path
 * requests a rebind. executeBindings then calls getItems() again, moves the observation to that
 * LiveData under slot 0, and passes its current value to viewVisible for the root
 * ConstraintLayout.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import app.checkin.detail.CheckInDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ShimmerCheckInDetailBindingImpl extends ShimmerCheckInDetailBinding  {

    /**
     * Slots 1 to 23 are mapped by view id; the constructor keeps only slot 0, the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362784, 1);
        sViewsWithIds.put(2131362042, 2);
        sViewsWithIds.put(2131362061, 3);
        sViewsWithIds.put(2131362068, 4);
        sViewsWithIds.put(2131362963, 5);
        sViewsWithIds.put(2131362070, 6);
        sViewsWithIds.put(2131362073, 7);
        sViewsWithIds.put(2131362076, 8);
        sViewsWithIds.put(2131362964, 9);
        sViewsWithIds.put(2131362079, 10);
        sViewsWithIds.put(2131362082, 11);
        sViewsWithIds.put(2131362085, 12);
        sViewsWithIds.put(2131362966, 13);
        sViewsWithIds.put(2131362043, 14);
        sViewsWithIds.put(2131362046, 15);
        sViewsWithIds.put(2131362049, 16);
        sViewsWithIds.put(2131362052, 17);
        sViewsWithIds.put(2131362055, 18);
        sViewsWithIds.put(2131362967, 19);
        sViewsWithIds.put(2131362056, 20);
        sViewsWithIds.put(2131362057, 21);
        sViewsWithIds.put(2131362058, 22);
        sViewsWithIds.put(2131362059, 23);
    }
    /**
     * The root layout, whose visibility is the only thing this binding changes.
     */
    public final ConstraintLayout mboundView0;

    public ShimmerCheckInDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds));
    }
    private ShimmerCheckInDetailBindingImpl(View root, Object[] bindings) {
        // One local field: slot 0, the items LiveData registered in executeBindings.
        super(1, root, null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x4; without a view model the root receives a null
        // value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 204 is the only variable id this layout accepts.
        if (204 == variableId) {
            setShimmerViewModel((CheckInDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShimmerViewModel(CheckInDetailViewModel ShimmerViewModel) {
        this.mShimmerViewModel = ShimmerViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch getItems() from the new model and re-register slot
            // 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, matching the count of 1 given to the super constructor.
                return onChangeShimmerViewModelItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerViewModelItems(LiveData ShimmerViewModelItems, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-reads the current value even though the view model did not
                    // change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a change during this pass sets new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        CheckInDetailViewModel shimmerViewModel = mShimmerViewModel;
        Boolean shimmerViewModelItemsGetValue = null;
        MutableLiveData shimmerViewModelItems = null;

        // A LiveData update sets 0x1, and 0x1 & 0x7 is non-zero, so getItems() is called again and
        // its value re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (shimmerViewModel != null) {
                    // read shimmerViewModel.items
                    shimmerViewModelItems = shimmerViewModel.getItems();
                }
                // Passing null when there is no view model removes the observer from any earlier
                // LiveData.
                updateLiveDataRegistration(0, shimmerViewModelItems);


                // The value is cast to Boolean, so the LiveData must hold a Boolean or null; any
                // other type throws ClassCastException.
                if (shimmerViewModelItems != null) {
                    // read shimmerViewModel.items.getValue()
                    shimmerViewModelItemsGetValue = (Boolean) shimmerViewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is applied to the root, so the whole layout follows it; null (no model or
            // no value yet) is passed through with false.
            ViewExtensionKt.viewVisible(this.mboundView0, shimmerViewModelItemsGetValue, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerViewModel.getItems()
        flag 1 (0x2L): shimmerViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
