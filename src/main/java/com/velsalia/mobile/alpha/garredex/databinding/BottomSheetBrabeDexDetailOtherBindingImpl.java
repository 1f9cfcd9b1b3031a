/*
 * Implements the detail bottom sheet binding with no data flow. No view receives a value and no
 * LiveData is observed. executeBindings only clears the dirty bits that invalidateAll sets.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.brabedex.BrabeDexViewModel;

public class BottomSheetBrabeDexDetailOtherBindingImpl extends BottomSheetBrabeDexDetailOtherBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Five ids fill slots 1 to 5. Slots 5, 3 and 2 become subtitleText, statusText and
        // headerView, and slot 0 is the root.
        sparseIntArray.put(2131363647, 1);
        sViewsWithIds.put(2131363459, 2);
        sViewsWithIds.put(2131362298, 3);
        sViewsWithIds.put(2131362968, 4);
        sViewsWithIds.put(2131362272, 5);
    }

    public long dirtyFlags;

    public BottomSheetBrabeDexDetailOtherBindingImpl(View view) {
        // Six slots cover the root plus the five ids listed above.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private BottomSheetBrabeDexDetailOtherBindingImpl(View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (HeaderBasic) bindings[2], null);
        // Replaced by bit 2 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is the whole pass. After the first pass, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Bit 2 makes hasPendingBindings() report pending work until Y clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change can need a rebind.
        return false;
    }

    /**
     * Only variable id 359 is accepted. The value is cast to BrabeDexViewModel, so another
     * type throws ClassCastException, and no view changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (359 != variableId) {
            return false;
        }
        BrabeDexViewModel viewModel = (BrabeDexViewModel) variable;
        return true;
    }
}
