/*
 * Implements a data binding that keeps the outstanding-payment form views in step with an
 * OutstandingPaymentViewModel. The constructors map the inflated layout into an array, hand typed
 * views to the base class and schedule a first full pass. Changes in the model's LiveData or in
 * the included shimmer binding set bits in mDirtyFlags through onFieldChange; setViewModel and
 * invalidateAll set bits of their own. executeBindings takes and clears that mask, re-reads only
 * the values whose masks match, writes them to views through binding adapters and then flushes the
 * include. Every read and write of mDirtyFlags in this class happens under the binding's own lock.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import androidx.databinding.ViewDataBinding;

import analytics.Analytics;

import app.purchase.mapping.OutstandingPaymentViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer;
import app.binding.inverse.BindingValueSyncer2;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import adapters.BindingAdapters;
import util.ListUtils;
import binding.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Each value block in executeBindings tests its own bit ORed with 0x18000. A new view model or an
 * invalidateAll therefore re-reads every value, while a single LiveData change re-reads only one.
 */
public class ActivityPurchaseSyreRiaBindingImpl extends ActivityPurchaseSyreRiaBinding   {

    /**
     * Indices here must match the casts in the private constructor: 14 is read as the included
     * ShimmerPurchaseAlraRioInputBinding and 13 as the ConstraintLayout bottomFibs. The
     * size 23 must cover every index used, 0 to 22.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Maps layout view ids to array slots 15 to 22, so mapBindings can place views that carry an
     * id but no binding expression; these slots must stay below the array size of 23.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Declares that the view in slot 13 contains the shimmer include, whose binding
        // mapBindings stores in slot 14. The layout name and the layout id given here must refer
        // to the same file.
        INCLUDES.setIncludes(13, new String[]{"shimmer_purchase_payment_receive_input"}, new int[]{14}, new int[]{com.velsalia.mobile.alpha.R.layout.shimmer_purchase_payment_receive_input});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.velsalia.mobile.alpha.R.id.topBackground, 15);
        VIEWS_WITH_IDS.put(com.velsalia.mobile.alpha.R.id.container_drop_select, 16);
        VIEWS_WITH_IDS.put(com.velsalia.mobile.alpha.R.id.container_currency, 17);
        VIEWS_WITH_IDS.put(com.velsalia.mobile.alpha.R.id.text_label_currency, 18);
        VIEWS_WITH_IDS.put(com.velsalia.mobile.alpha.R.id.text_currency, 19);
        VIEWS_WITH_IDS.put(com.velsalia.mobile.alpha.R.id.header_guide, 20);
        VIEWS_WITH_IDS.put(com.velsalia.mobile.alpha.R.id.header_header, 21);
        VIEWS_WITH_IDS.put(com.velsalia.mobile.alpha.R.id.container, 22);
    }

    // Listener Stub Implementations
    public final BindingValueSyncer2 textListener = new BindingValueSyncer2(this, 21);
    /**
     * Both listener stubs are built once per binding with fixed numbers. They are handed to the
     * views only on a pass with bit 0x10000 set, so they remain the same objects across model
     * changes.
     */
    public final BindingValueSyncer clickListener = new BindingValueSyncer(this, 25);

    // variables
    public long mDirtyFlags = -1L;

