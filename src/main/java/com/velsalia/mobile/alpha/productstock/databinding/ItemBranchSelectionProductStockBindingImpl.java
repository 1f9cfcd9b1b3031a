/*
 * Concrete binding that shows the item's name in selectionRow. Setting item through setVariable
 * marks dirty bit 1, invalidateAll sets bit 2, and both request a rebind. executeBindings later
 * takes and clears the flags under the lock and writes the name only if either bit is set. The
 * constructor maps the layout's views, clears their tags and calls invalidateAll, so the first
 * pass always runs.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import util.ListUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemBranchSelectionProductStockBindingImpl extends ItemBranchSelectionProductStockBinding {
    /**
     * Extra view ids for mapBindings: the view with this id is placed in slot 2 of the mapped
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364163, 2);
    }

    public ItemBranchSelectionProductStockBindingImpl(View root) {
        // 3 is the number of mapped slots: 0 is the root layout, 1 is the selection row and 2 is
        // the extra view from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemBranchSelectionProductStockBindingImpl(View root, Object[] objects) {
        super(root, (ListOneLine) objects[1], null);
        View unboundView = (View) objects[2];
        ((ItemBranchSelectionProductStockBinding) this).selectionRow.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        GenericIdAndNameModel genericIdAndNameModel;
        String name;
        // Flags are read and reset together under the lock. A change made during binding then sets
        // a fresh bit and is picked up by the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        genericIdAndNameModel = ((ItemBranchSelectionProductStockBinding) this).item;
        // Example: after the constructor the flags are 2, and 2 & 3 = 2, so the name is written.
        // After setVariable they are 1, and 1 & 3 = 1.
        long j2 = j & 3;
        // A null item gives a null name, which is still passed to ListUtils.setText whenever a bit
        // is set.
        name = (j2 == 0 || genericIdAndNameModel == null) ? null : genericIdAndNameModel.getName();
        if (j2 != 0) {
            ListUtils.setText(((ItemBranchSelectionProductStockBinding) this).selectionRow, name);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean set;
        // Only this one variable id is accepted. Any other id returns false, so the caller knows
        // the value was not consumed.
        if (13 == variableId) {
            ((ItemBranchSelectionProductStockBinding) this).item = (GenericIdAndNameModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
            set = true;
        } else {
            set = false;
        }
        return set;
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
}
