/*
 * Concrete binding for the pop-up validation sheet that maps six views but binds no data: the
 * constructor marks everything dirty, and executeBindings only clears the flags without touching
 * any view. It watches no observable fields, so onFieldChange reports no change and pending
 * bindings end after the first pass.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import profileaccount.ProfileAccountViewModel;

public class BottomSheetPopUpValidationBindingImpl extends BottomSheetPopUpValidationBinding {

    /**
     * Ids listed map to slots 1 to 5; they only fill the bindings array, of which the constructor
     * reads slot 0 alone.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131363531, 1);
        VIEW_INDEXES.put(2131363634, 2);
        VIEW_INDEXES.put(2131365544, 3);
        VIEW_INDEXES.put(2131362502, 4);
        VIEW_INDEXES.put(2131362228, 5);
    }
    public BottomSheetPopUpValidationBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEW_INDEXES));
    }
    private BottomSheetPopUpValidationBindingImpl(View root, Object[] bindings) {
        super(0, root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns true for id 284 after the cast, so a wrongly typed value throws
        // ClassCastException even though the value is dropped.
        if (284 == variableId) {
            // accepted, but no expression in this layout reads it
            ProfileAccountViewModel profileAccountViewModel = (ProfileAccountViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
