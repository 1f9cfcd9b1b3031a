/*
 * Concrete binding for one activity list row. It receives its card and list item views ready-made
 * through the constructor and keeps a two-bit dirty mask. It passes the model's icon, amount, name
 * and bill number into the list item through static setters. Unlike the other Impl classes above,
 * the constructor neither maps views nor calls invalidateAll. The mask therefore starts at 0, and
 * no pass has work until setActivityItem or invalidateAll sets a bit.
 */
package com.velsalia.mobile.dashboard.databinding;

import navigation.IntentNavigator;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.dashboard.model.ActivityListModel;

public class TopItemActivityListBindingImpl extends TopItemActivityListBinding  {

    /**
     * Starts at 0 by Java default, so hasPendingBindings is false right after construction.
     */
    public long mDirtyFlags;

    public TopItemActivityListBindingImpl(Object bindingComponent, View root, CardView cardView, ListTwoLineWithIcon listItem) {
        super(bindingComponent, root, cardView, listItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because executeBindings treats either bit as a full
                // rebind.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Other ids return false, and a value of the wrong type
        // throws at the cast.
        if (3 == variableId) {
            setActivityItem((ActivityListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivityItem(@Nullable ActivityListModel ActivityItem) {
        this.mActivityItem = ActivityItem;
        synchronized(this) {
            // Set under the lock used by executeBindings, so a value set during a pass keeps its
            // bit for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this row dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear in one locked step, so bits set later are handled by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String activityItemName2 = null;
        int activityItemDrawableImageLeftChecked0 = 0;
        ActivityListModel activityItem = mActivityItem;
        java.lang.String activityItemTotalAmountConverted3 = null;
        java.lang.String activityItemBillNumberConverted1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the drawable id at 0 and all three strings null. The list
                // item is still written with those values.
                if (activityItem != null) {
                    // read activityItem.name
                    activityItemName2 = activityItem.getName();
                    // read activityItem.drawableImageLeftChecked
                    activityItemDrawableImageLeftChecked0 = activityItem.getDrawableImageLeftChecked();
                    // read activityItem.totalAmountConverted
                    activityItemTotalAmountConverted3 = activityItem.getTotalAmountConverted();
                    // read activityItem.billNumberConverted
                    activityItemBillNumberConverted1 = activityItem.getBillNumberConverted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four setters run in the same pass from the same model read, so the icon and
            // three texts always describe one item.
            IntentNavigator.setImageLeft(this.listItem, activityItemDrawableImageLeftChecked0);
            IntentNavigator.setAmountText(this.listItem, activityItemTotalAmountConverted3);
            IntentNavigator.setNameText(this.listItem, activityItemName2);
            IntentNavigator.setNumberText(this.listItem, activityItemBillNumberConverted1);
        }
    }
}
