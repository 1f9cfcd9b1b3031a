/*
 * Binds a billing view model's LiveData to a payment-detail layout. Three boolean LiveData values
 * show or hide groups of labels and dividers, a fourth (invoice requested) swaps the content
 * layout for a loading animation, and a calculation model fills three amount labels. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the values whose bits are set, and re-registers
 * each LiveData under the local id that onFieldChange switches on. Bit 0x20 marks a new view model
 * and 0x40 a full invalidate, and every section mask below combines one LiveData bit with those
 * two.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import billing.activation.BillingActivationViewModel;

import adapters.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.velsalia.mobile.core.repository.billing.model.BillingCalculateModel;

public class ActivityBillingActivationDetailPaymentBindingImpl extends ActivityBillingActivationDetailPaymentBinding  {

    /**
     * Views found by id rather than by tag. The view carrying the id put in the static block lands
     * in slot 12, which the constructor hands to the base class as the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // one bit per observed field and per bound variable; -1 forces a full first bind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364748, 12);
    }

    /**
     * mapBindings collects the layout's 13 bound views into an array indexed by slot, with no
     * included layouts. The private constructor then casts each slot.
     */
    public ActivityBillingActivationDetailPaymentBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private ActivityBillingActivationDetailPaymentBindingImpl(View root, Object[] bindings) {
        // Slot order must match the layout, or the casts throw ClassCastException. Slot 0 is the
        // root ConstraintLayout, which gets no field of its own.
        super(null, root, (ConstraintLayout) bindings[2], (View) bindings[11], (View) bindings[5], (View) bindings[8],
                (LottieAnimationView) bindings[1], (RecyclerView) bindings[12], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3]);
        // Clears the tags that identified each view while mapping.
        this.rootLayout.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.thirdDivider.setTag(null);
        this.loadingAnimation.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        // Registers this binding on the root view. invalidateAll then marks everything dirty and
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every section mask in executeBindings includes
                // it, so the next pass recomputes and applies every value.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations in a row share one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the full-invalidate and view-model bits, means executeBindings
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 197 is the only id accepted as this binding's view model. Any other id returns false, so
        // a caller can tell this binding did not take the variable.
        if (197 == variableId) {
            setViewModel((BillingActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BillingActivationViewModel viewModel) {
        // Stores the model in mViewModel, which executeBindings reads. Bit 0x20 makes every
        // section re-read its LiveData from the new model and move its observer there.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Property observers hear of the change under the same id that setVariable accepts.
        notifyPropertyChanged(197);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 billingDetail, 1
        // taxVisible, 2 isInvoiceRequested, 3 billingCalculation, 4 billingTotal. Returning true
        // leads to a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBillingDetail(fieldId);
            case 1 :
                return onChangeVmTaxVisible(fieldId);
            case 2 :
                return onChangeVmIsInvoiceRequested(fieldId);
            case 3 :
                return onChangeVmBillingCalculation(fieldId);
            case 4 :
                // billingTotal is handled inline. fieldId 0 sets bit 0x10, which of the section
                // masks only the total mask 0x70 reads.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeVmBillingCalculation(int fieldId) {
        // fieldId 0 means the whole LiveData value changed, and other field ids report no change.
        // This sets 0x8, read by mask 0x68 for the three amount texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmIsInvoiceRequested(int fieldId) {
        // Sets 0x4, read by mask 0x64, which toggles the content layout against the loading
        // animation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmBillingDetail(int fieldId) {
        // Sets 0x1, read by mask 0x61 for the third divider and the first and fourth labels.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmTaxVisible(int fieldId) {
        // Sets 0x2, read by mask 0x62 for the first divider and the second and fifth labels.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillingActivationViewModel viewModel = mViewModel;
        int loadingVisibility;
        String subtotalString;
        String taxAmountString;
        int taxVisibility;
        int contentVisibility;
        String couponAmountString;
        int detailVisibility;
        int totalVisibility;
        // 0x7f covers all five LiveData bits plus the view-model and invalidate bits. If none is
        // set, every value takes the defaults in the else branch, and none of the apply blocks
        // below run.
        if ((0x7fL & dirtyFlags) != 0L) {
            // Example: only taxVisible changed, so dirtyFlags is 0x2. Then 0x2 & 0x61 is 0, this
            // section is skipped, and the 0x61 apply block at the end is skipped too, so the
            // default detailVisibility is never written.
            long detailFlags = dirtyFlags & 0x61L;
            int gone = 8;
            if (detailFlags != 0L) {
                androidx.lifecycle.LiveData billingDetail;
                if (viewModel != null) {
                    billingDetail = viewModel.billingDetail;
                } else {
                    billingDetail = null;
                }
                // Moves the local-id 0 observer onto the current model's billingDetail, so a later
                // change comes back through onChangeVmBillingDetail.
                updateLiveDataRegistration(0, billingDetail);
                // safeUnbox turns a missing LiveData or a null value into false, so with no model
                // this group is hidden. 8 is View.GONE and 0 is View.VISIBLE.
                boolean visible = ViewDataBinding.safeUnbox(billingDetail != null ? (Boolean) billingDetail.getValue() : null);
                if (detailFlags != 0L) {
                    dirtyFlags |= visible ? 1024L : 512L;
                }
                if (!visible) {
                    detailVisibility = 8;
                } else {
                    detailVisibility = 0;
                }
            } else {
                detailVisibility = 0;
            }
            long taxFlags = dirtyFlags & 0x62L;
            if (taxFlags != 0L) {
                MediatorLiveData taxVisible;
                if (viewModel != null) {
                    taxVisible = viewModel.taxVisible;
                } else {
                    taxVisible = null;
                }
                // Same pattern under local id 1: a false or missing tax flag hides the first
                // divider and the second and fifth labels.
                updateLiveDataRegistration(1, taxVisible);
                boolean visible = ViewDataBinding.safeUnbox(taxVisible != null ? (Boolean) taxVisible.getValue() : null);
                if (taxFlags != 0L) {
                    dirtyFlags |= visible ? 4096L : 2048L;
                }
                if (!visible) {
                    taxVisibility = 8;
                } else {
                    taxVisibility = 0;
                }
            } else {
                taxVisibility = 0;
            }
            long invoiceFlags = dirtyFlags & 0x64L;
            if (invoiceFlags != 0L) {
                MutableLiveData isInvoiceRequested;
                if (viewModel != null) {
                    isInvoiceRequested = viewModel.isInvoiceRequested;
                } else {
                    isInvoiceRequested = null;
                }
                updateLiveDataRegistration(2, isInvoiceRequested);
                boolean requested = ViewDataBinding.safeUnbox(isInvoiceRequested != null ? (Boolean) isInvoiceRequested.getValue() : null);
                if (invoiceFlags != 0L) {
                    dirtyFlags |= requested ? 65792L : 32896L;
                }
                // The two visibilities are inverse. A requested invoice hides rootLayout (8) and
                // shows the loading animation (0), and false or null does the reverse.
                if (requested) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
                if (!requested) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                // These defaults only apply when the section is skipped, and then the matching
                // 0x64 apply block is skipped as well.
                contentVisibility = 0;
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                MutableLiveData billingCalculation;
                if (viewModel != null) {
                    billingCalculation = viewModel.billingCalculation;
                } else {
                    billingCalculation = null;
                }
                updateLiveDataRegistration(3, billingCalculation);
                BillingCalculateModel calculation;
                if (billingCalculation != null) {
                    calculation = (BillingCalculateModel) billingCalculation.getValue();
                } else {
                    calculation = null;
                }
                // A missing calculation, or no model, yields three null strings, which
                // BindingAdapters.setText receives as they are.
                if (calculation != null) {
                    subtotalString = calculation.getSubtotalString();
                    couponAmountString = calculation.getCouponAmountString();
                    taxAmountString = calculation.getTaxAmountString();
                } else {
                    taxAmountString = null;
                    subtotalString = null;
                    couponAmountString = null;
                }
            } else {
                taxAmountString = null;
                subtotalString = null;
                couponAmountString = null;
            }
            long totalFlags = dirtyFlags & 0x70L;
            if (totalFlags != 0L) {
                androidx.lifecycle.LiveData billingTotal;
                if (viewModel != null) {
                    billingTotal = viewModel.billingTotal;
                } else {
                    billingTotal = null;
                }
                // Registered as local id 4, so its changes arrive in onFieldChange case 4.
                updateLiveDataRegistration(4, billingTotal);
                boolean visible = ViewDataBinding.safeUnbox(billingTotal != null ? (Boolean) billingTotal.getValue() : null);
                if (totalFlags != 0L) {
                    dirtyFlags |= visible ? 16384L : 8192L;
                }
                // gone holds 8, so a false or missing total flag hides the second divider and the
                // third and sixth labels.
                totalVisibility = visible ? 0 : gone;
            } else {
                totalVisibility = 0;
            }
        } else {
            taxVisibility = 0;
            totalVisibility = 0;
            contentVisibility = 0;
            detailVisibility = 0;
            couponAmountString = null;
            loadingVisibility = 0;
            taxAmountString = null;
            subtotalString = null;
        }
        // Apply phase: each block runs only if its mask hits a bit in the local snapshot, and
        // writes the value computed above under the same mask.
        if ((dirtyFlags & 0x64L) != 0) {
            this.rootLayout.setVisibility(contentVisibility);
            this.loadingAnimation.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.firstDivider.setVisibility(taxVisibility);
            this.secondLabel.setVisibility(taxVisibility);
            this.fifthLabel.setVisibility(taxVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.secondDivider.setVisibility(totalVisibility);
            this.thirdLabel.setVisibility(totalVisibility);
            this.sixthLabel.setVisibility(totalVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.thirdDivider.setVisibility(detailVisibility);
            this.firstLabel.setVisibility(detailVisibility);
            this.fourthLabel.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // firstLabel gets the subtotal, secondLabel the tax amount and thirdLabel the coupon
            // amount. Their visibility is set separately by the detail, tax and total flags
            // respectively.
            BindingAdapters.setText(this.firstLabel, subtotalString);
            BindingAdapters.setText(this.secondLabel, taxAmountString);
            BindingAdapters.setText(this.thirdLabel, couponAmountString);
        }
    }
}
