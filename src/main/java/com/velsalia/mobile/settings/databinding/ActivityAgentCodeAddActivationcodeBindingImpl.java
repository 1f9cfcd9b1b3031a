/*
 * Observes three LiveData fields of AgentCodeAddViewModel. isSubmitting drives the root layout's
 * visibility, activationCode fills the package description, explanation and period texts, and
 * codeCleaned becomes the coupon headline. Dirty bits 1, 2 and 4 mark those three values, bit 8 a
 * replaced view model and bit 16 a full invalidation. Observer callbacks and setViewModel only set
 * bits and request a rebind. executeBindings then takes and clears the bits under a lock and
 * updates only the views whose inputs changed.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.CouponWithButton;
import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel;
import com.velsalia.mobile.settings.R;

import agentcode.AgentCodeAddViewModel;

import adapters.BindingAdapters;

public class ActivityAgentCodeAddActivationcodeBindingImpl extends ActivityAgentCodeAddActivationcodeBinding {

    /**
     * Only periodText is listed, at slot 5; the constructor reads it into a local and keeps no
     * field for it.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.periodText, 5);
    }

    public ActivityAgentCodeAddActivationcodeBindingImpl(View view) {
        // Six slots: the root at 0, the four expression-bound views at 1 to 4, and periodText at
        // 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ActivityAgentCodeAddActivationcodeBindingImpl(View view, Object[] bindings) {
        super(null, view, (CouponWithButton) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        AppCompatTextView periodText = (AppCompatTextView) bindings[5];
        this.couponView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.packDescriptionText.setTag(null);
        this.packExplanationText.setTag(null);
        this.periodeDateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together, so changes that arrive during this pass set new
        // bits for a later one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AgentCodeAddViewModel agentCodeAddViewModel = this.viewModel;
        int rootVisibility = 0;
        String packExplanation;
        String packDescription;
        String codeCleaned;
        String periodeDate;
        // Mask 31 is any of the five bits; when none is set, every value stays null and no view
        // below is touched.
        if ((dirtyFlags & 31) != 0) {
            // Mask 25 is bits 1, 8 and 16: a new isSubmitting value, a new view model or a full
            // invalidation.
            long isSubmittingFlags = dirtyFlags & 25;
            if (isSubmittingFlags != 0) {
                MutableLiveData isSubmitting;
                if (agentCodeAddViewModel != null) {
                    isSubmitting = agentCodeAddViewModel.isSubmitting;
                } else {
                    isSubmitting = null;
                }
                updateLiveDataRegistration(0, isSubmitting);
                // safeUnbox turns a missing view model or a null value into false.
                boolean submitting = ViewDataBinding.safeUnbox(isSubmitting != null ? (Boolean) isSubmitting.getValue() : null);
                if (isSubmittingFlags != 0) {
                    // Bits 64 and 32 record which branch was taken; no mask later in this method
                    // tests them.
                    dirtyFlags = submitting ? dirtyFlags | 64 : dirtyFlags | 32;
                }
                // The whole panel is VISIBLE only while isSubmitting is true; false or null gives
                // 8 (GONE), so an isSubmitting holding null hides the panel.
                if (!submitting) {
                    rootVisibility = 8;
                }
            }
            // Mask 26 is bits 2, 8 and 16; the three texts all come from one ActivationCodeModel,
            // and a null model clears all three.
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData activationCode;
                if (agentCodeAddViewModel != null) {
                    activationCode = agentCodeAddViewModel.activationCode;
                } else {
                    activationCode = null;
                }
                updateLiveDataRegistration(1, activationCode);
                ActivationCodeModel activationCodeModelValue;
                if (activationCode != null) {
                    activationCodeModelValue = (ActivationCodeModel) activationCode.getValue();
                } else {
                    activationCodeModelValue = null;
                }
                if (activationCodeModelValue != null) {
                    packExplanation = activationCodeModelValue.getPackExplanation();
                    periodeDate = activationCodeModelValue.getPeriodeDate();
                    packDescription = activationCodeModelValue.getPackDescription();
                } else {
                    packDescription = null;
                    packExplanation = null;
                    periodeDate = null;
                }
            } else {
                packDescription = null;
                packExplanation = null;
                periodeDate = null;
            }
            // Mask 28 is bits 4, 8 and 16 and guards the codeCleaned headline.
            if ((dirtyFlags & 28) != 0) {
                MutableLiveData codeCleanedData;
                if (agentCodeAddViewModel != null) {
                    codeCleanedData = agentCodeAddViewModel.codeCleaned;
                } else {
                    codeCleanedData = null;
                }
                updateLiveDataRegistration(2, codeCleanedData);
                if (codeCleanedData != null) {
                    codeCleaned = (String) codeCleanedData.getValue();
                } else {
                    codeCleaned = null;
                }
            } else {
                codeCleaned = null;
            }
        } else {
            periodeDate = null;
            packDescription = null;
            codeCleaned = null;
            packExplanation = null;
        }
        if ((dirtyFlags & 28) != 0) {
            CouponWithButton couponWithButton = this.couponView;
            couponWithButton.setTextHeadline(codeCleaned);
        }
        // Each write reuses the mask that computed its value, so a view is written only when one
        // of its inputs may have changed.
        if ((dirtyFlags & 25) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setText(this.packDescriptionText, packDescription);
            BindingAdapters.setText(this.packExplanationText, packExplanation);
            BindingAdapters.setText(this.periodeDateText, periodeDate);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only bit 16, which every mask in executeBindings
            // includes.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 isSubmitting, 1 activationCode and 2
        // codeCleaned, mapped to dirty bits 1, 2 and 4.
        if (localFieldId == 0) {
            LiveData isSubmitting = (LiveData) object;
            // Slot 0 holds isSubmitting, so onChangeViewModelPeriod marks bit 1 for that value.
            return onChangeViewModelPeriod(fieldId);
        }
        if (localFieldId == 1) {
            MutableLiveData activationCode = (MutableLiveData) object;
            return onChangeViewModelActivationCode(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        MutableLiveData codeCleaned = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 188 is the only variable id accepted here, the same one setViewModel announces.
        if (188 != variableId) {
            return false;
        }
        setViewModel((AgentCodeAddViewModel) variable);
        return true;
    }

    @Override // com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddActivationcodeBinding
    public final void setViewModel(AgentCodeAddViewModel agentCodeAddViewModel) {
        this.viewModel = agentCodeAddViewModel;
        synchronized (this) {
            // Bit 8 is in every value mask, so a new view model re-reads and re-registers all
            // three LiveData.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    public final boolean onChangeViewModelActivationCode(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelPeriod(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
