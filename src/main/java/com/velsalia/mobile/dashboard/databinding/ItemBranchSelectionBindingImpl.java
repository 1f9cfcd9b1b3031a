/*
 * Shows a BranchSelectionModel's name as the title of a ListOneLine row inside a ConstraintLayout
 * root. Setting the model sets bit 0 and invalidateAll sets bit 1. executeBindings takes and
 * clears both under the lock and writes the name through ListUtils.setLabelTitle when either was
 * set.
 */
package com.velsalia.mobile.dashboard.databinding;

import util.ListUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

public class ItemBranchSelectionBindingImpl extends ItemBranchSelectionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // The view found by this id goes to slot 2; slot 0 is the root and slot 1 the tagged list
        // row.
        sViewsWithIds.put(2131364163, 2);
    }

    public ItemBranchSelectionBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    private ItemBranchSelectionBindingImpl(View rootView, Object[] bindings) {
        super(rootView, (ListOneLine) bindings[1], null);
        View view = (View) bindings[2];
        this.branchItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Replaces the initial -1 with 2, so the first pass binds even before a model is set and
        // writes a null title.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BranchSelectionModel branchModel = this.branchModel;
        long changed = dirtyFlags & 3L;
        // A null model gives a null name, which is still passed to setLabelTitle rather than
        // skipped.
        String name = changed != 0L && branchModel != null ? branchModel.getName() : null;
        if (changed != 0L) {
            ListUtils.setLabelTitle(this.branchItem, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // Only variable id 13 is accepted; other ids return false and leave the flags unchanged.
        if (13 != variableId) {
            return false;
        }
        this.branchModel = (BranchSelectionModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the model is not observed, so changing its name in place does not refresh
        // the row until the model is set again.
        return false;
    }
}
