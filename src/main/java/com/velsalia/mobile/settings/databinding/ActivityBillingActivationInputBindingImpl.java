/*
 * Binds the billing activation view model to the input screen and coordinates three included
 * layouts: billing info, credit card and detail payment. Setters and LiveData callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits and
 * recomputes the button state, coupon title, amount texts and visibilities whose bits are set. It
 * then passes the view model down to the included bindings and runs their own binding passes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all three included
 * bindings, and bit 0x200 marks a new view model while 0x400 marks a full invalidate.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import billing.activation.BillingActivationViewModel;

import adapters.BindingAdapters;

import com.velsalia.mobile.component.CouponWithIcon;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.billing.model.BillingCalculateModel;


public class ActivityBillingActivationInputBindingImpl extends ActivityBillingActivationInputBinding  {

    /**
     * Twenty binding slots. The static block records which included layouts sit under which parent
     * slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;
    // one bit per observed field and per bound variable; -1 forces a full first bind
    public long mDirtyFlags = -1L;

    static {
        // The billing info layout is included under the view in slot 1, and its binding fills slot
        // 9.
        String[] billingInfoLayouts = {"activity_billing_activation_billing_info"};
        sIncludes.setIncludes(1, billingInfoLayouts, new int[] {9}, new int[] {2131558438});
        // Under slot 2, the content layout, the credit card and detail payment layouts fill slots
        // 10 and 11 in that order.
        String[] paymentLayouts = {"activity_billing_activation_creditcard", "activity_billing_activation_detail_payment"};
        sIncludes.setIncludes(2, paymentLayouts, new int[] {10, 11}, new int[] {2131558439, 2131558440});
        // Views found by id rather than by tag take slots 12 to 19. Slot 12 becomes headerView and
        // slot 15 paymentMethodList; the others get no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365828, 12);
        sViewsWithIds.put(2131362968, 13);
        sViewsWithIds.put(2131365552, 14);
        sViewsWithIds.put(2131364762, 15);
        sViewsWithIds.put(2131362972, 16);
        sViewsWithIds.put(2131362974, 17);
        sViewsWithIds.put(2131362976, 18);
        sViewsWithIds.put(2131365524, 19);
    }

    public ActivityBillingActivationInputBindingImpl(View root) {
        // Maps 20 slots with the include table, so slots 9 to 11 come back as child bindings
        // rather than plain views.
        this(root, ViewDataBinding.mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityBillingActivationInputBindingImpl(View root, Object[] bindings) {
        // Slot order must match the layout. Slot 8 is the button, 3 to 7 are the coupon and four
        // texts, and slots 0 and 1 are the root and the billing-info parent, which get no field.
        super(null, root
            , (AppCompatButton) bindings[8]
            , (ActivityBillingActivationCreditcardBinding) bindings[10]
            , (ActivityBillingActivationDetailPaymentBinding) bindings[11]
            , (ActivityBillingActivationBillingInfoBinding) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (CouponWithIcon) bindings[3]
            , (RecyclerView) bindings[15]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (HeaderBasic) bindings[12]
            );
        this.buttonActivateBilling.setTag(null);
        // included bindings report their changes to this binding
        if (this.creditCardBinding != null) {
            setContainedBinding(this.creditCardBinding);
        }
        if (this.detailPaymentBinding != null) {
            setContainedBinding(this.detailPaymentBinding);
        }
        if (this.billingInfoBinding != null) {
            setContainedBinding(this.billingInfoBinding);
        }
        this.contentLayout.setTag(null);
        this.couponVoucherCode.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.surplusAmountText.setTag(null);
        this.surplusLabelText.setTag(null);
        this.totalAmountText.setTag(null);
        this.totalLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit 0x400 and also invalidates each included binding,
                // so a full rebind here fully rebinds the children too.
                mDirtyFlags = 0x400L;
        }
        billingInfoBinding.invalidateAll();
        creditCardBinding.invalidateAll();
        detailPaymentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here as well, since
        // executeBindings runs the children at its end.
        if (billingInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (creditCardBinding.hasPendingBindings()) {
            return true;
        }
        if (detailPaymentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 194 is the id this binding accepts as its view model. The detail payment binding checks
        // 197 for its own, so each binding has to be set with its own id.
        if (194 == variableId) {
            setViewModel((BillingActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BillingActivationViewModel viewModel) {
        // Writes viewModel, the field getViewModel reads. Bit 0x200 makes every section re-read
        // its LiveData and pass the model on to the included bindings.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        billingInfoBinding.setLifecycleOwner(lifecycleOwner);
        creditCardBinding.setLifecycleOwner(lifecycleOwner);
        detailPaymentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids 0, 6 and 7 go to the handlers named for the included bindings. The others
        // match the registrations in executeBindings: 1 isFormEnabledView, 2 packSummary, 3
        // isInvoiceRequested, 4 billingReady, 5 billingCalculation, 8 submitError.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditCardBinding(fieldId);
            case 1 :
                return onChangeVmIsFormEnabledView(fieldId);
            case 2 :
                return onChangeVmCouponText(fieldId);
            case 3 :
                return onChangeVmIsInvoiceRequested(fieldId);
            case 4 :
                return onChangeVmBillingReady(fieldId);
            case 5 :
                return onChangeVmBillingCalculation(fieldId);
            case 6 :
                return onChangeBillingInfoBinding(fieldId);
            case 7 :
                return onChangeDetailPaymentBinding(fieldId);
            case 8 :
                // submitError is handled inline: fieldId 0 sets 0x100, read by mask 0x700 for the
                // content layout.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                            changed = true;
                    }
                }
                return changed;
            default :
                return false;
        }
    }

    /**
     * Sets 0x1. The outer mask 0x73e leaves out 0x1, 0x40 and 0x80, so changes routed here and to
     * the next two handlers recompute nothing in this binding, though the pass still runs the
     * included bindings at its end.
     */
    public final boolean onChangeCreditCardBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeDetailPaymentBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeBillingInfoBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x20, read by mask 0x620 for the surplus and total amount texts.
     */
    public final boolean onChangeVmBillingCalculation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, read by mask 0x602 for the activate button's enabled state.
     */
    public final boolean onChangeVmIsFormEnabledView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8, read by mask 0x608 for the total label and amount visibility.
     */
    public final boolean onChangeVmIsInvoiceRequested(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x10, read by mask 0x610 for the surplus label and amount visibility.
     */
    public final boolean onChangeVmBillingReady(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Local id 2 is registered for packSummary. This sets 0x4, read by mask 0x604 for the coupon
     * title.
     */
    public final boolean onChangeVmCouponText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits set by callbacks during this pass lead to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillingActivationViewModel viewModel = this.viewModel;
        int contentVisibility = 0;
        // A null Boolean is fed to safeUnbox when there is no submitError LiveData, and it unboxes
        // to false.
        Boolean noValue = null;
        boolean formEnabled;
        int totalVisibility;
        int surplusVisibility;
        String surplusAmountString;
        String totalAmountString;
        String packSummary;
        // 0x73e is bits 0x2 through 0x20 plus 0x100, 0x200 and 0x400. That is every LiveData bit
        // and the model and invalidate bits, but not the included-binding bits 0x1, 0x40 and 0x80.
        if ((0x73eL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x602L) != 0L) {
                MutableLiveData isFormEnabledView;
                if (viewModel != null) {
                    // The result of isFormEnabledView() is cast to MutableLiveData, so a LiveData
                    // of another class there would throw ClassCastException.
                    isFormEnabledView = (MutableLiveData) viewModel.isFormEnabledView();
                } else {
                    isFormEnabledView = null;
                }
                updateLiveDataRegistration(1, isFormEnabledView);
                // With no model or no value, safeUnbox gives false and the activate button is
                // disabled.
                formEnabled = ViewDataBinding.safeUnbox(isFormEnabledView != null ? (Boolean) isFormEnabledView.getValue() : null);
            } else {
                formEnabled = false;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                androidx.lifecycle.LiveData packSummaryData;
                if (viewModel != null) {
                    packSummaryData = viewModel.packSummary;
                } else {
                    packSummaryData = null;
                }
                updateLiveDataRegistration(2, packSummaryData);
                // packSummary reaches CouponWithIcon.updateTitle as it is, null included.
                if (packSummaryData != null) {
                    packSummary = (String) packSummaryData.getValue();
                } else {
                    packSummary = null;
                }
            } else {
                packSummary = null;
            }
            long invoiceFlags = dirtyFlags & 0x608L;
            if (invoiceFlags != 0L) {
                MutableLiveData isInvoiceRequested;
                if (viewModel != null) {
                    isInvoiceRequested = viewModel.isInvoiceRequested;
                } else {
                    isInvoiceRequested = null;
                }
                updateLiveDataRegistration(3, isInvoiceRequested);
                boolean requested = ViewDataBinding.safeUnbox(isInvoiceRequested != null ? (Boolean) isInvoiceRequested.getValue() : null);
                if (invoiceFlags != 0L) {
                    dirtyFlags |= requested ? 4096L : 2048L;
                }
                // A requested invoice hides the total label and amount; false or missing shows
                // them.
                if (requested) {
                    totalVisibility = 8;
                } else {
                    totalVisibility = 0;
                }
            } else {
                totalVisibility = 0;
            }
            long readyFlags = dirtyFlags & 0x610L;
            if (readyFlags != 0L) {
                androidx.lifecycle.LiveData billingReady;
                if (viewModel != null) {
                    billingReady = viewModel.billingReady;
                } else {
                    billingReady = null;
                }
                updateLiveDataRegistration(4, billingReady);
                boolean ready = ViewDataBinding.safeUnbox(billingReady != null ? (Boolean) billingReady.getValue() : null);
                if (readyFlags != 0L) {
                    dirtyFlags |= ready ? 65536L : 32768L;
                }
                // The surplus label and amount show only when billingReady is true, so with no
                // model they are hidden.
                if (!ready) {
                    surplusVisibility = 8;
                } else {
                    surplusVisibility = 0;
                }
            } else {
                surplusVisibility = 0;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                MutableLiveData billingCalculation;
                if (viewModel != null) {
                    billingCalculation = viewModel.billingCalculation;
                } else {
                    billingCalculation = null;
                }
                updateLiveDataRegistration(5, billingCalculation);
                BillingCalculateModel calculation;
                if (billingCalculation != null) {
                    calculation = (BillingCalculateModel) billingCalculation.getValue();
                } else {
                    calculation = null;
                }
                // A missing calculation leaves both strings null.
                if (calculation != null) {
                    surplusAmountString = calculation.getSurplusAmountString();
                    totalAmountString = calculation.getTotalAmountString();
                } else {
                    totalAmountString = null;
                    surplusAmountString = null;
                }
            } else {
                totalAmountString = null;
                surplusAmountString = null;
            }
            long submitFlags = dirtyFlags & 0x700L;
            if (submitFlags != 0L) {
                MutableLiveData submitError;
                if (viewModel != null) {
                    submitError = viewModel.submitError;
                } else {
                    submitError = null;
                }
                updateLiveDataRegistration(8, submitError);
                boolean visible = ViewDataBinding.safeUnbox(submitError != null ? (Boolean) submitError.getValue() : noValue);
                if (submitFlags != 0L) {
                    dirtyFlags |= visible ? 16384L : 8192L;
                }
                // Only a false or missing submitError hides contentLayout; true keeps the default
                // 0 (visible). Example: on the first pass (0x400) with no view model,
                // contentLayout is gone, the button is disabled and the surplus texts are hidden,
                // while the total texts stay visible.
                if (!visible) {
                    contentVisibility = 8;
                }
            }
        } else {
            formEnabled = false;
            contentVisibility = 0;
            totalVisibility = 0;
            surplusVisibility = 0;
            packSummary = null;
            totalAmountString = null;
            surplusAmountString = null;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.buttonActivateBilling.setEnabled(formEnabled);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // On a new model or a full invalidate (0x600), the same model is handed to all three
            // included bindings. For the detail payment binding this sets its view-model bit 0x20.
            this.creditCardBinding.setViewModel(viewModel);
            this.detailPaymentBinding.setViewModel(viewModel);
            this.billingInfoBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            CouponWithIcon.updateTitle(this.couponVoucherCode, packSummary);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BindingAdapters.setText(this.surplusAmountText, surplusAmountString);
            BindingAdapters.setText(this.totalAmountText, totalAmountString);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.surplusAmountText.setVisibility(surplusVisibility);
            this.surplusLabelText.setVisibility(surplusVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.totalAmountText.setVisibility(totalVisibility);
            this.totalLabelText.setVisibility(totalVisibility);
        }
        // Runs the included bindings last, after they received the model above, so their pending
        // changes are applied in this same pass.
        executeBindingsOn(billingInfoBinding);
        executeBindingsOn(creditCardBinding);
        executeBindingsOn(detailPaymentBinding);
    }
}
