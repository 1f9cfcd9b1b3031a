/*
 * Binds an open-balance input bottom sheet to an OpenBalanceViewModel. Each of eight LiveData
 * fields of the view model is observed, and a change to one sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies only the values whose bits are set into the save
 * button, the header button and three input fields. Bit 0x100 marks a new view model and 0x200 a
 * full invalidation, so either one makes every field be re-read. A tap on save reaches onClick,
 * which builds a copy of the selected balance from the current inputs and posts it to
 * mutableSaved.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import callback.ClickTarget;

import adapters.BindingAdapters;

import kotlin.random.Random;

import app.customer.input.OpenBalanceViewModel;

import app.customer.model.CustomerOpenBalanceUiModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingInverseListener;
import app.binding.inverse.BindingValueSyncer2;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.ui.dispatch.DispatchClickListener;

import inputfield.InputFieldBindingAdapters;

import priceinput.PriceInputBindings;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import helpers.BindingHelper;

/**
 * Implements ClickTarget so that the binding itself can be handed to DispatchClickListener as the
 * click target, as the constructor does.
 */
public class BottomSheetInputOpenBalanceBindingImpl extends BottomSheetInputOpenBalanceBinding implements ClickTarget {

    /**
     * Attached to amountInput through BindingAdapters.setValueChangedListener, but only in a pass
     * where the full-invalidation bit is set. It is built once in the constructor with this
     * binding.
     */
    public final BindingInverseListener mOldValueEventAttrChanged;
    /**
     * Attached to combinationInput through InputFieldBindingAdapters.setValueListener in the same
     * full-invalidation pass as the listener above.
     */
    public final BindingValueSyncer2 mNewValueSyncer;
    /**
     * Pending-change bits: 0x1 to 0x80 follow local field ids 0 to 7, 0x100 marks a new view model
     * and 0x200 a full invalidation. The -1 start value is replaced by 0x200 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    /**
     * Installed as saveButton's click listener in executeBindings. It is built with this binding
     * as its ClickTarget, and onClick below is the method that receives the source id.
     */
    public final DispatchClickListener mCallback1;

