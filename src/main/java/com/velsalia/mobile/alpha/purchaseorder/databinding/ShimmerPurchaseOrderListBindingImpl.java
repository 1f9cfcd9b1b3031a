/*
 * Keeps the list shimmer in step with a BranchSelectionViewModel through a three-bit dirtyFlags
 * mask. setViewModel, a LiveData change reported through onFieldChange and invalidateAll each set
 * one bit and ask for a rebind. executeBindings then takes and clears the bits under the object
 * lock and re-registers the current LiveData as local field 0. It passes that LiveData's Boolean
 * value, or null, to viewVisible.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.R;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoLineNewUi2Binding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.branch3.BranchSelectionViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

/**
 * Shows the list shimmer root according to viewModel.loadingState. It binds up to eight
 * included rows of the NewUi2 kind.
 */
public class ShimmerPurchaseOrderListBindingImpl extends ShimmerPurchaseOrderListBinding {

    /**
     * Slots 2 to 9 take the eight row includes and slot 10 the shimmer layout. With the root at
     * slot 0 and the LinearLayout at slot 1, mapBindings needs 11 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_item_1, 2);
        sViewsWithIds.put(R.id.shimmer_item_2, 3);
        sViewsWithIds.put(R.id.shimmer_item_3, 4);
        sViewsWithIds.put(R.id.shimmer_item_4, 5);
        sViewsWithIds.put(R.id.shimmer_item_5, 6);
        sViewsWithIds.put(R.id.shimmer_item_6, 7);
        sViewsWithIds.put(R.id.shimmer_item_7, 8);
        sViewsWithIds.put(R.id.shimmer_item_8, 9);
        sViewsWithIds.put(R.id.shimmerLayout, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShimmerPurchaseOrderListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private ShimmerPurchaseOrderListBindingImpl(View root, Object[] bindings) {
        super(1, root, null);
        // bind the included shimmer rows that are present
        if (bindings[2] != null) {
            // A row missing from the inflated layout leaves its slot null and is skipped, so a
            // layout with fewer rows still binds.
            ItemShimmerListTwoLineNewUi2Binding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) bindings[9]);
        }
        // Slot 0 is the root and slot 1 the LinearLayout. Clearing both tags once mapped and then
        // calling setRootTag ties this binding to root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Leaves a binding pass pending even before any model is set. That first pass passes null
        // to viewVisible unless a model arrives before it runs.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The field starts with every bit set once the super constructor returns. This
            // assignment narrows it to 0x4, which the 0x7 mask in executeBindings still catches.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 298 is the only accepted variable id. Any other id returns false, and a value of another
        // type fails the cast with ClassCastException.
        if (298 == variableId) {
            setViewModel((BranchSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BranchSelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the new model. notifyPropertyChanged informs listeners of this
            // binding, and requestRebind schedules the pass that re-reads loadingState.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is loadingState. Other local field ids return false without
                // setting a flag.
                return onChangeVisibilityState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibilityState(LiveData owner, int fieldId) {
        switch (fieldId) {
            // LiveData value changes report field id 0. Setting flag 0x1 and returning true makes
            // the library request a rebind, while other field ids leave the flags alone.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock keeps any change made during the pass
        // for a later one rather than losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BranchSelectionViewModel viewModel = this.viewModel;
        Boolean visibilityStateGetValue = null;
        MutableLiveData visibilityStateView = null;

        // Any of 0x1, 0x2 or 0x4 matches the 0x7 mask. For example, 0x1 (only loadingState
        // changed) still re-reads the model's LiveData from scratch.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState (the home list is loading)
                    visibilityStateView = viewModel.loadingState;
                }
                // Registering at slot 0 switches observation to the current model's loadingState,
                // or stops it when that is null. Later changes then reach onFieldChange with local
                // id 0.
                updateLiveDataRegistration(0, visibilityStateView);


                // A null viewModel or a null loadingState passes null to viewVisible.
                if (visibilityStateView != null) {
                    // read viewModel.loadingState.getValue()
                    visibilityStateGetValue = (Boolean) visibilityStateView.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean may be null here, and the third argument is the literal false on every
            // pass.
            ViewExtensionKt.viewVisible(this.rootLayout, visibilityStateGetValue, false);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
