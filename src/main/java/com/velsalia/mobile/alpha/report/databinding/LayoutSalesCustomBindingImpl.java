/*
 * Shows the header of a sales chart: slot 0 LiveData pendingLoad supplies a ChartHeaderDomain
 * whose subHeadline and headline fill labelFirst and labelSecond, and slot 1 isFirstLoad hides
 * containerLayout. setViewModel, invalidateAll and LiveData callbacks raise dirty bits under the
 * instance lock. executeBindings consumes those bits, reading only the LiveData and writing only
 * the views that the raised bits reach.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import report.chart.ChartHeaderDomain;
import report.chart.SalesReportViewModel;

public class LayoutSalesCustomBindingImpl extends LayoutSalesCustomBinding {
    // dirty flag: bits 0-1 observed LiveData fields, bit 2 bound view model, bit 3 full rebind
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock before the views are written, so any bit raised
            // during the pass is kept for the next one.
            mDirtyFlags = 0L;
        }
        SalesReportViewModel viewModel = mViewModel;
        int visibility = 0;
        Boolean defaultValue = null;
        String subHeadline = null;
        String headline;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd (1|4|8) gates the header text and 0xe (2|4|8) gates the visibility, so a new
            // view model or invalidateAll hits both.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData pendingLoad;
                if (viewModel != null) {
                    pendingLoad = viewModel.pendingLoad;
                } else {
                    pendingLoad = null;
                }
                // Keeps slot 0 attached to the current view model's pendingLoad, or drops it when
                // there is none.
                updateLiveDataRegistration(0, pendingLoad);
                ChartHeaderDomain value;
                if (pendingLoad != null) {
                    value = (ChartHeaderDomain) pendingLoad.getValue();
                } else {
                    value = null;
                }
                // The values cross over below: subHeadline goes to labelFirst and headline to
                // labelSecond. A null header clears both labels.
                if (value != null) {
                    headline = value.headline;
                    subHeadline = value.subHeadline;
                } else {
                    subHeadline = null;
                    headline = null;
                }
            } else {
                subHeadline = null;
                headline = null;
            }
            long firstLoadFlags = dirtyFlags & 0xeL;
            if (firstLoadFlags != 0L) {
                LiveData isFirstLoad;
                if (viewModel != null) {
                    isFirstLoad = viewModel.isFirstLoad;
                } else {
                    isFirstLoad = null;
                }
                updateLiveDataRegistration(1, isFirstLoad);
                // Here true hides the view: isFirstLoad true -> 8 (View.GONE), while false, unset
                // or no view model -> safeUnbox false -> 0 (View.VISIBLE).
                boolean firstLoad = ViewDataBinding.safeUnbox(isFirstLoad != null ? (Boolean) isFirstLoad.getValue() : defaultValue);
                if (firstLoadFlags != 0L) {
                    dirtyFlags |= firstLoad ? 32L : 16L;
                }
                if (firstLoad) {
                    visibility = 8;
                }
            }
        } else {
            // No relevant bit is set, so neither write below runs.
            headline = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.containerLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setText(labelFirst, subHeadline);
            BindingAdapters.setText(labelSecond, headline);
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
            // Bit 8 is in both write masks, so assigning it replaces any other pending bits
            // without losing work.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is forwarded to onChangeViewModelPendingLoad and slot 1 is handled inline. Only
        // fieldId 0 marks a bit; anything else returns false.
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
        return onChangeViewModelPendingLoad(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 140 is the id that setViewModel notifies; other ids return false without touching
        // mViewModel.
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
            // Bit 4 lies in both masks, so the requested pass re-registers both slots and rewrites
            // the labels and the visibility.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    public final boolean onChangeViewModelPendingLoad(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public LayoutSalesCustomBindingImpl(View root, AppCompatTextView labelFirst, AppCompatTextView labelSecond,
            ConstraintLayout containerLayout, Object bindingComponent) {
        super(root, labelFirst, labelSecond, containerLayout, bindingComponent);
    }
}
