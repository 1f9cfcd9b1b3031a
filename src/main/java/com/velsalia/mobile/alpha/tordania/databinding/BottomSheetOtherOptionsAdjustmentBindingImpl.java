/*
 * Binds the options bottom sheet's status line to a TordaNiaViewModel. It observes the view
 * model's overviewMutable LiveData. On every change, view model swap or full invalidation, it
 * reads the summary's suspended flag to choose the status icon and title. dirtyFlags uses 0x1 for
 * the LiveData, 0x2 for the view model and 0x4 for a full rebind. executeBindings snapshots and
 * clears these bits under the lock before reading anything.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import adapters.BindingAdapters;

import app.tordania.ui.TordaNiaViewModel;

import adjustment.AdjustmentDetailUiModel;
import adjustment.SummaryAdjustmentDetailUiModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import common.GeneralHelper;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetOtherOptionsAdjustmentBindingImpl extends BottomSheetOtherOptionsAdjustmentBinding  {

    public long dirtyFlags = -1L;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, so
     * mapBindings finds them by id. Slots 0 and 1 are left for views found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363648, 2);
        sViewsWithIds.put(2131363474, 3);
        sViewsWithIds.put(2131361989, 4);
        sViewsWithIds.put(2131362222, 5);
        sViewsWithIds.put(2131364167, 6);
        sViewsWithIds.put(2131362514, 7);
        sViewsWithIds.put(2131362230, 8);
        sViewsWithIds.put(2131364168, 9);
        sViewsWithIds.put(2131362383, 10);
        sViewsWithIds.put(2131364166, 11);
        sViewsWithIds.put(2131362382, 12);
        sViewsWithIds.put(2131364169, 13);
    }

    public BottomSheetOtherOptionsAdjustmentBindingImpl(View root) {
        // Fourteen slots: 0 and 1 come from tags, and 2 to 13 come from the id table above.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private BottomSheetOtherOptionsAdjustmentBindingImpl(final View root, final Object[] bindings) {
        // Each field takes the view from a fixed slot in the id table or from the tagged slots;
        // for example, the status text is slot 1 and the header is slot 3.
        super(null, root, (Group) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1],
                (Group) bindings[7], (HeaderBasic) bindings[3]);
        // Only the tagged views, the status text and the root, have their binding tags cleared.
        // setRootTag then links the root view to this binding.
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TordaNiaViewModel viewModel = this.viewModel;
        // All three bits lead to the same work. Any one of them, for example 0x2 after
        // setViewModel, rereads the overview and updates the status line.
        long overviewDirty = dirtyFlags & 0x7L;
        int statusTitleRes = 0;
        Drawable statusIcon = null;

        if (overviewDirty != 0) {
            MutableLiveData viewModelOverview = viewModel != null ? viewModel.overviewMutable : null;
            // Registers the LiveData in slot 0 so its changes come back to onFieldChange. A null
            // view model registers null, which drops any earlier observer.
            updateLiveDataRegistration(0, viewModelOverview);

            AdjustmentDetailUiModel viewModelOverviewValue = null;
            if (viewModelOverview != null) {
                viewModelOverviewValue = (AdjustmentDetailUiModel) viewModelOverview.getValue();
            }

            SummaryAdjustmentDetailUiModel viewModelOverviewSummary = null;
            if (viewModelOverviewValue != null) {
                viewModelOverviewSummary = viewModelOverviewValue.summary;
            }

            // icon and title follow the suspended state of the summary
            if (viewModelOverviewSummary != null) {
                // When there is no summary, the icon stays null and the title stays 0.
                statusIcon = GeneralHelper.INSTANCE.getCompatDrawable(viewModelOverviewSummary.suspended ? 2131231283 : 2131231284);
                statusTitleRes = viewModelOverviewSummary.suspended ? 2132019189 : 2132019186;
            }
        }
        if (overviewDirty != 0) {
            BindingAdapters.setDrawableStart(this.statusText, statusIcon);
            // A zero resource id means no summary was available, so the text is cleared instead of
            // calling setText with a resource id.
            if (statusTitleRes != 0) {
                this.statusText.setText(statusTitleRes);
            } else {
                this.statusText.setText("");
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit, which the 0x7 mask includes, so the first pass always
            // reads the overview.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registered LiveData; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData overview = (LiveData) observable;
        // Field id 0 is the whole-value change; returning true requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setViewModel notifies; any other variable returns false.
        if (252 == variableId) {
            setViewModel((TordaNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final TordaNiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The 0x2 bit makes the next pass re-register slot 0 against the new model's LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        requestRebind();
    }
}
