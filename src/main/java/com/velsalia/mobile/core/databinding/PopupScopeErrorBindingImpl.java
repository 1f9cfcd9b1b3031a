/*
 * Maps the scope-error popup's views into the base-class fields. The layout binds no variables, so
 * rebinding only clears the dirty flag that invalidateAll sets.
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

public class PopupScopeErrorBindingImpl extends PopupScopeErrorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the icon and message views, slot 3 holds the view with a raw ID that
        // the constructor casts to the confirm button, and slot 0 is the root CardView.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.message_view, 2);
        sViewsWithIds.put(2131362163, 3);
    }

    public PopupScopeErrorBindingImpl(View root) {
        // The array length of 4 is one root slot plus the three mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private PopupScopeErrorBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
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
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable ID is reported as set, and nothing is stored.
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
            // Only the flags are cleared, so hasPendingBindings turns false after one pass.
            mDirtyFlags = 0L;
        }
    }

    public long mDirtyFlags = -1L;
}
