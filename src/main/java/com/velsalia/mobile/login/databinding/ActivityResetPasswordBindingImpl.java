/*
 * Keeps the reset-password screen in step with a ResetPasswordViewModel: both password texts,
 * whether submit is enabled and whether the hint and error texts show follow five LiveData values,
 * each on its own slot and dirty bit. onFieldChange and setViewModel add bits under the object
 * lock; executeBindings takes and clears them, re-registers and reads only the matching LiveData,
 * and updates only the views whose masks match. Two listener objects built with the binding are
 * attached to the password inputs only on a full rebind.
 */
package com.velsalia.mobile.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;

import agentcode.ActionCallback;

import app.binding.listener.MultiBindingListener;

import resetpassword.ResetPasswordViewModel;

import adapters.BindingAdapters;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both callbacks are created once, with this binding and a fixed id, and every full rebind
     * attaches these same objects.
     */
    public final MultiBindingListener mCallback19 = new MultiBindingListener(this, 19);
    public final ActionCallback mCallback18 = new ActionCallback(this, 18);
    // Bits 0x1-0x10 mark changed view model fields, 0x20 a new view model, 0x40 a full rebind.
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365898, 6);
        sViewsWithIds.put(2131362957, 7);
        sViewsWithIds.put(2131362554, 8);
        sViewsWithIds.put(2131365280, 9);
    }

    public ActivityResetPasswordBindingImpl(View view) {
        // Ten slots: 0 is the root, 1 to 5 are the bound views, and 6 to 9 come from the ids in
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(View view, Object[] bindings) {
        super(null, view
            , (AppCompatButton) bindings[5]
            , (CheckBox) bindings[8]
            , (Group) bindings[7]
            , (InputFieldBasicNewUi) bindings[1]
            , (InputFieldBasicNewUi) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppBarBasic) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        // Only type-checked; this binding keeps no reference to this view.
        AppCompatTextView unboundText = (AppCompatTextView) bindings[9];
        // Layout tags on the bound views and the root are cleared before setRootTag marks the root
        // with this binding.
        this.submitButton.setTag(null);
        this.newPasswordField.setTag(null);
        this.confirmPasswordField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.passwordHint.setTag(null);
        this.errorText.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 0x40, so the first pass refreshes every view and attaches
        // both listeners.
        invalidateAll();
    }

    /**
     * Each mask is one field bit plus 0x20 and 0x40. Example: showError changes, so the flags are
     * 0x10; only 0x70 matches, so errorText alone gets a new visibility.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every slot in this pass comes from the same model.
        ResetPasswordViewModel viewModel = this.viewModel;
        String confirmValue;
        boolean submitEnabledValue;
        String newPasswordValue;
        int hintVisibility;
        int errorVisibility;
        if ((0x7fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                MutableLiveData confirmField;
                if (viewModel != null) {
                    confirmField = viewModel.confirmInput;
                } else {
                    confirmField = null;
                }
                // Slot 0 is the confirm input; with no view model, the null registration drops any
                // observer on the previous model.
                updateLiveDataRegistration(0, confirmField);
                if (confirmField != null) {
                    confirmValue = (String) confirmField.getValue();
                } else {
                    confirmValue = null;
                }
            } else {
                confirmValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                MediatorLiveData submitEnabled;
                if (viewModel != null) {
                    submitEnabled = viewModel.submitEnabled;
                } else {
                    submitEnabled = null;
                }
                updateLiveDataRegistration(1, submitEnabled);
                submitEnabledValue = ViewDataBinding.safeUnbox(submitEnabled != null ? (Boolean) submitEnabled.getValue() : null);
            } else {
                submitEnabledValue = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData newPasswordField;
                if (viewModel != null) {
                    newPasswordField = viewModel.passwordInput;
                } else {
                    newPasswordField = null;
                }
                updateLiveDataRegistration(2, newPasswordField);
                if (newPasswordField != null) {
                    newPasswordValue = (String) newPasswordField.getValue();
                } else {
                    newPasswordValue = null;
                }
            } else {
                newPasswordValue = null;
            }
            long hintFlags = dirtyFlags & 0x68L;
            // 8 is View.GONE and 0 is View.VISIBLE; the hint and error texts switch between them.
            int gone = 8;
            if (hintFlags != 0L) {
                MediatorLiveData showPasswordHint;
                if (viewModel != null) {
                    showPasswordHint = viewModel.showPasswordHint;
                } else {
                    showPasswordHint = null;
                }
                updateLiveDataRegistration(3, showPasswordHint);
                boolean showHint = ViewDataBinding.safeUnbox(showPasswordHint != null ? (Boolean) showPasswordHint.getValue() : null);
                if (hintFlags != 0L) {
                    dirtyFlags |= showHint ? 1024L : 512L;
                }
                if (!showHint) {
                    // Example: showPasswordHint false or unset gives false from safeUnbox, so the
                    // visibility is 8 and the hint is gone; true gives 0 and the hint shows.
                    hintVisibility = 8;
                } else {
                    hintVisibility = 0;
                }
            } else {
                // This default never reaches the view: without a bit in 0x68, the visibility
                // update below is skipped.
                hintVisibility = 0;
            }
            long errorFlags = dirtyFlags & 0x70L;
            if (errorFlags != 0L) {
                MediatorLiveData showError;
                if (viewModel != null) {
                    showError = viewModel.showError;
                } else {
                    showError = null;
                }
                updateLiveDataRegistration(4, showError);
                boolean showErrorValue = ViewDataBinding.safeUnbox(showError != null ? (Boolean) showError.getValue() : null);
                if (errorFlags != 0L) {
                    dirtyFlags |= showErrorValue ? 256L : 128L;
                }
                // As with the hint, a missing value or view model counts as false, so the error
                // text is gone.
                errorVisibility = showErrorValue ? 0 : gone;
            } else {
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
            confirmValue = null;
            submitEnabledValue = false;
            newPasswordValue = null;
            hintVisibility = 0;
        }
        // Each update checks the same mask its read used, so a view changes only in passes that
        // re-read its value.
        if ((0x62L & dirtyFlags) != 0L) {
            this.submitButton.setEnabled(submitEnabledValue);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            BindingAdapters.setInputText(this.newPasswordField, newPasswordValue);
        }
        // Runs only when 0x40 is set; a new view model (0x20) leaves the listeners already
        // attached.
        if ((0x40L & dirtyFlags) != 0L) {
            BindingAdapters.setListener(this.newPasswordField, this.mCallback19);
            BindingAdapters.setListener(this.confirmPasswordField, this.mCallback18);
        }
        // confirmPasswordField shows confirmInput from slot 0, while newPasswordField above shows
        // passwordInput from slot 2.
        if ((0x61L & dirtyFlags) != 0L) {
            BindingAdapters.setInputText(this.confirmPasswordField, confirmValue);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            this.passwordHint.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.errorText.setVisibility(errorVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x40 rather than adding it; the dropped bits do not matter, because 0x40 is in every
     * mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Slots as registered: 0 confirmInput, 1 submitEnabled, 2 passwordInput, 3 showPasswordHint, 4
     * showError. Only fieldId 0 sets a bit and returns true, which lets the base class schedule a
     * rebind. Slots 1, 3 and 4 hold MediatorLiveData, read here as LiveData.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelConfirmField(fieldId);
            }
            case 1 : {
                LiveData observable = (LiveData) object;
                return onChangeViewModelSubmitEnabled(fieldId);
            }
            case 2 : {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelNewPasswordField(fieldId);
            }
            case 3 : {
                LiveData observable = (LiveData) object;
                return onChangeViewModelShowPasswordHint(fieldId);
            }
            case 4 : {
                LiveData observable = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Only id 313 is accepted; any other id stores nothing and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (313 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the public viewModel field that executeBindings reads, then flags 0x20, which every
     * field mask contains; notifyPropertyChanged uses the same id setVariable accepts.
     */
    @Override
    public final void setViewModel(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(313);
        requestRebind();
    }

    /**
     * Slot 1 handler: bit 0x2 matches mask 0x62, the submit button.
     */
    public final boolean onChangeViewModelSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler: bit 0x4 matches mask 0x64, the new-password text.
     */
    public final boolean onChangeViewModelNewPasswordField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 handler: bit 0x8 matches mask 0x68, the hint visibility.
     */
    public final boolean onChangeViewModelShowPasswordHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 handler: bit 0x1 matches mask 0x61, the confirm text.
     */
    public final boolean onChangeViewModelConfirmField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
