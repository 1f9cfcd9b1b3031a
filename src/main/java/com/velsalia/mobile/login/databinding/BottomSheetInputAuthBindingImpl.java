/*
 * Binds an input bottom sheet's views to a LoginViewModel. Four live data values on the view model
 * drive the submit button's enabled state and text, the code field's text and visibility, and the
 * resend text's visibility. Each change arrives through onFieldChange, which sets one dirty bit.
 * setViewModel sets the view-model bit, and invalidateAll sets the first-binding bit.
 * executeBindings takes and clears these bits under the lock, refreshes just the views they cover,
 * and re-registers each live data it reads, so the observers follow the current view model.
 */
package com.velsalia.mobile.login.databinding;

import app.ui.dispatch.DispatchClickListener;

import adapters.BindingAdapters;

import app.quotation.input.BindingLiveDataSync;

import app.login.LoginViewModel;

import input.AuthInputHolder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.login.R;

public class BottomSheetInputAuthBindingImpl extends BottomSheetInputAuthBinding implements AuthInputHolder {

    public static final SparseIntArray viewIndexMap;
    public final DispatchClickListener clickListener;
    public final BindingLiveDataSync clickCallback;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to bit 32, which still
     * covers every view because each mask below includes 32.
     */
    public long dirtyFlags = -1L;

    public BottomSheetInputAuthBindingImpl(View view) {
        // Seven slots are filled. Slot 0 is the root layout, slots 1 to 3 come from tagged views,
        // and slots 4 to 6 come from the ids in viewIndexMap.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIndexMap));
    }

    private BottomSheetInputAuthBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[3], (AppCompatEditText) bindings[2], (HeaderNudeButton) bindings[4],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
        clickCallback = new BindingLiveDataSync(this, 27);
        submitButton.setTag(null);
        codeEditText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        resendText.setTag(null);
        setRootTag(view);
        clickListener = new DispatchClickListener(1, 12, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        boolean l03 = false;
        Boolean l04 = null;
        String charSequence2 = null;
        String str = null;
        Boolean l05 = null;
        // Bits 1, 2, 4 and 8 follow the view model's live data, 16 the view model itself, 32 the first binding
        if ((dirtyFlags & 63) != 0) {
            // Each mask is its own bit plus 16 and 32, e.g. 49 = 1 + 16 + 32. A new view model or
            // the first binding therefore reruns all four reads, while a canSubmit change alone
            // reruns only this one.
            if ((dirtyFlags & 49) != 0) {
                CombinedLiveData.fromTwo canSubmit = viewModel != null ? viewModel.canSubmit : null;
                // Registers canSubmit under local field id 0, which matches onFieldChange. A null
                // argument drops the previous registration.
                updateLiveDataRegistration(0, canSubmit);
                // safeUnbox turns a missing view model or an unset value into false, so the button
                // stays disabled.
                l03 = safeUnbox(canSubmit != null ? (Boolean) canSubmit.getValue() : null);
            }
            if ((dirtyFlags & 50) != 0) {
                MutableLiveData otpInput = viewModel != null ? viewModel.otpInput : null;
                updateLiveDataRegistration(1, otpInput);
                str = otpInput != null ? (String) otpInput.getValue() : null;
            }
            if ((dirtyFlags & 52) != 0) {
                CombinedLiveData.fromTwo canVerify = viewModel != null ? viewModel.canVerify : null;
                updateLiveDataRegistration(2, canVerify);
                l05 = canVerify != null ? (Boolean) canVerify.getValue() : null;
            }
            if ((dirtyFlags & 56) != 0) {
                MutableLiveData submitEnabled = viewModel != null ? viewModel.submitEnabled : null;
                updateLiveDataRegistration(3, submitEnabled);
                l04 = submitEnabled != null ? (Boolean) submitEnabled.getValue() : null;
                // Null counts as false when choosing the button text. viewVisible below still
                // receives the raw, possibly null, Boolean.
                boolean z = safeUnbox(l04);
                if ((dirtyFlags & 56) != 0) {
                    dirtyFlags |= z ? 128 : 64;
                }
                String charSequence;
                if (z) {
                    charSequence = submitButton.getResources().getString(2132020114);
                } else {
                    charSequence = submitButton.getResources().getString(2132020921);
                }
                charSequence2 = charSequence;
            }
        }
        if ((dirtyFlags & 49) != 0) {
            submitButton.setEnabled(l03);
        }
        // Listeners are attached only when bit 32 is set, which happens on the first binding or
        // after invalidateAll, not on every data change.
        if ((dirtyFlags & 32) != 0) {
            submitButton.setOnClickListener(clickListener);
            BindingAdapters.setTextChangedListener(codeEditText, clickCallback);
        }
        if ((dirtyFlags & 56) != 0) {
            BindingAdapters.setText(submitButton, charSequence2);
            ViewExtensionKt.viewVisible(codeEditText, l04, true);
        }
        if ((dirtyFlags & 50) != 0) {
            BindingAdapters.setText(codeEditText, str);
        }
        if ((dirtyFlags & 52) != 0) {
            ViewExtensionKt.viewVisible(resendText, l05, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int index) {
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) data;
            return onChangeValidLiveData(index);
        } else if (localFieldId == 1) {
            MutableLiveData liveData2 = (MutableLiveData) data;
            return onChangeTextLiveData(index);
        } else if (localFieldId == 2) {
            LiveData liveData3 = (LiveData) data;
            return onChangeErrorLiveData(index);
        } else if (localFieldId == 3) {
            LiveData liveData4 = (LiveData) data;
            if (index == 0) {
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        // Only the view model variable is accepted. Any other id returns false.
        if (357 == variableId) {
            setViewModel((LoginViewModel) data);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes the next pass redo all four reads and registrations against the new
            // view model.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.code_edit_final, 4);
        viewIndexMap.put(R.id.resend_text, 5);
        viewIndexMap.put(R.id.send_text, 6);
    }

    /**
     * Handles otpInput (field id 1). Bit 2 rewrites the code field's text.
     */
    public final boolean onChangeTextLiveData(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles canSubmit (field id 0). Bit 1 refreshes only the submit button's enabled state.
     */
    public final boolean onChangeValidLiveData(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles canVerify (field id 2). Bit 4 refreshes the resend text's visibility.
     */
    public final boolean onChangeErrorLiveData(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
