/*
 * Concrete binding for the draft-saved bottom sheet; it binds no variables, so its only state is a
 * dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BottomSheetSuccessDraftSavedBindingImpl extends BottomSheetSuccessDraftSavedBinding {

    public long dirtyFlags;
    /**
     * Maps six view ids to binding slots 1 through 6, the slots mapBindings fills for views it
     * locates by id rather than by tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362235, 1);
        viewIdMap.put(2131363691, 2);
        viewIdMap.put(2131365694, 3);
        viewIdMap.put(2131365693, 4);
        viewIdMap.put(2131362317, 5);
        viewIdMap.put(2131362471, 6);
    }

    public BottomSheetSuccessDraftSavedBindingImpl(Object bindingComponent, View view, AppCompatImageView icon, AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout container, AppCompatTextView messageText) {
        super(bindingComponent, view, icon, primaryButton, secondaryButton, container, messageText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending; 1 is the only value ever set.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view here takes a bound value.
            dirtyFlags = 0L;
        }
    }
}