    /**
     * ViewDataBinding.mapBindings walks the inflated root once and fills a 23-slot array, using
     * INCLUDES for the shimmer include and VIEWS_WITH_IDS for id-only views. The private
     * constructor then reads that array.
     */
    public ActivityPurchaseSyreRiaBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Casts the array slots to the view types the base expects. A slot holding a different type
     * throws ClassCastException here, so slot numbers must match the layout.
     */
    private ActivityPurchaseSyreRiaBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (Group) bindings[7],
                (AppCompatImageButton) bindings[11],
                (AppCompatButton) bindings[12],
                (DropSelectDouble) bindings[4],
                (DropSelectBasic) bindings[8],
                (InputFieldCombination) bindings[5],
                (InputFieldOutline) bindings[10],
                (InputFieldPrice) bindings[6],
                (DropSelectBasic) bindings[3],
                (MultiAttachment) bindings[9],
                (ShimmerPurchaseAlraRioInputBinding) bindings[14],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppBarBasic) bindings[15]
        );
        // access views from binding
        final ConstraintLayout containerCurrency = (ConstraintLayout) bindings[17];
        // These locals are cast only to check their types and are not kept after construction.
        final ConstraintLayout containerDropSelect = (ConstraintLayout) bindings[16];
        final Barrier headerBarrier = (Barrier) bindings[20];
        final View line1 = (View) bindings[21];
        final AppCompatTextView viewRepertoireName = (AppCompatTextView) bindings[18];
        final AppCompatTextView viewStartDate = (AppCompatTextView) bindings[19];
        final FrameLayout bottomBackground = (FrameLayout) bindings[22];
        // setup views
        group.setTag(null);
        // Each bound view's tag is set to null after mapping, so the tags mapBindings relied on
        // are gone once construction ends.
        imageButton.setTag(null);
        button.setTag(null);
        dropSelectDouble.setTag(null);
        dropSelectBasic.setTag(null);
        inputFieldCombination.setTag(null);
        inputFieldOutline.setTag(null);
        inputFieldPrice.setTag(null);
        dropSelectBasicSecond.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        final ConstraintLayout bottomFibs = (ConstraintLayout) bindings[13];
        bottomFibs.setTag(null);
        multiAttachment.setTag(null);
        // Registers the shimmer include as a contained binding so that it follows this binding;
        // the call is skipped when slot 14 held nothing.
        ViewDataBinding includedBinding = alraRioInput;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        textViewFirst.setTag(null);
        textViewSecond.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view finds it.
        setRootTag(root);
        // Replaces the initial all-ones mask with bit 0x10000 alone and requests a rebind. The
        // first pass therefore reads every value and attaches the listeners.
        invalidateAll();
    }

    /**
     * Applies pending changes. It reads each changed LiveData from the current model, re-registers
     * that LiveData's observer and then writes the value to the matching views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets its bit again and causes another pass, instead of being wiped when this pass ends.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so a setViewModel call made during the pass takes effect on the
        // next pass rather than halfway through this one.
        OutstandingPaymentViewModel viewModel = this.viewModel;
        boolean canSaveState;
        String chequeNumber;
        String remark;
        String selectedGlAccountName;
        boolean isBusy;
        String selectedBranchData;
        String glAccountForPaymentMethod;
        String vendorConvertName;
        Boolean isBusyValue;
        String formattedTotalAmount;
        Boolean paymentMethodInfo;
        String formattedChequeDate;
        Boolean isDialogDismissed;
        Drawable attachmentDrawable;
        String formattedPaymentDate;
        String amountHint;

        // 0x1ff7f has bits 0 to 6 and 8 to 16 set, which are all the bits a block below tests. If
        // none of them is set, every local takes its null or false default.
        if ((dirtyFlags & 0x1ff7fL) != 0L) {
            // Example: a new canSaveState value makes onFieldChange set 0x1, and 0x1 & 0x18001 is
            // non-zero, so this block runs. It also runs for bit 0x8000 (a new model) or bit
            // 0x10000 (invalidateAll).
            if ((dirtyFlags & 0x18001L) != 0L) {
                CombinedLiveData.fromTwo viewModelCanSaveState = null;
                if (viewModel != null) viewModelCanSaveState = viewModel.canSaveState;
                // Registering under local id 0 ties this LiveData's changes to flag 0x1. When the
                // model is null, null is passed, which drops the earlier registration.
                updateLiveDataRegistration(0, viewModelCanSaveState);
                // safeUnbox turns a null value into false, so the submit button stays disabled
                // until canSaveState holds true.
                canSaveState = ViewDataBinding.safeUnbox(viewModelCanSaveState != null ? (Boolean) viewModelCanSaveState.getValue() : null);
            } else {
                canSaveState = false;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                MediatorLiveData viewModelPaymentMethodInfo = null;
                if (viewModel != null) viewModelPaymentMethodInfo = viewModel.paymentMethodInfo;
                updateLiveDataRegistration(1, viewModelPaymentMethodInfo);
                if (viewModelPaymentMethodInfo != null) {
                    paymentMethodInfo = (Boolean) viewModelPaymentMethodInfo.getValue();
                } else {
                    paymentMethodInfo = null;
                }
            } else {
                paymentMethodInfo = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                MutableLiveData viewModelPickedDateData = null;
                if (viewModel != null) viewModelPickedDateData = viewModel.pickedDateData;
                updateLiveDataRegistration(2, viewModelPickedDateData);
                VendorDetailPurchase viewModelPickedDateDataGetValue = null;
                if (viewModelPickedDateData != null) {
                    viewModelPickedDateDataGetValue = (VendorDetailPurchase) viewModelPickedDateData.getValue();
                }
                // A null picked value leaves the name null rather than throwing, and the text view
                // is then given null.
                if (viewModelPickedDateDataGetValue != null) {
                    vendorConvertName = viewModelPickedDateDataGetValue.getConvertName();
                } else {
                    vendorConvertName = null;
                }
            } else {
                vendorConvertName = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                MediatorLiveData viewModelFormattedPaymentDate = null;
                if (viewModel != null) viewModelFormattedPaymentDate = viewModel.formattedPaymentDate;
                updateLiveDataRegistration(3, viewModelFormattedPaymentDate);
                if (viewModelFormattedPaymentDate != null) {
                    formattedPaymentDate = (String) viewModelFormattedPaymentDate.getValue();
                } else {
                    formattedPaymentDate = null;
                }
            } else {
                formattedPaymentDate = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                MutableLiveData viewModelChequeNumber = null;
                if (viewModel != null) viewModelChequeNumber = viewModel.chequeNumber;
                updateLiveDataRegistration(4, viewModelChequeNumber);
                if (viewModelChequeNumber != null) {
                    chequeNumber = (String) viewModelChequeNumber.getValue();
                } else {
                    chequeNumber = null;
                }
            } else {
                chequeNumber = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                MutableLiveData viewModelRemark = null;
                if (viewModel != null) viewModelRemark = viewModel.remark;
                updateLiveDataRegistration(5, viewModelRemark);
                if (viewModelRemark != null) {
                    remark = (String) viewModelRemark.getValue();
                } else {
                    remark = null;
                }
            } else {
                remark = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                MutableLiveData viewModelSelectedGlAccount = null;
                if (viewModel != null) viewModelSelectedGlAccount = viewModel.selectedGlAccount;
                updateLiveDataRegistration(6, viewModelSelectedGlAccount);
                GlAccountCashList viewModelSelectedGlAccount_1 = null;
                if (viewModelSelectedGlAccount != null) {
                    viewModelSelectedGlAccount_1 = (GlAccountCashList) viewModelSelectedGlAccount.getValue();
                }
                if (viewModelSelectedGlAccount_1 != null) {
                    selectedGlAccountName = viewModelSelectedGlAccount_1.getName();
                } else {
                    selectedGlAccountName = null;
                }
            } else {
                selectedGlAccountName = null;
            }
            // The isBusy block keeps both the raw Boolean, used for the group's visibility, and
            // its unboxed form, which picks the icon and the attachment state.
            long isBusyFlags = dirtyFlags & 0x18100L;
            if (isBusyFlags != 0L) {
                MutableLiveData viewModelIsBusy = null;
                if (viewModel != null) viewModelIsBusy = viewModel.isBusy;
                updateLiveDataRegistration(8, viewModelIsBusy);
                if (viewModelIsBusy != null) {
                    isBusyValue = (Boolean) viewModelIsBusy.getValue();
                } else {
                    isBusyValue = null;
                }
                isBusy = ViewDataBinding.safeUnbox(isBusyValue);
                if (isBusyFlags != 0L) {
                    if (isBusy) {
                        // Bits 17 and 18 are written only to the local copy, so mDirtyFlags never
                        // holds them.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if (isBusy) {
                    // The drawable is resolved through the image button's own context, so it
                    // follows that view's theme.
                    attachmentDrawable = AppCompatResources.getDrawable(this.imageButton.getContext(), 2131231324);
                } else {
                    attachmentDrawable = AppCompatResources.getDrawable(this.imageButton.getContext(), 2131231315);
                }
            } else {
                attachmentDrawable = null;
                isBusyValue = null;
                isBusy = false;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                MediatorLiveData viewModelSelectedBranchData = null;
                if (viewModel != null) viewModelSelectedBranchData = viewModel.selectedBranchData;
                updateLiveDataRegistration(9, viewModelSelectedBranchData);
                if (viewModelSelectedBranchData != null) {
                    selectedBranchData = (String) viewModelSelectedBranchData.getValue();
                } else {
                    selectedBranchData = null;
                }
            } else {
                selectedBranchData = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                MediatorLiveData viewModelFormattedTotalAmount = null;
                if (viewModel != null) viewModelFormattedTotalAmount = viewModel.formattedTotalAmount;
                updateLiveDataRegistration(10, viewModelFormattedTotalAmount);
                if (viewModelFormattedTotalAmount != null) {
                    formattedTotalAmount = (String) viewModelFormattedTotalAmount.getValue();
                } else {
                    formattedTotalAmount = null;
                }
            } else {
                formattedTotalAmount = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                MutableLiveData viewModelAmountHint = null;
                if (viewModel != null) viewModelAmountHint = viewModel.amountHint;
                updateLiveDataRegistration(11, viewModelAmountHint);
                if (viewModelAmountHint != null) {
                    amountHint = (String) viewModelAmountHint.getValue();
                } else {
                    amountHint = null;
                }
            } else {
                amountHint = null;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                MediatorLiveData viewModelFormattedChequeDate = null;
                if (viewModel != null) viewModelFormattedChequeDate = viewModel.formattedChequeDate;
                updateLiveDataRegistration(12, viewModelFormattedChequeDate);
                if (viewModelFormattedChequeDate != null) {
                    formattedChequeDate = (String) viewModelFormattedChequeDate.getValue();
                } else {
                    formattedChequeDate = null;
                }
            } else {
                formattedChequeDate = null;
            }
            // Bit 13 carries glAccountForPaymentMethod, whose text goes to the second half of the
            // double drop-select. selectedGlAccount, on bit 6, feeds the first half independently.
            if ((dirtyFlags & 0x1a000L) != 0L) {
                MediatorLiveData viewModelGlAccountForPaymentMethod = null;
                if (viewModel != null)
                    viewModelGlAccountForPaymentMethod = viewModel.glAccountForPaymentMethod;
                updateLiveDataRegistration(13, viewModelGlAccountForPaymentMethod);
                if (viewModelGlAccountForPaymentMethod != null) {
                    glAccountForPaymentMethod = (String) viewModelGlAccountForPaymentMethod.getValue();
                } else {
                    glAccountForPaymentMethod = null;
                }
            } else {
                glAccountForPaymentMethod = null;
            }
            // Bit 14 is set directly inside onFieldChange case 14 rather than through a helper,
            // but with the same fieldId 0 check.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                MutableLiveData viewModelIsDialogDismissedData = null;
                if (viewModel != null)
                    viewModelIsDialogDismissedData = viewModel.isDialogDismissedData;
                updateLiveDataRegistration(14, viewModelIsDialogDismissedData);
                if (viewModelIsDialogDismissedData != null) {
                    isDialogDismissed = (Boolean) viewModelIsDialogDismissedData.getValue();
                } else {
                    isDialogDismissed = null;
                }
            } else {
                isDialogDismissed = null;
            }
        } else {
            // When no relevant bit is set, every local gets its default and no view below is
            // written. A pass holding only bit 0x80 is one such case.
            attachmentDrawable = null;
            glAccountForPaymentMethod = null;
            selectedBranchData = null;
            canSaveState = false;
            formattedChequeDate = null;
            isBusyValue = null;
            paymentMethodInfo = null;
            chequeNumber = null;
            remark = null;
            selectedGlAccountName = null;
            amountHint = null;
            formattedPaymentDate = null;
            isBusy = false;
            isDialogDismissed = null;
            formattedTotalAmount = null;
            vendorConvertName = null;
        }
        // Each view write uses the same mask as the block that computed its value. A view is
        // therefore touched only when its value was freshly read, and a default never overwrites a
        // view.
        if ((dirtyFlags & 0x18100L) != 0L) {
            ViewExtensionKt.viewVisible(this.group, isBusyValue, false);
            this.imageButton.setImageDrawable(attachmentDrawable);
            Analytics.setAttachmentVisible(this.multiAttachment, isBusy);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.button.setEnabled(canSaveState);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            ListUtils.setDropSelectSecondText(this.dropSelectDouble, glAccountForPaymentMethod);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            ListUtils.setDropSelectFirstText(this.dropSelectDouble, selectedGlAccountName);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            Analytics.setDropSelectText(this.dropSelectBasic, selectedBranchData);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            Analytics.setCombinationSecondText(this.inputFieldCombination, formattedChequeDate);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            Analytics.setCombinationFirstText(this.inputFieldCombination, chequeNumber);
        }
        // Bit 0x10000 comes only from invalidateAll. The listeners are attached on the first pass
        // and after later invalidations, never on a plain value change or a model swap.
        if ((dirtyFlags & 0x10000L) != 0L) {
            Analytics.setCombinationListener(this.inputFieldCombination, textListener);
            f_2.h0(this.inputFieldOutline, clickListener);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            // paymentMethodInfo may be null here and is passed on as it is; the combination
            // field's visibility follows it.
            ViewExtensionKt.viewVisible(this.inputFieldCombination, paymentMethodInfo, false);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            f_2.k0(this.inputFieldOutline, remark);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            TextBindingAdapter.setPriceText(this.inputFieldPrice, amountHint);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            Analytics.setDropSelectText(this.dropSelectBasicSecond, formattedPaymentDate);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            // The include receives the dismissed state, which may be null. Its own views refresh
            // when it is flushed at the end of this pass.
            alraRioInput.setReceiveInput(isDialogDismissed);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            BindingAdapters.setTextValue(this.textViewFirst, formattedTotalAmount);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            BindingAdapters.setTextValue(this.textViewSecond, vendorConvertName);
        }
        // Runs on every pass, even with no bits set, so the included binding flushes its own
        // pending changes together with this one (executePendingBindings would hand it back to
        // this running binding: an endless frame loop).
        executeBindingsOn(alraRioInput);
    }

    /**
     * Reports pending work if this binding's mask is non-zero or the include has pending work of
     * its own. A caller waiting for settled views therefore also waits on the shimmer.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alraRioInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning instead of ORing replaces any pending bits with 0x10000. Every block mask includes
     * that bit, so the next pass recomputes everything anyway. The include is invalidated too
     * before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        alraRioInput.invalidateAll();
        requestRebind();
    }

    /**
     * Routes an observer callback by local field id to the bit at the same position, and returns
     * true when a bit was set. Only fieldId 0 counts, and an unknown id returns false. For
     * example, a remark change arrives as id 5 and sets 0x20, so on the next pass only the remark
     * block and the outline field write run.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                return onField0x1Changed(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onField0x2Changed(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onField0x4Changed(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                return onField0x8Changed(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onField0x10Changed(fieldId);
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onField0x20Changed(fieldId);
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onField0x40Changed(fieldId);
            }
            // Id 7 is the included binding rather than a LiveData, and its change sets 0x80.
            case 7: {
                ShimmerPurchaseAlraRioInputBinding binding = (ShimmerPurchaseAlraRioInputBinding) object;
                return onField0x80Changed(fieldId);
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                return onField0x100Changed(fieldId);
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                return onField0x200Changed(fieldId);
            }
            case 10: {
                LiveData liveData = (LiveData) object;
                return onField0x400Changed(fieldId);
            }
            case 11: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onField0x800Changed(fieldId);
            }
            case 12: {
                LiveData liveData = (LiveData) object;
                return onField0x1000Changed(fieldId);
            }
            case 13: {
                LiveData liveData = (LiveData) object;
                return onField0x2000Changed(fieldId);
            }
            case 14: {
                LiveData liveData = (LiveData) object;
                // Case 14 sets 0x4000 inline, following the same fieldId 0 rule as the helpers.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Each helper below ORs one bit under the lock and returns true only for fieldId 0; the hex in
     * its name is the bit it sets.
     */
    public final boolean onField0x1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x8Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x10Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x20Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x40Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x80Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x100 is bit 8, for isBusy. Id 7 and bit 0x80 belong to the include, so the LiveData ids
     * skip that position.
     */
    public final boolean onField0x100Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x200Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x400Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x800Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onField0x1000Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2000 is bit 13 and this is the last helper; id 14 has none.
     */
    public final boolean onField0x2000Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the owner to the include as well, so the shimmer binding's LiveData observers follow
     * the same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        alraRioInput.setLifecycleOwner(owner);
    }

    /**
     * @return true if the variable was set on this binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 357 is accepted. The value is cast to OutstandingPaymentViewModel, so any other
        // type throws ClassCastException. Null is accepted and sets every value to null or false
        // on the next pass.
        switch(variableId) {
            case 357:
                setViewModel((OutstandingPaymentViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model, marks bit 0x8000, reports property 357 and requests a rebind. Every block
     * mask includes 0x8000, so the next pass re-reads all fourteen LiveData values from the new
     * model and moves each observer to it. The listeners are left as they were.
     */
    @Override
    public final void setViewModel(OutstandingPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.canSaveState
        flag 1 (0x2L): viewModel.paymentMethodInfo
        flag 2 (0x4L): viewModel.pickedDateData
        flag 3 (0x8L): viewModel.formattedPaymentDate
        flag 4 (0x10L): viewModel.chequeNumber
        flag 5 (0x20L): viewModel.remark
        flag 6 (0x40L): viewModel.selectedGlAccount
        flag 7 (0x80L): alraRioInput
        flag 8 (0x100L): viewModel.isBusy
        flag 9 (0x200L): viewModel.selectedBranchData
        flag 10 (0x400L): viewModel.formattedTotalAmount
        flag 11 (0x800L): viewModel.amountHint
        flag 12 (0x1000L): viewModel.formattedChequeDate
        flag 13 (0x2000L): viewModel.glAccountForPaymentMethod
        flag 14 (0x4000L): viewModel.isDialogDismissedData
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): isBusy false
        flag 18 (0x40000L): isBusy true
    flag mapping end*/
}
