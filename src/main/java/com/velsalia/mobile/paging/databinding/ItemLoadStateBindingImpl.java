/*
 * Builds the load-state row binding by locating its views through the id map and clearing the
 * root's tag. The layout binds no data, so executeBindings only clears the dirty flags.
 * hasPendingBindings is therefore true only between invalidateAll and the next pass.
 */
package com.velsalia.mobile.paging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemLoadStateBindingImpl extends ItemLoadStateBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public ItemLoadStateBindingImpl(View view) {
        // Six slots. Slot 0 is the root, and slots 1 to 5 are found by the ids in viewIndexMap:
        // the progress bar, the group, a text kept only as a local, the error text and the retry
        // button.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIndexMap));
    }

    private ItemLoadStateBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[5], (Group) bindings[2], (ProgressBar) bindings[1], (MaterialTextView) bindings[4]);
        MaterialTextView messageText = (MaterialTextView) bindings[3];
        // Set after the super constructor so the binding starts pending. invalidateAll then
        // replaces the value with 1.
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here. Clearing the flags under the lock only ends the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        // This layout has no variables; every id is accepted
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131364561, 1);
        viewIndexMap.put(2131363138, 2);
        viewIndexMap.put(2131365957, 3);
        viewIndexMap.put(2131365958, 4);
        viewIndexMap.put(2131362168, 5);
    }
}
