/*
 * Binds a layout of five included shimmer rows to a BranchSelectionViewModel, so that the root
 * ConstraintLayout's visibility follows that model's shimmerLive LiveData. The constructor maps
 * the views into slots, binds each included row and then marks the binding dirty. setShimmerState
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, observes the current LiveData in local field slot 0 and
 * applies its value.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.deliveryorder.BR;
import com.velsalia.mobile.alpha.deliveryorder.R;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoWithIconNewUiBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.deliveryorder.BranchSelectionViewModel;

public class ShimmerDeliveryOrderListAllBindingImpl extends ShimmerDeliveryOrderListAllBinding  {

    /**
     * Maps view ids to slots in the bindings array: slots 2 to 6 are the five included rows and
     * slot 7 is the shimmer frame. Slots 0 and 1 are the root and a LinearLayout, which are found
     * by tag rather than by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item1, 2);
        sViewsWithIds.put(R.id.item2, 3);
        sViewsWithIds.put(R.id.item3, 4);
        sViewsWithIds.put(R.id.item4, 5);
        sViewsWithIds.put(R.id.item5, 6);
        sViewsWithIds.put(R.id.shimmerFrame, 7);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShimmerDeliveryOrderListAllBindingImpl(@androidx.annotation.NonNull View root) {
        // Eight slots cover indices 0 to 7 from the table above, and the included rows are bound
        // before the private constructor runs.
        this(root, bindIncludedLayouts(ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds)));
    }
    private ShimmerDeliveryOrderListAllBindingImpl(View root, Object[] bindings) {
        // One local field, for the shimmerLive LiveData that is watched in slot 0.
        super(1, root, null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers that mapBindings used to find the root and the
        // LinearLayout.
        this.mboundView0.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings pass reads
        // the state even if no variable was ever set.
        invalidateAll();
    }

    // Binds the included shimmer rows before this binding is constructed
    private static Object[] bindIncludedLayouts(Object[] bindings) {
        ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) bindings[7];
        // Each row slot may be null in the mapped array, and a null slot is skipped rather than
        // bound.
        if (bindings[2] != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) bindings[6]);
        }
        return bindings;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor finishes.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Earlier bits are overwritten, which loses nothing because executeBindings reacts
                // the same way to any bit within 0x7.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

        @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by executeBindings through
        // updateLiveDataRegistration(0, ...). Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListStateShimmerLive((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListStateShimmerLive(LiveData ListStateShimmerLive, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. Returning true lets the base class
        // schedule the rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 214 is the only variable this binding accepts. Any other id returns false, which
        // tells the caller the variable does not belong here.
        if (214 == variableId) {
            setShimmerState((BranchSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShimmerState(@androidx.annotation.Nullable BranchSelectionViewModel ShimmerState) {
        // Stored in the inherited mListState, which executeBindings reads. Bit 0x2, the property
        // notification and a rebind request then follow in that order.
        this.mListState = ShimmerState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost. For example,
            // construction (0x4) followed by setShimmerState (0x2) gives 0x6, and 0x6 & 0x7 is
            // nonzero, so the state is read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData shimmerStateShimmerLive = null;
        java.lang.Boolean shimmerStateShimmerLiveGetValue = null;
        BranchSelectionViewModel shimmerState = mListState;

        if ((dirtyFlags & 0x7L) != 0) {



                if (shimmerState != null) {
                    // read shimmerState.shimmerLive
                    shimmerStateShimmerLive = shimmerState.shimmerLive;
                }
                // Registration runs on every dirty pass, even with null, so the observer moves to
                // the current state's LiveData. A null state leaves nothing observed.
                updateLiveDataRegistration(0, shimmerStateShimmerLive);


                if (shimmerStateShimmerLive != null) {
                    // read shimmerState.shimmerLive.getValue()
                    shimmerStateShimmerLiveGetValue = (java.lang.Boolean) shimmerStateShimmerLive.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean stays null when the state or its LiveData is missing or the LiveData
            // holds no value, and it is passed on unchanged with false as the last argument.
            com.velsalia.mobile.core.utlis.extension.ViewExtensionKt.viewVisible(this.mboundView0, shimmerStateShimmerLiveGetValue, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerState.shimmerLive
        flag 1 (0x2L): shimmerState
        flag 2 (0x4L): null
    flag mapping end*/
}
