/*
 * Binds the sales payment input screen to a SalesReceiptViewModel and a payment title string,
 * feeding nineteen LiveData values into labels, drop-selects, input fields, an attachment view, a
 * group and a save button. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits, recomputes only the values whose
 * bits are set, re-registers their LiveData, and writes them to the views. Bits 0 to 18 stand for
 * the LiveData fields in registration order, bit 19 for the view model, bit 20 for the title and
 * bit 21 for a full invalidation. The constructor sets bit 21 once, which triggers a full bind.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import content.ColorResources;

import attachment.AttachmentBindings;

import dropselect.DropSelectBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer2;
import app.binding.inverse.BindingInverseListener;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import adapters.BindingAdapters;

import util.ListUtils;

import price.PriceFieldBindings;

import app.sales.receipt.SalesReceiptViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Holds the two variables and the dirty bit set behind the view references declared by the
 * superclass. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
public class ActivityCreateAndSaveSalesPaymentInputBindingImpl extends ActivityCreateAndSaveSalesPaymentInputBinding {

    // views that have an id but no binding expression
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both callbacks are built with this binding and a fixed numeric id. executeBindings passes
     * them to the input fields only on a full-invalidation pass.
     */
    public final BindingInverseListener mCallback27 = new BindingInverseListener(this, 27);
    public final BindingValueSyncer2 mCallback26 = new BindingValueSyncer2(this, 26);
    /**
     * Starts at -1, so every bit is set and the binding counts as pending until the constructor's
     * invalidateAll replaces the value with bit 21 alone.
     */
    public long mDirtyFlags = -1L;

    static {
        // The indices 17 to 21 follow the expression-bound slots 0 to 16. Of these, only slot 17,
        // the toolbar, is passed to the superclass.
        sViewsWithIds.put(com.velsalia.mobile.alpha.sales.R.id.toolbar, 17);
        sViewsWithIds.put(com.velsalia.mobile.alpha.sales.R.id.payment_layout, 18);
        sViewsWithIds.put(com.velsalia.mobile.alpha.sales.R.id.label_total_paid_amount, 19);
        sViewsWithIds.put(com.velsalia.mobile.alpha.sales.R.id.payment_summary_text, 20);
        sViewsWithIds.put(com.velsalia.mobile.alpha.sales.R.id.line, 21);
    }

    public ActivityCreateAndSaveSalesPaymentInputBindingImpl(View root) {
        // mapBindings fills a 22-slot array. Views bound by expressions land at their index, and
        // the ids listed in sViewsWithIds land at 17 to 21.
        this(root, ViewDataBinding.mapBindings(null, root, 22, null, sViewsWithIds));
    }
    private ActivityCreateAndSaveSalesPaymentInputBindingImpl(View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not in index order. For
        // example, slot 4 becomes dropSelectDouble and slot 1 becomes firstLabel.
        super(null, root
            , (Group) bindings[11]
            , (AppCompatImageButton) bindings[15]
            , (AppCompatButton) bindings[16]
            , (DropSelectDoubleNewUi) bindings[4]
            , (DropSelectBasicNewUi) bindings[12]
            , (InputFieldCombinationNewUi) bindings[5]
            , (InputFieldOutline) bindings[14]
            , (InputFieldPriceNewUi) bindings[8]
            , (DropSelectBasicNewUi) bindings[3]
            , (MultiAttachment) bindings[13]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppBarBasic) bindings[17]
            );
        // Clears the tags that mapBindings used to find each view, so those markers don't stay on
        // the views after setup.
        this.group.setTag(null);
        this.imageButton.setTag(null);
        this.button.setTag(null);
        this.dropSelectDouble.setTag(null);
        this.dropSelectBasic.setTag(null);
        this.inputFieldCombination.setTag(null);
        this.inputFieldOutline.setTag(null);
        this.inputFieldPrice.setTag(null);
        this.dropSelectBasicAlt.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.attachment.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        setRootTag(root);
        // Must run last, so every view field is assigned before any executeBindings pass can read
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR. Only bit 21 is set, yet every mask in
                // executeBindings contains 0x200000, so the next pass recomputes and applies every
                // value and passes both callbacks again.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter or LiveData change that
            // has not been bound yet.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 329 and 165 are the same ids that setViewModel and setPaymentTitle pass to
        // notifyPropertyChanged. Any other id returns false, meaning the variable is not handled
        // here.
        if (329 == variableId) {
            setViewModel((SalesReceiptViewModel) variable);
        }
        else {
            if (165 != variableId) {
                return false;
            }
            setPaymentTitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(SalesReceiptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 19 appears in every LiveData mask. The next pass therefore rereads and
            // re-registers all nineteen LiveData from the new view model, or from nothing when it
            // is null. The title is not reapplied.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(329);
        requestRebind();
    }
    @Override
    public final void setPaymentTitle(String PaymentTitle) {
        this.mPaymentTitle = PaymentTitle;
        synchronized(this) {
            // Bit 20 appears only in the 0x300000 mask. A title change alone reapplies just the
            // price field's title and skips the whole view-model block.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(165);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // case n marks bit 1 << n. For case 18 that gives 1 << 18 = 0x40000.
        switch (localFieldId) {
            case 0 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelCustomer(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelSelectedCashAccount(fieldId);
            }
            case 2 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelPaymentMethodDisplay(fieldId);
            }
            case 3 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelSelectedPaymentMethod(fieldId);
            }
            case 4 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelFormattedInputAmount(fieldId);
            }
            case 5 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelInputAmountHint(fieldId);
            }
            case 6 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelReference(fieldId);
            }
            case 7 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelIsSaved(fieldId);
            }
            case 8 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelFormattedTotalPaid(fieldId);
            }
            case 9 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelPaidAmount(fieldId);
            }
            case 10 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelFormattedTransactionDate(fieldId);
            }
            case 11 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelFormattedChequeDate(fieldId);
            }
            case 12 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelStatusText(fieldId);
            }
            case 13 : {
                CombinedLiveData.fromThree liveData = (CombinedLiveData.fromThree) object;
                return onChangeViewModelCanSave(fieldId);
            }
            case 14 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelChequeNumber(fieldId);
            }
            case 15 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelStatusTextRes(fieldId);
            }
            case 16 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelSelectedBranch(fieldId);
            }
            case 17 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelAmountHint(fieldId);
            }
            case 18 : {
                MutableLiveData liveData = (MutableLiveData) object;
                // Only fieldId 0, a change to the whole value, marks the field dirty. A true
                // return makes the library schedule a rebind, and false leaves the binding as it
                // is.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }
    /**
     * Each onChange helper follows the same pattern: for fieldId 0 it ORs in its own single bit
     * and returns true. Repeated changes before a pass just set the same bit again, so they
     * collapse into one rebind.
     */
    public final boolean onChangeViewModelCustomer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedCashAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPaymentMethodDisplay(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPaymentMethod(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFormattedInputAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelInputAmountHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelReference(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsSaved(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFormattedTotalPaid(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPaidAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFormattedTransactionDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFormattedChequeDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelStatusText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCanSave(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelChequeNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelStatusTextRes(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedBranch(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAmountHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a change that arrives mid-pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so a setter called during this pass only
        // affects the next pass.
        SalesReceiptViewModel viewModel = this.viewModel;
        String paymentTitle = mPaymentTitle;
        String viewModelSelectedPaymentMethodDescription;
        Drawable ibExpandDrawable;
        String viewModelCustomerName;
        String viewModelFormattedInputAmount;
        boolean viewModelIsSaved;
        String viewModelPaidAmount;
        String viewModelFormattedTransactionDate;
        String viewModelFormattedChequeDate;
        String viewModelStatusText;
        int viewModelStatusTextRes;
        String viewModelSelectedBranchName;
        String viewModelSelectedCashAccountName;
        String viewModelReference;
        String viewModelChequeNumber;
        int inputFieldCombinationVisibility;
        Boolean viewModelIsSavedValue;
        int statusColor;
        boolean viewModelCanSave;
        String viewModelAmountHint;
        int statusVisibility;
        int inputAmountVisibility;

        // 0x2fffff covers bits 0 to 19 plus bit 21. A pass caused only by the title (bit 20) skips
        // all view-model work and takes the defaults in the else branch.
        if ((dirtyFlags & 0x2fffffL) != 0L) {
            // Each block runs when its own bit, bit 19 or bit 21 is set. For example, a customer
            // change alone gives flags 0x1: 0x1 & 0x280001 is nonzero, but 0x1 & 0x280002 is zero,
            // so only the customer name is recomputed.
            if ((dirtyFlags & 0x280001L) != 0L) {
                MutableLiveData customerLiveData = viewModel != null ? viewModel.getCustomer() : null;
                // Re-registering on every recompute moves observation to the current view model's
                // LiveData. When the view model or the LiveData is null, observation for that slot
                // stops.
                updateLiveDataRegistration(0, customerLiveData);
                CustomerListModel customer = customerLiveData != null ? (CustomerListModel) customerLiveData.getValue() : null;
                // A null view model, LiveData, value or customer all end as a null name.
                viewModelCustomerName = customer != null ? customer.getName() : null;
            } else {
                viewModelCustomerName = null;
            }
            if ((dirtyFlags & 0x280002L) != 0L) {
                MutableLiveData cashAccountLiveData = viewModel != null ? viewModel.selectedCashAccount : null;
                updateLiveDataRegistration(1, cashAccountLiveData);
                GlAccountCashList cashAccount = cashAccountLiveData != null ? (GlAccountCashList) cashAccountLiveData.getValue() : null;
                viewModelSelectedCashAccountName = cashAccount != null ? cashAccount.getName() : null;
            } else {
                viewModelSelectedCashAccountName = null;
            }
            long dirtyPaymentMethodDisplay = dirtyFlags & 0x280004L;
            if (dirtyPaymentMethodDisplay != 0L) {
                LiveData paymentMethodDisplayLiveData = viewModel != null ? viewModel.paymentMethodDisplay : null;
                updateLiveDataRegistration(2, paymentMethodDisplayLiveData);
                // safeUnbox turns a null Boolean into false, so an unset display flag hides the
                // combination field.
                boolean paymentMethodDisplay = ViewDataBinding.safeUnbox(paymentMethodDisplayLiveData != null ? (Boolean) paymentMethodDisplayLiveData.getValue() : null);
                if (dirtyPaymentMethodDisplay != 0L) {
                    dirtyFlags |= paymentMethodDisplay ? 8388608L : 4194304L;
                }
                if (!paymentMethodDisplay) {
                    // 8 is View.GONE and 0 is View.VISIBLE. The default of 0, used when this block
                    // is skipped, is never applied, because the apply step checks the same mask.
                    inputFieldCombinationVisibility = 8;
                } else {
                    inputFieldCombinationVisibility = 0;
                }
            } else {
                inputFieldCombinationVisibility = 0;
            }
            if ((dirtyFlags & 0x280008L) != 0L) {
                MutableLiveData paymentMethodLiveData = viewModel != null ? viewModel.selectedPaymentMethod : null;
                updateLiveDataRegistration(3, paymentMethodLiveData);
                PaymentMethodModel paymentMethod = paymentMethodLiveData != null ? (PaymentMethodModel) paymentMethodLiveData.getValue() : null;
                viewModelSelectedPaymentMethodDescription = paymentMethod != null ? paymentMethod.getDescription() : null;
            } else {
                viewModelSelectedPaymentMethodDescription = null;
            }
            if ((dirtyFlags & 0x280010L) != 0L) {
                // The text comes from getFormattedReceiptText and is later shown in fifthLabel.
                LiveData inputAmountLiveData = viewModel != null ? viewModel.getFormattedReceiptText() : null;
                updateLiveDataRegistration(4, inputAmountLiveData);
                viewModelFormattedInputAmount = inputAmountLiveData != null ? (String) inputAmountLiveData.getValue() : null;
            } else {
                viewModelFormattedInputAmount = null;
            }
            long dirtyInputAmountHint = dirtyFlags & 0x280020L;
            if (dirtyInputAmountHint != 0L) {
                LiveData inputAmountHintLiveData = viewModel != null ? viewModel.inputAmountHint : null;
                updateLiveDataRegistration(5, inputAmountHintLiveData);
                // A null hint reads as false, which gives GONE for both fourthLabel and
                // fifthLabel.
                boolean inputAmountHint = ViewDataBinding.safeUnbox(inputAmountHintLiveData != null ? (Boolean) inputAmountHintLiveData.getValue() : null);
                if (dirtyInputAmountHint != 0L) {
                    dirtyFlags |= inputAmountHint ? 536870912L : 268435456L;
                }
                if (!inputAmountHint) {
                    inputAmountVisibility = 8;
                } else {
                    inputAmountVisibility = 0;
                }
            } else {
                inputAmountVisibility = 0;
            }
            if ((dirtyFlags & 0x280040L) != 0L) {
                MutableLiveData referenceLiveData = viewModel != null ? viewModel.reference : null;
                updateLiveDataRegistration(6, referenceLiveData);
                viewModelReference = referenceLiveData != null ? (String) referenceLiveData.getValue() : null;
            } else {
                viewModelReference = null;
            }
            // The isSaved block computes three values at once: the boxed flag for group, the
            // unboxed flag for the attachment, and the button drawable.
            long dirtyIsSaved = dirtyFlags & 0x280080L;
            if (dirtyIsSaved != 0L) {
                LiveData isSavedLiveData = viewModel != null ? viewModel.isSaved : null;
                updateLiveDataRegistration(7, isSavedLiveData);
                // The boxed value is kept because group receives it as is, null included. The
                // unboxed copy drives the drawable and the attachment expansion.
                viewModelIsSavedValue = isSavedLiveData != null ? (Boolean) isSavedLiveData.getValue() : null;
                viewModelIsSaved = ViewDataBinding.safeUnbox(viewModelIsSavedValue);
                if (dirtyIsSaved != 0L) {
                    dirtyFlags |= viewModelIsSaved ? 33554432L : 16777216L;
                }
                // The drawable resource differs by saved state and is loaded from imageButton's own
                // context.
                ibExpandDrawable = AppCompatResources.getDrawable(this.imageButton.getContext(), viewModelIsSaved ? 2131231324 : 2131231315);
            } else {
                // These defaults are only used when mask 0x280080 is clear, and then the step that
                // applies group, imageButton and attachment is skipped too.
                viewModelIsSavedValue = null;
                viewModelIsSaved = false;
                ibExpandDrawable = null;
            }
            long dirtyFormattedTotalPaid = dirtyFlags & 0x280100L;
            if (dirtyFormattedTotalPaid != 0L) {
                LiveData totalPaidLiveData = viewModel != null ? viewModel.formattedTotalPaid : null;
                // Starts as GONE and becomes VISIBLE only for a true value. A null or false value
                // hides both secondLabel and thirdLabel.
                statusVisibility = 8;
                updateLiveDataRegistration(8, totalPaidLiveData);
                boolean formattedTotalPaid = ViewDataBinding.safeUnbox(totalPaidLiveData != null ? (Boolean) totalPaidLiveData.getValue() : null);
                if (dirtyFormattedTotalPaid != 0L) {
                    dirtyFlags |= formattedTotalPaid ? 134217728L : 67108864L;
                }
                if (formattedTotalPaid) {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            if ((dirtyFlags & 0x280200L) != 0L) {
                LiveData paidAmountLiveData = viewModel != null ? viewModel.paidAmount : null;
                updateLiveDataRegistration(9, paidAmountLiveData);
                viewModelPaidAmount = paidAmountLiveData != null ? (String) paidAmountLiveData.getValue() : null;
            } else {
                viewModelPaidAmount = null;
            }
            if ((dirtyFlags & 0x280400L) != 0L) {
                LiveData transactionDateLiveData = viewModel != null ? viewModel.formattedTransactionDate : null;
                updateLiveDataRegistration(10, transactionDateLiveData);
                viewModelFormattedTransactionDate = transactionDateLiveData != null ? (String) transactionDateLiveData.getValue() : null;
            } else {
                viewModelFormattedTransactionDate = null;
            }
            if ((dirtyFlags & 0x280800L) != 0L) {
                LiveData chequeDateLiveData = viewModel != null ? viewModel.formattedChequeDate : null;
                updateLiveDataRegistration(11, chequeDateLiveData);
                viewModelFormattedChequeDate = chequeDateLiveData != null ? (String) chequeDateLiveData.getValue() : null;
            } else {
                viewModelFormattedChequeDate = null;
            }
            if ((dirtyFlags & 0x281000L) != 0L) {
                MutableLiveData statusTextLiveData = viewModel != null ? viewModel.getStatusText() : null;
                updateLiveDataRegistration(12, statusTextLiveData);
                viewModelStatusText = statusTextLiveData != null ? (String) statusTextLiveData.getValue() : null;
            } else {
                viewModelStatusText = null;
            }
            if ((dirtyFlags & 0x282000L) != 0L) {
                CombinedLiveData.fromThree canSaveLiveData = viewModel != null ? viewModel.canSave : null;
                updateLiveDataRegistration(13, canSaveLiveData);
                // A null canSave value reads as false, which leaves the save button disabled.
                viewModelCanSave = ViewDataBinding.safeUnbox(canSaveLiveData != null ? (Boolean) canSaveLiveData.getValue() : null);
            } else {
                viewModelCanSave = false;
            }
            if ((dirtyFlags & 0x284000L) != 0L) {
                MutableLiveData chequeNumberLiveData = viewModel != null ? viewModel.chequeNumber : null;
                updateLiveDataRegistration(14, chequeNumberLiveData);
                viewModelChequeNumber = chequeNumberLiveData != null ? (String) chequeNumberLiveData.getValue() : null;
            } else {
                viewModelChequeNumber = null;
            }
            if ((dirtyFlags & 0x288000L) != 0L) {
                MutableLiveData statusTextResLiveData = viewModel != null ? viewModel.statusTextRes : null;
                updateLiveDataRegistration(15, statusTextResLiveData);
                // Holds a string resource id, and a null value becomes 0.
                viewModelStatusTextRes = ViewDataBinding.safeUnbox(statusTextResLiveData != null ? (Integer) statusTextResLiveData.getValue() : null);
            } else {
                viewModelStatusTextRes = 0;
            }
            // The branch name reaches dropSelectBasic, while the formatted transaction date goes
            // to dropSelectBasicAlt.
            if ((dirtyFlags & 0x290000L) != 0L) {
                MutableLiveData branchLiveData = viewModel != null ? viewModel.getSelectedBranch() : null;
                updateLiveDataRegistration(16, branchLiveData);
                BranchSelectionModel branch = branchLiveData != null ? (BranchSelectionModel) branchLiveData.getValue() : null;
                viewModelSelectedBranchName = branch != null ? branch.getName() : null;
            } else {
                viewModelSelectedBranchName = null;
            }
            if ((dirtyFlags & 0x2a0000L) != 0L) {
                MutableLiveData amountHintLiveData = viewModel != null ? viewModel.getReceiptAmount() : null;
                updateLiveDataRegistration(17, amountHintLiveData);
                // The receipt amount string becomes the price field's amount hint.
                viewModelAmountHint = amountHintLiveData != null ? (String) amountHintLiveData.getValue() : null;
            } else {
                viewModelAmountHint = null;
            }
            if ((dirtyFlags & 0x2c0000L) != 0L) {
                MutableLiveData statusColorResLiveData = viewModel != null ? viewModel.statusColorRes : null;
                updateLiveDataRegistration(18, statusColorResLiveData);
                int statusColorRes = ViewDataBinding.safeUnbox(statusColorResLiveData != null ? (Integer) statusColorResLiveData.getValue() : null);
                // The LiveData holds a color resource id, which is resolved through the root
                // view's context. A null value unboxes to 0 before that call.
                statusColor = ColorResources.getColor(getRoot().getContext(), statusColorRes);
            } else {
                statusColor = 0;
            }
        } else {
            // Title-only pass: none of these defaults are applied, because every apply mask below
            // except 0x300000 needs a bit that this pass lacks.
            viewModelAmountHint = null;
            viewModelCanSave = false;
            viewModelChequeNumber = null;
            viewModelIsSaved = false;
            viewModelReference = null;
            viewModelIsSavedValue = null;
            ibExpandDrawable = null;
            viewModelSelectedPaymentMethodDescription = null;
            viewModelSelectedCashAccountName = null;
            viewModelSelectedBranchName = null;
            inputFieldCombinationVisibility = 0;
            viewModelFormattedChequeDate = null;
            viewModelStatusTextRes = 0;
            statusVisibility = 0;
            statusColor = 0;
            viewModelFormattedTransactionDate = null;
            viewModelCustomerName = null;
            viewModelStatusText = null;
            viewModelFormattedInputAmount = null;
            viewModelPaidAmount = null;
            inputAmountVisibility = 0;
        }
        // The title is applied when bit 20 or bit 21 is set, regardless of whether a view model
        // exists.
        long dirtyPaymentTitle = dirtyFlags & 0x300000L;
        // Each apply block reuses its compute mask, so every value written here was computed in
        // this same pass. Group receives the boxed isSaved value, null included, along with false.
        if ((dirtyFlags & 0x280080L) != 0L) {
            ViewExtensionKt.viewVisible(this.group, viewModelIsSavedValue, false);
            this.imageButton.setImageDrawable(ibExpandDrawable);
            AttachmentBindings.setExpanded(this.attachment, viewModelIsSaved);
        }
        if ((dirtyFlags & 0x282000L) != 0L) {
            // The save button's enabled state follows canSave and turns false when the view model
            // or value is null.
            this.button.setEnabled(viewModelCanSave);
        }
        if ((dirtyFlags & 0x280008L) != 0L) {
            // dropSelectDouble is driven under two separate bits. A payment method change leaves
            // the cash account call unrun, and the reverse holds too.
            c_2.b0(this.dropSelectDouble, viewModelSelectedPaymentMethodDescription);
        }
        if ((dirtyFlags & 0x280002L) != 0L) {
            c_2.c0(this.dropSelectDouble, viewModelSelectedCashAccountName);
        }
        if ((dirtyFlags & 0x290000L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(this.dropSelectBasic, viewModelSelectedBranchName);
        }
        if ((dirtyFlags & 0x280004L) != 0L) {
            // Visibility follows paymentMethodDisplay, while the two values below follow the
            // cheque date and cheque number, each under its own bit.
            this.inputFieldCombination.setVisibility(inputFieldCombinationVisibility);
        }
        if ((dirtyFlags & 0x280800L) != 0L) {
            ListUtils.setPrimaryValue(this.inputFieldCombination, viewModelFormattedChequeDate);
        }
        if ((dirtyFlags & 0x284000L) != 0L) {
            ListUtils.setSecondaryValue(this.inputFieldCombination, viewModelChequeNumber);
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            // Runs only on a full invalidation, so the callbacks are passed once per
            // invalidateAll, not on every value change.
            ListUtils.setTextChangeListener(this.inputFieldCombination, mCallback27);
            f_2.h0(this.inputFieldOutline, mCallback26);
        }
        if ((dirtyFlags & 0x280040L) != 0L) {
            // The reference string goes to inputFieldOutline under bit 6, separately from the
            // callback passed above.
            f_2.k0(this.inputFieldOutline, viewModelReference);
        }
        if ((dirtyFlags & 0x2a0000L) != 0L) {
            // The amount hint and the title reach the same price field under different bits, so
            // changing one does not rerun the other.
            PriceFieldBindings.setAmountHint(this.inputFieldPrice, viewModelAmountHint);
        }
        if (dirtyPaymentTitle != 0L) {
            PriceFieldBindings.setTitle(this.inputFieldPrice, paymentTitle);
        }
        if ((dirtyFlags & 0x280400L) != 0L) {
            // The transaction date is shown as the selected text of dropSelectBasicAlt.
            DropSelectBindingAdapters.setSelectedText(this.dropSelectBasicAlt, viewModelFormattedTransactionDate);
        }
        if ((dirtyFlags & 0x280001L) != 0L) {
            // The string labels go through setTextIfChanged, but thirdLabel instead gets a
            // resource id through setText.
            BindingAdapters.setTextIfChanged(this.firstLabel, viewModelCustomerName);
        }
        if ((dirtyFlags & 0x281000L) != 0L) {
            BindingAdapters.setTextIfChanged(this.secondLabel, viewModelStatusText);
        }
        if ((dirtyFlags & 0x2c0000L) != 0L) {
            // The color and text of secondLabel update under different bits, so a color change
            // alone leaves the text untouched.
            this.secondLabel.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x280100L) != 0L) {
            // secondLabel and thirdLabel share one visibility value, derived from
            // formattedTotalPaid.
            this.secondLabel.setVisibility(statusVisibility);
            this.thirdLabel.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x288000L) != 0L) {
            // TextView.setText(int) treats the value as a string resource id, not as text to
            // display.
            this.thirdLabel.setText(viewModelStatusTextRes);
        }
        if ((dirtyFlags & 0x280020L) != 0L) {
            // fourthLabel and fifthLabel share one visibility value, derived from inputAmountHint.
            this.fourthLabel.setVisibility(inputAmountVisibility);
            this.fifthLabel.setVisibility(inputAmountVisibility);
        }
        if ((dirtyFlags & 0x280010L) != 0L) {
            BindingAdapters.setTextIfChanged(this.fifthLabel, viewModelFormattedInputAmount);
        }
        if ((dirtyFlags & 0x280200L) != 0L) {
            // sixthLabel shows the paid amount string, which is null when there is no view model
            // or value.
            BindingAdapters.setTextIfChanged(this.sixthLabel, viewModelPaidAmount);
        }
    }
}
