/*
 * Keeps the outstanding-payment screen in step with a PurchaseAlraRioViewModel. It observes
 * seventeen of the view model's LiveData fields and pushes their values into buttons, drop
 * selects, input fields, text views and an included shimmer binding. When an observed LiveData
 * changes, onFieldChange sets that field's dirty bit and the base class schedules a rebind.
 * executeBindings then snapshots and clears the bits, rereads and re-registers only the dirty
 * fields, and writes only their views. Setting the view model or calling invalidateAll marks every
 * field at once, and a lifecycle owner must be set for the LiveData observers to run.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;

import analytics.Analytics;

import app.purchase.mapping.PurchaseAlraRioViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer2;
import app.binding.inverse.BindingInverseListener;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import util.ListUtils;

import binding.TextBindingAdapter;

import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the outstanding-payment layout to a PurchaseAlraRioViewModel. Each observed field
 * owns one dirty bit. The bind pass reads only the fields whose own bit, the view-model bit or the
 * full-rebind bit is set, and then writes them to views.
 */
public class ActivityPurchaseOutstandingPaymentBindingImpl extends ActivityPurchaseOutstandingPaymentBinding  {

    /**
     * Shared by every instance; the static block below fills both tables before any constructor
     * runs.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares 27 binding slots and one include: the view in slot 15 hosts the
        // shimmer_outstanding_payment layout, whose binding is placed in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(15, new String[] {"shimmer_outstanding_payment"},
            new int[] {16},
            new int[] {2131559571});
        // Views that carry ids but no binding expressions; each id is mapped to a slot from 17 to
        // 26 so mapBindings puts those views into the array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365864, 17);
        sViewsWithIds.put(2131362832, 18);
        sViewsWithIds.put(2131361903, 19);
        sViewsWithIds.put(2131362663, 20);
        sViewsWithIds.put(2131365798, 21);
        sViewsWithIds.put(2131365745, 22);
        sViewsWithIds.put(2131365036, 23);
        sViewsWithIds.put(2131365821, 24);
        sViewsWithIds.put(2131364751, 25);
        sViewsWithIds.put(2131363182, 26);
    }
    /**
     * Forwards the owner to the shimmer binding as well, because data binding only observes
     * LiveData while a lifecycle owner is set; without this the included layout's LiveData would
     * never update its views.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mshimmerBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Both listeners are built once per binding with this binding as their first argument and are
     * handed to views only in the full-rebind branch of executeBindings.
     */
    public final BindingInverseListener dropSelectListener = new BindingInverseListener(this, 21);
    public final BindingValueSyncer2  clickListener = new BindingValueSyncer2(this, 22);
    // one bit per observed view model field, 0x20000 for the view model itself, 0x40000 for a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included shimmer layout, taken from slot 16 and rebound at the end of every
     * executeBindings pass.
     */
    public final ShimmerOutstandingPaymentBinding mshimmerBinding;

