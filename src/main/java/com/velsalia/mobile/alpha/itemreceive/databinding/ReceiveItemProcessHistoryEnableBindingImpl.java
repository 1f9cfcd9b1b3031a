/*
 * Implements that layout's binding without any bound data. The constructor maps three slots, keeps
 * the root from slot 0, tags the root and requests a first pass. executeBindings just resets the
 * dirty flag.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.itemreceive.R;

public class ReceiveItemProcessHistoryEnableBindingImpl extends ReceiveItemProcessHistoryEnableBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll is the only method here that sets this (to 1), and executeBindings clears it.
     * That makes hasPendingBindings true only while a pass is queued.
     */
    public long mDirtyFlags;

    /** Inflated from the layout: the root row (slot 0) with its header and list found by id. */
    public ReceiveItemProcessHistoryEnableBindingImpl(View root) {
        this(root, (ConstraintLayout) ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds)[0], null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ReceiveItemProcessHistoryEnableBindingImpl(View root, ConstraintLayout rootLayout, Object bindingComponent) {
        super(root, rootLayout, bindingComponent);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_header, 1);
        sparseIntArray.put(R.id.view_recycler_history_item, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes data, so a pass has nothing to do beyond marking the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is not kept.
        return true;
    }

}
