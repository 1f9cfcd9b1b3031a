/*
 * Binds a ProcessHistory to the row's ListOneLineContentArrow by passing its history number, type
 * name and converted transaction date to three c_2 calls. setProcessHistory, called directly or
 * through setVariable, stores the record, sets dirty bit 1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock before reading the record. The constructor maps two
 * view slots, clears their tags and invalidates all, so the first pass runs even when no record
 * has been set.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory;

public class ItemProcessHistoryBindingImpl extends ItemProcessHistoryBinding {

    /**
     * Bit 1 marks a new record and bit 2 a full invalidation. The -1 start sets every bit until
     * invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemProcessHistoryBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemProcessHistoryBindingImpl(View view, Object[] bindings) {
        // Slot 1 holds the list item view and slot 0 holds the root ConstraintLayout.
        super(null, view, (ListOneLineContentArrow) bindings[1]);
        this.listItemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int ref) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (80 == variableId) {
            setProcessHistory((ProcessHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProcessHistory(ProcessHistory processHistory) {
        this.processHistory = processHistory;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String typeName = null;
        // The field is read once into a local, so the getters and c_2 calls below all work on the
        // same record within this pass.
        ProcessHistory processHistory = this.processHistory;
        String historyNumber = null;
        String transDateConverted = null;

        // With a null record, all three strings stay null and are still passed to the c_2 calls.
        if ((dirtyFlags & 3L) != 0L) {
            if (processHistory != null) {
                typeName = processHistory.getTypeName();
                transDateConverted = processHistory.getTransDateConverted();
                historyNumber = processHistory.getHistoryNumber();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            c_2.a0(this.listItemView, historyNumber);
            c_2.d0(this.listItemView, typeName);
            c_2.g0(this.listItemView, transDateConverted);
        }
    }
}
