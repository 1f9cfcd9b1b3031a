/*
 * Implements this binding with no bound expressions: the dirty flags only record that a pass is
 * pending, and executeBindings just clears them. The six id entries assign slots 1 to 6 to views
 * looked up by id, while the constructor only forwards the views it is given, without mapping or
 * invalidating.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetGracePeriodBindingImpl extends BottomSheetGracePeriodBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets 4.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363530, 1);
        sViewsWithIds.put(2131363633, 2);
        sViewsWithIds.put(2131365544, 3);
        sViewsWithIds.put(2131365545, 4);
        sViewsWithIds.put(2131362318, 5);
        sViewsWithIds.put(2131362227, 6);
    }

    public BottomSheetGracePeriodBindingImpl(Object _bindingComponent, View _root, AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, ConstraintLayout layoutContainer, HeaderBasic header, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, buttonPrimary, buttonSecondary, layoutContainer, header, titleText, messageText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Both ids return true; the cast means a non-null value that is not a String throws
        // ClassCastException. Any other id returns false.
        if (158 == variableId || 155 == variableId) {
            String text = (String) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
