/*
 * Concrete binding with no expressions to evaluate, so its whole update cycle is dirty-flag
 * bookkeeping. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports true until that clearing has happened.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetDatePickerBindingImpl extends BottomSheetDatePickerBinding {
    /**
     * Maps view ids to slots 1 to 4 of a bindings array; the constructor in this class takes its
     * views directly as arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363488, 1);
        sViewsWithIds.put(2131362902, 2);
        sViewsWithIds.put(2131362427, 3);
        sViewsWithIds.put(2131362227, 4);
    }

    public BottomSheetDatePickerBindingImpl(Object component, View rootView, AppCompatButton cancelButton, AppCompatButton confirmButton, ConstraintLayout rootLayout, DatePicker datePicker, HeaderBasic header) {
        super(component, rootView, cancelButton, confirmButton, rootLayout, datePicker, header);
    }

    @Override
    public final void executeBindings() {
        // Synchronized on this like the other flag accessors, so a concurrent invalidateAll cannot
        // interleave with the reset and leave the flag in a mixed state.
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
        // Accepts any variable id and stores nothing, so every call returns true.
        return true;
    }
}
