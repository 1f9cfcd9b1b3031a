/*
 * Checks that the item layout holds two required child views, then wraps the root View, which
 * getView returns. No child view is kept as a field.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public class ItemImageSliderBindingImpl extends ItemImageSliderBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363660, 1);
    }

    public ItemImageSliderBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdToIndex));
    }

    private ItemImageSliderBindingImpl(final View view, final Object[] bindings) {
        super(null, view, (PhotoView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
