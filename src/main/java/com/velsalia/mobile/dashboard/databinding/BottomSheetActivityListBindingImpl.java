/*
 * Copies DashboardViewModel.branchLabel into the header's text input. Bit 0 marks a LiveData
 * change, bit 1 a new model and bit 2 invalidateAll. executeBindings tests the single mask 7, so
 * any of them re-reads the label and redraws the header.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;

import binding.TextBindingAdapter;

import app.amount.DashboardViewModel;

public class BottomSheetActivityListBindingImpl extends BottomSheetActivityListBinding {
    /**
     * The -1 start is replaced by 4 when the constructor calls invalidateAll, so the first pass
     * always runs.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131363648, 2);
        viewIdIndex.put(2131364743, 3);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        MutableLiveData labelData;
        String label;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardViewModel dashboardViewModel = this.viewModel;
        if ((dirty & 7) != 0) {
            if (dashboardViewModel != null) {
                labelData = dashboardViewModel.branchLabel;
            } else {
                labelData = null;
            }
            // Observing under local id 0 matches the only id onFieldChange accepts. With no model,
            // null is registered and the header receives a null label.
            updateLiveDataRegistration(0, labelData);
            if (labelData != null) {
                label = (String) labelData.getValue();
            } else {
                label = null;
            }
        } else {
            label = null;
        }
        if ((dirty & 7) != 0) {
            this.header.setTextInputText(label);
        }
    }

    public BottomSheetActivityListBindingImpl(View view) {
        // The array has four slots. The two ids in viewIdIndex fill slots 2 and 3, slot 1 holds
        // the header cast below, and slot 0 holds the root LinearLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndex));
    }

    private BottomSheetActivityListBindingImpl(View view, Object[] bindings) {
        super(null, view, (HeaderBasic) bindings[1]);
        this.header.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
        if (186 != variableId) {
            return false;
        }
        this.viewModel = (DashboardViewModel) value;
        synchronized (this) {
            // Bit 1 falls inside mask 7, so a new model makes the next pass re-register and
            // re-read branchLabel.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(186);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only fieldId 0 on local field 0 sets bit 0. Any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
