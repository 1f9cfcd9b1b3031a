/*
 * Shows or hides a shimmer placeholder list's root layout according to the Boolean held in a
 * BranchSelectionViewModel's refreshState LiveData. The constructor maps the layout's views into
 * slots, binds each included placeholder row it finds and schedules a first binding pass. Setting
 * the model, a LiveData change and invalidateAll each set a bit in mDirtyFlags under the object
 * lock. executeBindings takes and clears those bits, re-subscribes to the current model's
 * refreshState and passes its value to viewVisible.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.databinding.ItemShimmerListTwoLineNewUi2Binding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.salesorder2.BranchSelectionViewModel;

public class ShimmerSalesOrderListBindingImpl extends ShimmerSalesOrderListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 means the refreshState LiveData changed, 0x2 means a new model was
     * set, and 0x4 means everything was invalidated. It starts with every bit set, and the
     * constructor's invalidateAll call then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // view ids of the included shimmer rows (2-9) and of the shimmer layout (10)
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

    public ShimmerSalesOrderListBindingImpl(@NonNull View root) {
        super(1, root, null);
        // Eleven slots: index 0 is the root ConstraintLayout, 1 is a LinearLayout, 2 to 9 are the
        // included rows and 10 is the ShimmerFrameLayout.
        Object[] includes = ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) includes[10];
        // A null slot means that row was not found under root, and it is skipped. The returned row
        // binding is not kept.
        if (includes[2] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) includes[2]);
        }
        if (includes[3] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) includes[3]);
        }
        if (includes[4] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) includes[4]);
        }
        if (includes[5] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) includes[5]);
        }
        if (includes[6] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) includes[6]);
        }
        if (includes[7] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) includes[7]);
        }
        if (includes[8] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) includes[8]);
        }
        if (includes[9] != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View) includes[9]);
        }

        this.mboundView0 = (ConstraintLayout) includes[0];
        // Tags are cleared after mapBindings has used them, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);

        ((LinearLayout) includes[1]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Only fieldId 0 counts. It raises bit 0x1 so the next executeBindings re-reads refreshState,
     * and returning true asks for a rebind.
     */
    private boolean onChangeShimmerModelRefreshState(LiveData shimmerModelRefreshState, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerModelRefreshState((LiveData) observable, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 327: binding variable id of the shimmer model
        if (327 == variableId) {
            setShimmerModel((BranchSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setShimmerModel(@Nullable BranchSelectionViewModel ShimmerModel) {
        this.mShimmerModel = ShimmerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing in one locked step means a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BranchSelectionViewModel shimmerModel = this.mShimmerModel;

        long dirtyFlags= flags & 0x7L;
        MutableLiveData shimmerModelRefreshState;
        Boolean shimmerModelRefreshStateGetValue = null;
        // Example: after setShimmerModel, flags is 0x2 and the mask gives 0x2, so the observer
        // moves to the new model's refreshState. With a null model, null is registered and the
        // value stays null.
        if (dirtyFlags != 0) {
            if (shimmerModel != null) {
                shimmerModelRefreshState = shimmerModel.refreshState;
            } else {
                shimmerModelRefreshState = null;
            }

            // Runs on every dirty pass, so local field 0 follows the model that is current now and
            // not one that was replaced.
            updateLiveDataRegistration(0, shimmerModelRefreshState);

            if (shimmerModelRefreshState != null) {
                shimmerModelRefreshStateGetValue = (Boolean) shimmerModelRefreshState.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            ViewExtensionKt.viewVisible(this.mboundView0, shimmerModelRefreshStateGetValue, false);
        }
    }

}
