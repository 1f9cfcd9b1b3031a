/*
 * Binds one branch row by writing the branch name into a ListOneLine. setBranch, or setVariable
 * with id 12, stores the model, sets dirty bit 0x1, notifies listeners and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the instance lock.
 * When either bit is set it calls setTextItem with the name, or with null when no branch is
 * stored.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import util.ListUtils;

public class ItemSelectBranchBribeTiaBindingImpl extends ItemSelectBranchBribeTiaBinding {

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemSelectBranchBribeTiaBindingImpl(View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 the ListOneLine given to the
        // base class.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemSelectBranchBribeTiaBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListOneLine) bindings[1]);
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 pending, so the row is bound once even if setBranch is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the only accepted variable id; any other returns false.
        if (12 == variableId) {
            setBranch((BranchSelectionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBranch(BranchSelectionModel branch) {
        this.branch = branch;
        synchronized (this) {
            // Flags change under the lock that executeBindings uses to take them, so a call during
            // a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String branchSelectionModelName = null;
        BranchSelectionModel branch = this.branch;
        // Example: setBranch on a fresh binding gives flags 0x3. The mask passes, getName is read
        // and the flags return to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (branch != null) {
                branchSelectionModelName = branch.getName();
            }
            // Runs with null when branch is null, so the row text is cleared to whatever
            // setTextItem does with null.
            this.listItem.setTextItem(branchSelectionModelName);
        }
    }
}
