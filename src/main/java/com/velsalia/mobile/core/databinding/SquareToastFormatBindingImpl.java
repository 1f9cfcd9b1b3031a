/*
 * Binds a toast layout that has a root ConstraintLayout and a message text view but no binding
 * variables, so binding only clears a dirty flag. The constructor maps the views, sets the root
 * tag and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings then clears the flag, and hasPendingBindings reports whether it is still set.
 */
package com.velsalia.mobile.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.R;

public class SquareToastFormatBindingImpl extends SquareToastFormatBinding {

    /**
     * Maps R.id.message to slot 1 of the array that mapBindings fills; slot 0 holds the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a fresh binding reports pending bindings until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
    }

    public SquareToastFormatBindingImpl(View view) {
        // The array has two slots: one for the root and one for the single view with an id.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private SquareToastFormatBindingImpl(View view, Object[] objArr) {
        super(null, view, (AppCompatTextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object body, int sourceId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
