/*
 * Shows or hides a loading placeholder layout based on the loading LiveData of a
 * BranchFilterViewModel. The constructor maps the inflated views into a slot array, binds nine
 * repeated placeholder rows, and schedules a first pass through invalidateAll. Setting the view
 * model, or a change in its loading value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the flags under the lock, re-registers the LiveData observer and
 * pushes the current value onto the root view.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import app.quotation.ui.BranchFilterViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.databinding.ItemShimmerListTwoLineBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerQuotationListBindingImpl extends ShimmerQuotationListBinding {

    /**
     * Maps view ids to slot indices in the array that mapBindings fills. Slot 0 is the root and
     * slot 1 is not in this map, so these entries fill slots 2 through 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364096, 2);
        sViewsWithIds.put(2131364097, 3);
        sViewsWithIds.put(2131364098, 4);
        sViewsWithIds.put(2131364099, 5);
        sViewsWithIds.put(2131364100, 6);
        sViewsWithIds.put(2131364101, 7);
        sViewsWithIds.put(2131364102, 8);
        sViewsWithIds.put(2131364103, 9);
        sViewsWithIds.put(2131362784, 10);
    }
    public final ConstraintLayout mboundView0;

    public ShimmerQuotationListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private ShimmerQuotationListBindingImpl(View root, Object[] bindings) {
        super(1, root, null);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[10];
        // Each placeholder row is bound only when its view exists in the inflated layout, so a
        // missing row leaves the local null instead of failing.
        ItemShimmerListTwoLineBinding group2Layout = (bindings[2] != null) ? ItemShimmerListTwoLineBinding.bind((View) bindings[2]) : null;
        ItemShimmerListTwoLineBinding group3Layout = (bindings[3] != null) ? ItemShimmerListTwoLineBinding.bind((View) bindings[3]) : null;
        ItemShimmerListTwoLineBinding group4Layout = (bindings[4] != null) ? ItemShimmerListTwoLineBinding.bind((View) bindings[4]) : null;
        ItemShimmerListTwoLineBinding group5Layout = (bindings[5] != null) ? ItemShimmerListTwoLineBinding.bind((View) bindings[5]) : null;
        ItemShimmerListTwoLineBinding group6Layout = (bindings[6] != null) ? ItemShimmerListTwoLineBinding.bind((View) bindings[6]) : null;
        ItemShimmerListTwoLineBinding group7Layout = (bindings[7] != null) ? ItemShimmerListTwoLineBinding.bind((View) bindings[7]) : null;
        ItemShimmerListTwoLineBinding group8Layout = (bindings[8] != null) ? ItemShimmerListTwoLineBinding.bind((View) bindings[8]) : null;
        ItemShimmerListTwoLineBinding group9Layout = (bindings[9] != null) ? ItemShimmerListTwoLineBinding.bind((View) bindings[9]) : null;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        LinearLayout outerLayout = (LinearLayout) bindings[1];
        outerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 2 alone marks the initial pass, and the 0x7
                // mask in executeBindings still matches it, so the first pass evaluates
                // everything.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerStateLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerStateLoading(LiveData shimmerStateLoading, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true tells the base class that the
        // binding is dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 306 is handled here. Any other id returns false without touching state.
        if (306 == variableId) {
            setShimmerState((BranchFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShimmerState(BranchFilterViewModel shimmerState) {
        this.mShimmerState = shimmerState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(306);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views update sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BranchFilterViewModel shimmerState = mShimmerState;
        MutableLiveData shimmerStateLoading = null;
        Boolean shimmerStateLoadingValue = null;

        // 0x7 covers all three bits, so any change re-reads everything. With no view model,
        // shimmerStateLoading stays null and the value passed on is null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (shimmerState != null) {
                    shimmerStateLoading = shimmerState.loading;
                }
            // Registering null drops the previous observer, so clearing the view model stops
            // updates from the old loading LiveData.
            updateLiveDataRegistration(0, shimmerStateLoading);

            if (shimmerStateLoading != null) {
                shimmerStateLoadingValue = (Boolean) shimmerStateLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionKt.viewVisible(this.mboundView0, shimmerStateLoadingValue, false);
        }
    }
    // bit 0: shimmerState.loading, bit 1: shimmerState, bit 2: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
