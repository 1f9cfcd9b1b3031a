/*
 * Pushes a profit/loss view model onto a year-graph card: the summary's formatted profit and text
 * color go to a text view, and a date-picker flag sets the card layout's visibility. Two LiveData
 * sources are observed as local fields 0 and 1. Each change sets a bit in dirtyFlags through
 * onFieldChange, and executeBindings later reads those bits to refresh only the views that source
 * feeds. setViewModel and invalidateAll set their own bits, and those bits refresh both view
 * groups.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.branchreport.ProfitLossViewModel;

import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;
import com.github.mikephil.charting.charts.BarChart;

import adapters.BindingAdapters;

public class LayoutYearGraphDetailBranchBindingImpl extends LayoutYearGraphDetailBranchBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365484, 2);
        sViewsWithIds.put(2131365637, 3);
        sViewsWithIds.put(2131365307, 4);
        sViewsWithIds.put(2131362018, 5);
    }
    // dirty flag
    public long dirtyFlags;

    public LayoutYearGraphDetailBranchBindingImpl(Object bindingComponent, View root, BarChart barChart, ConstraintLayout layout, AppCompatTextView amount) {
        super(bindingComponent, root, barChart, layout, amount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assignment overwrites the flags instead of ORing into them, because bit 0x8
            // alone is enough: both refresh masks, 0xd for the text and 0xe for visibility,
            // include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is profitLossData and 1 is showDatePicker, matching the slots given to
        // updateLiveDataRegistration. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeSummary(fieldId);
        case 1 :
            // Only fieldId 0 counts here. Bit 0x2 selects the visibility refresh (0x2 & 0xe = 2)
            // but not the text refresh (0x2 & 0xd = 0).
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    public final boolean onChangeSummary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((ProfitLossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProfitLossViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both refresh masks, so a new view model re-reads both LiveData sources
            // and re-registers their observers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits
        // and gets another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        ProfitLossViewModel viewModel = mViewModel;
        // Defaults to 0, which is View.VISIBLE, so the layout shows unless the flag reads true.
        int viewModelShowDatePickerViewVISIBLEViewGONE = 0;
        String viewModelProfitLossDataFormattedProfit = null;
        int summaryTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null ? viewModel.profitLossData : null
                    MutableLiveData viewModelProfitLossData = ((viewModel) != (null)) ? viewModel.profitLossData : null;


                    // Slot 0 now tracks the current view model's LiveData; with no view model,
                    // null is passed and nothing is observed in that slot.
                    updateLiveDataRegistration(0, viewModelProfitLossData);


                    // read viewModel == null ? null : viewModel.profitLossData.value
                    ProfitLossModel viewModelProfitLossDataGetValue = viewModelProfitLossData != null ? (ProfitLossModel) viewModelProfitLossData.getValue() : null;


                    ProfitLossModel.SummaryData viewModelProfitLossDataSummaryData = (viewModelProfitLossDataGetValue) == (null) ? null : viewModelProfitLossDataGetValue.getSummaryData();

                    if (viewModelProfitLossDataSummaryData != null) {
                        viewModelProfitLossDataFormattedProfit = viewModelProfitLossDataSummaryData.getFormattedProfit();
                        summaryTextColor = viewModelProfitLossDataSummaryData.getTextColor();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.showDatePicker : null
                    MutableLiveData viewModelShowDatePicker = ((viewModel) != (null)) ? viewModel.showDatePicker : null;


                    updateLiveDataRegistration(1, viewModelShowDatePicker);


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value keeps the layout visible.
                    boolean viewModelShowDatePickerBoolean = ViewDataBinding.safeUnbox(viewModelShowDatePicker != null ? (Boolean) viewModelShowDatePicker.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowDatePickerBoolean) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                    // the layout is hidden while the date picker is shown
                    if (viewModelShowDatePickerBoolean) {
                        viewModelShowDatePickerViewVISIBLEViewGONE = View.GONE;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: if only showDatePicker changed, the flags are 0x2. Then 0x2 & 0xe = 2, so
            // visibility is set, and 0x2 & 0xd = 0, so the text update below is skipped.
            this.layout.setVisibility(viewModelShowDatePickerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setText(this.textView1, viewModelProfitLossDataFormattedProfit);
            this.textView1.setTextColor(summaryTextColor);
        }
    }
}