    public BottomSheetInputOpenBalanceBindingImpl(View root) {
        // Six view slots are mapped from the root. Slot 0 is the root ConstraintLayout and slots 1
        // to 5 are the views handed to the superclass.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }
    private BottomSheetInputOpenBalanceBindingImpl(View root, Object[] bindings) {
        // The slot order matters: slot 5 is the button, slot 1 the header button, and slots 4, 3
        // and 2 are the three input fields, matching the casts.
        super(null, root, (AppCompatButton) bindings[5], (HeaderNudeButton) bindings[1], (InputFieldBasicNewUi) bindings[4], (InputFieldPriceVerticalNewUi) bindings[3], (InputFieldCombinationNewUi) bindings[2]);
        this.mOldValueEventAttrChanged = new BindingInverseListener(this, 3);
        this.mNewValueSyncer = new BindingValueSyncer2(this, 2);
        saveButton.setTag(null);
        closeButton.setTag(null);
        amountInput.setTag(null);
        priceInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        combinationInput.setTag(null);
        setRootTag(root);
        mCallback1 = new DispatchClickListener(1, 1, this);
        // Marks everything dirty, so the first executeBindings both attaches the listeners and
        // applies every value.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 357 is the only variable id this binding accepts. Any other id leaves variableSet false,
        // so the caller learns the variable was ignored.
        if (357 == variableId) {
            setViewModel((OpenBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(OpenBalanceViewModel ViewModel) {

        // The field is set before the bit, so the rebind that follows reads the new model. Because
        // 0x100 is part of every LiveData mask, all eight fields are re-registered against the new
        // model, or dropped when it is null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the constructor's full invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: 0x200 alone already matches every mask in
            // executeBindings, so no other bit is needed.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed LiveData slot, as registered by updateLiveDataRegistration in
        // executeBindings, to its dirty bit. Slots 0 to 6 go through the helpers below and slot 7,
        // amountInput, sets 0x80 inline. Only fieldId 0 counts as a change, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormattedStartDate(fieldId);
            case 1 :
                return onChangeNote(fieldId);
            case 2 :
                return onChangeIsAmountFilled(fieldId);
            case 3 :
                return onChangeAmountLabel(fieldId);
            case 4 :
                return onChangeIsAmountValid(fieldId);
            case 5 :
                return onChangeHint(fieldId);
            case 6 :
                return onChangeDateValid(fieldId);
            case 7 :
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 0, formattedStartDate, marks 0x1. Every helper here has the same shape: a non-zero
     * fieldId is ignored and returns false; otherwise one bit is ORed in and true tells the caller
     * to rebind.
     */
    public final boolean onChangeFormattedStartDate(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 1, the note, marks 0x2.
     */
    public final boolean onChangeNote(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2, isAmountFilled, marks 0x4.
     */
    public final boolean onChangeIsAmountFilled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 3, amountLabel, marks 0x8.
     */
    public final boolean onChangeAmountLabel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 4, isAmountValid, marks 0x10.
     */
    public final boolean onChangeIsAmountValid(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Slot 5, hint, marks 0x20.
     */
    public final boolean onChangeHint(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 6, dateValid, marks 0x40.
     */
    public final boolean onChangeDateValid(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during the rebind
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OpenBalanceViewModel viewModel = this.viewModel;
        String viewModelFormattedStartDateValue;
        String viewModelNoteValue;
        String viewModelAmountLabelValue;
        String viewModelHintValue;
        String viewModelAmountInputValue;
        boolean viewModelIsAmountFilledValue;
        boolean viewModelDateValidValue;
        Boolean viewModelIsAmountValidValue;

        // Example: a note change sets only 0x2. 0x3ff is non-zero and only the 0x302 mask matches,
        // so only the note is re-read. The other values keep their defaults and are not applied
        // below.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                MediatorLiveData viewModelFormattedStartDateLive = viewModel != null ? viewModel.formattedStartDate : null;
                // Registering slot 0 lets later value changes arrive in onFieldChange. Passing
                // null when there is no view model drops the old observation.
                updateLiveDataRegistration(0, viewModelFormattedStartDateLive);
                viewModelFormattedStartDateValue = viewModelFormattedStartDateLive != null
                        ? (String) viewModelFormattedStartDateLive.getValue() : null;
            } else {
                viewModelFormattedStartDateValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData viewModelNoteLive = viewModel != null ? viewModel.note : null;
                updateLiveDataRegistration(1, viewModelNoteLive);
                viewModelNoteValue = viewModelNoteLive != null ? (String) viewModelNoteLive.getValue() : null;
            } else {
                viewModelNoteValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MediatorLiveData viewModelIsAmountFilledLive = viewModel != null ? viewModel.isAmountFilled : null;
                updateLiveDataRegistration(2, viewModelIsAmountFilledLive);
                // safeUnbox turns a missing Boolean into false, so a null model or an unset value
                // is passed on as false.
                viewModelIsAmountFilledValue = ViewDataBinding.safeUnbox(viewModelIsAmountFilledLive != null
                        ? (Boolean) viewModelIsAmountFilledLive.getValue() : null);
            } else {
                viewModelIsAmountFilledValue = false;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MediatorLiveData viewModelAmountLabelLive = viewModel != null ? viewModel.amountLabel : null;
                updateLiveDataRegistration(3, viewModelAmountLabelLive);
                viewModelAmountLabelValue = viewModelAmountLabelLive != null
                        ? (String) viewModelAmountLabelLive.getValue() : null;
            } else {
                viewModelAmountLabelValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MediatorLiveData viewModelIsAmountValidLive = viewModel != null ? viewModel.isAmountValid : null;
                updateLiveDataRegistration(4, viewModelIsAmountValidLive);
                // Unlike the other two flags, this one is kept as a nullable Boolean and passed as
                // it is to viewVisible.
                viewModelIsAmountValidValue = viewModelIsAmountValidLive != null
                        ? (Boolean) viewModelIsAmountValidLive.getValue() : null;
            } else {
                viewModelIsAmountValidValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData viewModelHintLive = viewModel != null ? viewModel.hint : null;
                updateLiveDataRegistration(5, viewModelHintLive);
                viewModelHintValue = viewModelHintLive != null ? (String) viewModelHintLive.getValue() : null;
            } else {
                viewModelHintValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MediatorLiveData viewModelDateValidLive = viewModel != null ? viewModel.dateValid : null;
                updateLiveDataRegistration(6, viewModelDateValidLive);
                viewModelDateValidValue = ViewDataBinding.safeUnbox(viewModelDateValidLive != null
                        ? (Boolean) viewModelDateValidLive.getValue() : null);
            } else {
                viewModelDateValidValue = false;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData viewModelAmountInputLive = viewModel != null ? viewModel.amountInput : null;
                updateLiveDataRegistration(7, viewModelAmountInputLive);
                viewModelAmountInputValue = viewModelAmountInputLive != null
                        ? (String) viewModelAmountInputLive.getValue() : null;
            } else {
                viewModelAmountInputValue = null;
            }
        } else {
            // Defaults for when no bit is set. None of them is applied below, because every apply
            // step is also gated by a bit.
            viewModelIsAmountFilledValue = false;
            viewModelFormattedStartDateValue = null;
            viewModelNoteValue = null;
            viewModelIsAmountValidValue = null;
            viewModelAmountLabelValue = null;
            viewModelAmountInputValue = null;
            viewModelHintValue = null;
            viewModelDateValidValue = false;
        }
        // dateValid controls whether save is enabled, while isAmountValid further down controls
        // its visibility.
        if ((dirtyFlags & 0x340L) != 0) {
            this.saveButton.setEnabled(viewModelDateValidValue);
        }
        // listeners are attached only on a full invalidation
        if ((dirtyFlags & 0x200L) != 0) {
            this.saveButton.setOnClickListener(this.mCallback1);
            BindingAdapters.setValueChangedListener(this.amountInput, this.mOldValueEventAttrChanged);
            InputFieldBindingAdapters.setValueListener(this.combinationInput, this.mNewValueSyncer);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewExtensionKt.viewVisible(this.saveButton, viewModelIsAmountValidValue, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BindingHelper.setHeaderTitle(this.closeButton, viewModelAmountLabelValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            d_2.setButtonVisible(this.closeButton, viewModelIsAmountFilledValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The note LiveData fills amountInput's value, and the amountInput LiveData fills
            // combinationInput further down.
            BindingAdapters.setValue(this.amountInput, viewModelNoteValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            PriceInputBindings.setHint(this.priceInput, viewModelHintValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Both the date text and the amount text go to combinationInput, through two different
            // adapters.
            InputFieldBindingAdapters.setSelectText(this.combinationInput, viewModelFormattedStartDateValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            InputFieldBindingAdapters.setInputText(this.combinationInput, viewModelAmountInputValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        OpenBalanceViewModel viewModel = this.viewModel;
        // Without a view model the click does nothing.
        if (viewModel != null) {
            // A null edited balance (selectedNumber) falls back to
            // CustomerOpenBalanceUiModel.EMPTY, so the copy always has a base.
            CustomerOpenBalanceUiModel viewModelSelectedNumberValue = (CustomerOpenBalanceUiModel) viewModel.selectedNumber.getValue();
            CustomerOpenBalanceUiModel viewModelSelectedNumber = viewModelSelectedNumberValue == null
                    ? CustomerOpenBalanceUiModel.EMPTY : viewModelSelectedNumberValue;
            LocalDate viewModelStartDateValue = (LocalDate) viewModel.startDate.getValue();
            // The save goes ahead only when startDate, dateInput and note all hold values. If any
            // one is null, the click is dropped and nothing is posted.
            if (viewModelStartDateValue != null) {
                BigDecimal viewModelDateInputValue = (BigDecimal) viewModel.dateInput.getValue();
                if (viewModelDateInputValue != null) {
                    String viewModelNoteValue = (String) viewModel.note.getValue();
                    if (viewModelNoteValue != null) {
                        int viewModelSelectedNumberSequence = viewModelSelectedNumber.sequence;
                        // a sequence of -1 is replaced by a generated one
                        int sequence = viewModelSelectedNumberSequence == -1
                                ? Random.Default.nextInt() : viewModelSelectedNumberSequence;
                        // The default payment term id and the currency code are read from the
                        // StaticData singleton at click time, not from the view model.
                        StaticData staticDataINSTANCE = StaticData.INSTANCE;
                        PaymentTermModel staticDataINSTANCEDefaultPaymentTerm = staticDataINSTANCE.getDefaultPaymentTerm();
                        String currencyCode = staticDataINSTANCE.getCurrencyCode();
                        // The start date is stored as text in dd/MM/yyyy form, with day and month
                        // padded to two digits.
                        String viewModelStartDateDateTimeFormatterPattern = viewModelStartDateValue.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                        // Arguments are positional. After the sequence come the start-date text,
                        // dateInput's BigDecimal and the note; then a null, then the amountInput
                        // text read through RxExtensionKt.getString.
                        CustomerOpenBalanceUiModel viewModelSelectedNumberCopy = CustomerOpenBalanceUiModel.copy$default(
                            viewModelSelectedNumber,
                            sequence,
                            viewModelStartDateDateTimeFormatterPattern,
                            viewModelDateInputValue,
                            viewModelNoteValue,
                            null,
                            RxExtensionKt.getString(viewModel.amountInput),
                            staticDataINSTANCEDefaultPaymentTerm.getId(),
                            currencyCode,
                            33
                        );
                        // Each save posts a new Event wrapping the new copy to mutableSaved.
                        viewModel.mutableSaved.setValue(new Event<>(viewModelSelectedNumberCopy));
                    }
                }
            }
        }
    }
}
