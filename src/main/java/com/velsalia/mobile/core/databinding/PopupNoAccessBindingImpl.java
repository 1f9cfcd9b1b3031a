/*
 * Binds the no-access popup, which has no variables. The constructor maps three views, clears the
 * root's tag and marks the binding dirty, and executeBindings only clears that mark.
 */
package com.velsalia.mobile.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.R;

public class PopupNoAccessBindingImpl extends PopupNoAccessBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is filled from a raw view ID and slot 2 from confirm_button; slot 0 is the root
        // CardView.
        sViewsWithIds.put(2131365973, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
    }

    public PopupNoAccessBindingImpl(View root) {
        // Passes a field count of 0 and a null component, in the argument order of
        // PopupNoAccessBinding's constructor.
        super(0, root, null);
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds);
        // The bound views are only type-checked; this binding keeps no fields for them.
        AppCompatButton confirmButton = (AppCompatButton) bindings[2];
        TextView messageView = (TextView) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

            @Override
            public final boolean setVariable(int variableId, Object variable) {
                // Returns true for every variable ID without storing anything.
                boolean variableSet = true;
                return variableSet;
            }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public long mDirtyFlags = -1L;
}
