/*
 * Keeps the sales-order graph views in step with a SalesReportViewModel by observing two of its
 * LiveData fields: hasError in slot 0 and errorMessage in slot 1. Every source of change sets a
 * bit in mDirtyFlags: a LiveData callback through onFieldChange, a new view model through
 * setViewModel, or invalidateAll. executeBindings takes and clears those bits, then refreshes only
 * the views whose mask overlaps them. The container's visibility follows hasError, and the three
 * texts follow the ChartHeaderDomain held in errorMessage. All access to the flags happens under
 * the instance lock.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.ui.SalesReportViewModel;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;

import report.chart.ChartHeaderDomain;

public class LayoutSalesOrderGraphBindingImpl extends LayoutSalesOrderGraphBinding {

    /**
     * Filled once when the class loads and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362019, 4);
    }

    // dirty flags, see the flag mapping below
    public long mDirtyFlags;

    public LayoutSalesOrderGraphBindingImpl(Object bindingComponent, View root, BarChart chart,
            ConstraintLayout layout, AppCompatTextView textView1, AppCompatTextView textView2,
            AppCompatTextView textView3) {
        super(bindingComponent, root, chart, layout, textView1, textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in, because that bit lies in both masks 0xd and
                // 0xe, so the next executeBindings refreshes visibility and all three texts
                // whatever else was pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set since the last executeBindings, for example 0x2 after
            // errorMessage changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 139 maps to the view model; for any other id this returns false so the
        // caller knows the binding has no such variable, and a non-SalesReportViewModel value
        // under id 139 throws ClassCastException on the cast.
        if (139 == variableId) {
            setViewModel((SalesReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model, or null, re-registers both
            // observers and rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    // Called when an observed LiveData changes; field id 0 stands for any change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is hasError and 1 is
        // errorMessage; true reports a change that needs a rebind, while any other slot or fieldId
        // returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeValue(fieldId);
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
    public final boolean onChangeValue(int fieldId) {
        // Only fieldId 0 counts; bit 0x1 lies in mask 0xd alone, so a hasError change reaches
        // visibility but not the texts.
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
        // Snapshots and clears under the lock, so a change arriving while views are being updated
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageHeadline = null;
        int viewModelValueBooleanGetValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
        // Read once so both branches work on the same view model even if setViewModel runs
        // meanwhile.
        SalesReportViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessageAdditionalInfo = null;
        java.lang.String viewModelErrorMessageSubHeadline = null;

        // 0xf covers all four input bits; with none set no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is hasError (0x1) | view model (0x4) | invalidate (0x8); for example
                // after only an errorMessage change the flags are 0x2, 0x2 & 0xd is 0, so
                // visibility is skipped and the slot-0 observer stays where it is.
                if ((dirtyFlags & 0xdL) != 0) {
                    MutableLiveData viewModelValue = null;
                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.hasError;
                    }
                    // Points slot 0 at the current hasError LiveData, or at null when there is no
                    // view model, so its later changes come back to onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelValue);
                    // read viewModel.value.getValue().booleanValue()
                    boolean viewModelValueBooleanGetValue = ViewDataBinding.safeUnbox(
                            viewModelValue != null ? (Boolean) viewModelValue.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelValueBooleanGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model, LiveData
                    // or value makes the container GONE; only true shows it.
                    if(viewModelValueBooleanGetValue) {
                            viewModelValueBooleanGetValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelValueBooleanGetValueViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
                // Mask 0xe is errorMessage (0x2) | 0x4 | 0x8; flags of 0x1 alone give 0 here and
                // leave the texts as they are.
                if ((dirtyFlags & 0xeL) != 0) {
                    MutableLiveData viewModelErrorMessage = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    // Points slot 1 at the current errorMessage LiveData, so its changes arrive
                    // with localFieldId 1 and set 0x2.
                    updateLiveDataRegistration(1, viewModelErrorMessage);

                    ChartHeaderDomain viewModelErrorMessage_1 = null;
                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessage_1 = (ChartHeaderDomain) viewModelErrorMessage.getValue();
                    }

                    // When errorMessage holds no value, all three strings stay null and the text
                    // views receive null.
                    if (viewModelErrorMessage_1 != null) {
                        // read viewModel.errorMessage.getValue().additionalInfo
                        viewModelErrorMessageAdditionalInfo = viewModelErrorMessage_1.additionalInfo;
                        // read viewModel.errorMessage.getValue().subHeadline
                        viewModelErrorMessageSubHeadline = viewModelErrorMessage_1.subHeadline;
                        // read viewModel.errorMessage.getValue().headline
                        viewModelErrorMessageHeadline = viewModelErrorMessage_1.headline;
                    }
                }
        }
        // Guarded by the same mask as the branch that computes the value, so the VISIBLE initial
        // value is never applied without being recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.layout.setVisibility(viewModelValueBooleanGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // textView1 shows subHeadline, textView2 headline and textView3 additionalInfo.
            BindingAdapters.setText(this.textView1, viewModelErrorMessageSubHeadline);
            BindingAdapters.setText(this.textView2, viewModelErrorMessageHeadline);
            BindingAdapters.setText(this.textView3, viewModelErrorMessageAdditionalInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.value.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.value.getValue().booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
