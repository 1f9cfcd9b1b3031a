/*
 * Shows one history Log entry in historyView through three TextBindingAdapter calls: user email,
 * description and converted date. Setting the variable marks bit 0, and invalidateAll marks bit 1.
 * executeBindings snapshots and clears the flags under the lock, reads the Log outside it, and
 * pushes all three strings whenever either bit is set.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.billing.historydatabase.model.Log;

import binding.TextBindingAdapter;

public class ItemHistoryDatabaseBindingImpl extends ItemHistoryDatabaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 0: bound variable changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    static {
        // This view has no binding tag, so mapBindings locates it by resource id and stores it in
        // slot 2 of the bindings array.
        sViewsWithIds.put(2131362968, 2);
    }

    public ItemHistoryDatabaseBindingImpl(View root) {
        // The three slots are the root at 0, the tagged historyView at 1 and the view found by id
        // at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemHistoryDatabaseBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineSingleExtra) bindings[1]);
        View view = (View) bindings[2];
        this.historyView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        // Setting the flags to 0x2 guarantees that the first executeBindings writes all three
        // fields, even before a Log is assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Log history = this.history;
        String description = null;
        String userEmail = null;
        String date = null;

        // A null history sends null for email, description and date alike, so clearing the
        // variable blanks the row instead of leaving the old texts.
        if ((dirtyFlags & 0x3) != 0) {
            if (history != null) {
                userEmail = history.getUserEmail();
                description = history.getDescription();
                date = history.convertDate();
            } else {
                userEmail = null;
                description = null;
                date = null;
            }
        } else {
            userEmail = null;
            description = null;
            date = null;
        }
        String description1 = description;
        String date1 = date;
        if ((dirtyFlags & 0x3) != 0) {

            // All three setters run together on any dirty bit; no per-field change tracking
            // exists.
            TextBindingAdapter.setUserEmail(this.historyView, userEmail);
            TextBindingAdapter.setDescription(this.historyView, description1);
            TextBindingAdapter.setDate(this.historyView, date1);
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
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {

        return false;
    }

    @Override
    public final boolean setVariable( int variableId,  Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            // The cast throws ClassCastException for a non-Log value with id 36. Null passes and
            // clears the row on the next bind.
            this.history = (Log) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}
