/*
 * Binds a GenericIdAndNameModelUi to the two text views of a grid cell. The three-slot binding
 * array holds only the root and the two texts. setItem, or setVariable with id 23, marks bit 0x1L
 * and schedules a rebind. executeBindings then copies the name and customValue1 into the views
 * through BindingAdapters.setText.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi;

public class ItemGridPurchaseReturnDetailTransBindingImpl extends ItemGridPurchaseReturnDetailTransBinding  {

    public ItemGridPurchaseReturnDetailTransBindingImpl(View root) {
        // No id table is passed, so every slot is filled from binding tags: 0 is the root, 1 the
        // name and 2 the custom value.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    private ItemGridPurchaseReturnDetailTransBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.customValueText.setTag(null);

        setRootTag(root);
        // Starting with bit 0x2L means the first frame writes both texts, which stay null until an
        // item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the item variable
        if (23 == variableId) {
            setItem((com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes inside the item appear only after setItem is
        // called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemName = null;
        java.lang.String itemCustomValue1 = null;

        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setItem call made during
            // binding queue a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericIdAndNameModelUi item = mItem;
        // Example: after setItem the flags are 0x1L, and 0x1L & 0x3L = 1, so both getters run.
        // With a null item, both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.customValue1
                    itemCustomValue1 = item.getCustomValue1();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.nameText, itemName);
            BindingAdapters.setText(this.customValueText, itemCustomValue1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
