/*
 * Binds a bottom-sheet layout whose views are all static. The constructor maps the root's views
 * into a six-slot array using viewIdMap, passes slots 5, 3 and 2 to the base class, and then marks
 * everything dirty. No expression reads a variable, so executeBindings only clears the dirty flags
 * and setVariable only reports whether an id is accepted.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.ralraren.RalraRenViewModel;

public class BottomSheetRalraRenDetailOtherBindingImpl extends BottomSheetRalraRenDetailOtherBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the five
     * entries cover slots 1 through 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. invalidateAll later narrows the value to bit 2.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(2131363647, 1);
        viewIdMap.put(2131363459, 2);
        viewIdMap.put(2131362293, 3);
        viewIdMap.put(2131362993, 4);
        viewIdMap.put(2131362280, 5);
    }
    public BottomSheetRalraRenDetailOtherBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }
    private BottomSheetRalraRenDetailOtherBindingImpl(View root, Object[] bindings) {
        // Slots 1 and 4 are mapped but not passed to the base class, and the last base argument is
        // null.
        super(root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3],
              (HeaderBasic) bindings[2], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Returns true only for variable id 359 and false for any other id.
        if (359 == variableId) {
            RalraRenViewModel viewModel = (RalraRenViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing in this layout depends on a variable, so clearing the flags is the whole
            // rebind.
            dirtyFlags = 0L;
        }
    }
}
