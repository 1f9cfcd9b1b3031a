/*
 * Fills a grid cell's name and value texts from a GenericIdAndNameModel. Setting variable 23
 * stores the model, raises bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock. If either bit is set, it reads
 * getName and getCustomValue1 and pushes them through BindingAdapters.setText. A null model gives
 * null text for both views.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemGridDetailTransCorrectionBindingImpl extends ItemGridDetailTransCorrectionBinding {
    /**
     * The value -1 means every bit is set, so a fresh binding counts as pending until its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public ItemGridDetailTransCorrectionBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    private ItemGridDetailTransCorrectionBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The bound views' tags are cleared after mapping, and the root is tagged separately by
        // setRootTag.
        nameText.setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            this.mGenericModel = (GenericIdAndNameModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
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
        long dirtyFlags = 0;
        String valueTextGetCustomValue1 = null;
        String nameTextGetName = null;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setVariable that lands during this
            // method sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenericIdAndNameModel GenericModel = mGenericModel;
        // Mask 0x3 covers both the model bit and the invalidateAll bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both texts are rewritten
        // even if no model was set.
        if ((dirtyFlags & 0x3L) != 0) {
            valueTextGetCustomValue1 = (GenericModel) != null ? GenericModel.getCustomValue1() : null;
            nameTextGetName = (GenericModel) != null ? GenericModel.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.nameText, nameTextGetName);
            BindingAdapters.setText(this.valueText, valueTextGetCustomValue1);
        }
    }
}
