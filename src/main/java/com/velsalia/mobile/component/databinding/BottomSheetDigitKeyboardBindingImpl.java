/*
 * Concrete binding with no expressions. It maps five views from the root and passes the keyboard
 * and display to the base type. Otherwise it only tracks one dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DigitKeyboard;

public class BottomSheetDigitKeyboardBindingImpl extends BottomSheetDigitKeyboardBinding {
    /**
     * Maps view ids to slots 1 to 4; slot 0 is the root relative layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362749, 1);
        sViewsWithIds.put(2131365985, 2);
        sViewsWithIds.put(2131365986, 3);
        sViewsWithIds.put(2131362950, 4);
    }

    public BottomSheetDigitKeyboardBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, sViewsWithIds));
    }

    private BottomSheetDigitKeyboardBindingImpl(View rootView, Object[] bindings) {
        // Slot 4 is the keyboard and slot 3 the display, in the order the base constructor
        // expects.
        super(null, rootView, (DigitKeyboard) bindings[4], (TextView) bindings[3]);
        // Slots 1 and 2 are cast but kept only in locals; the casts still fail with
        // ClassCastException if those views have another type.
        LinearLayout layout = (LinearLayout) bindings[1];
        TextView label = (TextView) bindings[2];
        // Set to all bits first; invalidateAll then narrows it to 1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
        // Returns true for any variable id without storing the value.
        return true;
    }
}
