/*
 * Pushes a profit/loss view model into an inflated layout: the summary's formatted profit and text
 * color go to valueView, and the showDatePicker Boolean decides whether container is shown.
 * setModel, invalidateAll and LiveData callbacks arriving through onFieldChange each raise a dirty
 * bit, and setModel and invalidateAll then call requestRebind. executeBindings takes a snapshot of
 * the bits, re-registers the LiveData those bits touch, reads the current values and writes only
 * the affected views. mDirtyFlags is only read or written inside synchronized (this).
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;

import app.branchreport.ProfitLossViewModel;

public class LayoutDefaultGraphDetailBranchBindingImpl extends LayoutDefaultGraphDetailBranchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag: bits 0-1 observed LiveData fields, bit 2 bound model, bit 3 full rebind
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365484, 2);
        sViewsWithIds.put(2131366094, 3);
        sViewsWithIds.put(2131365533, 4);
        sViewsWithIds.put(2131365637, 5);
        sViewsWithIds.put(2131364789, 6);
        sViewsWithIds.put(2131365203, 7);
        sViewsWithIds.put(2131362834, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a LiveData change that arrives while
        // views are being written sets a new bit for a later pass instead of being erased by this
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfitLossViewModel model = mModel;
        int visibility = 0;
        Boolean defaultValue = null;
        String formattedProfit = null;
        int textColor;
        // 0xd is 1|4|8 (profit slot, new model, full rebind) and 0xe is 2|4|8 (visibility slot
        // plus the same two), so setModel or invalidateAll refresh both views while a single
        // LiveData change refreshes only its own.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData profitLossData;
                if (model != null) {
                    profitLossData = model.profitLossData;
                } else {
                    profitLossData = null;
                }
                // This runs on every relevant pass, so slot 0 follows the current model's
                // LiveData, and a null argument drops the previous registration.
                updateLiveDataRegistration(0, profitLossData);
                ProfitLossModel value;
                if (profitLossData != null) {
                    value = (ProfitLossModel) profitLossData.getValue();
                } else {
                    value = null;
                }
                ProfitLossModel.SummaryData summaryData;
                if (value != null) {
                    summaryData = value.getSummaryData();
                } else {
                    summaryData = null;
                }
                // A null model, value or summary all land here, giving null text and color 0,
                // which Android reads as fully transparent.
                if (summaryData != null) {
                    textColor = summaryData.getTextColor();
                    formattedProfit = summaryData.getFormattedProfit();
                } else {
                    textColor = 0;
                    formattedProfit = null;
                }
            } else {
                textColor = 0;
                formattedProfit = null;
            }
            long showDatePickerFlags = dirtyFlags & 0xeL;
            if (showDatePickerFlags != 0L) {
                LiveData showDatePicker;
                if (model != null) {
                    showDatePicker = model.showDatePicker;
                } else {
                    showDatePicker = null;
                }
                updateLiveDataRegistration(1, showDatePicker);
                // safeUnbox maps null to false, so missing data hides the view: model null ->
                // showDatePicker null -> false -> visibility 8 (View.GONE), while a true value
                // keeps 0 (View.VISIBLE).
                boolean visible = ViewDataBinding.safeUnbox(showDatePicker != null ? (Boolean) showDatePicker.getValue() : defaultValue);
                if (showDatePickerFlags != 0L) {
                    dirtyFlags |= visible ? 32L : 16L;
                }
                if (!visible) {
                    visibility = 8;
                }
            }
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.container.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setText(valueView, formattedProfit);
            valueView.setTextColor(textColor);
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
            // The flags are assigned rather than OR-ed because bit 8 lies in both 0xd and 0xe, so
            // it alone forces every view to be rewritten.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 dirties anything: slot 0 raises bit 1 through onChangeField, slot 1
        // raises bit 2 inline, and any other slot or id returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData liveData = (LiveData) object;
        return onChangeField(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 25 matches the id that setModel notifies; other ids return false and leave mModel alone,
        // and a value of another type under 25 throws ClassCastException.
        if (25 == variableId) {
            setModel((ProfitLossViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(ProfitLossViewModel model) {
        // Bit 4 is in both masks, so the requested pass re-registers both slots against the new
        // model and rewrites every view.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    public final boolean onChangeField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public LayoutDefaultGraphDetailBranchBindingImpl(Object bindingComponent, View root, ConstraintLayout containerLayout,
            HorizontalBarChart chartPrimary, HorizontalBarChart chartSecondary, AppCompatTextView labelText,
            AppCompatTextView valueText, View divider) {
        super(bindingComponent, root, containerLayout, chartPrimary, chartSecondary, labelText, valueText, divider);
    }
}
