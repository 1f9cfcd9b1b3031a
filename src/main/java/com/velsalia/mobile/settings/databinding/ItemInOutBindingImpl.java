/*
 * Renders one HistoryModel into historyItemView: amount, status, description and entry time, each
 * through an IntentNavigator static setter. setVariable sets bit 0, and invalidateAll sets bit 1,
 * each under the lock before requesting a rebind. executeBindings takes and clears the flags
 * atomically and applies all four strings if either bit is set.
 */
package com.velsalia.mobile.settings.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.inout.HistoryModel;

public class ItemInOutBindingImpl extends ItemInOutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 0: bound variable changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    static {
        // The view with this resource id is not tagged for binding, so mapBindings places it in
        // slot 2 by id lookup.
        sViewsWithIds.put(2131362968, 2);
    }

    public ItemInOutBindingImpl(View root) {
        // The slots are the root ConstraintLayout at 0, historyItemView at 1 and the id-located
        // view at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemInOutBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIcon) bindings[1]);
        View view = (View) bindings[2];
        // Clearing the binding tags on the row and root means later lookups see only the root tag
        // set by setRootTag.
        this.historyItemView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        // Bit 1 makes the first pass push all four values, which are null until a model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HistoryModel history = this.history;
        String amount = null;
        String status = null;
        String entryTime = null;
        String description = null;

        // Example: the flags 0x1 after setVariable, or 0x2 after invalidateAll, both pass the 0x3
        // test. With a null history the four setters receive null; otherwise they receive the
        // converted entry time, status, description and converted amount.
        if ((dirtyFlags & 0x3) != 0) {
            if (history != null) {
                entryTime = history.converteEntryTime();
                status = history.getStatus();
                description = history.getDescription();
                amount = history.convertedAmount();
            } else {
                entryTime = null;
                status = null;
                description = null;
                amount = null;
            }
        } else {
            entryTime = null;
            status = null;
            description = null;
            amount = null;
        }
        String entryTime1 = entryTime;
        String status1 = status;
        String description1 = description;
        String amount1 = amount;
        if ((dirtyFlags & 0x3) != 0) {

            // Each of the four texts is reapplied on every rebind, even if only one model field
            // differs from the last pass.
            IntentNavigator.setAmount(this.historyItemView, amount1);
            IntentNavigator.setStatus(this.historyItemView, status1);
            IntentNavigator.setDescription(this.historyItemView, description1);
            IntentNavigator.setEntryTime(this.historyItemView, entryTime1);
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
        if (35 == variableId) {
            // A non-HistoryModel value under id 35 throws ClassCastException here, before any flag
            // is set.
            this.history = (HistoryModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(35);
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
