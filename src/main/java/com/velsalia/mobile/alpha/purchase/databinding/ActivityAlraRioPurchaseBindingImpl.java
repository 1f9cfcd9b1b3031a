/*
 * Keeps the views of a payment form in step with a PickPurchasePaymentViewModel through Android
 * data binding. The constructor maps the inflated layout into view slots and calls invalidateAll.
 * setViewModel stores the model and requests a rebind. Each LiveData that executeBindings reads is
 * registered under a local field id, so a later value change reaches onFieldChange, which sets
 * that id's bit in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * re-reads only the sources whose bits are set, pushes the values into the views, and then runs
 * the included shimmer binding.
 */
package com.velsalia.mobile.alpha.purchase.databinding;


import analytics.Analytics;

import app.purchase.mapping.PickPurchasePaymentViewModel;

import util.ListUtils;

import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer;
import app.binding.inverse.BindingInverseListener;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import content.ColorResources;
import adapters.BindingAdapters;
import binding.TextBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Every bit of mDirtyFlags marks one source to re-read. Bits 0x1 to 0x800000 are LiveData field
 * ids 0 to 23, 0x1000000 means a new view model and 0x2000000 means a full invalidate. The view
 * fields written here come from the superclass constructor call below.
 */
public class ActivityAlraRioPurchaseBindingImpl extends ActivityAlraRioPurchaseBinding  {

