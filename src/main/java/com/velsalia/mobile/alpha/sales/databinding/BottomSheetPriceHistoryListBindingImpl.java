/*
 * Binds the price-history bottom sheet views found in the layout and holds no data of its own, so
 * each binding pass only clears the dirty flag. The flag is 1 after construction and 0 after
 * executeBindings, which is all hasPendingBindings reports.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderNudeButton;

public class BottomSheetPriceHistoryListBindingImpl extends BottomSheetPriceHistoryListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363510, 2);
        sViewsWithIds.put(2131364763, 3);
    }

    public BottomSheetPriceHistoryListBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private BottomSheetPriceHistoryListBindingImpl(View view, Object[] bindings) {
        // Slots 2 and 3 become headerButton and recyclerView.
        super(null, view, (HeaderNudeButton) bindings[2], (RecyclerView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the single dirty bit so a pass is scheduled; with nothing bound, that pass only
        // resets it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, since this binding registers no LiveData or observable.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
