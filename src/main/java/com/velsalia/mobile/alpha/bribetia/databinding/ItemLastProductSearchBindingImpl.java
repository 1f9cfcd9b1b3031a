/*
 * Puts a single string into a row's label. setDisplayText, also reached through setVariable with
 * id 69, stores the text and sets bit 0x1, and invalidateAll sets 0x2; when either bit is set,
 * executeBindings sends the text to BindingAdapters.setLabelText. The icon is only located, never
 * bound.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.bribetia.R;

import adapters.BindingAdapters;

public class ItemLastProductSearchBindingImpl extends ItemLastProductSearchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // icon_view has an id but no binding expression, so this table tells mapBindings to place
        // it in slot 2; the label takes slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.icon_view, 2);
    }

    public ItemLastProductSearchBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemLastProductSearchBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String displayText = this.mDisplayText;
        // A null text is passed to setLabelText as is.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setLabelText(labelView, displayText);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (69 == variableId) {
            setDisplayText((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDisplayText(String displayText) {
        this.mDisplayText = displayText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
}
