/*
 * Shows one serial number in a ListOneLine row and attaches a click listener that is created once
 * per binding. setSerialNumber, or setVariable with id 149, stores the text, sets dirty bit 1 and
 * requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * updates only what they cover.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import util.ListUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.MultiBindingListener;

import com.velsalia.mobile.component.ListOneLine;

public class ItemSerialNumberBindingImpl extends ItemSerialNumberBinding {

    /**
     * Created once with the binding. executeBindings attaches it only on a full rebind, so setting
     * a new serial number does not reattach it.
     */
    public final MultiBindingListener serialNumberClickListener = new MultiBindingListener(this, 3);

    /**
     * Value 1 marks a new serial number and value 2 a full rebind. The constructor's invalidateAll
     * replaces the starting -1 with 2, so the first pass sets both the text and the listener; a
     * later setSerialNumber leaves 1 and only the text is rebound.
     */
    public long mDirtyFlags = -1L;

    public ItemSerialNumberBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemSerialNumberBindingImpl(View view, Object[] bindings) {
        // Slot 0 holds the root ConstraintLayout and slot 1 the row view.
        super(null, view, (ListOneLine) bindings[1]);
        this.listItemView.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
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
        String serialNumber = this.serialNumber;
        // bit 0: serial number changed, bit 1: full rebind
        if((dirtyFlags & 3L) != 0L) {
            ListUtils.bindText(this.listItemView, serialNumber);
        }
        if((dirtyFlags & 2L) != 0L) {
            ListUtils.bindListener(this.listItemView, this.serialNumberClickListener);
        }
    }

    // overrides
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch(variableId) {
            case 149: {
                this.setSerialNumber((String)value);
                return true;
            }
        }
        return false;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(149);
        this.requestRebind();
    }
}
