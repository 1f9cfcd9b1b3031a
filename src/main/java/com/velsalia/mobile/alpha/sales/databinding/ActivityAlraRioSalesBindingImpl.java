/*
 * Mirrors an AlraRioViewModel2's LiveData values onto the views of a payment-receive layout that
 * also holds an included shimmer binding. When an observed LiveData changes, onFieldChange routes
 * its local field id to a handler, and the handler ORs that value's bit into mDirtyFlags under
 * this object's lock. Returning true from that handler schedules a rebind. executeBindings then
 * takes a snapshot of the bits, re-reads and re-registers only the values whose masks match, and
 * writes only those views. Every step that touches the flags, the view model or the lifecycle
 * owner is also forwarded to loadingShimmer, so the included binding stays in step with this one.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import content.ColorResources;

import app.quotation.input.BindingLiveDataSync;


import analytics.Analytics;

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
import androidx.lifecycle.LifecycleOwner;

import app.binding.inverse.BindingValueSyncer2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import util.ListUtils;

import alrario.AlraRioViewModel2;

import helpers.BindingHelper;

import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds AlraRioViewModel2 to the payment receive screen. Each observed value owns one dirty
 * bit, equal to 1L << its local field id (0..21). setViewModel raises 0x400000L and invalidateAll
 * raises 0x800000L. executeBindings re-reads a value when its own bit or either of these two is
 * set.
 */
public class ActivityAlraRioSalesBindingImpl extends ActivityAlraRioSalesBinding  {

