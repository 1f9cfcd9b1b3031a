/*
 * Binds a sales line chart's header and visibility, with the slots reversed from the custom sales
 * binding: slot 0 isFirstLoad controls containerLayout, and slot 1 pendingLoad supplies the
 * ChartHeaderDomain text for labelFirst and labelSecond. Dirty bits from LiveData callbacks,
 * setViewModel and invalidateAll are consumed by executeBindings, which reads and writes only what
 * those bits reach.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.LineChart;

import report.chart.ChartHeaderDomain;
import report.chart.SalesReportViewModel;

public class LayoutSalesGraphBindingImpl extends LayoutSalesGraphBinding {
    /**
     * A single static entry, filled at class load, maps one fixed id to index 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag: bits 0-1 observed LiveData fields, bit 2 bound view model, bit 3 full rebind
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364173, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits before writing views keeps changes raised during the pass for a
            // later one.
            mDirtyFlags = 0L;
        }
        SalesReportViewModel viewModel = mViewModel;
        int visibility = 0;
        String subHeadline = null;
        String headline;
        if ((0xfL & dirtyFlags) != 0L) {
            // Because the slots are swapped, 0xd (1|4|8) guards the visibility here and 0xe
            // (2|4|8) guards the text.
            long firstLoadFlags = dirtyFlags & 0xdL;
            if (firstLoadFlags != 0L) {
                LiveData isFirstLoad;
                if (viewModel != null) {
                    isFirstLoad = viewModel.isFirstLoad;
                } else {
                    isFirstLoad = null;
                }
                updateLiveDataRegistration(0, isFirstLoad);
                // Unlike the custom sales layout, false hides the view: isFirstLoad true -> 0
                // (View.VISIBLE), while false, unset or no view model -> 8 (View.GONE).
                boolean firstLoad = ViewDataBinding.safeUnbox(isFirstLoad != null ? (Boolean) isFirstLoad.getValue() : null);
                if (firstLoadFlags != 0L) {
                    dirtyFlags |= firstLoad ? 32L : 16L;
                }
                if (!firstLoad) {
                    visibility = 8;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData pendingLoad;
                if (viewModel != null) {
                    pendingLoad = viewModel.pendingLoad;
                } else {
                    pendingLoad = null;
                }
                // Keeps slot 1 attached to the current pendingLoad, or detaches it when the view
                // model is null.
                updateLiveDataRegistration(1, pendingLoad);
                ChartHeaderDomain value;
                if (pendingLoad != null) {
                    value = (ChartHeaderDomain) pendingLoad.getValue();
                } else {
                    value = null;
                }
                // A null header leaves subHeadline at its initial null and sets headline to null,
                // clearing both labels.
                if (value != null) {
                    subHeadline = value.subHeadline;
                    headline = value.headline;
                } else {
                    headline = null;
                }
            } else {
                headline = null;
            }
        } else {
            headline = null;
        }
        // Each write uses its read's mask, so an isFirstLoad change alone (bit 1) leaves the
        // labels untouched.
        if ((0xdL & dirtyFlags) != 0L) {
            this.containerLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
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
            // Bit 8 is in both masks and so covers any bits it overwrites.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (isFirstLoad) goes through onChangeViewModelIsFirstLoad and slot 1 (pendingLoad)
        // is handled inline; only fieldId 0 marks a bit.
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
        return onChangeViewModelIsFirstLoad(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // This binding uses id 139, unlike the 140 of the other sales bindings. It is also the id
        // that setViewModel notifies, and other ids return false.
        if (139 == variableId) {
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
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    public final boolean onChangeViewModelIsFirstLoad(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public LayoutSalesGraphBindingImpl(Object bindingComponent, View root, ConstraintLayout containerLayout,
            LineChart chart, AppCompatTextView labelFirst, AppCompatTextView labelSecond) {
        super(bindingComponent, root, containerLayout, chart, labelFirst, labelSecond);
    }
}
