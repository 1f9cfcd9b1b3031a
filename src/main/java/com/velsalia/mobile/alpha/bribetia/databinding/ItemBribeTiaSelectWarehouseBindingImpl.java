/*
 * Binds one warehouse row by writing the warehouse name into a ListOneLine. setVariable with id 93
 * stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the instance lock. When either bit is set it
 * calls setTextItem, passing null if no warehouse is stored.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.ListOneLine;

import util.ListUtils;

public class ItemBribeTiaSelectWarehouseBindingImpl extends ItemBribeTiaSelectWarehouseBinding {

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Slot 1 of the mapped bindings, and the only view this binding writes to.
     */
    public final ListOneLine itemBribeTiaListWarehouse;

    public ItemBribeTiaSelectWarehouseBindingImpl(View root) {
        // Two slots and no id map: slot 0 is the root ConstraintLayout and slot 1 the ListOneLine.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemBribeTiaSelectWarehouseBindingImpl(View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(0, root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemBribeTiaListWarehouse = (ListOneLine) bindings[1];
        this.itemBribeTiaListWarehouse.setTag(null);
        setRootTag(root);
        // Because of this, the first pass binds the row even when no warehouse has been set.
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
        if (93 == variableId) {
            // Written straight into the public field that executeBindings reads. A value of any
            // other type makes this cast throw ClassCastException.
            this.warehouse = (ProductWarehouseListModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(93);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        String warehouseName = null;
        ProductWarehouseListModel warehouse = this.warehouse;
        // Mask 0x3 covers both the warehouse bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (warehouse != null) {
                warehouseName = warehouse.name;
            }
            // Called on every pass that has a set bit, including with null when no warehouse is
            // stored.
            this.itemBribeTiaListWarehouse.setTextItem(warehouseName);
        }
    }
}
