/*
 * Fills a three-line header and toggles a container from the view model. errorMessage's value,
 * cast to ChartHeaderDomain, supplies subHeadline, headline and additionalInfo for labelFirst,
 * labelSecond and labelThird, and the chartVisible Boolean picks containerLayout's visibility.
 * LiveData callbacks, setViewModel and invalidateAll mark dirty bits under the instance lock.
 * executeBindings takes and clears those bits, re-registers the affected LiveData and writes only
 * the views the bits reach.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.report.ui.SalesReportViewModel;

import report.chart.ChartHeaderDomain;

/**
 * Fills three labels and containerLayout from a SalesReportViewModel. Bit 1 is LiveData slot
 * 0 (errorMessage), bit 2 is slot 1 (chartVisible), bit 4 comes from setViewModel, and bit 8 from
 * invalidateAll.
 */
public class LayoutSalesOrderCustomBindingImpl extends LayoutSalesOrderCustomBinding {
    // dirty flag: bits 0-1 observed LiveData fields, bit 2 bound view model, bit 3 full rebind
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the views are written keeps any change raised during the pass for
            // the next one.
            mDirtyFlags = 0L;
        }
        SalesReportViewModel viewModel = mViewModel;
        Boolean defaultValue = null;
        String subHeadline = null;
        String headline;
        String additionalInfo;
        int visibility;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd (1|4|8) gates the three labels and 0xe (2|4|8) gates the visibility, so a new
            // view model or invalidateAll refreshes both groups.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData errorMessage;
                if (viewModel != null) {
                    errorMessage = viewModel.errorMessage;
                } else {
                    errorMessage = null;
                }
                // Re-registering on each relevant pass follows the current view model's
                // errorMessage, or drops the slot when the view model is null.
                updateLiveDataRegistration(0, errorMessage);
                ChartHeaderDomain value;
                if (errorMessage != null) {
                    // The value is cast to ChartHeaderDomain, so a value of another type throws
                    // ClassCastException here.
                    value = (ChartHeaderDomain) errorMessage.getValue();
                } else {
                    value = null;
                }
                // A null value clears all three labels.
                if (value != null) {
                    headline = value.headline;
                    subHeadline = value.subHeadline;
                    additionalInfo = value.additionalInfo;
                } else {
                    additionalInfo = null;
                    headline = null;
                    subHeadline = null;
                }
            } else {
                additionalInfo = null;
                headline = null;
                subHeadline = null;
            }
            long chartVisibleFlags = dirtyFlags & 0xeL;
            if (chartVisibleFlags != 0L) {
                LiveData chartVisible;
                if (viewModel != null) {
                    chartVisible = viewModel.chartVisible;
                } else {
                    chartVisible = null;
                }
                updateLiveDataRegistration(1, chartVisible);
                // Here true hides the container: chartVisible true -> 8 (View.GONE), while false,
                // unset or no view model -> safeUnbox false -> 0 (View.VISIBLE).
                boolean visible = ViewDataBinding.safeUnbox(chartVisible != null ? (Boolean) chartVisible.getValue() : defaultValue);
                if (chartVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 32L : 16L;
                }
                visibility = visible ? 8 : 0;
            } else {
                visibility = 0;
            }
        } else {
            // No relevant bit is set, so none of the writes below run.
            additionalInfo = null;
            headline = null;
            visibility = 0;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            this.containerLayout.setVisibility(visibility);
        }
        // The label writes share the 0xd mask with the reads above, so a chartVisible change alone
        // (bit 2) leaves the text as it was.
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setText(labelFirst, subHeadline);
            BindingAdapters.setText(labelSecond, headline);
            BindingAdapters.setText(labelThird, additionalInfo);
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
            // Bit 8 lies in both write masks, so replacing the pending bits with it loses nothing.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (errorMessage) is forwarded to onChangeViewModelErrorMessage and slot 1
        // (chartVisible) is handled inline; only fieldId 0 marks a bit.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData liveData = (LiveData) object;
        return onChangeViewModelErrorMessage(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 140 matches the id that setViewModel notifies; other ids return false and leave
        // mViewModel unchanged.
        if (140 == variableId) {
            setViewModel((SalesReportViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SalesReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in both masks, so the requested pass re-registers both slots against the
            // new view model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    public final boolean onChangeViewModelErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public LayoutSalesOrderCustomBindingImpl(Object bindingComponent, View root, ConstraintLayout containerLayout,
            AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird) {
        super(bindingComponent, root, containerLayout, labelFirst, labelSecond, labelThird);
    }
}
