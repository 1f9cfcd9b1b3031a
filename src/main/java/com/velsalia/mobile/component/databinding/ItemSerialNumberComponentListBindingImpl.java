/*
 * Puts a DetailSerialNumber's number into the list row's text view. setModel, or setVariable with
 * id 74, stores the model, marks bit 1 of dirtyFlags and requests a rebind. executeBindings then
 * calls getNumber and applies the result. dirtyFlags is read and written only inside synchronized
 * blocks on the binding.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;

public class ItemSerialNumberComponentListBindingImpl extends ItemSerialNumberComponentListBinding  {

    // Bit 1: model changed, bit 2: full rebind requested.
    public long dirtyFlags = -1L;

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id and placed in slot 2, giving three slots in all: root in 0,
        // number text in 1 and divider in 2.
        sViewsWithIds.put(R.id._divider, 2);
    }

    public ItemSerialNumberComponentListBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemSerialNumberComponentListBindingImpl(View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[1], null);

        // Mapped by id but not kept by this binding.
        View divider = (View) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.numberText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The constructor calls this, so a new binding has bit 2 set and binds on its first pass.
        synchronized (this) { this.dirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    @Override
    public final void setModel(@Nullable DetailSerialNumber model) {
        this.model = model;
        synchronized (this) { this.dirtyFlags |= 1L; }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        var f = false;
        // Other ids return false, and a value of the wrong type throws ClassCastException in the
        // cast.
        if (74 == variableId) {
            setModel((DetailSerialNumber) variable);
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
            // Clearing the flags here, before the views are touched, keeps any bit set during the
            // pass for the next one.
            this.dirtyFlags = 0L;
        }

        String numberVal = null;

        var model = this.model;

        var hasMode = model != null;
        var hasData = (dirtyFlags & 0x3L) != 0;

        // getNumber is called only when bit 1 or 2 is set and the model is not null. Otherwise
        // numberVal stays null and the text view gets null.
        if (hasData) {
            if (hasMode) {
                numberVal = model.getNumber();
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.applyText(this.numberText, numberVal);
        }
    }
}
