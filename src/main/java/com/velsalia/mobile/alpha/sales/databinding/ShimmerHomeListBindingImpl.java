/*
 * Shows or hides the root of a shimmer layout according to the Boolean held in the view model's
 * branches LiveData. The eight included rows are bound once in the constructor and receive no data
 * afterwards. setViewModel and changes to the observed LiveData each set a dirty bit and request a
 * rebind. executeBindings then re-registers that LiveData as local field 0, reads its current
 * value and passes it to viewVisible.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.sales.invoicelist.SalesHomeListViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoLineNewUi2Binding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerHomeListBindingImpl extends ShimmerHomeListBinding {

    /**
     * Kept as a field because it is the only view that executeBindings updates.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Value 1 means the branches LiveData changed, 2 a new view model and 4 a full rebind;
     * executeBindings reacts to any of them through mask 7.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps nine ids to slots 2 through 10: the eight included rows in order, then the shimmer
     * container. Slot 0 is the root and slot 1 a LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        ShimmerHomeListBindingImpl.viewIdMap.put(R.id.column1_1, 2);
        ShimmerHomeListBindingImpl.viewIdMap.put(R.id.column1_2, 3);
        ShimmerHomeListBindingImpl.viewIdMap.put(R.id.column1_3, 4);
        ShimmerHomeListBindingImpl.viewIdMap.put(R.id.column2_1, 5);
        ShimmerHomeListBindingImpl.viewIdMap.put(R.id.column2_2, 6);
        ShimmerHomeListBindingImpl.viewIdMap.put(R.id.column2_3, 7);
        ShimmerHomeListBindingImpl.viewIdMap.put(R.id.column3_1, 8);
        ShimmerHomeListBindingImpl.viewIdMap.put(R.id.column3_2, 9);
        ShimmerHomeListBindingImpl.viewIdMap.put(R.id.shimmer_view_container, 10);
    }

    public ShimmerHomeListBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, ShimmerHomeListBindingImpl.viewIdMap));
    }

    private ShimmerHomeListBindingImpl(View view, Object[] bindings) {
        // 1 makes ViewDataBinding keep one observed local field, matching the LiveData registered
        // at index 0.
        super(1, view, null);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)bindings[10];
        // slots 2..9 hold the included shimmer rows
        Object rowView1 = bindings[2];
        // mapBindings leaves a slot null when it finds no view for it, so each row is bound only
        // if it is present.
        if(rowView1 != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View)rowView1);
        }
        Object rowView2 = bindings[3];
        if(rowView2 != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View)rowView2);
        }
        Object rowView3 = bindings[4];
        if(rowView3 != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View)rowView3);
        }
        Object rowView4 = bindings[5];
        if(rowView4 != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View)rowView4);
        }
        Object rowView5 = bindings[6];
        if(rowView5 != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View)rowView5);
        }
        Object rowView6 = bindings[7];
        if(rowView6 != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View)rowView6);
        }
        Object rowView7 = bindings[8];
        if(rowView7 != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View)rowView7);
        }
        Object rowView8 = bindings[9];
        if(rowView8 != null) {
            ItemShimmerListTwoLineNewUi2Binding.bind((View)rowView8);
        }
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        ((LinearLayout)bindings[1]).setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SalesHomeListViewModel viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 7L;
        Boolean branchesValue = null;
        if(viewModelDirty != 0L) {
            MutableLiveData branches;
            if(viewModel != null) {
                branches = viewModel.branches;
            }
            else {
                branches = null;
            }
            // observe the LiveData as local field 0
            updateLiveDataRegistration(0, branches);
            if(branches != null) {
                // branchesValue stays null when there is no view model, no LiveData or no value
                // yet, and viewVisible then receives that null.
                branchesValue = (Boolean)branches.getValue();
            }
        }
        if(viewModelDirty != 0L) {
            ViewExtensionKt.viewVisible(this.rootLayout, branchesValue, false);
        }
    }

    // overrides
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit. Bits 1 and 2 stay clear, and mask 7 still picks it up.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                // Local field 0 is the branches LiveData registered in executeBindings.
                return this.onChangeViewModelBranches(((LiveData)object), fieldId);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch(variableId) {
            case 316: {
                this.setViewModel((SalesHomeListViewModel)value);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBranches(LiveData branches, int fieldId) {
        switch(fieldId) {
            // Example: when branches changes to true, the change arrives here with fieldId 0 and
            // bit 1 is set. Returning true makes ViewDataBinding schedule a rebind, which reads
            // true and passes it to viewVisible.
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SalesHomeListViewModel viewModel) {
        // Setting a null view model still sets bit 2 and rebinds. That pass unregisters the
        // LiveData and passes null to viewVisible.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(316);
        this.requestRebind();
    }
}
