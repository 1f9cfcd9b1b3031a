/*
 * Keeps the date-range sheet's two drop selects in step with the view model's fromDate and toDate
 * LiveData and wires their click listeners. Bits in mDirtyFlags record what changed (1 fromDate, 2
 * toDate, 4 view model, 8 full refresh). executeBindings takes and clears them under the lock,
 * re-registers only the LiveData whose mask matches, and writes each date into its drop select.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import analytics.Analytics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer;
import app.binding.inverse.BindingInverseListener;

import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.HeaderNudeButton;

import filterhistory.DateRangeViewModel;

import org.threeten.bp.LocalDate;

public class FragmentFilterHistoryTransactionBottomSheetBindingImpl extends FragmentFilterHistoryTransactionBottomSheetBinding {

    /**
     * Slots 3 and 4, the header button and the apply button, are found by id; the drop selects
     * come from tags in slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Click callbacks with ids 3 and 0, attached in the full-refresh branch of executeBindings.
     */
    public final BindingValueSyncer callbackListener3 = new BindingValueSyncer(this, 3);
    public final BindingInverseListener callbackListener0 = new BindingInverseListener(this, 0);
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets only bit 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363517, 3);
        sViewsWithIds.put(2131362427, 4);
    }

    public FragmentFilterHistoryTransactionBottomSheetBindingImpl(final View root) {
        this(root,
                ViewDataBinding.mapBindings(null, root, 5, null, FragmentFilterHistoryTransactionBottomSheetBindingImpl.sViewsWithIds));
    }

    // Takes the views found once by the public constructor.
    private FragmentFilterHistoryTransactionBottomSheetBindingImpl(final View view, final Object[] bindings) {
        // Slot 1 (dateToDrop, the top drop) shows and edits fromDate and slot 2 (dateFromDrop) toDate,
        // as the sheet's openers and the inverse listeners pair them.
        super(null, view, (DropSelectBasic) bindings[2], (AppCompatButton) bindings[4],
                (DropSelectBasic) bindings[1], (HeaderNudeButton) bindings[3]);
        this.dateFromDrop.setTag(null);
        this.dateToDrop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every mask used in executeBindings (0xf, 0xd, 0xe, 0x8), so a full
            // refresh re-reads both dates and reattaches both listeners.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is fromDate and slot 1 toDate, as registered in executeBindings; only fieldId 0,
        // which LiveData changes report, marks a bit and returns true.
        switch (localFieldId) {
            case 0 : {
                final MutableLiveData ViewModelFromDate = (MutableLiveData) object;
                return this.onChangeViewModelFromDate(fieldId);
            }
            case 1 : {
                final MutableLiveData ViewModelToDate = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            default : {
                return false;
            }
        }
    }

    public final boolean onChangeViewModelFromDate(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only 184 sets the view model; other ids return false.
        if (184 == variableId) {
            this.setViewModel((DateRangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final DateRangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both 0xd and 0xe, so a new view model re-registers both LiveData in
            // place of the old model's.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(184);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under one lock means changes made during the pass set
            // new bits and cause another pass.
            this.mDirtyFlags = 0L;
        }
        final DateRangeViewModel viewModel = this.mViewModel;
        LocalDate dateFromValue = null;
        LocalDate dateToValue = null;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is bits 1, 4 and 8: a fromDate change, a new view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0x0L) {
                final MutableLiveData ViewModelFromDate = (viewModel != null) ? viewModel.fromDate : null;
                updateLiveDataRegistration(0, ViewModelFromDate);
                if (ViewModelFromDate != null) {
                    dateFromValue = (LocalDate)ViewModelFromDate.getValue();
                }
            }
            // 0xe is bits 2, 4 and 8, the same rule for toDate.
            if ((dirtyFlags & 0xeL) != 0x0L) {
                final MutableLiveData ViewModelToDate = (viewModel != null) ? viewModel.toDate : null;
                updateLiveDataRegistration(1, ViewModelToDate);
                if (ViewModelToDate != null) {
                    dateToValue = (LocalDate)ViewModelToDate.getValue();
                }
            }
        }
        // A null view model or null value passes null to the drop select, so a missing date is
        // written as null rather than skipped.
        if ((dirtyFlags & 0xdL) != 0x0L) {
            Analytics.setDropDate(this.dateToDrop, dateFromValue);
        }
        // Example: after invalidateAll the flags are 8, so 8 & 0x8 is nonzero and the listeners
        // attach; a later toDate change gives 2, which skips this branch so only the toDate branch
        // runs.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            Analytics.setOnDropClick(this.dateFromDrop, this.callbackListener3);
            Analytics.setOnDropClick(this.dateToDrop, this.callbackListener0);
        }
        if ((dirtyFlags & 0xeL) != 0x0L) {
            Analytics.setDropDate(this.dateFromDrop, dateToValue);
        }
    }
}
