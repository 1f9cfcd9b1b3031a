/*
 * Shows the view model's branch label in the header of a layout whose root is a ConstraintLayout.
 * Setting the view model sets bit 1, a change in the label LiveData sets bit 0, and invalidateAll
 * sets bit 2. executeBindings snapshots and clears the bits, re-observes the current label
 * LiveData and writes its value into the header whenever any of the three bits is set.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import binding.TextBindingAdapter;

import app.amount.DashboardViewModel;

public class BottomSheetBranchSelectionBindingImpl extends BottomSheetBranchSelectionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // Views found by these ids fill slots 2 and 3 of the bindings array, after the root in
        // slot 0 and the tagged header in slot 1.
        sViewsWithIds.put(2131363648, 2);
        sViewsWithIds.put(2131364744, 3);
    }

    public BottomSheetBranchSelectionBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    private BottomSheetBranchSelectionBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (HeaderBasic) bindings[1]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Flags start at -1, but invalidateAll replaces them with 4, so the first pass is a full
        // one.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DashboardViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits, so a label change, a new view model or a full rebind each
        // lead to the same single update of the header.
        long changed = dirtyFlags & 7L;
        String branchLabel = null;
        if (changed != 0L) {
            MutableLiveData branchLabelLive;
            if (viewModel != null) {
                branchLabelLive = viewModel.branchLabel;
            } else {
                branchLabelLive = null;
            }
            // Called even when the view model is null, which unregisters the previous label
            // observer.
            updateLiveDataRegistration(0, branchLabelLive);
            if (branchLabelLive != null) {
                branchLabel = (String) branchLabelLive.getValue();
            }
        }
        if (changed != 0L) {
            this.header.setTextInputText(branchLabel);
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 200 is accepted; the model is stored before bit 1 is set, so the
        // following pass reads it.
        if (200 != variableId) {
            return false;
        }
        this.viewModel = (DashboardViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(200);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveBranch = (MutableLiveData) object;
        // Only field id 0 sets bit 0 and returns true; other ids return false, and no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
