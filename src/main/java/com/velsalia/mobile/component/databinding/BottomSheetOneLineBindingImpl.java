/*
 * Concrete binding that maps six views from the root, hands four to the base type and evaluates no
 * expressions. invalidateAll sets a single dirty bit and requests a rebind, and executeBindings
 * clears it. hasPendingBindings reports whether the bit is still set.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetOneLineBindingImpl extends BottomSheetOneLineBinding {
    /**
     * Same id-to-slot table as BottomSheetFullOneLineBindingImpl: slots 1 to 5 by view id, slot 0
     * the root constraint layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363524, 2);
        sViewsWithIds.put(2131361954, 3);
        sViewsWithIds.put(2131364561, 4);
        sViewsWithIds.put(2131364678, 5);
    }

    public BottomSheetOneLineBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    private BottomSheetOneLineBindingImpl(View rootView, Object[] bindings) {
        // Slots 3, 2, 4 and 5 are reordered into the base constructor's search bar, header,
        // progress bar and recycler view order.
        super(null, rootView, (AppBarSearch) bindings[3], (HeaderBasic) bindings[2], (ProgressBar) bindings[4], (RecyclerView) bindings[5]);
        // The image view in slot 1 is cast but kept only in this local, so another view type there
        // fails with ClassCastException.
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        // All bits are set until invalidateAll narrows them to 1 and requests the first rebind.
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
        // No local fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
}
