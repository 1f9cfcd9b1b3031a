/*
 * Fills a list row from an ActivityListModel: its checked left drawable, converted total amount,
 * name and converted bill number go to the row's leading icon, trailing text, title and subtitle.
 * Setting the model sets bit 0 and invalidateAll sets bit 1; executeBindings snapshots and clears
 * the bits and pushes all four values when either is set.
 */
package com.velsalia.mobile.dashboard.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.dashboard.model.ActivityListModel;

public class ItemActivityListBindingImpl extends ItemActivityListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 and the constructor does not invalidate, so the first pass comes from
     * setVariable.
     */
    public long mDirtyFlags;

    static {
        // One view found by this id lands in slot 2; the constructor forwards the views it is
        // given instead of mapping them.
        sViewsWithIds.put(2131362962, 2);
    }

    public ItemActivityListBindingImpl(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ListTwoLineWithIcon listItem) {
        super(_bindingComponent, _root, rootLayout, listItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted; the model is stored before bit 0 is set, so the rebind
        // reads it.
        if (3 != variableId) {
            return false;
        }
        this.activityItem = (ActivityListModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityListModel activityItem = this.activityItem;
        long changed = dirtyFlags & 3L;
        int activityItemDrawableImageLeftChecked;
        String activityItemBillNumberConverted;
        String activityItemName;
        String activityItemTotalAmountConverted;
        // With a null model, the three texts are passed as null and the icon as 0 rather than
        // skipped.
        if (changed != 0L && activityItem != null) {
            activityItemDrawableImageLeftChecked = activityItem.getDrawableImageLeftChecked();
            activityItemBillNumberConverted = activityItem.getBillNumberConverted();
            activityItemName = activityItem.getName();
            activityItemTotalAmountConverted = activityItem.getTotalAmountConverted();
        } else {
            activityItemBillNumberConverted = null;
            activityItemDrawableImageLeftChecked = 0;
            activityItemName = null;
            activityItemTotalAmountConverted = null;
        }
        if (changed != 0L) {
            // All four setters run together for either dirty bit; there is no separate mask for
            // each value.
            IntentNavigator.setLeadingIcon(this.listItem, activityItemDrawableImageLeftChecked);
            IntentNavigator.setTrailingText(this.listItem, activityItemTotalAmountConverted);
            IntentNavigator.setTitle(this.listItem, activityItemName);
            IntentNavigator.setSubtitle(this.listItem, activityItemBillNumberConverted);
        }
    }
}