    public ActivityPurchaseOutstandingPaymentBindingImpl(View root) {
        // Walks the inflated root once, using the include and id tables above, and fills a 27-slot
        // array that the private constructor unpacks.
        this(root, ViewDataBinding.mapBindings(null, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseOutstandingPaymentBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.velsalia.mobile.component.DropSelectDouble) bindings[4]
            , (android.widget.FrameLayout) bindings[26]
            , (com.velsalia.mobile.component.DropSelectBasic) bindings[11]
            , (com.velsalia.mobile.component.InputFieldCombination) bindings[5]
            , (com.velsalia.mobile.component.DropSelectBasic) bindings[3]
            , (com.velsalia.mobile.component.InputFieldOutline) bindings[12]
            , (com.velsalia.mobile.component.InputFieldPrice) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (com.velsalia.mobile.component.AppBarBasic) bindings[17]
            );
        // Clears the tags that data binding used to locate each bound view while mapping, so the
        // views keep no mapping tag.
        this.groupSection.setTag(null);
        this.iconButton.setTag(null);
        this.submitButton.setTag(null);
        this.accountDropSelect.setTag(null);
        this.primaryDropSelect.setTag(null);
        this.combinationInput.setTag(null);
        this.secondaryDropSelect.setTag(null);
        this.notesInput.setTag(null);
        this.labelText1.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[15]).setTag(null);
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        mshimmerBinding = (com.velsalia.mobile.alpha.purchase.databinding.ShimmerOutstandingPaymentBinding) bindings[16];
        if (mshimmerBinding != null) {
            setContainedBinding(mshimmerBinding);
        }
        this.amountText.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.labelText4.setTag(null);
        this.vendorNameText.setTag(null);
        // Ties this binding to the root view; the invalidateAll that follows schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending per-field bits are dropped. That is harmless because
     * 0x40000 is part of every field's mask: the next pass rereads all fields and also reattaches
     * the listeners. The shimmer binding is invalidated too before one rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        mshimmerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the shimmer binding has its own
     * pending bindings; the lock guards only this binding's flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mshimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 257, the same id setViewModel notifies; any other id returns false
     * and changes nothing, and a value that is not a PurchaseAlraRioViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (257 == variableId) {
            setViewModel((PurchaseAlraRioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20000 is in every field mask, so the next pass rereads every field from the new model
     * and moves each LiveData registration onto it. With null, every registration is cleared and
     * every text becomes null. The submit button is disabled, and combinationInput, labelText3,
     * amountText and labelText2 become GONE, because a null Boolean unboxes to false.
     */
    @Override
    public final void setViewModel(PurchaseAlraRioViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(257);
        requestRebind();
    }

    /**
     * Routes a change in local slot 0 to 16 to code that sets bit 1 << slot; the slot numbers
     * match the first argument of each updateLiveDataRegistration call in executeBindings.
     * Returning true lets the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                return onAmountChanged(fieldId);
            case 1 :
                return onTitleChanged(fieldId);
            case 2 :
                return onVendorNameChanged(fieldId);
            case 3 :
                return onVendorChanged(fieldId);
            case 4 :
                return onTotalPaymentChanged(fieldId);
            case 5 :
                return onExtraInfoVisibleChanged(fieldId);
            case 6 :
                return onCashAccountChanged(fieldId);
            case 7 :
                return onNoteChanged(fieldId);
            case 8 :
                return onPaymentMethodChanged(fieldId);
            case 9 :
                return onPaymentMethodDetailChanged(fieldId);
            case 10 :
                return onChequeDateChanged(fieldId);
            case 11 :
                return onSubmitEnabledChanged(fieldId);
            case 12 :
                return onBranchChanged(fieldId);
            case 13 :
                return onVisibilityFlagChanged(fieldId);
            case 14 :
                return onEditableChanged(fieldId);
            case 15 :
                return onSelectionChanged(fieldId);
            case 16 :
                // LiveData observers report with fieldId 0; any other fieldId leaves the flags
                // untouched and returns false, the same rule every handler below follows.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. A new amountDisplay value sets 0x1; on the next pass 0x1 matches only the
     * mask 0x60001, so only amountDisplay is reread and only amountText is rewritten.
     */
    public final boolean onAmountChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; the title feeds combinationInput's title text.
     */
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; the value read from referenceText is passed to notesInput.
     */
    public final boolean onVendorNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; the pass casts this LiveData's value to VendorDetailPurchase and shows its
     * name in vendorNameText.
     */
    public final boolean onVendorChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; the total-payment text goes to labelText4.
     */
    public final boolean onTotalPaymentChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. extraInfoVisible is also registered in slot 14, so one change to it can
     * set both 0x20 and 0x4000.
     */
    public final boolean onExtraInfoVisibleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; the cash account's name becomes accountDropSelect's secondary text.
     */
    public final boolean onCashAccountChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNoteChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; the payment method's description becomes accountDropSelect's primary
     * text.
     */
    public final boolean onPaymentMethodChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPaymentMethodDetailChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChequeDateChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800; only the submit button's enabled state depends on it.
     */
    public final boolean onSubmitEnabledChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBranchChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000; its Boolean decides whether combinationInput is shown.
     */
    public final boolean onVisibilityFlagChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEditableChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000; bit 0x10000 for slot 16 is set inline in onFieldChange rather than by a
     * handler.
     */
    public final boolean onSelectionChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass uses one model, even if setViewModel runs meanwhile.
        PurchaseAlraRioViewModel viewModel = this.viewModel;
        String cashAccountName;
        String paymentMethodDescription;
        String amountText;
        String vendorDetailName;
        String totalPaymentText;
        int extraInfoVisibility;
        boolean submitEnabledValue;
        String chequeDateText;
        int combinationVisibility;
        String selectionText;
        String titleText;
        String vendorNameText;
        String branchName;
        Boolean editableValue;
        Drawable editableIcon;
        String paymentMethodDetailText;
        String noteText;
        int titleVisibility;

        // 0x7ffff covers all 19 bits. When none is set, every local takes its default in the else
        // branch, and since each view write below is masked within 0x7ffff, only the shimmer flush
        // runs.
        if ((dirtyFlags & 0x7ffffL) != 0L) {

            // Each field block tests its own bit plus 0x60000, so it runs when that field changed,
            // the model was replaced, or a full rebind was requested. A skipped field's local gets
            // null, false or 0, but its view write below uses the same mask, so that default never
            // reaches a view.
            if ((dirtyFlags & 0x60001L) != 0L) {
                MediatorLiveData amountData;
                if (viewModel != null) {
                    amountData = viewModel.amountDisplay;
                } else {
                    amountData = null;
                }
                // Re-registering on every read moves the observer onto the current model's
                // LiveData; passing null drops the earlier registration for this slot.
                updateLiveDataRegistration(0, amountData);
                if (amountData != null) {
                    amountText = (String) amountData.getValue();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                MutableLiveData vendorNameData;
                if (viewModel != null) {
                    vendorNameData = viewModel.referenceText;
                } else {
                    vendorNameData = null;
                }
                updateLiveDataRegistration(2, vendorNameData);
                if (vendorNameData != null) {
                    vendorNameText = (String) vendorNameData.getValue();
                } else {
                    vendorNameText = null;
                }
            } else {
                vendorNameText = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                MutableLiveData vendorData;
                if (viewModel != null) {
                    vendorData = viewModel.dueDateError;
                } else {
                    vendorData = null;
                }
                updateLiveDataRegistration(3, vendorData);
                VendorDetailPurchase vendor;
                // A null model, LiveData or value at any step yields a null name rather than an
                // exception.
                if (vendorData != null) {
                    vendor = (VendorDetailPurchase) vendorData.getValue();
                } else {
                    vendor = null;
                }
                if (vendor != null) {
                    vendorDetailName = vendor.getName();
                } else {
                    vendorDetailName = null;
                }
            } else {
                vendorDetailName = null;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                MediatorLiveData totalPaymentData;
                if (viewModel != null) {
                    totalPaymentData = viewModel.totalPaymentText;
                } else {
                    totalPaymentData = null;
                }
                updateLiveDataRegistration(4, totalPaymentData);
                if (totalPaymentData != null) {
                    totalPaymentText = (String) totalPaymentData.getValue();
                } else {
                    totalPaymentText = null;
                }
            } else {
                totalPaymentText = null;
            }
            long extraInfoDirty = dirtyFlags & 0x60020L;
            if (extraInfoDirty != 0L) {
                MutableLiveData extraInfoVisibleData;
                if (viewModel != null) {
                    extraInfoVisibleData = viewModel.extraInfoVisible;
                } else {
                    extraInfoVisibleData = null;
                }
                updateLiveDataRegistration(5, extraInfoVisibleData);
                // safeUnbox turns a missing or null value into false, so labelText3 stays hidden
                // (8, View.GONE) until the LiveData holds true; 0 is View.VISIBLE.
                boolean visible = ViewDataBinding.safeUnbox(extraInfoVisibleData != null ? (Boolean) extraInfoVisibleData.getValue() : null);
                if (extraInfoDirty != 0L) {
                    dirtyFlags |= visible ? 4194304L : 2097152L;
                }
                if (!visible) {
                    extraInfoVisibility = 8;
                } else {
                    extraInfoVisibility = 0;
                }
            } else {
                extraInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                MutableLiveData cashAccountData;
                if (viewModel != null) {
                    cashAccountData = viewModel.glAccount;
                } else {
                    cashAccountData = null;
                }
                updateLiveDataRegistration(6, cashAccountData);
                GlAccountCashList cashAccount;
                if (cashAccountData != null) {
                    cashAccount = (GlAccountCashList) cashAccountData.getValue();
                } else {
                    cashAccount = null;
                }
                // A null account value gives null secondary text.
                if (cashAccount != null) {
                    cashAccountName = cashAccount.getName();
                } else {
                    cashAccountName = null;
                }
            } else {
                cashAccountName = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                MediatorLiveData noteData;
                if (viewModel != null) {
                    noteData = viewModel.amountSummary;
                } else {
                    noteData = null;
                }
                updateLiveDataRegistration(7, noteData);
                if (noteData != null) {
                    noteText = (String) noteData.getValue();
                } else {
                    noteText = null;
                }
            } else {
                noteText = null;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                MutableLiveData paymentMethodData;
                if (viewModel != null) {
                    paymentMethodData = viewModel.paymentMethod;
                } else {
                    paymentMethodData = null;
                }
                updateLiveDataRegistration(8, paymentMethodData);
                PaymentMethodModel paymentMethod;
                if (paymentMethodData != null) {
                    paymentMethod = (PaymentMethodModel) paymentMethodData.getValue();
                } else {
                    paymentMethod = null;
                }
                if (paymentMethod != null) {
                    // Only the description of the payment method is shown; a null method gives
                    // null primary text.
                    paymentMethodDescription = paymentMethod.getDescription();
                } else {
                    paymentMethodDescription = null;
                }
            } else {
                paymentMethodDescription = null;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                MediatorLiveData paymentMethodDetailData;
                if (viewModel != null) {
                    paymentMethodDetailData = viewModel.amountSummary;
                } else {
                    paymentMethodDetailData = null;
                }
                updateLiveDataRegistration(9, paymentMethodDetailData);
                if (paymentMethodDetailData != null) {
                    paymentMethodDetailText = (String) paymentMethodDetailData.getValue();
                } else {
                    paymentMethodDetailText = null;
                }
            } else {
                paymentMethodDetailText = null;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                MutableLiveData chequeDateData;
                if (viewModel != null) {
                    chequeDateData = viewModel.chequeDate;
                } else {
                    chequeDateData = null;
                }
                updateLiveDataRegistration(10, chequeDateData);
                if (chequeDateData != null) {
                    chequeDateText = (String) chequeDateData.getValue();
                } else {
                    chequeDateText = null;
                }
            } else {
                chequeDateText = null;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                MediatorLiveData submitEnabledData;
                if (viewModel != null) {
                    submitEnabledData = viewModel.submitEnabled;
                } else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(11, submitEnabledData);
                // A null model, LiveData or value leaves the submit button disabled.
                submitEnabledValue = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            } else {
                submitEnabledValue = false;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                MutableLiveData branchData;
                if (viewModel != null) {
                    branchData = viewModel.selectedBranch;
                } else {
                    branchData = null;
                }
                updateLiveDataRegistration(12, branchData);
                BranchSelectionModel branch;
                if (branchData != null) {
                    branch = (BranchSelectionModel) branchData.getValue();
                } else {
                    branch = null;
                }
                // The branch's name becomes primaryDropSelect's selected text; null when the
                // LiveData holds no branch.
                if (branch != null) {
                    branchName = branch.getName();
                } else {
                    branchName = null;
                }
            } else {
                branchName = null;
            }
            long visibilityFlagDirty = dirtyFlags & 0x62000L;
            if (visibilityFlagDirty != 0L) {
                MediatorLiveData visibilityFlagData;
                if (viewModel != null) {
                    visibilityFlagData = viewModel.paymentMethodLabel;
                } else {
                    visibilityFlagData = null;
                }
                updateLiveDataRegistration(13, visibilityFlagData);
                // False or null hides combinationInput (8); true shows it (0).
                boolean visible = ViewDataBinding.safeUnbox(visibilityFlagData != null ? (Boolean) visibilityFlagData.getValue() : null);
                if (visibilityFlagDirty != 0L) {
                    dirtyFlags |= visible ? 67108864L : 33554432L;
                }
                if (!visible) {
                    combinationVisibility = 8;
                } else {
                    combinationVisibility = 0;
                }
            } else {
                combinationVisibility = 0;
            }
            long editableDirty = dirtyFlags & 0x64000L;
            if (editableDirty != 0L) {
                MutableLiveData editableData;
                if (viewModel != null) {
                    editableData = viewModel.extraInfoVisible;
                } else {
                    editableData = null;
                }
                updateLiveDataRegistration(14, editableData);
                if (editableData != null) {
                    // The raw Boolean is kept for groupSection, which receives it possibly null,
                    // while its unboxed form chooses iconButton's drawable.
                    editableValue = (Boolean) editableData.getValue();
                } else {
                    editableValue = null;
                }
                boolean isEditable = ViewDataBinding.safeUnbox(editableValue);
                if (editableDirty != 0L) {
                    dirtyFlags |= isEditable ? 1048576L : 524288L;
                }
                // Loaded through iconButton's context so the drawable resolves against that view's
                // theme; true picks the first resource, false or null the second.
                editableIcon = AppCompatResources.getDrawable(this.iconButton.getContext(), isEditable ? 2131231324 : 2131231315);
            } else {
                editableValue = null;
                editableIcon = null;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                MutableLiveData selectionData;
                if (viewModel != null) {
                    selectionData = viewModel.dueMonthText;
                } else {
                    selectionData = null;
                }
                updateLiveDataRegistration(15, selectionData);
                if (selectionData != null) {
                    selectionText = (String) selectionData.getValue();
                } else {
                    selectionText = null;
                }
            } else {
                selectionText = null;
            }
            long titleVisibleDirty = dirtyFlags & 0x70000L;
            if (titleVisibleDirty != 0L) {
                MediatorLiveData titleVisibleData;
                if (viewModel != null) {
                    titleVisibleData = viewModel.hasAmount;
                } else {
                    titleVisibleData = null;
                }
                updateLiveDataRegistration(16, titleVisibleData);
                // hasAmount true shows amountText and labelText2; false or null hides both.
                boolean visible = ViewDataBinding.safeUnbox(titleVisibleData != null ? (Boolean) titleVisibleData.getValue() : null);
                if (titleVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 16777216L : 8388608L;
                }
                titleVisibility = visible ? 0 : 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            // Nothing dirty: only defaults, none of which is written, because every view write
            // below needs a bit inside 0x7ffff.
            paymentMethodDetailText = null;
            submitEnabledValue = false;
            combinationVisibility = 0;
            editableIcon = null;
            branchName = null;
            editableValue = null;
            titleText = null;
            chequeDateText = null;
            selectionText = null;
            vendorNameText = null;
            cashAccountName = null;
            noteText = null;
            paymentMethodDescription = null;
            amountText = null;
            totalPaymentText = null;
            vendorDetailName = null;
            extraInfoVisibility = 0;
            titleVisibility = 0;
        }
        // Writes follow, each guarded by the same mask as the read that produced its value, so a
        // view changes only when its own field, the model or a full rebind demands it.
        if ((dirtyFlags & 0x64000L) != 0L) {
            ViewExtensionKt.viewVisible(this.groupSection, editableValue, false);
            this.iconButton.setImageDrawable(editableIcon);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            this.submitButton.setEnabled(submitEnabledValue);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            // accountDropSelect takes two fields, primary and secondary text, and each is
            // rewritten independently when its own field changes.
            ListUtils.setPrimaryText(this.accountDropSelect, paymentMethodDescription);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            ListUtils.setSecondaryText(this.accountDropSelect, cashAccountName);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            Analytics.setSelectedText(this.primaryDropSelect, branchName);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            // combinationInput's visibility, title and value come from three separate fields and
            // are updated independently of one another.
            this.combinationInput.setVisibility(combinationVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            Analytics.setTitleText(this.combinationInput, titleText);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            Analytics.setValueText(this.combinationInput, chequeDateText);
        }
        // Listeners are attached only on a full rebind, not on setViewModel, so they stay on the
        // same views across model changes.
        if ((dirtyFlags & 0x40000L) != 0L) {
            Analytics.setValueChangedListener(this.combinationInput, dropSelectListener);
            f_2.h0(this.notesInput, clickListener);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            Analytics.setSelectedText(this.secondaryDropSelect, selectionText);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            f_2.k0(this.notesInput, vendorNameText);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            // labelText1 receives two values through two adapters, the note first and the detail
            // text second, each under its own mask.
            TextBindingAdapter.setNote(this.labelText1, noteText);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            BindingAdapters.setDetailText(this.labelText1, paymentMethodDetailText);
        }
        if ((dirtyFlags & 0x60000L) != 0L) {
            // The shimmer binding gets the model only when it is replaced or on a full rebind; its
            // own LiveData changes are tracked by that binding.
            mshimmerBinding.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            BindingAdapters.setText(this.amountText, amountText);
        }
        if ((dirtyFlags & 0x70000L) != 0L) {
            // amountText and labelText2 always share one visibility value.
            this.amountText.setVisibility(titleVisibility);
            this.labelText2.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.labelText3.setVisibility(extraInfoVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            BindingAdapters.setText(this.labelText4, totalPaymentText);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            BindingAdapters.setText(this.vendorNameText, vendorDetailName);
        }
        // Runs on every pass, even one with no bits set here, so pending changes in the shimmer
        // binding are flushed together with this binding.
        mshimmerBinding.executePendingBindings();
    }
}
