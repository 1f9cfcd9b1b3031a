/*
 * Enables or disables the warehouse sheet's button from the view model's selectionMode LiveData.
 * The bits are 1 when selectionMode changed, 2 when the view model is set and 4 for a full
 * invalidation. Any of them makes executeBindings reread selectionMode, observe it in slot 0 and
 * write the button.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.warehouse2.WarehouseListViewModel;

public class BottomSheetWarehouseBindingImpl extends BottomSheetWarehouseBinding {
    /**
     * Slots 2 and 3 are found by view id; neither is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363522, 2);
        sViewsWithIds.put(2131363106, 3);
    }

    public BottomSheetWarehouseBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private BottomSheetWarehouseBindingImpl(View root, Object[] bindings) {
        // Only slot 1, the button, is kept; slot 0 is the root layout.
        super(null, root
            , (AppCompatButton) bindings[1]
            );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WarehouseListViewModel viewModel = mViewModel;
        // Mask 7 takes all three bits, so every pass that runs at all rereads and rewrites.
        long bindingDirty = dirtyFlags & 7L;
        boolean buttonEnabled = false;
        if (bindingDirty != 0L) {
            LiveData viewModelButtonEnabled;
            if (viewModel != null) {
                viewModelButtonEnabled = viewModel.selectionMode;
            } else {
                viewModelButtonEnabled = null;
            }
            updateLiveDataRegistration(0, viewModelButtonEnabled);
            // A null model, LiveData or value leaves the button disabled. E.g. when selectionMode
            // becomes true, onFieldChange sets bit 1 and the next pass enables the button.
            buttonEnabled = ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? (Boolean) viewModelButtonEnabled.getValue() : null);
        }
        if (bindingDirty != 0L) {
            this.button.setEnabled(buttonEnabled);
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
            // Bit 4 alone is enough, since every pass checks the same mask 7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is tracked, and only field id 0 marks a change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData viewModelButtonEnabled = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Does a setter's work inline: it stores the model, sets bit 2 and requests a rebind.
        if (357 == variableId) {
            this.mViewModel = (WarehouseListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(357);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
