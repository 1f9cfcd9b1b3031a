/*
 * Concrete binding that maps four views from the root and keeps none of them, since the base type
 * has no view fields. It registers zero observable local fields. Its update cycle is a single
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetListStringMoreBindingImpl extends BottomSheetListStringMoreBinding {
    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root constraint layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363524, 2);
        sViewsWithIds.put(2131364678, 3);
    }

    public BottomSheetListStringMoreBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    private BottomSheetListStringMoreBindingImpl(View rootView, Object[] bindings) {
        // Zero local fields and a null binding component, in the base constructor's count-first
        // order.
        super(0, rootView, null);
        // The header, image view and recycler view are cast into locals only; the casts still fail
        // with ClassCastException if the layout holds other types in those slots.
        HeaderBasic header = (HeaderBasic) bindings[2];
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        // All bits set until invalidateAll narrows the flags to 1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
