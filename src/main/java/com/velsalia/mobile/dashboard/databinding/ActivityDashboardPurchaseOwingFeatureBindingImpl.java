/*
 * Keeps the title and value texts in step with DashboardViewModel's purchaseOwingTitle and
 * purchaseOwingValue. setVariable, onFieldChange and invalidateAll only set bits in dirtyFlags
 * under the instance lock. executeBindings takes those bits, re-registers each LiveData it reads
 * and writes only the texts whose bits were set.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MediatorLiveData;

import adapters.BindingAdapters;

import app.amount.DashboardViewModel;

public class ActivityDashboardPurchaseOwingFeatureBindingImpl extends ActivityDashboardPurchaseOwingFeatureBinding {
    /**
     * This field has no initializer, so it starts at 0 and hasPendingBindings reports nothing
     * until invalidateAll or setVariable runs.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131362748, 3);
        viewIdIndex.put(2131361911, 4);
        viewIdIndex.put(2131362319, 5);
        viewIdIndex.put(2131362743, 6);
        viewIdIndex.put(2131363664, 7);
        viewIdIndex.put(2131362742, 8);
        viewIdIndex.put(2131363663, 9);
        viewIdIndex.put(2131362747, 10);
        viewIdIndex.put(2131363670, 11);
        viewIdIndex.put(2131362746, 12);
        viewIdIndex.put(2131363665, 13);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String title;
        String value;
        synchronized (this) {
            // Reading and clearing happen together under the lock. Bits flagged while this pass
            // runs are kept for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardViewModel dashboardViewModel = this.viewModel;
        // bit 0: title data, bit 1: value data, bit 2: view model
        long pending = dirty & 15;
        if (pending != 0) {
            // The mask 13 covers bits 0, 2 and 3, so the title is refetched on a title change, a
            // new model or invalidateAll (8). A value-only change sets 2, and 2 & 13 is 0, so the
            // title is left alone.
            if ((dirty & 13) != 0) {
                MediatorLiveData titleData = dashboardViewModel != null ? dashboardViewModel.purchaseOwingTitle : null;
                // Registering under local id 0 sends later title changes to onFieldChange with
                // localFieldId 0. With no model, null is registered and the title becomes null.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // The mask 14 covers bits 1, 2 and 3, the value-side counterpart of the title mask.
            // For example, dirty 2 gives 2 & 14 = 2, so the value is refetched.
            if ((dirty & 14) != 0) {
                MediatorLiveData valueData = dashboardViewModel != null ? dashboardViewModel.purchaseOwingValue : null;
                updateLiveDataRegistration(1, valueData);
                if (valueData != null) {
                    value = (String) valueData.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        } else {
            title = null;
            value = null;
        }
        if ((dirty & 14) != 0) {
            BindingAdapters.setTextValue(this.valueText, value);
        }
        if ((dirty & 13) != 0) {
            BindingAdapters.setTextValue(this.titleText, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, which is neither LiveData bit nor the model bit. Both masks include it,
            // so both texts are re-read and redrawn.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 208 is accepted. Any other id returns false and leaves every field
        // unchanged.
        if (208 != variableId) {
            return false;
        }
        this.viewModel = (DashboardViewModel) value;
        synchronized (this) {
            // Bit 2 is in both masks, so a new model re-registers both LiveData and refreshes both
            // texts.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(208);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return onFieldZeroChanged(fieldId);
    }

    /**
     * Handles local field 0, the title LiveData. Only fieldId 0 sets bit 0.
     */
    public final boolean onFieldZeroChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public ActivityDashboardPurchaseOwingFeatureBindingImpl(View view, AppCompatTextView valueText, AppCompatTextView titleText, CardView card, Object obj) {
        super(view, valueText, titleText, card, obj);
    }
}
