/*
 * Maps the error popup's views into the base-class fields and does nothing else when it rebinds.
 * The layout has no variables or expressions, so executeBindings only clears the dirty flags.
 */
package com.velsalia.mobile.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.R;

public class PopupErrorBindingImpl extends PopupErrorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // All four child views are bound without expressions; slots 1 to 4 are the indices the
        // constructor reads, and slot 0 is the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.message_view, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    public PopupErrorBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private PopupErrorBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // runs.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable ID is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all it takes for hasPendingBindings to turn false after a pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public long mDirtyFlags = -1L;
}
