/*
 * Copies the current string of the view model's pinValue LiveData into the header's text input.
 * Dirty bit 1 marks a new PIN value, bit 2 a replaced view model and bit 4 a full invalidation.
 * Setters and observer callbacks only set bits and request a rebind, and executeBindings later
 * consumes those bits.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.settings.R;

import app.selletix.PinValueViewModel;

import binding.TextBindingAdapter;

public class ActivityActivationCodePinBindingImpl extends ActivityActivationCodePinBinding {

    /**
     * Maps view ids that have no binding expression to their slots in the array mapBindings fills;
     * slots 0 and 1 are taken by the root and the header.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headerView, 2);
        sparseIntArray.put(R.id.indicatorDots, 3);
        sparseIntArray.put(R.id.pinLockView, 4);
    }

    public ActivityActivationCodePinBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ActivityActivationCodePinBindingImpl(View view, Object[] bindings) {
        super(null, view, (IndicatorDots) bindings[3], (PinLockView) bindings[4], (AppCompatTextView) bindings[2], (HeaderBasic) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below overwrites the mask with 4.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.header.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PinValueViewModel pinValueViewModel = this.viewModel;
        String text = null;
        // Mask 7 covers all three bits, so a new value, a new view model or a full invalidation
        // each re-reads pinValue; with no view model the header receives null.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData pinValue;
            if (pinValueViewModel != null) {
                pinValue = pinValueViewModel.pinValue;
            } else {
                pinValue = null;
            }
            // Re-pointing slot 0 at the current view model's LiveData drops the observer on the
            // previous model's LiveData.
            updateLiveDataRegistration(0, pinValue);
            if (pinValue != null) {
                text = (String) pinValue.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.header.setTextInputText(text);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData pinValue = (MutableLiveData) object;
        // Field id 0 is the whole-value change a LiveData reports; returning true tells the base
        // class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (185 != variableId) {
            return false;
        }
        setViewModel((PinValueViewModel) variable);
        return true;
    }

    @Override // com.velsalia.mobile.settings.databinding.ActivityActivationCodePinBinding
    public final void setViewModel(PinValueViewModel pinValueViewModel) {
        // Example: replacing the view model sets bit 2, so the next pass re-registers slot 0 on
        // the new model's pinValue and shows its value.
        this.viewModel = pinValueViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(185);
        requestRebind();
    }
}
