/*
 * Concrete binding for the prepaid list sheet that only locates views: the constructor maps three
 * slots, passes the header button and list to the base class, clears the root's tag and requests
 * one rebind. With no variables or expressions, executeBindings just clears the dirty flag, so
 * hasPendingBindings turns false after that pass.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderNudeButton;

public class BottomSheetPrepaidListBindingImpl extends BottomSheetPrepaidListBinding {

    /**
     * Slot 1 gets the header button and slot 2 the list; slot 0, the root LinearLayout, is not
     * listed.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131363532, 1);
        VIEW_INDEXES.put(2131364748, 2);
    }
    public BottomSheetPrepaidListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, VIEW_INDEXES));
    }
    private BottomSheetPrepaidListBindingImpl(View root, Object[] bindings) {
        super(null, root, (HeaderNudeButton) bindings[1], (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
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
            mDirtyFlags = 0;
        }
    }
}