    /**
     * Sized 26 to match the slot count that the public constructor passes to mapBindings, so the
     * included layout's slot 19 falls inside the array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps views found by plain id rather than by binding tag to slots 20 through 25. Only slot 20
     * (top_bar) is handed on to the superclass constructor, where it is cast to AppBarBasic.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        String[] includedNames = {"shimmer_payment_receive_input"} ;
        // The included shimmer layout goes into slot 19, inside the container at slot 18. The
        // constructor casts slot 19 to ShimmerAlraRioInputBinding, so these indices must
        // stay in step with that cast.
        INCLUDES.setIncludes(18,
            includedNames, new int[] {19},
            new int[] {2131559573});
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 20 must stay an AppBarBasic, because the private constructor casts bindings[20] to
        // that type.
        VIEW_ID_MAP.put(R.id.top_bar, 20);
        VIEW_ID_MAP.put(R.id.select_invoice_cl, 21);
        VIEW_ID_MAP.put(R.id.guideline_ship, 22);
        VIEW_ID_MAP.put(R.id.remaining_txt, 23);
        VIEW_ID_MAP.put(R.id.guideline_vertical, 24);
        VIEW_ID_MAP.put(R.id.total_balance_txt, 25);
    }
    // listeners
    public final BindingValueSyncer2 amountCombinationFieldListener = new BindingValueSyncer2(this, 29);
    /**
     * Created once per binding instance. executeBindings attaches it to noteInputField only on a
     * pass where the 0x800000L bit is set.
     */
    public final BindingLiveDataSync noteInputFieldListener = new BindingLiveDataSync(this, 7);
    // one bit per observed field; 0x800000L marks the view model variable
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills a 26-slot array using the tagged
     * views, INCLUDES and VIEW_ID_MAP. The private constructor then takes its views from that
     * array.
     */
    public ActivityAlraRioSalesBindingImpl(View root) {
        this(root, mapBindings(null, root, 26, INCLUDES, VIEW_ID_MAP));
    }
    /**
     * The casts follow the superclass constructor's parameter order slot by slot. If a slot index
     * moves in the layout without a matching change here, this line fails with a
     * ClassCastException.
     */
    private ActivityAlraRioSalesBindingImpl(View root, Object[] bindings) {
        super( null, root, (Group) bindings[12], (AppCompatImageButton) bindings[16]
            , (AppCompatButton) bindings[17], (DropSelectDoubleNewUi) bindings[5]
            , (DropSelectBasicNewUi) bindings[13], (InputFieldCombinationNewUi) bindings[6]
            , (InputFieldOutline) bindings[15], (InputFieldPriceNewUi) bindings[9]
            , (DropSelectBasicNewUi) bindings[4], (MultiAttachment) bindings[14]
            , (ShimmerAlraRioInputBinding) bindings[19], (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]
            , (AppBarBasic) bindings[20]);
        // Clearing each tag after mapping removes the binding tags the layout put on these views,
        // so only the root keeps a tag through setRootTag.
        this.contentGroup.setTag(null);
        this.pickImageButton.setTag(null);
        this.saveButton.setTag(null);
        this.customerDropSelect.setTag(null);
        this.paymentMethodDropSelect.setTag(null);
        this.amountCombinationField.setTag(null);
        this.noteInputField.setTag(null);
        this.priceInputField.setTag(null);
        this.accountDropSelect.setTag(null);
        // Slot 0 is the layout root, and the layout must keep it a ConstraintLayout for this cast
        // to succeed.
        ConstraintLayout bindingRoot = (ConstraintLayout) bindings[0];
        bindingRoot.setTag(null);
        ((ConstraintLayout) bindings[18]).setTag(null);
        this.attachments.setTag(null);
        ViewDataBinding includedBinding = this.loadingShimmer;
        // The null check guards against a layout variant without the shimmer include. When the
        // include is present, setContainedBinding links it to this binding as its parent.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.totalText.setTag(null);
        this.balanceText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        // setRootTag stores this binding on the root view, so data binding can later find the
        // binding again from that view.
        setRootTag(root);
        // Called last, once every view field is set. It replaces the initial -1L with 0x800000L,
        // so the first executeBindings reads every value and attaches both listeners.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x800000L is part of every read mask
                // and every apply mask except the listener check, which tests that bit alone.
                mDirtyFlags = 0x800000L;
        }
        // The included binding is invalidated too, so the next pass redraws it along with this
        // one.
        loadingShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first. The included binding is
            // then asked outside the lock, and either one being pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 357 is the same id that setViewModel passes to notifyPropertyChanged. Any other id sets
        // nothing and returns false.
        if (357 == variableId) {
            setViewModel((AlraRioViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setViewModel(AlraRioViewModel2 inViewModel)
    {
        // The field is assigned before the bit is raised. Bit 0x400000L is part of every read
        // mask, so the next pass fetches each value from the new model and moves every
        // registration onto it, but it does not re-attach the two listeners.
        this.mViewModel = inViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells property-change listeners that variable 357 changed, and requestRebind then
        // schedules the pass that applies the new model.
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the shimmer's LiveData observers tied to the same lifecycle
        // as this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        loadingShimmer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot first given to updateLiveDataRegistration in executeBindings. A
        // fieldId of 0 means the whole observed object changed, and that is the only case the
        // handlers accept.
        switch (localFieldId) {
            case 0 : {
                LiveData observed = (LiveData) object;
                return onChangeSaveEnabled(fieldId);
            }
            case 1 : {
                LiveData observed = (LiveData) object;
                return onChangeCustomer(fieldId);
            }
            case 2 : {
                LiveData observed = (LiveData) object;
                return onChangeVisibility(fieldId);
            }
            case 3 : {
                CombinedLiveData.from observed = (CombinedLiveData.from) object;
                return onChangeLoadingState(fieldId);
            }
            case 4 : {
                MutableLiveData observed = (MutableLiveData) object;
                return onChangeColorState(fieldId);
            }
            case 5 : {
                LiveData observed = (LiveData) object;
                return onChangeTitle(fieldId);
            }
            case 6 : {
                MutableLiveData observed = (MutableLiveData) object;
                // Slot 6 is registered for getChequeNumber(), and its bit 0x40L selects the
                // cheque-number read and its write to amountCombinationField.
                return onChangeCustomerText(fieldId);
            }
            case 7 : {
                MutableLiveData observed = (MutableLiveData) object;
                return onChangeMessageRes(fieldId);
            }
            case 8 : {
                MutableLiveData observed = (MutableLiveData) object;
                return onChangeReferenceText(fieldId);
            }
            case 9 : {
                MutableLiveData observed = (MutableLiveData) object;
                return onChangeAccountName(fieldId);
            }
            case 10 : {
                ShimmerAlraRioInputBinding observed = (ShimmerAlraRioInputBinding) object;
                // Bit 0x400L, which this case raises, is left out of the 0xfffbffL read guard and
                // out of every apply mask. A change here therefore re-reads nothing, and the pass
                // only reaches executeBindingsOn(loadingShimmer) at the end.
                return onChangeShimmerInput(fieldId);
            }
            case 11 : {
                LiveData observed = (LiveData) object;
                return onChangeIconDrawable(fieldId);
            }
            case 12 : {
                LiveData observed = (LiveData) object;
                return onChangePaymentMethodText(fieldId);
            }
            case 13 : {
                LiveData observed = (LiveData) object;
                return onChangeSubtitleText(fieldId);
            }
            case 14 : {
                MutableLiveData observed = (MutableLiveData) object;
                return onChangeCategoryText(fieldId);
            }
            case 15 : {
                LiveData observed = (LiveData) object;
                return onChangeHintText(fieldId);
            }
            case 16 : {
                LiveData observed = (LiveData) object;
                return onChangePaymentMethodCode(fieldId);
            }
            case 17 : {
                LiveData observed = (LiveData) object;
                return onChangeLoading(fieldId);
            }
            case 18 : {
                LiveData observed = (LiveData) object;
                return onChangeDeleteEnabled(fieldId);
            }
            case 19 : {
                MutableLiveData observed = (MutableLiveData) object;
                return onChangeAttachmentState(fieldId);
            }
            case 20 : {
                CombinedLiveData.fromTwo observed = (CombinedLiveData.fromTwo) object;
                return onChangeBalanceVisible(fieldId);
            }
            case 21 : {
                LiveData observed = (LiveData) object;
                // Slot 21 is handled inline. Bit 0x200000L joins 0xc00000L to form mask 0xe00000L,
                // which re-reads hintRes and writes it to hintText.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Bit 0x200L drives the cash account read, whose name is passed with customerDropSelect to
     * c_2.c0.
     */
    public final boolean onChangeAccountName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReferenceText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCustomerText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800L is the expanded flag. It selects the pick-image drawable, the contentGroup
     * visibility and the attachments enabled state together.
     */
    public final boolean onChangeIconDrawable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCategoryText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x400L, a bit that no read or apply check in executeBindings tests.
     */
    public final boolean onChangeShimmerInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000L belongs to slot 20, messageVisible. Its mask 0xd00000L toggles subtitleText
     * and statusText together.
     */
    public final boolean onChangeBalanceVisible(int fieldId) {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
    public final boolean onChangeHintText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeColorState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAttachmentState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2L re-reads the customer LiveData and writes the customer's name to titleText.
     */
    public final boolean onChangeCustomer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeleteEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessageRes(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentMethodText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentMethodCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8L belongs to slot 3, totalVisible, which shows or hides totalText and balanceText
     * together.
     */
    public final boolean onChangeLoadingState(int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                    return false;
                }
    public final boolean onChangeSubtitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1L re-reads saveEnabled. A null value unboxes to false, which disables saveButton.
     */
    public final boolean onChangeSaveEnabled(int fieldId) {
                        if (fieldId == 0) {
                            synchronized(this) {
                                    mDirtyFlags |= 0x1L;
                            }
                            return true;
                        }
                        return false;
                    }
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under one lock. A LiveData change that arrives mid-pass
        // therefore sets fresh bits for a later pass rather than being wiped when this pass
        // finishes.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for the whole pass. If it is null, every value becomes null,
        // false or 0, and each updateLiveDataRegistration receives null, which drops that slot's
        // previous observer.
        AlraRioViewModel2 viewModel = this.mViewModel;
        boolean saveEnabled;
        String chequeNumber;
        String note;
        String customerName;
        int messageColor;
        int messageRes;
        String cashAccountName;
        Drawable pickImageDrawable;
        String paymentMethodText;
        String infoText;
        String chequeDate;
        String paymentMethodCode;
        Boolean loading;
        String totalAmountText;
        String message;
        int hintRes;
        boolean expanded;
        Boolean chequeVisible;
        Boolean expandedValue;
        String accountText;
        String receiveAmount;
        Boolean messageVisible;
        Boolean totalVisible;
        // 0xfffbffL covers bits 0 through 23 except 0x400L. For example, flags of 0x400L alone
        // skip to the default branch, while 0x2L enters it and matches only the customer mask
        // 0xc00002L.
        if ((dirtyFlags & 0xfffbffL) != 0) {
            // Each read mask is the value's own bit combined with 0x400000L (view model set) and
            // 0x800000L (full invalidate), so either of those two re-reads everything.
            if ((dirtyFlags & 0xc00001L) != 0) {
                CombinedLiveData.fromThree saveEnabledData = viewModel != null ? viewModel.getSaveEnabled() : null;
                updateLiveDataRegistration(0, saveEnabledData);
                // safeUnbox turns a null Boolean into false, so an unset value disables the save
                // button rather than throwing.
                saveEnabled = safeUnbox(saveEnabledData != null ? (Boolean) saveEnabledData.getValue() : null);
            } else {
                saveEnabled = false;
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                MutableLiveData customerData = viewModel != null ? viewModel.getCustomer() : null;
                // Registration happens before getValue. That way slot 1 observes the current
                // model's LiveData even when its value is still null.
                updateLiveDataRegistration(1, customerData);
                SalesResultSaveModel.SalesCustomer customer = customerData != null ? (SalesResultSaveModel.SalesCustomer) customerData.getValue() : null;
                // Stays null when either the LiveData or its SalesCustomer value is null.
                customerName = customer != null ? customer.getName() : null;
            } else {
                customerName = null;
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                MediatorLiveData chequeVisibleData = viewModel != null ? viewModel.chequeVisible : null;
                updateLiveDataRegistration(2, chequeVisibleData);
                chequeVisible = chequeVisibleData != null ? (Boolean) chequeVisibleData.getValue() : null;
            } else {
                chequeVisible = null;
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                CombinedLiveData.from totalVisibleData = viewModel != null ? viewModel.totalVisible : null;
                updateLiveDataRegistration(3, totalVisibleData);
                totalVisible = totalVisibleData != null ? (Boolean) totalVisibleData.getValue() : null;
            } else {
                totalVisible = null;
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                MutableLiveData messageColorData = viewModel != null ? viewModel.messageColor : null;
                updateLiveDataRegistration(4, messageColorData);
                // A null Integer unboxes to 0. The stored value is treated as a color resource id
                // and resolved to a color with the root view's context.
                int colorRes = safeUnbox(messageColorData != null ? (Integer) messageColorData.getValue() : null);
                messageColor = ColorResources.getColor(getRoot().getContext(), colorRes);
            } else {
                messageColor = 0;
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                MediatorLiveData accountTextData = viewModel != null ? viewModel.accountText : null;
                updateLiveDataRegistration(5, accountTextData);
                accountText = accountTextData != null ? (String) accountTextData.getValue() : null;
            } else {
                accountText = null;
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                MutableLiveData chequeNumberData = viewModel != null ? viewModel.getChequeNumber() : null;
                updateLiveDataRegistration(6, chequeNumberData);
                chequeNumber = chequeNumberData != null ? (String) chequeNumberData.getValue() : null;
            } else {
                chequeNumber = null;
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                MutableLiveData messageResData = viewModel != null ? viewModel.messageRes : null;
                updateLiveDataRegistration(7, messageResData);
                // Read as an int resource id. statusText.setText later receives it as a string
                // resource.
                messageRes = safeUnbox(messageResData != null ? (Integer) messageResData.getValue() : null);
            } else {
                messageRes = 0;
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                MutableLiveData noteData = viewModel != null ? viewModel.getNote() : null;
                updateLiveDataRegistration(8, noteData);
                note = noteData != null ? (String) noteData.getValue() : null;
            } else {
                note = null;
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                MutableLiveData cashAccountData = viewModel != null ? viewModel.cashAccount : null;
                updateLiveDataRegistration(9, cashAccountData);
                GlAccountCashList cashAccount = cashAccountData != null ? (GlAccountCashList) cashAccountData.getValue() : null;
                // Only the account's name is used, and it is null when the account value is null.
                cashAccountName = cashAccount != null ? cashAccount.getName() : null;
            } else {
                cashAccountName = null;
            }
            // expandedValue keeps the nullable Boolean for viewVisible, while expanded is the
            // unboxed form that chooses the drawable and the attachments state.
            long expandedFlags = dirtyFlags & 0xc00800L;
            if (expandedFlags != 0) {
                MutableLiveData expandedData = viewModel != null ? viewModel.getExpanded() : null;
                updateLiveDataRegistration(11, expandedData);
                expandedValue = expandedData != null ? (Boolean) expandedData.getValue() : null;
                expanded = safeUnbox(expandedValue);
                if (expandedFlags != 0) {
                    dirtyFlags |= expanded ? 0x2000000L : 0x1000000L;
                }
                // The drawable is loaded with the button's own context, and it switches between
                // two resources according to expanded.
                if (expanded) {
                    pickImageDrawable = AppCompatResources.getDrawable(pickImageButton.getContext(), 2131231324);
                } else {
                    pickImageDrawable = AppCompatResources.getDrawable(pickImageButton.getContext(), 2131231315);
                }
            } else {
                pickImageDrawable = null;
                expandedValue = null;
                expanded = false;
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                MediatorLiveData paymentMethodTextData = viewModel != null ? viewModel.paymentMethodText : null;
                updateLiveDataRegistration(12, paymentMethodTextData);
                paymentMethodText = paymentMethodTextData != null ? (String) paymentMethodTextData.getValue() : null;
            } else {
                paymentMethodText = null;
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                MediatorLiveData infoTextData = viewModel != null ? viewModel.infoText : null;
                updateLiveDataRegistration(13, infoTextData);
                infoText = infoTextData != null ? (String) infoTextData.getValue() : null;
            } else {
                infoText = null;
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                LiveData receiveAmountData = viewModel != null ? viewModel.receiveAmount : null;
                updateLiveDataRegistration(14, receiveAmountData);
                receiveAmount = receiveAmountData != null ? (String) receiveAmountData.getValue() : null;
            } else {
                receiveAmount = null;
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                MediatorLiveData chequeDateData = viewModel != null ? viewModel.getChequeDate() : null;
                updateLiveDataRegistration(15, chequeDateData);
                chequeDate = chequeDateData != null ? (String) chequeDateData.getValue() : null;
            } else {
                chequeDate = null;
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                // The method's name (its description, "Tunai"), as the payment after a sale shows it,
                // not its code (CASH_OTHER).
                MediatorLiveData paymentMethodCodeData = viewModel != null ? viewModel.getPaymentMethodName() : null;
                // Slot 16 drives customerDropSelect through c_2.b0, under the mask 0xc10000L.
                updateLiveDataRegistration(16, paymentMethodCodeData);
                paymentMethodCode = paymentMethodCodeData != null ? (String) paymentMethodCodeData.getValue() : null;
            } else {
                paymentMethodCode = null;
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                MutableLiveData loadingData = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(17, loadingData);
                loading = loadingData != null ? (Boolean) loadingData.getValue() : null;
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                MediatorLiveData totalAmountTextData = viewModel != null ? viewModel.totalAmountText : null;
                updateLiveDataRegistration(18, totalAmountTextData);
                totalAmountText = totalAmountTextData != null ? (String) totalAmountTextData.getValue() : null;
            } else {
                totalAmountText = null;
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                MutableLiveData messageData = viewModel != null ? viewModel.getMessage() : null;
                updateLiveDataRegistration(19, messageData);
                message = messageData != null ? (String) messageData.getValue() : null;
            } else {
                message = null;
            }
            // The mask is 0x100000L combined with 0xc00000L. The bit comes from case 20 in
            // onFieldChange.
            if ((dirtyFlags & 0xd00000L) != 0) {
                CombinedLiveData.fromTwo messageVisibleData = viewModel != null ? viewModel.messageVisible : null;
                updateLiveDataRegistration(20, messageVisibleData);
                messageVisible = messageVisibleData != null ? (Boolean) messageVisibleData.getValue() : null;
            } else {
                messageVisible = null;
            }
            if ((dirtyFlags & 0xe00000L) != 0) {
                MutableLiveData hintResData = viewModel != null ? viewModel.hintRes : null;
                updateLiveDataRegistration(21, hintResData);
                // A null hint resource unboxes to 0 before it reaches hintText.setText.
                hintRes = safeUnbox(hintResData != null ? (Integer) hintResData.getValue() : null);
            } else {
                hintRes = 0;
            }
        } else {
            // This branch runs only when no read mask matched. Every apply check below uses one of
            // those same read masks, so none of these defaults is ever written to a view.
            expanded = false;
            pickImageDrawable = null;
            paymentMethodCode = null;
            saveEnabled = false;
            cashAccountName = null;
            expandedValue = null;
            paymentMethodText = null;
            chequeDate = null;
            chequeVisible = null;
            chequeNumber = null;
            receiveAmount = null;
            note = null;
            accountText = null;
            hintRes = 0;
            loading = null;
            customerName = null;
            message = null;
            messageVisible = null;
            totalAmountText = null;
            totalVisible = null;
            infoText = null;
            messageRes = 0;
            messageColor = 0;
        }
        // Each apply check repeats its value's read mask. For example, flags of 0x2L pass only the
        // 0xc00002L check, so only titleText is written and the other views keep their current
        // state.
        if ((dirtyFlags & 0xc00800L) != 0) {
            // contentGroup visibility follows the nullable expandedValue rather than the unboxed
            // expanded.
            ViewExtensionKt.viewVisible(this.contentGroup, expandedValue, false);
            this.pickImageButton.setImageDrawable(pickImageDrawable);
            // Attachments are enabled exactly when expanded is true, and this is decided in the
            // same pass that swaps the drawable.
            Analytics.setAttachmentEnabled(this.attachments, expanded);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            // customerDropSelect takes two values, each under its own mask: this one from slot 16
            // and the next from slot 9.
            c_2.b0(this.customerDropSelect, paymentMethodCode);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            c_2.c0(this.customerDropSelect, cashAccountName);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            DropSelectBindingAdapters.setText(this.paymentMethodDropSelect, paymentMethodText);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            // chequeDate and chequeNumber go to the two sides of amountCombinationField under
            // separate bits, so a change to one does not rewrite the other.
            ListUtils.setPrimaryValue(this.amountCombinationField, chequeDate);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            ListUtils.setSecondaryValue(this.amountCombinationField, chequeNumber);
        }
        // The listeners are attached only when invalidateAll set 0x800000L, never on setViewModel
        // alone. A model swap keeps the listeners that are already attached.
        if ((dirtyFlags & 0x800000L) != 0) {
            ListUtils.setTextChangeListener(this.amountCombinationField, amountCombinationFieldListener);
            f_2.h0(this.noteInputField, noteInputFieldListener);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            // A null chequeVisible is passed through unchanged to viewVisible along with the false
            // argument.
            ViewExtensionKt.viewVisible(this.amountCombinationField, chequeVisible, false);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // Slot 8's note string is passed with noteInputField to f_2.k0.
            f_2.k0(this.noteInputField, note);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // Receives the raw string from slot 14, which the model reads from receiveAmount.
            BindingHelper.setTextIfChanged(this.priceInputField, receiveAmount);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            DropSelectBindingAdapters.setText(this.accountDropSelect, accountText);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // loading stays a nullable Boolean here and is handed to the included binding's
            // setVisible without unboxing.
            this.loadingShimmer.setVisible(loading);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            BindingAdapters.setText(this.titleText, customerName);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            BindingAdapters.setText(this.subtitleText, message);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // Text and color are separate bits. A color change resolves a new color without
            // resetting the subtitle text.
            this.subtitleText.setTextColor(messageColor);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            // The two views share one visibility value, so the subtitle and the status line always
            // show or hide together.
            ViewExtensionKt.viewVisible(this.subtitleText, messageVisible, false);
            ViewExtensionKt.viewVisible(this.statusText, messageVisible, false);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            // Uses the int overload of setText, so messageRes is looked up as a string resource
            // instead of shown as a number.
            this.statusText.setText(messageRes);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            BindingAdapters.setText(this.totalText, totalAmountText);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            // totalText and balanceText share slot 3's value, so they appear and disappear
            // together.
            ViewExtensionKt.viewVisible(this.totalText, totalVisible, false);
            ViewExtensionKt.viewVisible(this.balanceText, totalVisible, false);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // Slot 13's infoText is written to labelText.
            BindingAdapters.setText(this.labelText, infoText);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            // hintRes is resolved as a string resource through setText's int overload, under the
            // mask 0xe00000L.
            this.hintText.setText(hintRes);
        }
        // Runs last so the included shimmer carries out its own pending bindings in the same pass,
        // after setVisible has updated it above.
        executeBindingsOn(loadingShimmer);
    }
}
