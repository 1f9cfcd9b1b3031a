/*
 * Binds a ProjectReportViewModel to the project graph layout: the summary held in profitLossModel
 * sets profitText's text and color, and enabledLive decides whether containerLayout is shown.
 * LiveData slot 0 is profitLossModel and slot 1 is enabledLive. Their callbacks, setViewModel and
 * invalidateAll each raise a dirty bit, and executeBindings reads and clears the bits under the
 * instance lock before writing only the views those bits reach. Bits 4 and 8 reach everything.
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

import projectreport.ProjectReportViewModel;

public class LayoutDefaultGraphProjectBindingImpl extends LayoutDefaultGraphProjectBinding {
    /**
     * A single static table serves every instance and is filled once at class load, with fixed id
     * keys mapped to indexes 2 through 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag: bits 0-1 observed LiveData fields, bit 2 bound view model, bit 3 full rebind
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365484, 2);
        sViewsWithIds.put(2131366094, 3);
        sViewsWithIds.put(2131365637, 4);
        sViewsWithIds.put(2131364789, 5);
        sViewsWithIds.put(2131365203, 6);
        sViewsWithIds.put(2131362834, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are cleared before any view is touched, so a change raised mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProjectReportViewModel viewModel = mViewModel;
        int visibility = 0;
        Boolean defaultValue = null;
        String formattedProfit = null;
        int textColor;
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData profitLossModel;
                if (viewModel != null) {
                    profitLossModel = viewModel.profitLossModel;
                } else {
                    profitLossModel = null;
                }
                // Re-registering on each pass keeps slot 0 attached to the current view model's
                // LiveData, or detaches it when the view model is null.
                updateLiveDataRegistration(0, profitLossModel);
                ProfitLossModel value;
                if (profitLossModel != null) {
                    value = (ProfitLossModel) profitLossModel.getValue();
                } else {
                    value = null;
                }
                ProfitLossModel.SummaryData summaryData;
                if (value != null) {
                    summaryData = value.getSummaryData();
                } else {
                    summaryData = null;
                }
                // Any missing link (view model, LiveData value or summary) yields null text and
                // color 0, a fully transparent ARGB value.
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
            long enabledFlags = dirtyFlags & 0xeL;
            if (enabledFlags != 0L) {
                LiveData enabledLive;
                if (viewModel != null) {
                    enabledLive = viewModel.enabledLive;
                } else {
                    enabledLive = null;
                }
                updateLiveDataRegistration(1, enabledLive);
                // With no view model or an unset value, safeUnbox gives false and the container
                // becomes 8 (View.GONE); enabledLive true leaves it at 0 (View.VISIBLE).
                boolean enabled = ViewDataBinding.safeUnbox(enabledLive != null ? (Boolean) enabledLive.getValue() : defaultValue);
                if (enabledFlags != 0L) {
                    dirtyFlags |= enabled ? 32L : 16L;
                }
                if (!enabled) {
                    visibility = 8;
                }
            }
        } else {
            textColor = 0;
        }
        // Each write uses the same mask as its read: a change on slot 1 (bit 2) hits only 0xe, so
        // profitText is left as it was.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.containerLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setText(profitText, formattedProfit);
            profitText.setTextColor(textColor);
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
            // This overwrites rather than ORs because bit 8 alone is in both write masks.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onChangeViewModelProfitLossModel and slot 1 is handled inline; each marks
        // dirty only for fieldId 0, and other slots return false.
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
        return onChangeViewModelProfitLossModel(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 25 is also the id that setViewModel notifies. Anything else is refused with false,
        // and a wrongly typed value under 25 throws ClassCastException.
        if (25 == variableId) {
            setViewModel((ProjectReportViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProjectReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in both 0xd and 0xe, so the pass that requestRebind asks for
            // re-registers both slots and rewrites both views.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    public final boolean onChangeViewModelProfitLossModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public LayoutDefaultGraphProjectBindingImpl(Object bindingComponent, View root, ConstraintLayout containerLayout,
            HorizontalBarChart chartPrimary, HorizontalBarChart chartSecondary, AppCompatTextView profitText,
            View divider) {
        super(bindingComponent, root, containerLayout, chartPrimary, chartSecondary, profitText, divider);
    }
}
