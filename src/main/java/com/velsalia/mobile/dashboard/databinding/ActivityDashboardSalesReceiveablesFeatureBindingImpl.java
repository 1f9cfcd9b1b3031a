/*
 * Mirrors DashboardViewModel's salesReceivablesValue and salesReceivablesTitle into the card's
 * value and title texts. The bit layout is the reverse of the purchase card: the value owns bit 0
 * and the title bit 1. Change signals only set dirtyFlags under the lock, and executeBindings
 * later re-registers the LiveData it needs and writes the affected texts.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MediatorLiveData;

import adapters.BindingAdapters;

import app.amount.DashboardViewModel;

public class ActivityDashboardSalesReceiveablesFeatureBindingImpl extends ActivityDashboardSalesReceiveablesFeatureBinding {
    /**
     * This field has no initializer, so it starts at 0 and hasPendingBindings reports nothing
     * until invalidateAll or setVariable sets a bit.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131362762, 3);
        viewIdIndex.put(2131361913, 4);
        viewIdIndex.put(2131362321, 5);
        viewIdIndex.put(2131362756, 6);
        viewIdIndex.put(2131363677, 7);
        viewIdIndex.put(2131362755, 8);
        viewIdIndex.put(2131363676, 9);
        viewIdIndex.put(2131362761, 10);
        viewIdIndex.put(2131363684, 11);
        viewIdIndex.put(2131362760, 12);
        viewIdIndex.put(2131363680, 13);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String value;
        String title;
        synchronized (this) {
            // The snapshot and reset are one locked step. A flag raised during the pass survives
            // for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardViewModel dashboardViewModel = this.viewModel;
        // bit 0: value data, bit 1: title data, bit 2: view model
        long pending = dirty & 15;
        if (pending != 0) {
            // The mask 13 covers bits 0, 2 and 3. A value change, a new model or invalidateAll (8)
            // refetches the value. A title-only change sets 2, and 2 & 13 is 0, so the value is
            // skipped.
            if ((dirty & 13) != 0) {
                MediatorLiveData valueData = dashboardViewModel != null ? dashboardViewModel.salesReceivablesValue : null;
                // Local id 0 here is the value LiveData, so onFieldZeroChanged marks the value and
                // not the title.
                updateLiveDataRegistration(0, valueData);
                if (valueData != null) {
                    value = (String) valueData.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            // The mask 14 covers bits 1, 2 and 3. A title change (2) gives 2 & 14 = 2, so the
            // title is refetched, and registering under local id 1 routes its later changes.
            if ((dirty & 14) != 0) {
                MediatorLiveData titleData = dashboardViewModel != null ? dashboardViewModel.salesReceivablesTitle : null;
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            value = null;
            title = null;
        }
        if ((dirty & 13) != 0) {
            BindingAdapters.setTextValue(this.valueText, value);
        }
        if ((dirty & 14) != 0) {
            BindingAdapters.setTextValue(this.titleText, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 appears in both masks and in no other role, so both texts are redrawn on the
            // next pass.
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
        // Only variable id 209 is accepted. Other ids return false and change nothing.
        if (209 != variableId) {
            return false;
        }
        this.viewModel = (DashboardViewModel) value;
        synchronized (this) {
            // Bit 2 sits in both masks, so replacing the model re-reads both LiveData.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(209);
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
     * Only fieldId 0 on local field 0, the value LiveData, sets bit 0. Other field ids return
     * false.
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

    public ActivityDashboardSalesReceiveablesFeatureBindingImpl(View view, AppCompatTextView valueText, AppCompatTextView titleText, CardView card, Object obj) {
        super(view, valueText, titleText, card, obj);
    }
}
