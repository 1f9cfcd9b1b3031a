/*
 * Writes a keyword string into the row's text view. setVariable with id 61 stores the keyword,
 * sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings copies and
 * clears the flags under the lock and writes the text when either bit is set.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.biaya.R;

public class ItemLastSearchCostBindingImpl extends ItemLastSearchCostBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps the icon's view id to slot 2 of a bindings array.
        viewIdMap.put(R.id.icon_view, 2);
    }

    public ItemLastSearchCostBindingImpl(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout,
            AppCompatTextView appCompatTextView) {
        // Takes already resolved views and does not call invalidateAll, so dirtyFlags starts at 0
        // and nothing is written until setVariable or invalidateAll sets a bit.
        super(obj, view, appCompatImageView, constraintLayout, appCompatTextView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.keyword;
        // Mask 3 covers bit 1 (keyword set) and bit 2 (invalidateAll); a null keyword is passed on
        // as null.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int innerIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariable = true;
        if (61 == variableId) {
            keyword = (String) value;
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else {
            isVariable = false;
        }
        return isVariable;
    }
}
