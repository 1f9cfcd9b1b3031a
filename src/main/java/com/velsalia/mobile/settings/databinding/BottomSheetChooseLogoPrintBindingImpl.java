/*
 * Binds the logo-print choice sheet. The constructor maps eight view slots, passes the header and
 * two texts to the superclass and schedules one pass. Since the layout has no bound expressions,
 * executeBindings only clears the dirty bits.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetChooseLogoPrintBindingImpl extends BottomSheetChooseLogoPrintBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // The seven views here are reached by id rather than by binding tag; slot 0 is the root
        // layout.
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363482, 2);
        sViewsWithIds.put(2131363605, 3);
        sViewsWithIds.put(2131365173, 4);
        sViewsWithIds.put(2131362962, 5);
        sViewsWithIds.put(2131363628, 6);
        sViewsWithIds.put(2131365315, 7);
    }

    public BottomSheetChooseLogoPrintBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private BottomSheetChooseLogoPrintBindingImpl(View root, Object[] bindings) {
        super(null, root, (HeaderBasic) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is all the pass needs, since no view value depends on a variable;
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts variable id 266 and reports it as set without storing it, since no expression
        // reads it.
        if (266 == variableId) {
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
