/*
 * Concrete binding for the start-date sheet, holding only the pending-flag bookkeeping, since
 * nothing in the layout is data-bound. The mapper builds it with pre-mapped views and sets its
 * flags, and executeBindings merely clears them.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.HeaderBasic;

import createdatabase.CreateNewDatabaseViewModel;

public class BottomSheetBookkeeperStartDateBindingImpl extends BottomSheetBookkeeperStartDateBinding  {

    /**
     * Maps four view ids to slots 1 to 4 (header, date picker, cancel, confirm); slot 0 is the
     * root, used by the mapper's five-slot mapBindings call.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363478, 1);
        sViewsWithIds.put(2131362904, 2);
        sViewsWithIds.put(2131362461, 3);
        sViewsWithIds.put(2131362227, 4);
    }

    /**
     * Starts at 0 and gets its first value from the mapper, which sets -1 and then calls
     * invalidateAll.
     */
    public long mDirtyFlags;

    public BottomSheetBookkeeperStartDateBindingImpl(Object bindingComponent, View root, AppCompatButton confirmButton,
            AppCompatButton cancelButton, ConstraintLayout rootLayout, DatePicker datePicker, HeaderBasic header) {
        super(bindingComponent, root, confirmButton, cancelButton, rootLayout, datePicker, header);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only flag this binding defines: the initial binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no change can make this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable 198 is claimed, so setting it reports success, but the value is not stored and
        // nothing is rebound.
        if (198 == variableId) {
            // The view model is accepted but this layout binds nothing from it.
            CreateNewDatabaseViewModel viewModel = (CreateNewDatabaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
