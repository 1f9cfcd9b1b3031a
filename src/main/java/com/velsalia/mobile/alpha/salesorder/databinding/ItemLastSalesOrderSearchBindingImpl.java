/*
 * Binds the text variable to the row's text view and leaves the image view unbound. setText,
 * called directly or by setVariable for its single id, stores the string, sets dirty bit 1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then writes the
 * text through BindingAdapters.setTextIfChanged. The constructor maps three view slots, with
 * sViewsWithIds placing one view at slot 2, and invalidates all so the first pass runs.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemLastSalesOrderSearchBindingImpl extends ItemLastSalesOrderSearchBinding {

    /**
     * Maps one view id to binding slot 2, which is the index the constructor casts to
     * AppCompatImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(2131362269, 2);
    }

    /**
     * Bit 1 marks a new text and bit 2 a full invalidation. The -1 start sets every bit until
     * invalidateAll resets the value to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemLastSalesOrderSearchBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemLastSalesOrderSearchBindingImpl(View view, Object[] bindings) {
        // Slot 2 is the image view, slot 1 the text view and slot 0 the root ConstraintLayout.
        super(null, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int ref) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than this one returns false, which tells the caller the variable is not
        // part of this layout.
        if (69 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a setText that arrives mid-pass from
        // being dropped; it sets a new bit and requests another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String settingsLabel = this.text;

        // Either bit triggers the write. A null text is passed on as null, not skipped.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setTextIfChanged(this.textView, settingsLabel);
        }
    }
}
