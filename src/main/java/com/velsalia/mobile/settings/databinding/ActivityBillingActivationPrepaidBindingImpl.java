/*
 * Binds a BillingActivationViewModel's four LiveData values onto the prepaid billing activation
 * views, as visibilities and as the subtotal and tax texts. Observers and setters only set bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step, and it recomputes only the groups whose own bit, the view-model
 * bit or the full-rebind bit is set. Each LiveData is registered under a fixed local id from 0 to
 * 3, and onFieldChange maps that id back to its group's bit, so the ids in
 * updateLiveDataRegistration and the switch cases must stay in step.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import billing.activation.BillingActivationViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.velsalia.mobile.core.repository.billing.model.BillingCalculateModel;

public class ActivityBillingActivationPrepaidBindingImpl extends ActivityBillingActivationPrepaidBinding {

    /**
     * Maps a layout view id to slot 9 of the bindings array, for a view that carries no binding
     * expression and is found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364748, 9);
    }

    // Dirty bits: 0x1-0x8 observed view model fields, 0x10 view model, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public ActivityBillingActivationPrepaidBindingImpl(View view) {
        // Ten slots, 0 to 9, are filled with the views that mapBindings finds; slot 0 is the root
        // ConstraintLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private ActivityBillingActivationPrepaidBindingImpl(View view, Object[] bindings) {
        // The slot-to-parameter order fixes which view each parent field holds, for example slot 2
        // becomes rootLayout and slot 1 loadingAnimation, so it must match the parent
        // constructor's parameter order.
        super(null, view, (ConstraintLayout) bindings[2],
                (View) bindings[8],
                (View) bindings[5],
                (LottieAnimationView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6]);
        RecyclerView recyclerView = (RecyclerView) bindings[9];
        // Clears the tags that mapBindings used to find the bound views, now that each view sits
        // in its field.
        this.rootLayout.setTag(null);
        this.separatorTop.setTag(null);
        this.separatorBottom.setTag(null);
        this.loadingAnimation.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.noticeText.setTag(null);
        this.setRootTag(view);
        // Starts with only the full-rebind bit set, so the first executeBindings computes every
        // group and registers every observer.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BillingActivationViewModel viewModel = mViewModel;
        int subtotalVisibility;
        int taxVisibility;
        String billingCalculationTaxAmountString;
        int loadingVisibility;
        String billingCalculationSubtotalString;
        int contentVisibility;

        // 0x3f covers the four field bits, the view-model bit and the full-rebind bit; when none
        // of them is set, nothing below is computed or applied.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 is field bit 0x1 plus 0x10 and 0x20, so a new view model or a full rebind also
            // recomputes this group; the 0x32, 0x34 and 0x38 masks below follow the same pattern.
            long subtotalDirty = dirtyFlags & 0x31L;
            if (subtotalDirty != 0L) {
                androidx.lifecycle.LiveData viewModelBillingDetail = viewModel != null ? viewModel.billingDetail : null;
                // Registering under local id 0 routes later changes of billingDetail to
                // onFieldChange case 0, and it runs again on each pass so that a replaced view
                // model's LiveData is the one being observed.
                updateLiveDataRegistration(0, viewModelBillingDetail);
                // safeUnbox turns a null view model, a null LiveData or a null value into false,
                // which makes the subtotal views GONE.
                boolean billingDetailVisible = ViewDataBinding.safeUnbox(viewModelBillingDetail != null ? (Boolean) viewModelBillingDetail.getValue() : null);
                if (subtotalDirty != 0L) {
                    dirtyFlags |= billingDetailVisible ? 0x200L : 0x100L;
                }
                subtotalVisibility = billingDetailVisible ? View.VISIBLE : View.GONE;
            } else {
                // This value is only a placeholder, because the views it would feed are updated
                // below only when the same mask is set, and in that case the branch above has
                // assigned the real value.
                subtotalVisibility = 0;
            }

            long taxDirty = dirtyFlags & 0x32L;
            if (taxDirty != 0L) {
                MediatorLiveData viewModelPaidBillingVisible = viewModel != null ? viewModel.taxVisible : null;
                updateLiveDataRegistration(1, viewModelPaidBillingVisible);
                boolean paidBillingVisible = ViewDataBinding.safeUnbox(viewModelPaidBillingVisible != null ? (Boolean) viewModelPaidBillingVisible.getValue() : null);
                if (taxDirty != 0L) {
                    dirtyFlags |= paidBillingVisible ? 0x800L : 0x400L;
                }
                taxVisibility = paidBillingVisible ? View.VISIBLE : View.GONE;
            } else {
                taxVisibility = 0;
            }

            long invoiceDirty = dirtyFlags & 0x34L;
            if (invoiceDirty != 0L) {
                MutableLiveData viewModelIsInvoiceRequested = viewModel != null ? viewModel.isInvoiceRequested : null;
                // Local id 2 ties isInvoiceRequested to onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelIsInvoiceRequested);
                boolean invoiceRequested = ViewDataBinding.safeUnbox(viewModelIsInvoiceRequested != null ? (Boolean) viewModelIsInvoiceRequested.getValue() : null);
                if (invoiceDirty != 0L) {
                    dirtyFlags |= invoiceRequested ? 0x2080L : 0x1040L;
                }
                // The two visibilities are opposite: true hides the content layout and shows the
                // loading animation, while false or null shows the content and hides the
                // animation.
                contentVisibility = invoiceRequested ? View.GONE : View.VISIBLE;
                loadingVisibility = invoiceRequested ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
                contentVisibility = 0;
            }

            if ((dirtyFlags & 0x38L) != 0L) {
                MutableLiveData viewModelBillingCalculation = viewModel != null ? viewModel.billingCalculation : null;
                updateLiveDataRegistration(3, viewModelBillingCalculation);
                BillingCalculateModel billingCalculationGetValue = viewModelBillingCalculation != null
                        ? (BillingCalculateModel) viewModelBillingCalculation.getValue() : null;
                // When the calculation has no value yet, both texts are bound as null.
                if (billingCalculationGetValue != null) {
                    billingCalculationSubtotalString = billingCalculationGetValue.getSubtotalString();
                    billingCalculationTaxAmountString = billingCalculationGetValue.getTaxAmountString();
                } else {
                    billingCalculationSubtotalString = null;
                    billingCalculationTaxAmountString = null;
                }
            } else {
                billingCalculationSubtotalString = null;
                billingCalculationTaxAmountString = null;
            }
        } else {
            billingCalculationSubtotalString = null;
            billingCalculationTaxAmountString = null;
            loadingVisibility = 0;
            subtotalVisibility = 0;
            taxVisibility = 0;
            contentVisibility = 0;
        }
        // Each view update below runs only when its own group's mask is set, so a change to one
        // LiveData leaves the other groups' views untouched.
        if ((dirtyFlags & 0x34L) != 0L) {
            this.rootLayout.setVisibility(contentVisibility);
            this.loadingAnimation.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.separatorTop.setVisibility(taxVisibility);
            this.subtitleText.setVisibility(taxVisibility);
            this.noticeText.setVisibility(taxVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.separatorBottom.setVisibility(subtotalVisibility);
            this.headerText.setVisibility(subtotalVisibility);
            this.amountText.setVisibility(subtotalVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // headerText and subtitleText take their text from the calculation here, while their
            // visibility comes from billingDetail and taxVisible in the 0x31 and 0x32 groups
            // above.
            BindingAdapters.setText(this.headerText, billingCalculationSubtotalString);
            BindingAdapters.setText(this.subtitleText, billingCalculationTaxAmountString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including those of the initial -1, means executeBindings still
            // has work to do.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them in, because 0x20 is part of every
            // group mask and that single bit already makes every group recompute.
            mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and a
        // true result tells the framework that the change was taken and a rebind is needed.
        switch (localFieldId) {
            case 0: {
                LiveData billingDetail = (LiveData) object;
                return onChangeViewModelPaidAmount(fieldId);
            }
            case 1: {
                LiveData paidBillingVisible = (LiveData) object;
                return onChangeViewModelUnpaidAmount(fieldId);
            }
            case 2: {
                MutableLiveData isInvoiceRequested = (MutableLiveData) object;
                return onChangeViewModelPaidStatus(fieldId);
            }
            case 3: {
                MutableLiveData billingCalculation = (MutableLiveData) object;
                boolean changed = true;
                // fieldId 0 marks a change of the LiveData's value; any other id is ignored and
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean variableSet;
        // 197 is the only variable id this binding accepts, and any other id returns false so the
        // caller knows the variable was not set here.
        if (197 == id) {
            this.mViewModel = (BillingActivationViewModel) value;
            synchronized (this) {
                // Bit 0x10 makes every group re-read its LiveData from the new view model and
                // register its observer again.
                mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(197);
            this.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called for local id 2, isInvoiceRequested, and sets bit 0x4 so the content and loading
     * visibilities are recomputed.
     */
    public final boolean onChangeViewModelPaidStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 0, billingDetail, and sets bit 0x1 for the subtotal group.
     */
    public final boolean onChangeViewModelPaidAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 1, taxVisible, and sets bit 0x2 for the tax group.
     */
    public final boolean onChangeViewModelUnpaidAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
