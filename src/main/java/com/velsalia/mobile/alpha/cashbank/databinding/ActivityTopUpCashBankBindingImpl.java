/*
 * Binds a top-up layout to a TopUpViewModel and an amount string through androidx data binding.
 * Setters and the LiveData callback in onFieldChange only OR bits into dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and reads only
 * the LiveData whose own bit, the view model bit 0x40 or the full bit 0x80 is set. It re-registers
 * observers for those LiveData and pushes the values into the views. Bit 0x80, set on construction
 * by invalidateAll, is also the only bit that attaches the click and note listeners.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import listener.DropSelectListener;

import analytics.Analytics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer;


import app.topup2.TopUpTransactionType;
import app.topup2.TopUpViewModel;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

import org.threeten.bp.LocalDate;

import adapters.BindingAdapters;

import binding.TextBindingAdapter;

public class ActivityTopUpCashBankBindingImpl extends ActivityTopUpCashBankBinding  {

    public ActivityTopUpCashBankBindingImpl(View view) {
        // Nine binding slots are mapped. The ids in sViewsWithIds map to slots 7 and 8, and the
        // casts below take the views in the other slots.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ActivityTopUpCashBankBindingImpl(View view, Object[] bindings) {
        super(null, view
			, (AppBarBasic) bindings[1]
			, (AppCompatButton) bindings[6]
			, (DropSelectBasic) bindings[2]
			, (DropSelectBasic) bindings[4]
			, (InputFieldPrice) bindings[3]
			, (InputFieldOutline) bindings[5]
			, (AppCompatTextView) bindings[8]
			);
        // mapBindings only needed these tags to find the views, so clearing them leaves each
        // view's tag free for other use.
        this.appBar.setTag(null);
        this.submitButton.setTag(null);
        this.fromBranchSelect.setTag(null);
        this.toBranchSelect.setTag(null);
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ending with invalidateAll schedules a first full pass (bit 0x80) once every view
        // reference is assigned.
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 128 (bit 0x80) is enough for a full refresh because every mask tested in
            // executeBindings includes 0x80. The assignment also replaces any narrower bits
            // already pending.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // An id this layout does not declare returns false, so a caller setting variables
        // generically can tell the value was not taken.
        boolean variableSet = true;
        if (68 == variableId) {
            setAmount((String) variable);
        }
        else if (184 == variableId) {
            setViewModel((TopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAmount(String amount) {
        // The value is stored first, then bit 0x20 is set. Only the amountInput write (mask 0xa0)
        // tests that bit, so an amount change re-reads no LiveData.
        this.mAmount = amount;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setViewModel(TopUpViewModel viewModel) {
        // Bit 0x40 sits in every LiveData mask (0xc1 to 0xd0), so the next pass re-reads and
        // re-registers all five LiveData fields from the new view model. With null, each
        // registration receives null and every derived value keeps its default.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    /**
     * Maps layout view ids to binding slots for the views located by id. mapBindings reads this
     * table in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362771, 7);
        sViewsWithIds.put(2131365338, 8);
    }
    /**
     * Starts with all 64 bits set until invalidateAll in the constructor replaces it with 0x80.
     */
    public long dirtyFlags = -1L;

    // marks the binding dirty when one of the observed values changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, and
        // index n sets bit 1 << n. For example, index 3 sets 0x8, which gates the read under mask
        // 0xc8. Only fieldId 0, the id a LiveData change carries, counts. Returning true requests
        // a rebind.
        switch (localFieldId) {
    	 case 0:
            return onChangeFromBranch(fieldId);
    	 case 1:
            return onChangeAmount(fieldId);
    	 case 2:
            return onChangeToBranch(fieldId);
    	 case 3:
            return onChangeNote(fieldId);
    	 case 4:
    	    // Index 4 is handled inline: bit 0x10 gates the selectedAccount read and the
    	    // fromBranchSelect text.
    	    if (fieldId == 0) {
    	        synchronized(this) {
    	                dirtyFlags |= 0x10L;
    	        }
    	        return true;
    	    }
            else return false;
    }
    	 return false;
    }
    /**
     * Index 0: bit 0x1 gates the requestSent read and the note input write (mask 0xc1).
     */
    public final boolean onChangeFromBranch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Index 1: bit 0x2 gates the balance read and the app bar title (mask 0xc2).
     */
    public final boolean onChangeAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Index 2: bit 0x4 gates the confirmEnabled read and the submit button's enabled state.
     */
    public final boolean onChangeToBranch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Index 3: bit 0x8 gates the date read and the date shown in toBranchSelect.
     */
    public final boolean onChangeNote(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * These listener objects are built once per binding and attached only on full passes, so
     * repeated rebinds reuse the same instances.
     */
    public final DropSelectListener basicClickListener = new DropSelectListener(this, 27);
    public final DropSelectListener dropSelectListener = new DropSelectListener(this, 28);
    public final BindingValueSyncer imageCallback = new BindingValueSyncer(this, 1);

    @Override
    public final void executeBindings()  {
        // The flags are copied and cleared in one synchronized step. A change arriving while the
        // views are updated sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringAmount = this.mAmount;
        TopUpViewModel viewModel = this.mViewModel;
        // Each local starts at null or false. A skipped block, or a null view model, LiveData or
        // value, leaves that default for the view writes below.
        MutableLiveData viewModelRequestSentGet = null;
        String viewModelRequestSentGetValue = null;
        MutableLiveData viewModelToBranchGet = null;
        TopUpTransactionType viewModelToBranchGetValue = null;
        String viewModelToBranchGetValueNull = null;
        MutableLiveData viewModelConfirmEnabledGet = null;
        boolean viewModelConfirmEnabledGetValue = false;
        MutableLiveData viewModelAmountGet = null;
        LocalDate viewModelAmountGetValue = null;
        MutableLiveData viewModelFromBranchGet = null;
        AccountListModel viewModelFromBranchGetValue = null;
        String viewModelFromBranchGetValueNull = null;
        // 0xdf covers the five LiveData bits, 0x40 and 0x80. A pass caused only by setAmount
        // (0x20) skips every LiveData read.
        if ((dirtyFlags & 0xdfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestSent
                        viewModelRequestSentGet = viewModel.requestSent;
                    }

                    // Registering under index 0 routes later changes of this LiveData to
                    // onFieldChange case 0. The call runs even when the view model is null,
                    // passing null.
                    updateLiveDataRegistration(0, viewModelRequestSentGet);

                    if (viewModelRequestSentGet != null) {
                        viewModelRequestSentGetValue = (String) viewModelRequestSentGet.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance (the transaction type)
                        viewModelToBranchGet = viewModel.balance;
                    }

                    updateLiveDataRegistration(1, viewModelToBranchGet);

                    if (viewModelToBranchGet != null) {
                        viewModelToBranchGetValue = (TopUpTransactionType) viewModelToBranchGet.getValue();
                    }
                    // Example: when balance holds no value, the display name stays null and
                    // setTitle below receives null.
                    if (viewModelToBranchGetValue != null) {
                        viewModelToBranchGetValueNull = viewModelToBranchGetValue.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmEnabled
                        viewModelConfirmEnabledGet = viewModel.confirmEnabled;
                    }

                    updateLiveDataRegistration(2, viewModelConfirmEnabledGet);

                    // safeUnbox turns a missing Boolean into false, so submitButton stays disabled
                    // until confirmEnabled holds true.
                    viewModelConfirmEnabledGetValue = ViewDataBinding.safeUnbox(
                            viewModelConfirmEnabledGet != null ? (Boolean) viewModelConfirmEnabledGet.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionTypes (the date)
                        viewModelAmountGet = viewModel.transactionTypes;
                    }

                    updateLiveDataRegistration(3, viewModelAmountGet);

                    if (viewModelAmountGet != null) {
                        viewModelAmountGetValue = (LocalDate) viewModelAmountGet.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAccount
                        viewModelFromBranchGet = viewModel.selectedAccount;
                    }

                    updateLiveDataRegistration(4, viewModelFromBranchGet);

                    if (viewModelFromBranchGet != null) {
                        viewModelFromBranchGetValue = (AccountListModel) viewModelFromBranchGet.getValue();
                    }
                    if (viewModelFromBranchGetValue != null) {
                        viewModelFromBranchGetValueNull = viewModelFromBranchGetValue.getName();
                    }
            }
        }

        // Each view write uses the same mask as its read, so a view is touched only when its
        // source could have changed.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapter.setTitle(this.appBar, viewModelToBranchGetValueNull);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.submitButton.setEnabled(viewModelConfirmEnabledGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            Analytics.setTextIfChanged(this.fromBranchSelect, viewModelFromBranchGetValueNull);
        }
        // Only full invalidation reaches this block. setViewModel alone (0x40) does not reattach
        // the listeners.
        if ((0x80L & dirtyFlags) != 0) {
            Analytics.setOnClickListener(this.fromBranchSelect, this.basicClickListener);
            Analytics.setOnClickListener(this.toBranchSelect, this.dropSelectListener);
            f_2.h0(this.noteInput, this.imageCallback);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            Analytics.setDate(this.toBranchSelect, viewModelAmountGetValue);
        }
        // 0xa0 is setAmount's bit 0x20 plus 0x80. The amount is a plain field, not LiveData, so it
        // needs no registration.
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingAdapters.setAmount(this.amountInput, javaLangStringAmount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The note input receives the value read under index 0. That value is null when the
            // view model, the LiveData or its value is missing.
            f_2.k0(this.noteInput, viewModelRequestSentGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.requestSent
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): viewModel.confirmEnabled
        flag 3 (0x8L): viewModel.transactionTypes
        flag 4 (0x10L): viewModel.selectedAccount
        flag 5 (0x20L): amount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
