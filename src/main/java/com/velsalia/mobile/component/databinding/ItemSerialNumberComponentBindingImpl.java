/*
 * Shows one serial number in the serial number item layout. setModel, called directly or via
 * setVariable with id 74, stores the SerialNumberModel, marks bit 1 of dirtyFlags and requests a
 * rebind. executeBindings then reads getSerialNumber into serialNumberText. The image view is only
 * handed to the base class and is never updated here.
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

public class ItemSerialNumberComponentBindingImpl extends ItemSerialNumberComponentBinding  {

    // Bit 1: model changed, bit 2: full rebind requested.
    public long dirtyFlags = -1L;

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into fixed slots, total_serial_image in 2 and the divider in 3. So
        // mapBindings needs four slots, with the root in 0 and the serial number text in 1.
        sViewsWithIds.put(R.id.total_serial_image, 2);
        sViewsWithIds.put(R.id._divider, 3);
    }

    public ItemSerialNumberComponentBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ItemSerialNumberComponentBindingImpl(View view, Object[] bindings) {
        // The id-mapped slot 2 becomes imageView and slot 1 becomes serialNumberText.
        super(view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], null);

        // Mapped by id but not kept by this binding.
        View divider = (View) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Only the text view and the root have their tags cleared, and the views mapped by id are
        // left as they are.
        this.serialNumberText.setTag(null);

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
            // Snapshot and clear under the lock, so updates arriving mid-pass are kept for the
            // next pass.
            this.dirtyFlags = 0L;
        }

        String serialNumberVal = null;

        var model = this.model;

        var hasMode = model != null;
        // Example: setModel(null) sets bit 1, so the mask 0x3 matches, no getter is called and
        // serialNumberText receives null.
        var hasSerial = (dirtyFlags & 0x3L) != 0;

        if (hasSerial) {
            if (hasMode) {
                serialNumberVal = model.getSerialNumber();
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.applyText(this.serialNumberText, serialNumberVal);
        }
    }
}
