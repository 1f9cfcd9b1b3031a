/*
 * Keeps a summary header and a container's visibility in step with a SalesmanReportOrderViewModel
 * by observing salesSummary in slot 0 and monthFilterEnabled in slot 1. The dirty bits are 0x1 for
 * a salesSummary change, 0x2 for a monthFilterEnabled change, 0x4 for a new view model and 0x8 for
 * invalidateAll. executeBindings clears them, refreshes the texts under mask 0xd and refreshes
 * visibility under mask 0xe. The container hides while the month filter is on, the reverse of
 * LayoutSalesmanSalesOrderGraphBindingImpl.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.reportfilter.SalesmanReportOrderViewModel;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import report.chart.ChartHeaderDomain;

public class LayoutSalesmanSalesOrderCustomBindingImpl extends LayoutSalesmanSalesOrderCustomBinding {

    // dirty flags, see the flag mapping below
    public long mDirtyFlags;

    public LayoutSalesmanSalesOrderCustomBindingImpl(View root, AppCompatTextView textView1,
            AppCompatTextView textView2, ConstraintLayout layout, Object bindingComponent) {
        super(root, textView1, textView2, layout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so assigning it alone makes the next pass
                // rebind the header and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 140 sets the view model; any other id returns false.
        if (140 == variableId) {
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
            // Bit 0x4 lies in both masks, so swapping the view model rebinds both the header and
            // the visibility and moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    // Called when an observed LiveData changes; field id 0 stands for any change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is salesSummary, routed through onChangePresenterSalesSummary to bit 0x1; slot 1
        // is monthFilterEnabled, bit 0x2; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSalesSummary(fieldId);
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
    public final boolean onChangePresenterSalesSummary(int fieldId) {
        // Only fieldId 0 marks the header dirty.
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
        // Snapshot and clear under the lock so changes that arrive during binding are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterSalesSummaryHeadline = null;
        // Read once so both branches use the same view model.
        SalesmanReportOrderViewModel viewModel = mViewModel;
        java.lang.String presenterSalesSummarySubHeadline = null;
        int viewModelMonthFilterEnabledViewGONEViewVISIBLE = android.view.View.VISIBLE;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1 | 0x4 | 0x8; a month-filter change alone (0x2) gives 0, so the
            // header keeps its text and slot 0 keeps its observer.
            if ((dirtyFlags & 0xdL) != 0) {
                    MutableLiveData presenterSalesSummary = null;
                    if (viewModel != null) {
                        // read Presenter.salesSummary
                        presenterSalesSummary = viewModel.salesSummary;
                    }
                    // Points slot 0 at the current salesSummary LiveData, or at null without a
                    // view model.
                    updateLiveDataRegistration(0, presenterSalesSummary);

                    ChartHeaderDomain presenterSalesSummaryGetValue = null;
                    if (presenterSalesSummary != null) {
                        // read Presenter.salesSummary.getValue()
                        presenterSalesSummaryGetValue = (ChartHeaderDomain) presenterSalesSummary.getValue();
                    }

                    // With no summary value both strings stay null and the text views receive
                    // null.
                    if (presenterSalesSummaryGetValue != null) {
                        // read Presenter.salesSummary.getValue().headline
                        presenterSalesSummaryHeadline = presenterSalesSummaryGetValue.headline;
                        // read Presenter.salesSummary.getValue().subHeadline
                        presenterSalesSummarySubHeadline = presenterSalesSummaryGetValue.subHeadline;
                    }
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8; a salesSummary change alone (0x1) skips this.
            if ((dirtyFlags & 0xeL) != 0) {
                    MutableLiveData viewModelMonthFilterEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.monthFilterEnabled
                        viewModelMonthFilterEnabled = viewModel.monthFilterEnabled;
                    }
                    // Points slot 1 at monthFilterEnabled, so its changes set 0x2.
                    updateLiveDataRegistration(1, viewModelMonthFilterEnabled);
                    // read viewModel.monthFilterEnabled.getValue()
                    boolean viewModelMonthFilterEnabledGetValue = ViewDataBinding.safeUnbox(
                            viewModelMonthFilterEnabled != null ? (Boolean) viewModelMonthFilterEnabled.getValue() : null);

                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMonthFilterEnabledGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // safeUnbox maps null to false, so a missing view model, LiveData or value leaves
                // the container VISIBLE; only true hides it.
                if(viewModelMonthFilterEnabledGetValue) {
                        viewModelMonthFilterEnabledViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                        viewModelMonthFilterEnabledViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
        }
        // Same mask as the computation above, so the VISIBLE initial value is only applied after
        // it has been recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.layout.setVisibility(viewModelMonthFilterEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // textView1 gets subHeadline and textView2 gets headline.
            BindingAdapters.setText(this.textView1, presenterSalesSummarySubHeadline);
            BindingAdapters.setText(this.textView2, presenterSalesSummaryHeadline);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Presenter.salesSummary
        flag 1 (0x2L): viewModel.monthFilterEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.monthFilterEnabled.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.monthFilterEnabled.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
