/*
 * Binds the withdrawal screen's views to a WithdrawalViewModel and a separate text string. Setters
 * and LiveData observers only record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, clears them under the lock and pushes just the affected
 * values into the views. Bit 1 is statusText, 2 date, 4 account, 8 loadingState, 16 text, 32 the
 * view model itself and 64 a full refresh, so a new view model refreshes all four LiveData
 * readings at once. Click and edit listeners are attached only on a full refresh.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import listener.DropSelectListener;
import adapters.BindingAdapters;

import analytics.Analytics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer;
import app.binding.inverse.BindingValueSyncer2;


import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

import org.threeten.bp.LocalDate;

import withdrawal.WithdrawalViewModel;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding {

    /**
     * Maps layout view ids to binding slots 6 and 7, for the views that mapBindings finds by id
     * rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each callback is created once per binding with this binding and a callback id, and is
     * attached to a drop select or the note input in the full-refresh branch of executeBindings.
     */
    public final BindingValueSyncer callbackListener2 = new BindingValueSyncer(this, 2);
    public final DropSelectListener mCallback29 = new DropSelectListener(this, 29);
    public final BindingValueSyncer2 callbackListener0 = new BindingValueSyncer2(this, 0);
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 64.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363459, 6);
        sViewsWithIds.put(2131365338, 7);
    }

    public ActivityWithdrawalBindingImpl(final View root) {
        // Allocates eight slots: slot 0 is the root ConstraintLayout, 1 to 5 the bound views, and
        // 6 and 7 the views listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Takes the views found once by the public constructor.
    private ActivityWithdrawalBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[5], (DropSelectBasic) bindings[1],
                (DropSelectBasic) bindings[3], (AppBarBasic) bindings[6], (InputFieldPrice) bindings[2],
                (InputFieldOutline) bindings[4], (AppCompatTextView) bindings[7]);
        // Clears the tags that were used to locate each view, since the references are now held in
        // fields.
        this.submitButton.setTag(null);
        this.fromDropSelect.setTag(null);
        this.toDropSelect.setTag(null);
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first full pass so that every view gets its initial value and its listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the single full-refresh bit
            // 64, which every mask in executeBindings includes.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 statusText, 1 date, 2
        // account, 3 loadingState. LiveData changes report fieldId 0, so only that id marks a bit
        // and returns true, which lets the base class request a rebind.
        switch (localFieldId) {
            case 0 : {
                final MutableLiveData ViewModelStatusText = (MutableLiveData) object;
                return onChangeStatusText(fieldId);
            }
            case 1 : {
                final MutableLiveData ViewModelDate = (MutableLiveData) object;
                return onChangeDate(fieldId);
            }
            case 2 : {
                final MutableLiveData ViewModelAccount = (MutableLiveData) object;
                return onChangeViewModelBalanceLiveData(fieldId);
            }
            case 3 : {
                final MutableLiveData ViewModelLoadingState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onChangeStatusText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDate(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBalanceLiveData(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 68 routes to setText and 184 to setViewModel; any other id is reported as false,
        // telling the caller this layout has no such variable.
        if (68 == variableId) {
            setText((String) variable);
        }
        else if (184 == variableId) {
            setViewModel((WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(final String Text) {
        this.mText = Text;
        synchronized (this) {
            // Bit 16 feeds only the amount input, through mask 80 in executeBindings.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setViewModel(final WithdrawalViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in every LiveData mask, so the next pass re-reads and re-registers all
            // four LiveData of the new model in place of the old ones.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the same lock the setters use, so a change arriving
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String text = mText;
        String statusTextValue = null;
        final WithdrawalViewModel viewModel = this.viewModel;
        LocalDate dateValue = null;
        String name = null;
        boolean loadingStateValue = false;
        // Mask 80 is bit 16 (text) plus bit 64 (full refresh).
        final long dirtyFlagsAmount = dirtyFlags & 80;
        // 111 is the four LiveData bits plus 32 and 64; bit 16 is left out because text needs no
        // view model reading.
        if ((dirtyFlags & 111) != 0) {
            if ((dirtyFlags & 97) != 0) {
                // With a null view model the registration gets null, which drops any earlier
                // observer in that slot, and the value stays null.
                final MutableLiveData ViewModelStatusText = (viewModel != null) ? viewModel.statusText : null;
                updateLiveDataRegistration(0, ViewModelStatusText);
                if (ViewModelStatusText != null) {
                    statusTextValue = (String) ViewModelStatusText.getValue();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                final MutableLiveData ViewModelDate = (viewModel != null) ? viewModel.date : null;
                updateLiveDataRegistration(1, ViewModelDate);
                if (ViewModelDate != null) {
                    dateValue = (LocalDate) ViewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                final MutableLiveData ViewModelAccount = (viewModel != null) ? viewModel.account : null;
                updateLiveDataRegistration(2, ViewModelAccount);
                AccountListModel accountValue = null;
                if (ViewModelAccount != null) {
                    accountValue = (AccountListModel) ViewModelAccount.getValue();
                }
                // A missing account or a null view model leaves name null, and that null is still
                // passed to the drop select below.
                if (accountValue != null) {
                    name = accountValue.getName();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                final MutableLiveData ViewModelLoadingState = (viewModel != null) ? viewModel.loadingState : null;
                updateLiveDataRegistration(3, ViewModelLoadingState);
                Boolean booleanObj = null;
                if (ViewModelLoadingState != null) {
                    booleanObj = (Boolean) ViewModelLoadingState.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the submit button stays disabled
                // until loadingState holds true.
                loadingStateValue = ViewDataBinding.safeUnbox(booleanObj);
            }
        }
        if ((dirtyFlags & 104) != 0) {
            // Example: loadingState set to true marks bit 8; 8 & 104 is nonzero, so the button is
            // enabled with true.
            this.submitButton.setEnabled(loadingStateValue);
        }
        if ((dirtyFlags & 100) != 0) {
            Analytics.setDropText(this.fromDropSelect, name);
        }
        // Only a full refresh reaches this branch, so the listeners are set once after
        // invalidateAll rather than on every data change.
        if ((dirtyFlags & 64) != 0) {
            Analytics.setOnDropClick(this.fromDropSelect, this.callbackListener2);
            Analytics.setOnDropClick(this.toDropSelect, this.mCallback29);
            f_2.h0(this.noteInput, this.callbackListener0);
        }
        if ((dirtyFlags & 98) != 0) {
            // Example: a new date value sets bit 2; 2 & 98 is nonzero, so the date is re-read and
            // written here while the other views are left alone.
            Analytics.setDropDate(this.toDropSelect, dateValue);
        }
        if (dirtyFlagsAmount != 0L) {
            BindingAdapters.setPriceText(this.amountInput, text);
        }
        if ((dirtyFlags & 97) != 0) {
            f_2.k0(this.noteInput, statusTextValue);
        }
    }
}
