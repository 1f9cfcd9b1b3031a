/*
 * Binds one marker label string to a text view inside a constraint layout. setVariable stores the
 * string, sets dirty bit 1 and asks for a rebind. executeBindings later takes a snapshot of the
 * dirty bits under the lock, clears them, and writes the string through BindingAdapters.setText.
 * invalidateAll sets bit 2, so the first pass after construction also writes the label, passing
 * null if no string was ever set.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CustomMarkerViewBindingImpl extends CustomMarkerViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the marker text changed and bit 2 means a full rebind is needed. The
     * constructor's invalidateAll replaces the starting all-ones value with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365353, 2);
        sViewsWithIds.put(2131365355, 3);
    }

    public CustomMarkerViewBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private CustomMarkerViewBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String markerText = this.mMarkerText;
        // Mask 3 covers both bits, so a new text or a full invalidation rewrites the label. For
        // example, flags 2 right after construction give 2 & 3 = 2, which is nonzero.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setText(this.textView, markerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (19 != variableId) {
            return false;
        }
        // A value that is not a String throws ClassCastException here, before any dirty bit is set
        // or any rebind is requested.
        this.mMarkerText = (String) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
        return true;
    }
}
