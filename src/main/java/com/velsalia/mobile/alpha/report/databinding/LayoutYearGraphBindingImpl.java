/*
 * Keeps a profit text, a period label and a container's visibility in step with a
 * ProfitLossViewModel by observing three LiveData fields: filterVisible in slot 0, showFilter in
 * slot 1 and periodLabel in slot 2. Their changes set bits 0x1, 0x2 and 0x4, a new view model sets
 * 0x8 and invalidateAll sets 0x10. executeBindings clears the bits and refreshes each view only
 * when its mask overlaps them: 0x19 for the profit text and color, 0x1a for visibility and 0x1c
 * for the label.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;
import com.github.mikephil.charting.charts.BarChart;

import app.report3.ProfitLossViewModel;

public class LayoutYearGraphBindingImpl extends LayoutYearGraphBinding {

    /**
     * Filled once at class load and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365537, 3);
        sViewsWithIds.put(2131365637, 4);
        sViewsWithIds.put(2131365307, 5);
        sViewsWithIds.put(2131362018, 6);
    }

    // dirty flags, see the flag mapping below
    public long mDirtyFlags;

    public LayoutYearGraphBindingImpl(Object bindingComponent, View root, BarChart chart,
            ConstraintLayout layout, AppCompatTextView textView1, AppCompatTextView textView2,
            AppCompatTextView textView3) {
        super(bindingComponent, root, chart, layout, textView1, textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks 0x19, 0x1a and 0x1c, so assigning it alone rebinds
                // every view on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 sets the view model; other ids return false.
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
            // 0x8 lies in all three masks, so a new view model moves all three observers and
            // rebinds everything.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    // Called when an observed LiveData changes; field id 0 stands for any change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is filterVisible through onChangeSummary (0x1), slot 1 is showFilter through
        // onChangeViewModelShowFilter (0x2), and slot 2 is periodLabel (0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeSummary(fieldId);
            case 1 :
                return onChangeViewModelShowFilter(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelShowFilter(int fieldId) {
        // Only fieldId 0 marks visibility dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummary(int fieldId) {
        // Only fieldId 0 marks the profit text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made during binding survive to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryDataFormattedProfit = null;
        int viewModelShowFilterViewGONEViewVISIBLE = 0;
        int summaryDataTextColor = 0;
        java.lang.String viewModelPeriodLabelGetValue = null;
        // Read once so all three branches use the same view model.
        ProfitLossViewModel viewModel = mViewModel;

        // 0x1f covers all five input bits; with none set nothing is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is 0x1 | 0x8 | 0x10; a periodLabel change alone (0x4) gives 0 here, so the
            // profit text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData summary = null;
                if (viewModel != null) {
                    // read Summary
                    summary = viewModel.filterVisible;
                }
                // Points slot 0 at the view model's filterVisible LiveData, whose value is read
                // below as a ProfitLossModel.
                updateLiveDataRegistration(0, summary);

                ProfitLossModel summaryGetValue = null;
                if (summary != null) {
                    // A value that is not a ProfitLossModel would throw ClassCastException on this
                    // cast.
                    summaryGetValue = (ProfitLossModel) summary.getValue();
                }

                ProfitLossModel.SummaryData summaryGetValueGetSummaryData = null;
                if (summaryGetValue != null) {
                    summaryGetValueGetSummaryData = summaryGetValue.getSummaryData();
                }

                // If the view model, the LiveData, its value or its summary data is missing, the
                // text stays null and the color stays 0.
                if (summaryGetValueGetSummaryData != null) {
                    summaryDataFormattedProfit = summaryGetValueGetSummaryData.getFormattedProfit();
                    summaryDataTextColor = summaryGetValueGetSummaryData.getTextColor();
                }
            }

            // Mask 0x1a is 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData viewModelShowFilter = null;
                if (viewModel != null) {
                    // read viewModel.showFilter
                    viewModelShowFilter = viewModel.showFilter;
                }
                // Points slot 1 at showFilter so its changes set 0x2.
                updateLiveDataRegistration(1, viewModelShowFilter);
                // read viewModel.showFilter.getValue()
                boolean viewModelShowFilterGetValue = ViewDataBinding.safeUnbox(
                        viewModelShowFilter != null ? (Boolean) viewModelShowFilter.getValue() : null);

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowFilterGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // safeUnbox maps null to false, so the container is VISIBLE unless showFilter is
                // true.
                if(viewModelShowFilterGetValue) {
                        viewModelShowFilterViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                        viewModelShowFilterViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
            // Mask 0x1c is 0x4 | 0x8 | 0x10; a showFilter change alone (0x2) gives 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData viewModelPeriodLabel = null;
                if (viewModel != null) {
                    // read viewModel.periodLabel
                    viewModelPeriodLabel = viewModel.periodLabel;
                }
                // Points slot 2 at periodLabel so its changes set 0x4.
                updateLiveDataRegistration(2, viewModelPeriodLabel);

                        // Without a LiveData the label stays null; a non-String value would throw
                        // ClassCastException on the cast.
                        if (viewModelPeriodLabel != null) {
                            // read viewModel.periodLabel.getValue()
                            viewModelPeriodLabelGetValue = (String) viewModelPeriodLabel.getValue();
                        }
            }
        }
        // Same mask as the computation, so the 0 initial value, which equals View.VISIBLE, is only
        // applied after being recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.layout.setVisibility(viewModelShowFilterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setText(this.textView1, summaryDataFormattedProfit);
            // When no summary data exists the color passed is 0, which as an ARGB int is fully
            // transparent.
            this.textView1.setTextColor(summaryDataTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // textView2 shows the period label, or null when none is set.
            BindingAdapters.setText(this.textView2, viewModelPeriodLabelGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Summary
        flag 1 (0x2L): viewModel.showFilter
        flag 2 (0x4L): viewModel.periodLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showFilter.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.showFilter.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
