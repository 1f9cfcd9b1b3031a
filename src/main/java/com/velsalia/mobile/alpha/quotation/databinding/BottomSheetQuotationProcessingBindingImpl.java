/*
 * Binds a static processing bottom sheet. It collects six views once, passes three of them to the
 * base class, and has no data to push afterwards. The dirty flag exists only to drive the first
 * pass, and executeBindings only clears it.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetQuotationProcessingBindingImpl extends BottomSheetQuotationProcessingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 makes hasPendingBindings report true even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings
    static {
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363459, 2);
        sViewsWithIds.put(2131362423, 3);
        sViewsWithIds.put(2131362968, 4);
        sViewsWithIds.put(2131362421, 5);
    }

    public BottomSheetQuotationProcessingBindingImpl(View root) {
        // mapBindings walks the tree once and fills a six-slot array; slot 0 is the
        // ConstraintLayout root, and the other slots come from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private BottomSheetQuotationProcessingBindingImpl(View root, Object[] bindings) {
        // The slots are not in parameter order: slot 5 becomes titleText, 3 subtitleText and 2
        // header.
        super(root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (HeaderBasic) bindings[2], null);
        View divider = (View) bindings[4];
        AppCompatImageView icon = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view finds
        // it.
        setRootTag(root);
        // Sets bit 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change applies.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
