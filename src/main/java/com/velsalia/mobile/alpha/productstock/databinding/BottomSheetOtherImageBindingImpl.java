/*
 * Constructs the binding for the image bottom sheet. mapBindings fills four slots: the root goes
 * in slot 0, and three views are found by id. Slot 2 becomes the header and slot 3 the image list.
 * There are no variables or observed fields, so invalidateAll sets a single bit that
 * executeBindings clears without touching any view.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetOtherImageBindingImpl extends BottomSheetOtherImageBinding  {

    /**
     * Maps three view ids to slots 1 to 3; the constructor does not keep slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363459, 2);
        sViewsWithIds.put(2131364660, 3);
    }
    public long mDirtyFlags = -1L;

    public BottomSheetOtherImageBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // The bound views are looked up first so they can be handed to the base constructor.
    private BottomSheetOtherImageBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (HeaderBasic) bindings[2]
            , (RecyclerView) bindings[3]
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
            // Accepts every id without storing anything, since there are no variables to assign.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
