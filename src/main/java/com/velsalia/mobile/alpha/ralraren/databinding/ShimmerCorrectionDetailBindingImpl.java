/*
 * Shows or hides the correction-detail shimmer according to the view model's isLoading LiveData.
 * setShimmerData (variable 358) stores the model and raises flag 0x2, a change in the observed
 * LiveData raises 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings snapshots
 * and clears the flags, re-registers local field 0 against the current model's isLoading, and
 * passes its value to viewVisible along with the root layout. Registration happens before the
 * value is read, so later changes to that LiveData come back as field 0 changes.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.ralraren.RalraRenViewModel;

public class ShimmerCorrectionDetailBindingImpl extends ShimmerCorrectionDetailBinding {
    /**
     * Maps 27 view ids to slots 1 to 27 of the 28-slot array that mapBindings fills. Slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The value -1 keeps every flag set until the first executeBindings, so the first pass always
     * runs its body.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    static {
        viewIdMap.put(2131362784, 1);
        viewIdMap.put(2131362042, 2);
        viewIdMap.put(2131362061, 3);
        viewIdMap.put(2131362068, 4);
        viewIdMap.put(2131362070, 5);
        viewIdMap.put(2131362963, 6);
        viewIdMap.put(2131362073, 7);
        viewIdMap.put(2131362076, 8);
        viewIdMap.put(2131362079, 9);
        viewIdMap.put(2131362964, 10);
        viewIdMap.put(2131362082, 11);
        viewIdMap.put(2131362966, 12);
        viewIdMap.put(2131362085, 13);
        viewIdMap.put(2131362043, 14);
        viewIdMap.put(2131362046, 15);
        viewIdMap.put(2131362049, 16);
        viewIdMap.put(2131362052, 17);
        viewIdMap.put(2131362967, 18);
        viewIdMap.put(2131362055, 19);
        viewIdMap.put(2131362056, 20);
        viewIdMap.put(2131362057, 21);
        viewIdMap.put(2131362058, 22);
        viewIdMap.put(2131362059, 23);
        viewIdMap.put(2131362060, 24);
        viewIdMap.put(2131362062, 25);
        viewIdMap.put(2131362063, 26);
        viewIdMap.put(2131362064, 27);
    }
    public ShimmerCorrectionDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, viewIdMap));
    }
    private ShimmerCorrectionDetailBindingImpl(View root, Object[] bindings) {
        // One local field is reserved for observing the isLoading LiveData.
        super(1, root, null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate bit, separate from the data bit 0x2 and the LiveData bit 0x1,
            // so all three fall inside mask 0x7.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (358 == variableId) {
            setShimmerData((RalraRenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void setShimmerData(RalraRenViewModel data) {
        this.mShimmerData = data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(358);
        requestRebind();
    }
    private boolean onChangeDataIsLoading(LiveData data, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData's value. Any other id leaves the
        // flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field registered, through updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        LiveData dataIsLoading = null;
        Boolean dataGetIsLoadingGetValue = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RalraRenViewModel data = mShimmerData;
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                // A null model leaves dataIsLoading null, and registering null drops any earlier
                // observation of a previous model's LiveData.
                dataIsLoading = data.isLoading;
            }
            updateLiveDataRegistration(0, dataIsLoading);
            if (dataIsLoading != null) {
                // getValue can be null before the LiveData is first set, and in that case null is
                // passed on.
                dataGetIsLoadingGetValue = (Boolean) dataIsLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The loading flag, which may be null, is handed to viewVisible together with the root
            // layout and a false argument.
            ViewExtensionKt.viewVisible(this.rootLayout, dataGetIsLoadingGetValue, false);
        }
    }
}
