/*
 * Binds no data: executeBindings only clears mDirtyFlags, so the label and row views keep whatever
 * the layout sets. An id table places the label at slot 1 and the row at slot 2 of the mapped
 * views. invalidateAll sets bit 1, so hasPendingBindings reports true until the first pass.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemReceiveHomeLabelBindingImpl extends ItemReceiveHomeLabelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365433, 1);
        sViewsWithIds.put(2131362326, 2);
    }
    public long mDirtyFlags;

    /** Inflated from the layout: the label at slot 1, its row at slot 2 (by id). */
    public ItemReceiveHomeLabelBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemReceiveHomeLabelBindingImpl(View view, Object[] bindings) {
        // Delegates to the public four-argument constructor, which hands the views to the base
        // class. The root tag is cleared and set only after that constructor returns.
        this(view, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[2], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public ItemReceiveHomeLabelBindingImpl(View view, AppCompatTextView labelView, ConstraintLayout rootLayout, Object bindingComponent){
        super(view, labelView, rootLayout, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        // With nothing to write, clearing the mask under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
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
            // mDirtyFlags starts at 0 by default; this sets it to 1, so one pass is reported as
            // pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
