/*
 * Concrete binding that writes the query string into text. setQuery and setVariable set dirty bit
 * 1, invalidateAll sets bit 2, and each is followed by requestRebind. executeBindings reads and
 * clears the flags under the lock and updates the text when either bit is set.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemLastSearchProductStockBindingImpl extends ItemLastSearchProductStockBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll. Nothing is written until
     * setQuery, setVariable or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362232, 2);
    }

    /**
     * The views are supplied by the caller rather than mapped from the root.
     */
    public ItemLastSearchProductStockBindingImpl(Object bindingComponent, View root, ImageView iconView, ConstraintLayout container, AppCompatTextView text) {
        super(bindingComponent, root, iconView, container, text);
    }

    @Override
    public final void executeBindings() {
        long j;
        String obj;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        obj = this.query;
        // Example: after setQuery("abc") the flags are 1, and 1 & 3 = 1, so the text is set to
        // that string. A null query is passed on as well.
        if ((j & 3) != 0) {
            BindingAdapters.setText(this.text, obj);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean set;
        // Only this variable id is accepted, and any other id returns false.
        if (62 == variableId) {
            setQuery((String) value);
            set = true;
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
}