    /**
     * Tells mapBindings that slot 19, the inner ConstraintLayout, holds one included layout named
     * shimmer_purchase_payment_receive_input, whose binding lands in slot 20. The last array gives
     * that layout's resource id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 21 to 28, so mapBindings still finds
     * those views. Slot 21 becomes the app bar and slot 28 the date field handed to the
     * superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        String[] layouts = new String[]{"shimmer_purchase_payment_receive_input"};
        sIncludes.setIncludes(19, layouts, new int[]{20}, new int[]{2131559584});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365865, 21);
        sViewsWithIds.put(2131362832, 22);
        sViewsWithIds.put(2131362663, 23);
        sViewsWithIds.put(2131365798, 24);
        sViewsWithIds.put(2131361883, 25);
        sViewsWithIds.put(2131365036, 26);
        sViewsWithIds.put(2131362639, 27);
        // The payment's date field.
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchase.R.id.input_trans_date, 28);
    }

    /**
     * Built once per binding from this binding and a fixed int. It is handed to
     * inputFieldCombination only in the full-invalidate pass of executeBindings.
     */
    public final BindingValueSyncer mTarget = new BindingValueSyncer(this, 22);
    /**
     * Built the same way and attached to inputFieldOutline in that same full-invalidate pass.
     */
    public final BindingInverseListener onClickListener = new BindingInverseListener(this, 18);
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the whole value
     * with the single full-invalidate bit, so the first executeBindings runs every block.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into a 29-slot array using the include and id tables above,
     * and the private constructor then takes each view from that array by index.
     */
    public ActivityAlraRioPurchaseBindingImpl(android.view.View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must agree with the tables above: 0 and 19 are the two ConstraintLayouts,
     * 20 is the shimmer binding, 21 and 28 are the views found by id, and the rest are views that
     * have binding expressions.
     */
    private ActivityAlraRioPurchaseBindingImpl(android.view.View view, Object[] bindings) {
        super(null, view, (androidx.constraintlayout.widget.Group)bindings[13], (androidx.appcompat.widget.AppCompatImageButton)bindings[17], (androidx.appcompat.widget.AppCompatButton)bindings[18], (com.velsalia.mobile.component.DropSelectDouble)bindings[5], (com.velsalia.mobile.component.DropSelectBasic)bindings[14], (com.velsalia.mobile.component.InputFieldCombination)bindings[6], (com.velsalia.mobile.component.InputFieldOutline)bindings[16], (com.velsalia.mobile.component.InputFieldPrice)bindings[9], (com.velsalia.mobile.component.DropSelectBasic)bindings[4], (com.velsalia.mobile.component.attachment.multi.MultiAttachment)bindings[15], (com.velsalia.mobile.alpha.purchase.databinding.ShimmerPurchaseAlraRioInputBinding) bindings[20], (androidx.appcompat.widget.AppCompatTextView)bindings[11], (androidx.appcompat.widget.AppCompatTextView)bindings[10], (androidx.appcompat.widget.AppCompatTextView)bindings[8], (androidx.appcompat.widget.AppCompatTextView)bindings[7], (androidx.appcompat.widget.AppCompatTextView)bindings[12], (androidx.appcompat.widget.AppCompatTextView)bindings[3], (androidx.appcompat.widget.AppCompatTextView)bindings[2], (androidx.appcompat.widget.AppCompatTextView)bindings[1], (com.velsalia.mobile.component.AppBarBasic)bindings[21], (com.velsalia.mobile.component.InputFieldDate)bindings[28]);

        // Clears the tags that mapBindings used to find each bound view; setRootTag below then
        // tags the root view with this binding.
        this.group.setTag(null);
        this.imageButton.setTag(null);
        this.submitButton.setTag(null);
        this.dropSelectDouble.setTag(null);
        this.dropSelectBasic.setTag(null);
        this.inputFieldCombination.setTag(null);
        this.inputFieldOutline.setTag(null);
        this.inputFieldPrice.setTag(null);
        this.dropSelectAccount.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[19]).setTag(null);
        this.attachments.setTag(null);
        ViewDataBinding containedBinding = this.shimmerInput;
        if (containedBinding != null) {
            // the included shimmer layout reports back to this binding
            setContainedBinding(containedBinding);
        }
        this.labelAmount.setTag(null);
        this.labelDate.setTag(null);
        this.labelDescription.setTag(null);
        this.labelNote.setTag(null);
        this.labelStatus.setTag(null);
        this.labelMethod.setTag(null);
        this.labelReference.setTag(null);
        this.labelTotal.setTag(null);
        // Links the root view to this binding. The invalidateAll that follows must come last,
        // because it touches shimmerInput and schedules the first pass over the views set up
        // above.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (shimmerInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 33554432L;
        }
        // Invalidates the include as well, so the shimmer layout also rebinds fully on the next
        // pass.
        shimmerInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onEnabledFlowChanged(fieldId);
            case 1 :
                return onSecondaryFlowChanged(fieldId);
            case 2 :
                return onFromSourceChanged(fieldId);
            case 3 :
                return onIconChanged(fieldId);
            case 4 :
                return onTitleChanged(fieldId);
            case 5 :
                return onVendorChanged(fieldId);
            case 6 :
                return onSubtitleChanged(fieldId);
            case 7 :
                return onFlagChanged(fieldId);
            case 8 :
                return onHintChanged(fieldId);
            case 9 :
                return onCountChanged(fieldId);
            case 10 :
                return onTotalChanged(fieldId);
            case 11 :
                return onAmountChanged(fieldId);
            case 12 :
                return onAccountChanged(fieldId);
            case 13 :
                return onVisibleChanged(fieldId);
            case 14 :
                return onChildBindingChanged(fieldId);
            case 15 :
                return onAmountValueChanged(fieldId);
            case 16 :
                return onMemoChanged(fieldId);
            case 17 :
                return onPriceChanged(fieldId);
            case 18 :
                return onLabelChanged(fieldId);
            case 19 :
                return onDateChanged(fieldId);
            case 20 :
                return onReferenceChanged(fieldId);
            case 21 :
                return onEditableChanged(fieldId);
            case 22 :
                return onSelectedChanged(fieldId);
            case 23 :
                // Id 23 is messageText, handled inline. As in the handlers below, only fieldId 0
                // (the value itself) counts.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
        }
        // An unknown id leaves mDirtyFlags untouched and returns false, so no rebind is triggered.
        return false;
    }
    /**
     * Field 0, cashAccountAndAmount, bit 0x1. Like every handler below, it ignores any fieldId
     * other than 0 and sets its bit under the same lock that executeBindings uses to snapshot and
     * clear.
     */
    public final boolean onEnabledFlowChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Field 1, paymentMethodLabel, bit 0x2.
     */
    public final boolean onSecondaryFlowChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Field 2, paymentTotal, bit 0x4.
     */
    public final boolean onFromSourceChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Field 3, messageColorResId, bit 0x8.
     */
    public final boolean onIconChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Field 4, headerText, bit 0x10.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Field 5, the value returned by getMessageSource, bit 0x20.
     */
    public final boolean onVendorChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Field 6, displayDate, bit 0x40.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Field 7, amountDisplay, bit 0x80.
     */
    public final boolean onFlagChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Field 8, chequeNumber, bit 0x100; go by the registration at 547, not the handler name.
     */
    public final boolean onHintChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Field 9, messageResId, bit 0x200.
     */
    public final boolean onCountChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Field 10, success, bit 0x400.
     */
    public final boolean onTotalChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Field 11, referenceNumber, bit 0x800.
     */
    public final boolean onAmountChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Field 12, cashAccount, bit 0x1000.
     */
    public final boolean onAccountChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Field 13, canSave, bit 0x2000.
     */
    public final boolean onVisibleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    /**
     * Field 14, bit 0x4000. That bit is the one left out of the 0x3ffbfff guard in
     * executeBindings.
     */
    public final boolean onChildBindingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Field 15, isBusyOutput, bit 0x8000.
     */
    public final boolean onAmountValueChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    /**
     * Field 16, branchName, bit 0x10000.
     */
    public final boolean onMemoChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    /**
     * Field 17, paidAmountText, bit 0x20000.
     */
    public final boolean onPriceChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    /**
     * Field 18, amountHint, bit 0x40000.
     */
    public final boolean onLabelChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    /**
     * Field 19, chequeDateText, bit 0x80000.
     */
    public final boolean onDateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }
    /**
     * Field 20, paymentMethodName, bit 0x100000.
     */
    public final boolean onReferenceChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }
    /**
     * Field 21, loadingState, bit 0x200000.
     */
    public final boolean onEditableChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }
    /**
     * Field 22, dueAmountText, bit 0x400000.
     */
    public final boolean onSelectedChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the shimmer binding's LiveData are observed against the same
        // lifecycle as this one's.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (357 == variableId) {
                setViewModel(
                    (PickPurchasePaymentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(PickPurchasePaymentViewModel viewModel) {
        // The model is stored before the flag is set, so the next pass reads it. Bit 0x1000000 is
        // in every block's mask, so a new model makes every LiveData be re-read and re-registered
        // in place of the old model's ones.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells property observers that variable 357 changed, then schedules the pass that applies
        // it.
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step. A change arriving while this pass runs
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. A null model leaves every LiveData null, so each
        // registration is cleared and the views get the defaults declared below: false, 0 or null.
        PickPurchasePaymentViewModel viewModel = mViewModel;
        boolean viewModelCashAccountAndAmountGet = false;
        Boolean viewModelPaymentMethodLabelGet = null;
        Boolean viewModelPaymentTotalGet = null;
        int viewModelMessageColorResIdGetColor = 0;
        String viewModelTitleGet = null;
        String stringValueViewModelTotalAmountGetVendorName = null;
        String modelDisplayDate = null;
        Boolean viewModelAmountDisplayGet = null;
        String modelChequeNumber = null;
        int modelMessageResIdGetSafeUnbox = 0;
        int viewModelMessageResIdGetSafeUnbox = 0;
        String viewModelReferenceNumberGet = null;
        String modelCashAccountGetName = null;
        Boolean viewModelCanSaveGet = null;
        Boolean viewModelIsBusyOutputGet = null;
        boolean isIsBusyOutputGetTrue = false;
        Drawable AppCompatResourcesLoadDrawableGetDrawableOrThrow = null;
        String modelDisplayDateGet = null;
        String viewModelPaidAmountTextGet = null;
        String viewModelAmountHintGet = null;
        String modelChequeDateTextGet = null;
        String viewModelPaymentMethodCodeGet = null;
        Boolean modelLoadingStateGet = null;
        String viewModelDisplayDateGet = null;
        String modelTitleGet = null;

        // The mask covers bits 0 to 25 except 0x4000, so a change on field 14 alone reads no
        // source.
        if ((dirtyFlags & 0x3ffbfffL) != 0) {
            // Each block's mask is its own bit plus 0x1000000 and 0x2000000. For example, if only
            // chequeNumber changed, dirtyFlags is 0x100, so only its block here and the write at
            // 756 run.
            if ((dirtyFlags & 0x3000001L) != 0) {
                CombinedLiveData.fromTwo viewModelCashAccountAndAmount = null;
                if (viewModel != null) {
                    // read viewModel.cashAccountAndAmount
                    viewModelCashAccountAndAmount = viewModel.cashAccountAndAmount;
                }
                // Runs even when the LiveData is null, so a stale observer from an earlier model
                // is dropped for id 0.
                updateLiveDataRegistration(0, viewModelCashAccountAndAmount);
                // safeUnbox turns a null LiveData or a null value into false, which keeps
                // submitButton disabled at 742.
                viewModelCashAccountAndAmountGet = ViewDataBinding.safeUnbox(viewModelCashAccountAndAmount != null ? (Boolean) viewModelCashAccountAndAmount.getValue() : null);
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                LiveData viewModelPaymentMethodLabel = null;
                if (viewModel != null) {
                    // read viewModel.paymentMethodLabel
                    viewModelPaymentMethodLabel = viewModel.paymentMethodLabel;
                }
                updateLiveDataRegistration(1, viewModelPaymentMethodLabel);
                // When the LiveData itself is null, viewModelPaymentMethodLabelGet stays null
                // rather than false when it reaches viewVisible at 764.
                if (viewModelPaymentMethodLabel != null) {
                    // read viewModel.paymentMethodLabel.getValue()
                    viewModelPaymentMethodLabelGet = "BANK_CHEQUE".equals(viewModelPaymentMethodLabel.getValue());
                }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                CombinedLiveData.from viewModelPaymentTotal = null;
                if (viewModel != null) {
                    // read viewModel.paymentTotal
                    viewModelPaymentTotal = viewModel.paymentTotal;
                }
                updateLiveDataRegistration(2, viewModelPaymentTotal);
                // Only whether a value is present matters here: any non-null total gives true,
                // which shows both labelDescription and labelNote.
                if (viewModelPaymentTotal != null) {
                    // read viewModel.paymentTotal.getValue()
                    viewModelPaymentTotalGet = viewModelPaymentTotal.getValue() != null;
                }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                MutableLiveData viewModelMessageColorResId = null;
                if (viewModel != null) {
                    // read viewModel.messageColorResId
                    viewModelMessageColorResId = viewModel.messageColorResId;
                }
                updateLiveDataRegistration(3, viewModelMessageColorResId);
                // A null LiveData or a null value unboxes to 0 before ColorResources.getColor
                // resolves it against labelAmount's context.
                int viewModelMessageColorResIdGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelMessageColorResId != null ? (Integer) viewModelMessageColorResId.getValue() : null);
                viewModelMessageColorResIdGetColor = ColorResources.getColor(this.labelAmount.getContext(), viewModelMessageColorResIdGetSafeUnbox);
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                MutableLiveData viewModelHeaderText = null;
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                }
                updateLiveDataRegistration(4, viewModelHeaderText);
                if (viewModelHeaderText != null) {
                    // read viewModel.headerText.getValue()
                    viewModelTitleGet = (String) viewModelHeaderText.getValue();
                }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                MutableLiveData viewModelTotalAmountVendorNameGetVendorNameGet = null;
                if (viewModel != null) {
                    // read viewModel.totalAmountVendorName
                    viewModelTotalAmountVendorNameGetVendorNameGet = viewModel.getMessageSource();
                }
                updateLiveDataRegistration(5, viewModelTotalAmountVendorNameGetVendorNameGet);
                VendorDetailPurchase viewModelTotalAmountVendorName = null;
                if (viewModelTotalAmountVendorNameGetVendorNameGet != null) {
                    // read viewModel.totalAmountVendorName.getValue()
                    viewModelTotalAmountVendorName = (VendorDetailPurchase) viewModelTotalAmountVendorNameGetVendorNameGet.getValue();
                }
                // If the source LiveData or its value is null, the name stays null and labelTotal
                // at 814 gets null text.
                if (viewModelTotalAmountVendorName != null) {
                    // read viewModel.totalAmountVendorName.getValue().getName()
                    stringValueViewModelTotalAmountGetVendorName = viewModelTotalAmountVendorName.getName();
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                LiveData viewModelDisplayDate = null;
                if (viewModel != null) {
                    // read viewModel.displayDate
                    viewModelDisplayDate = viewModel.getDisplayDate();
                }
                updateLiveDataRegistration(6, viewModelDisplayDate);
                if (viewModelDisplayDate != null) {
                    // read viewModel.displayDate.getValue()
                    modelDisplayDate = (String) viewModelDisplayDate.getValue();
                }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                LiveData viewModelAmountDisplay = null;
                if (viewModel != null) {
                    // read viewModel.amountDisplay
                    viewModelAmountDisplay = viewModel.amountDisplay;
                }
                updateLiveDataRegistration(7, viewModelAmountDisplay);
                // As with paymentTotal, presence of any value is what makes labelStatus visible at
                // 803.
                if (viewModelAmountDisplay != null) {
                    // read viewModel.amountDisplay.getValue()
                    viewModelAmountDisplayGet = viewModelAmountDisplay.getValue() != null;
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                MutableLiveData modelChequeNumberGet = null;
                if (viewModel != null) {
                    // read viewModel.chequeNumber
                    modelChequeNumberGet = viewModel.chequeNumber;
                }
                updateLiveDataRegistration(8, modelChequeNumberGet);
                if (modelChequeNumberGet != null) {
                    // read viewModel.chequeNumber.getValue()
                    modelChequeNumber = (String) modelChequeNumberGet.getValue();
                }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                MutableLiveData viewModelMessageResId = null;
                if (viewModel != null) {
                    // read viewModel.messageResId
                    viewModelMessageResId = viewModel.messageResId;
                }
                updateLiveDataRegistration(9, viewModelMessageResId);
                // A null id becomes 0 here and is still passed to labelDate.setText at 792, with
                // no zero check.
                modelMessageResIdGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelMessageResId != null ? (Integer) viewModelMessageResId.getValue() : null);
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                LiveData viewModelSuccess = null;
                if (viewModel != null) {
                    // read viewModel.success
                    viewModelSuccess = viewModel.getSuccess();
                }
                updateLiveDataRegistration(10, viewModelSuccess);
                // The instanceof check turns null and any non-Integer value into 0. For example,
                // Boolean.TRUE gives 0 and skips the write at 808, while an Integer id is set as
                // labelReference's text.
                viewModelMessageResIdGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelSuccess != null && viewModelSuccess.getValue() instanceof Integer ? (Integer) viewModelSuccess.getValue() : null);
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                MutableLiveData viewModelReferenceNumber = null;
                if (viewModel != null) {
                    // read viewModel.referenceNumber
                    viewModelReferenceNumber = viewModel.referenceNumber;
                }
                updateLiveDataRegistration(11, viewModelReferenceNumber);
                if (viewModelReferenceNumber != null) {
                    // read viewModel.referenceNumber.getValue()
                    viewModelReferenceNumberGet = (String) viewModelReferenceNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                MutableLiveData viewModelCashAccount = null;
                if (viewModel != null) {
                    // read viewModel.cashAccount
                    viewModelCashAccount = viewModel.cashAccount;
                }
                updateLiveDataRegistration(12, viewModelCashAccount);
                GlAccountCashList viewModelCashAccountGet = null;
                if (viewModelCashAccount != null) {
                    // read viewModel.cashAccount.getValue()
                    viewModelCashAccountGet = (GlAccountCashList) viewModelCashAccount.getValue();
                }
                // With no account selected, the name stays null and becomes the secondary text of
                // dropSelectDouble at 748.
                if (viewModelCashAccountGet != null) {
                    // read viewModel.cashAccount.getValue().getName()
                    modelCashAccountGetName = viewModelCashAccountGet.getName();
                }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                CombinedLiveData.fromTwo viewModelCanSave = null;
                if (viewModel != null) {
                    // read viewModel.canSave
                    viewModelCanSave = viewModel.canSave;
                }
                updateLiveDataRegistration(13, viewModelCanSave);
                if (viewModelCanSave != null) {
                    // read viewModel.canSave.getValue()
                    viewModelCanSaveGet = (Boolean) viewModelCanSave.getValue();
                }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                MutableLiveData viewModelIsBusyOutput = null;
                if (viewModel != null) {
                    // read viewModel.isBusyOutput
                    viewModelIsBusyOutput = viewModel.isBusyOutput;
                }
                updateLiveDataRegistration(15, viewModelIsBusyOutput);
                if (viewModelIsBusyOutput != null) {
                    // read viewModel.isBusyOutput.getValue()
                    viewModelIsBusyOutputGet = (Boolean) viewModelIsBusyOutput.getValue();
                }
                // A null busy value unboxes to false, which picks the second drawable and passes
                // false to setBusy at 739.
                isIsBusyOutputGetTrue = ViewDataBinding.safeUnbox(viewModelIsBusyOutputGet);
                if ((dirtyFlags & 0x3008000L) != 0) {
                    if (isIsBusyOutputGetTrue) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // busy state switches the add button icon
                AppCompatResourcesLoadDrawableGetDrawableOrThrow = isIsBusyOutputGetTrue ? AppCompatResources.getDrawable(this.imageButton.getContext(), 2131231324) : AppCompatResources.getDrawable(this.imageButton.getContext(), 2131231315);
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                LiveData modelTotalAmountVendorName = null;
                if (viewModel != null) {
                    // read viewModel.branchName
                    modelTotalAmountVendorName = viewModel.getBranchName();
                }
                updateLiveDataRegistration(16, modelTotalAmountVendorName);
                // The branch name ends up in modelDisplayDateGet and is written to dropSelectBasic
                // at 751.
                if (modelTotalAmountVendorName != null) {
                    // read viewModel.branchName.getValue()
                    modelDisplayDateGet = (String) modelTotalAmountVendorName.getValue();
                }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                LiveData modelPaidAmountText = null;
                if (viewModel != null) {
                    // read viewModel.paidAmountText
                    modelPaidAmountText = viewModel.paidAmountText;
                }
                updateLiveDataRegistration(17, modelPaidAmountText);
                if (modelPaidAmountText != null) {
                    // read viewModel.paidAmountText.getValue()
                    viewModelPaidAmountTextGet = (String) modelPaidAmountText.getValue();
                }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                MutableLiveData viewModelAmountHint = null;
                if (viewModel != null) {
                    // read viewModel.amountHint
                    viewModelAmountHint = viewModel.getAmountHint();
                }
                updateLiveDataRegistration(18, viewModelAmountHint);
                if (viewModelAmountHint != null) {
                    // read viewModel.amountHint.getValue()
                    viewModelAmountHintGet = (String) viewModelAmountHint.getValue();
                }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                LiveData modelChequeDateText = null;
                if (viewModel != null) {
                    // read viewModel.chequeDateText
                    modelChequeDateText = viewModel.chequeDateText;
                }
                updateLiveDataRegistration(19, modelChequeDateText);
                // The cheque date text and the cheque number at 548 both end up on
                // inputFieldCombination, but each has its own bit, so one can update without the
                // other.
                if (modelChequeDateText != null) {
                    // read viewModel.chequeDateText.getValue()
                    modelChequeDateTextGet = (String) modelChequeDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                LiveData viewModelPaymentMethodCode = null;
                if (viewModel != null) {
                    // read viewModel.paymentMethodCode
                    // The method's word (its description, "Tunai"), as the receivables form shows it, not its code (CASH_OTHER).
                    viewModelPaymentMethodCode = viewModel.paymentMethodName;
                }
                updateLiveDataRegistration(20, viewModelPaymentMethodCode);
                if (viewModelPaymentMethodCode != null) {
                    // read viewModel.paymentMethodCode.getValue()
                    viewModelPaymentMethodCodeGet = (String) viewModelPaymentMethodCode.getValue();
                }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                MutableLiveData viewModelLoadingState = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                updateLiveDataRegistration(21, viewModelLoadingState);
                // Passed on as a Boolean, null included, to the shimmer binding at 779.
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    modelLoadingStateGet = (Boolean) viewModelLoadingState.getValue();
                }
            }
            // Despite its name, viewModelDisplayDateGet holds dueAmountText, shown in labelDescription.
            if ((dirtyFlags & 0x3400000L) != 0) {
                LiveData modelPaymentMethodLabel = null;
                if (viewModel != null) {
                    // read viewModel.dueAmountText
                    modelPaymentMethodLabel = viewModel.dueAmountText;
                }
                updateLiveDataRegistration(22, modelPaymentMethodLabel);
                if (modelPaymentMethodLabel != null) {
                    // read viewModel.dueAmountText.getValue()
                    viewModelDisplayDateGet = (String) modelPaymentMethodLabel.getValue();
                }
            }
            // Despite its name, modelTitleGet holds messageText (the amount still owed or paid), shown in labelAmount.
            if ((dirtyFlags & 0x3800000L) != 0) {
                LiveData viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessage = viewModel.getMessageText();
                }
                updateLiveDataRegistration(23, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.messageText.getValue()
                    modelTitleGet = (String) viewModelMessage.getValue();
                }
            }
        }

        // The busy state drives three views together: the group's visibility, imageButton's
        // drawable and the busy state of attachments.
        if ((dirtyFlags & 0x3008000L) != 0) {
            ViewExtensionKt.viewVisible(this.group, viewModelIsBusyOutputGet, false);
            this.imageButton.setImageDrawable(AppCompatResourcesLoadDrawableGetDrawableOrThrow);
            Analytics.setBusy(this.attachments, isIsBusyOutputGetTrue);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            // Enabled only when cashAccountAndAmount holds true; its own bit, or a new model or
            // full invalidate, re-evaluates it.
            this.submitButton.setEnabled(viewModelCashAccountAndAmountGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            // dropSelectDouble shows the payment method name as its primary text and the cash
            // account name as its secondary text, and the two halves update independently.
            ListUtils.setPrimaryText(this.dropSelectDouble, viewModelPaymentMethodCodeGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            ListUtils.setSecondaryText(this.dropSelectDouble, modelCashAccountGetName);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            // dropSelectBasic shows the branch name read at 644.
            Analytics.setSelectedText(this.dropSelectBasic, modelDisplayDateGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            Analytics.setDateText(this.inputFieldCombination, modelChequeDateTextGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            Analytics.setInputText(this.inputFieldCombination, modelChequeNumber);
        }
        // This wiring reads no LiveData, so only the full-invalidate bit triggers it: once after
        // construction and again after any later invalidateAll.
        if ((dirtyFlags & 0x2000000L) != 0) {
            Analytics.setCombinationListener(this.inputFieldCombination, mTarget);
            f_2.h0(this.inputFieldOutline, onClickListener);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            // inputFieldCombination is visible only when the payment method label equals the
            // cheque string tested at 463.
            ViewExtensionKt.viewVisible(this.inputFieldCombination, viewModelPaymentMethodLabelGet, false);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            // The reference number value goes to inputFieldOutline, the same view that got
            // onClickListener at 761.
            f_2.k0(this.inputFieldOutline, viewModelReferenceNumberGet);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            // inputFieldPrice gets its hint from amountHint, while its price text at 773 comes
            // from headerText, held in viewModelTitleGet.
            TextBindingAdapter.setHintText(this.inputFieldPrice, viewModelAmountHintGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            BindingAdapters.setPriceText(this.inputFieldPrice, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            // dropSelectAccount shows the displayDate value held in modelDisplayDate.
            Analytics.setSelectedText(this.dropSelectAccount, modelDisplayDate);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            this.shimmerInput.setReceiveInput(modelLoadingStateGet);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            // labelAmount takes its text, color and visibility from three separate sources (bits
            // 0x800000, 0x8 and 0x2000), so each can change alone.
            BindingAdapters.setViewText(this.labelAmount, modelTitleGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            this.labelAmount.setTextColor(viewModelMessageColorResIdGetColor);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // canSave controls the visibility of labelAmount and labelDate together.
            ViewExtensionKt.viewVisible(this.labelAmount, viewModelCanSaveGet, false);
            ViewExtensionKt.viewVisible(this.labelDate, viewModelCanSaveGet, false);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            // This is the setText overload that takes a string resource id, fed from messageResId.
            this.labelDate.setText(modelMessageResIdGetSafeUnbox);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            BindingAdapters.setViewText(this.labelDescription, viewModelDisplayDateGet);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            // paymentTotal controls the visibility of both labelDescription and labelNote.
            ViewExtensionKt.viewVisible(this.labelDescription, viewModelPaymentTotalGet, false);
            ViewExtensionKt.viewVisible(this.labelNote, viewModelPaymentTotalGet, false);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            ViewExtensionKt.viewVisible(this.labelStatus, viewModelAmountDisplayGet, false);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            // labelMethod shows paidAmountText. A null LiveData leaves null text.
            BindingAdapters.setViewText(this.labelMethod, viewModelPaidAmountTextGet);
        }
        if ((dirtyFlags & 0x3000400L) != 0 && viewModelMessageResIdGetSafeUnbox != 0) {
            // This also loads a string resource by id; the view model's success is a flag, not one,
            // so the label keeps its text unless an id is there.
            this.labelReference.setText(viewModelMessageResIdGetSafeUnbox);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            // Shows the vendor name taken from the getMessageSource value.
            BindingAdapters.setViewText(this.labelTotal, stringValueViewModelTotalAmountGetVendorName);
        }
        // Runs the include's pending work after this binding's own views in every pass, so the
        // loading state set at 779 is applied in the same pass.
        executeBindingsOn(shimmerInput);
    }
}
