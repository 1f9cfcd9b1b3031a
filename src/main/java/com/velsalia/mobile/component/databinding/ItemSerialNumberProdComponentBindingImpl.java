/*
 * Shows a SerialNumberModel's serial number and total serial in the product serial number item.
 * setModel, also reached via setVariable with id 74, stores the model, sets bit 1 of dirtyFlags
 * and requests a rebind. executeBindings then reads both strings and applies them to the two text
 * views. The two image views are only passed to the base class and are not updated by this
 * binding.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;

public class ItemSerialNumberProdComponentBindingImpl extends ItemSerialNumberProdComponentBinding  {

    // Bit 1: model changed, bit 2: full rebind requested.
    public long dirtyFlags = -1L;

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serial_image, 3);
        // The views found by id take slots 3 to 5, after the root in 0 and the two text views in 1
        // and 2, so mapBindings is asked for six slots.
        sViewsWithIds.put(R.id.total_serial_image, 4);
        sViewsWithIds.put(R.id._divider, 5);
    }

    public ItemSerialNumberProdComponentBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ItemSerialNumberProdComponentBindingImpl(View view, Object[] bindings) {
        // Slot mapping: 4 (total_serial_image) goes to totalImageView, 3 (serial_image) to
        // serialImageView, 2 to totalSerialText and 1 to serialNumberText.
        super(null, view, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);

        // Mapped by id but not kept by this binding.
        View divider = (View) bindings[5];

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.totalSerialText.setTag(null);
        this.serialNumberText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Reset to 2 so the next executeBindings reapplies both texts regardless of earlier bits.
        synchronized (this) { this.dirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    @Override
    public final void setModel(@Nullable SerialNumberModel model) {
        this.model = model;
        synchronized (this) { this.dirtyFlags |= 1L; }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        var f = false;
        if (74 == variableId) {
            setModel((SerialNumberModel) variable);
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
            // Taking and zeroing the flags together under the lock keeps a concurrent setModel
            // from being missed.
            this.dirtyFlags = 0L;
        }

        String totalSerialVal = null;
        String serialNumberVal = null;

        var model = this.model;

        var hasMode = model != null;
        var hasSerial = (dirtyFlags & 0x3L) != 0;

        // With no model both strings stay null, so both text views receive null. Otherwise each
        // getter is called once per pass.
        if (hasSerial) {
            if (hasMode) {
                serialNumberVal = model.getSerialNumber();
                totalSerialVal = model.getTotalSerial();
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.applyText(this.totalSerialText, totalSerialVal);
            BindingAdapters.applyText(this.serialNumberText, serialNumberVal);
        }
    }
}
