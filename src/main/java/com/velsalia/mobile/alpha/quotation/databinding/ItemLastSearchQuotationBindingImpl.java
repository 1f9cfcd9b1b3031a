/*
 * Pushes a single String into the row's text view. setSearchText, called directly or through
 * setVariable with id 62, stores the text, sets bit 1 and requests a rebind. executeBindings then
 * writes the text whenever bit 1 or the invalidate bit 2 is set.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemLastSearchQuotationBindingImpl extends ItemLastSearchQuotationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view id -> index in the mapped bindings
    static {
        // Only one view is registered by id, at slot 2.
        sViewsWithIds.put(2131362232, 2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String searchText = this.searchText;
        // Mask 3 is 1 for the setter plus 2 for invalidate all; a null searchText is passed
        // straight to setText.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setText(text, searchText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 differs from the setter's bit 1, but both pass the mask of 3 in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing arrives here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Any other id returns false, meaning this binding did not take the variable.
        if (62 == variableId) {
            setSearchText((String) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setSearchText(String searchText) {
        this.searchText = searchText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    /**
     * Sets no dirty bits, so nothing is written until setSearchText or invalidateAll runs.
     */
    public ItemLastSearchQuotationBindingImpl(Object bindingComponent, View root, ImageView icon,
            ConstraintLayout container, AppCompatTextView text) {
        super(bindingComponent, root, icon, container, text);
    }
}
