/*
 * Binds a single String to a row's label. setText, or setVariable with id 69, stores the string,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2; executeBindings clears the
 * flags and hands the text to BindingAdapters.setText when either bit is set.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemLastSearchGarreDexBindingImpl extends ItemLastSearchGarreDexBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362278, 2);
    }

    public ItemLastSearchGarreDexBindingImpl(View view) {
        // The three slots are the root at 0, the tagged label at 1 and the icon at 2, which
        // viewIdMap locates by id.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private ItemLastSearchGarreDexBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        label.setTag(null);
        setRootTag(view);
        // Sets the pending bit so the first executeBindings pushes the text, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null text is passed as is, so the adapter decides what the label shows for it.
            BindingAdapters.setText(this.label, text);
        }
    }

}
