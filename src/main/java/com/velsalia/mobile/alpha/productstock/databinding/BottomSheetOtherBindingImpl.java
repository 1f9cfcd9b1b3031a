/*
 * Builds the binding for that variable-free layout. mapBindings fills eight slots: the root goes
 * in slot 0, and seven views are found by id through sViewsWithIds. The constructor keeps slots 2,
 * 7 and 4 as the header, subtitle and title. With no expressions, executeBindings only clears the
 * single dirty bit that invalidateAll sets.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetOtherBindingImpl extends BottomSheetOtherBinding  {

    /**
     * Slots 1 to 7 are all located by id, and the constructor keeps only slots 2, 4 and 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363526, 2);
        sViewsWithIds.put(2131363620, 3);
        sViewsWithIds.put(2131365295, 4);
        sViewsWithIds.put(2131362962, 5);
        sViewsWithIds.put(2131363615, 6);
        sViewsWithIds.put(2131365243, 7);
    }
    public long mDirtyFlags = -1L;

    public BottomSheetOtherBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // The bound views are looked up first so they can be handed to the base constructor.
    private BottomSheetOtherBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (HeaderBasic) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // There is nothing to store, so any id is reported as set and the argument is dropped.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered, so no field change can call for a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the 0x1 bit from invalidateAll makes hasPendingBindings return false after
            // the first pass.
            mDirtyFlags = 0;
        }
    }
}
