/*
 * Pushes the text variable into the label of a list item. setText stores the string, sets bit 0
 * and requests a rebind. executeBindings copies and clears the flags under the lock, and calls
 * BindingAdapters.bindText when bit 0 or bit 1 is set. The constructor only forwards the given
 * views to the base class.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemLastSearchSalesReturnBindingImpl extends ItemLastSearchSalesReturnBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362232, 2);
    }

    /**
     * No invalidateAll runs here, and mDirtyFlags has no initializer, so it starts at 0.
     * hasPendingBindings stays false until setText or invalidateAll sets a bit.
     */
    public ItemLastSearchSalesReturnBindingImpl(Object bindingComponent, View root, ImageView iconImage,
            ConstraintLayout container, AppCompatTextView label) {
        super(bindingComponent, root, iconImage, container, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the rebind-all bit, and mask 0x3 in executeBindings includes it.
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
        // Only id 62 is handled; other ids return false.
        if (62 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // 0x3 covers bit 0 (setText) and bit 1 (invalidateAll). After setText the flags are 0x1,
        // and 0x1 & 0x3 is 1, so the label is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.label, text);
        }
    }
    // bit 0: text, bit 1: rebind all
    public long mDirtyFlags;
}
