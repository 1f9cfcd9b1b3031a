/*
 * Binds a nullable string to a ListOneLine list item. setText, also reached through setVariable
 * with id 149, stores the text, marks bit 1 and requests a rebind, and executeBindings then passes
 * the text to ListUtils.setItemText. The click listener is handed to the item only when bit 2 is
 * set, which happens in the constructor and in invalidateAll.
 */
package com.velsalia.mobile.component.databinding;

import app.quotation.input.BindingLiveDataSync;

import util.ListUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;

public class ItemSerialNumberBindingImpl extends ItemSerialNumberBinding  {

    @NonNull
    public final BindingLiveDataSync clickListener = new BindingLiveDataSync(this, 25);

    // Bit 1: text changed, bit 2: full rebind requested.
    public long dirtyFlags = -1L;


    public ItemSerialNumberBindingImpl(@NonNull View view) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the list item.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemSerialNumberBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListOneLine) bindings[1]);

        this.listItem.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { this.dirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) { this.dirtyFlags |= 1L; }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        var f = false;

        if (149 == variableId) {
            setText((String) variable);
            f = true;
        }
        return f;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        var text = this.text;

        // Mask 0x3 applies the text both after setText and after a full rebind, and a null text is
        // passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0L) {
            ListUtils.setItemText(this.listItem, text);
        }

        // The listener is only attached on a full rebind.
        if ((dirtyFlags & 0x2L) != 0L) {
            // Calling setText alone sets only bit 1, so it never reattaches the listener.
            ListUtils.setItemListener(this.listItem, clickListener);
        }
    }

}
