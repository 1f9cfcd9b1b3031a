/*
 * Keeps a container's visibility and a summary header in step with a SalesmanReportOrderViewModel.
 * It observes monthFilterEnabled in slot 0 and salesSummary in slot 1, the reverse of the custom
 * layout's slots. The bits are 0x1 for a monthFilterEnabled change, 0x2 for a salesSummary change,
 * 0x4 for a new view model and 0x8 for invalidateAll. executeBindings clears them, sets visibility
 * under mask 0xd and sets the texts under mask 0xe. The container shows only while the month
 * filter is on.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.reportfilter.SalesmanReportOrderViewModel;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;

import report.chart.ChartHeaderDomain;

public class LayoutSalesmanSalesOrderGraphBindingImpl extends LayoutSalesmanSalesOrderGraphBinding {

    /**
     * Filled once at class load and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362019, 3);
    }

    // dirty flags, see the flag mapping below
    public long mDirtyFlags;

    public LayoutSalesmanSalesOrderGraphBindingImpl(Object bindingComponent, View root, BarChart chart,
            ConstraintLayout layout, AppCompatTextView textView1, AppCompatTextView textView2) {
        super(bindingComponent, root, chart, layout, textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, so assigning it alone forces a full rebind on the next
                // pass.
                mDirtyFlags = 0x8L;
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
        // Only variable id 139 sets the view model; other ids return false.
        if (139 == variableId) {
            setViewModel((SalesmanReportOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesmanReportOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model re-registers both observers and rebinds
            // both parts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    // Called when an observed LiveData changes; field id 0 stands for any change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is monthFilterEnabled (bit 0x1), slot 1 is salesSummary (bit 0x2); other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonthFilterEnabled(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelMonthFilterEnabled(int fieldId) {
        // Only fieldId 0 marks visibility dirty.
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
        // Snapshot and clear under the lock so late changes carry over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterSalesSummaryHeadline = null;
        int viewModelMonthFilterEnabledViewVISIBLEViewGONE = android.view.View.VISIBLE;
        java.lang.String presenterSalesSummarySubHeadline = null;
        // Read once so both branches use the same view model.
        SalesmanReportOrderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is 0x1 | 0x4 | 0x8; for example a salesSummary change alone (0x2) gives
                // 0, so visibility and the slot-0 observer stay as they are.
                if ((dirtyFlags & 0xdL) != 0) {
                    MutableLiveData viewModelMonthFilterEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.monthFilterEnabled
                        viewModelMonthFilterEnabled = viewModel.monthFilterEnabled;
                    }
                    // Points slot 0 at the current monthFilterEnabled LiveData, or at null without
                    // a view model.
                    updateLiveDataRegistration(0, viewModelMonthFilterEnabled);
                    // read viewModel.monthFilterEnabled.getValue()
                    boolean viewModelMonthFilterEnabledGetValue = ViewDataBinding.safeUnbox(
                            viewModelMonthFilterEnabled != null ? (Boolean) viewModelMonthFilterEnabled.getValue() : null);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelMonthFilterEnabledGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // safeUnbox maps null to false, so the container is GONE unless the value is
                    // true.
                    if(viewModelMonthFilterEnabledGetValue) {
                            viewModelMonthFilterEnabledViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelMonthFilterEnabledViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
                // Mask 0xe is 0x2 | 0x4 | 0x8; a month-filter change alone (0x1) skips the texts.
                if ((dirtyFlags & 0xeL) != 0) {
                    MutableLiveData presenterSalesSummary = null;
                    if (viewModel != null) {
                        // read Presenter.salesSummary
                        presenterSalesSummary = viewModel.salesSummary;
                    }
                    // Points slot 1 at salesSummary so its changes set 0x2.
                    updateLiveDataRegistration(1, presenterSalesSummary);

                    ChartHeaderDomain presenterSalesSummary_1 = null;
                    if (presenterSalesSummary != null) {
                        // read Presenter.salesSummary.getValue()
                        presenterSalesSummary_1 = (ChartHeaderDomain) presenterSalesSummary.getValue();
                    }

                        // With no summary value both strings stay null and the views receive null.
                        if (presenterSalesSummary_1 != null) {
                            // read Presenter.salesSummary.getValue().subHeadline
                            presenterSalesSummarySubHeadline = presenterSalesSummary_1.subHeadline;
                            // read Presenter.salesSummary.getValue().headline
                            presenterSalesSummaryHeadline = presenterSalesSummary_1.headline;
                        }
                }
        }
        // Same mask as the computation, so the VISIBLE initial value is never applied stale.
        if ((dirtyFlags & 0xdL) != 0) {
            this.layout.setVisibility(viewModelMonthFilterEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // textView1 gets subHeadline and textView2 gets headline.
            BindingAdapters.setText(this.textView1, presenterSalesSummarySubHeadline);
            BindingAdapters.setText(this.textView2, presenterSalesSummaryHeadline);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.monthFilterEnabled
        flag 1 (0x2L): Presenter.salesSummary
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.monthFilterEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.monthFilterEnabled.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
