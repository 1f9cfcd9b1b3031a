/*
 * Pushes five LiveData values of a LoginViewModel into the login screen's views: the e-mail and
 * password text, whether each input's info button is hidden, and whether the login button is
 * enabled. Each value is observed on its own slot, 0 to 4, and has its own dirty bit.
 * onFieldChange and setViewModel set bits, and executeBindings takes the pending bits, re-reads
 * only the matching LiveData and updates only the matching views. Bits are set and taken under the
 * object's own lock, so a change that arrives during a pass is kept for the next one.
 */
package com.velsalia.mobile.login.databinding;

import adapters.BindingAdapters;

import agentcode.ActionCallback;

import app.quotation.input.BindingLiveDataSync;

import app.login.LoginViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Maps layout view ids to indices 4 through 25 of a bindings array, each id to its own index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These two listeners (the mapper sets them: the e-mail's and the password's) are attached
     * only on a full rebind (bit 0x40), so replacing either later has no effect until the next
     * full rebind.
     */
    public ActionCallback actionCallback;
    public BindingLiveDataSync liveDataSync;
    // Bits 0x1-0x10 mark changed view model fields, 0x20 a new view model, 0x40 a full rebind.
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362662, 4);
        sViewsWithIds.put(2131363630, 5);
        sViewsWithIds.put(2131363631, 6);
        sViewsWithIds.put(2131363632, 7);
        sViewsWithIds.put(2131362331, 8);
        sViewsWithIds.put(2131365789, 9);
        sViewsWithIds.put(2131365790, 10);
        sViewsWithIds.put(2131365330, 11);
        sViewsWithIds.put(2131362480, 12);
        sViewsWithIds.put(2131364563, 13);
        sViewsWithIds.put(2131364155, 14);
        sViewsWithIds.put(2131365284, 15);
        sViewsWithIds.put(2131364794, 16);
        sViewsWithIds.put(2131362335, 17);
        sViewsWithIds.put(2131362751, 18);
        sViewsWithIds.put(2131365787, 19);
        sViewsWithIds.put(2131362486, 20);
        sViewsWithIds.put(2131362660, 21);
        sViewsWithIds.put(2131365367, 22);
        sViewsWithIds.put(2131362479, 23);
        sViewsWithIds.put(com.velsalia.mobile.login.R.id.button_language, 24);
        sViewsWithIds.put(com.velsalia.mobile.login.R.id.button_login_with_google, 25);
    }

    /**
     * dirtyFlags starts at 0 here and this constructor never calls invalidateAll(), so nothing is pending
     * until setViewModel or e0 runs.
     */
    public ActivityLoginBindingImpl(Object bindingComponent, View root, AppCompatTextView titleText,
            AppCompatButton loginButton, FrameLayout loadingContainer, AppCompatTextView forgotPasswordText,
            AppCompatTextView signUpText, AppCompatTextView versionText, CoordinatorLayout rootLayout,
            InputFieldBasicNewUi emailInput, InputFieldBasicNewUi passwordInput, ProgressBar loadingProgress,
            AppCompatTextView footerText, AppCompatTextView buttonLanguage, AppCompatButton buttonLoginWithGoogle) {
        super(bindingComponent, root, titleText, loginButton, loadingContainer, forgotPasswordText, signUpText,
                versionText, rootLayout, emailInput, passwordInput, loadingProgress, footerText, buttonLanguage,
                buttonLoginWithGoogle);
    }

    /**
     * Runs one binding pass from the bits pending at call time. Each field's mask is its own bit
     * plus 0x20 and 0x40, so a new view model or a full rebind refreshes all five fields, while a
     * single LiveData change refreshes one. Example: only the password text changed, so the flags
     * are 0x4; 0x4 & 0x64 is non-zero and every other mask gives zero, so only passwordField's
     * text is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a bit set after this point
            // is kept for the next pass instead of being wiped by a later clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every slot in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        LoginViewModel viewModel = this.mViewModel;
        boolean emailInfoHiddenValue;
        String emailTextValue;
        boolean passwordInfoHiddenValue;
        boolean loginEnabledValue;
        String passwordTextValue;
        // 0x7f covers every bit this pass acts on; with none set, the defaults below are used and
        // no view update runs, since each update checks a mask inside 0x7f.
        if ((0x7fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                MutableLiveData emailText;
                if (viewModel != null) {
                    emailText = viewModel.emailText;
                } else {
                    emailText = null;
                }
                // Re-registers slot 0 on the current emailText object; with no view model, the
                // null registration drops any observer left on the previous model, so its changes
                // stop reaching this binding.
                updateLiveDataRegistration(0, emailText);
                if (emailText != null) {
                    emailTextValue = (String) emailText.getValue();
                } else {
                    emailTextValue = null;
                }
            } else {
                emailTextValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                MutableLiveData passwordInfoHidden;
                if (viewModel != null) {
                    passwordInfoHidden = viewModel.passwordInfoHidden;
                } else {
                    passwordInfoHidden = null;
                }
                updateLiveDataRegistration(1, passwordInfoHidden);
                // safeUnbox turns a missing value, or a missing view model, into false.
                passwordInfoHiddenValue = ViewDataBinding.safeUnbox(passwordInfoHidden != null ? (Boolean) passwordInfoHidden.getValue() : null);
            } else {
                passwordInfoHiddenValue = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData passwordText;
                if (viewModel != null) {
                    passwordText = viewModel.passwordText;
                } else {
                    passwordText = null;
                }
                updateLiveDataRegistration(2, passwordText);
                if (passwordText != null) {
                    passwordTextValue = (String) passwordText.getValue();
                } else {
                    passwordTextValue = null;
                }
            } else {
                passwordTextValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                MutableLiveData loginEnabled;
                if (viewModel != null) {
                    loginEnabled = viewModel.loginEnabled;
                } else {
                    loginEnabled = null;
                }
                updateLiveDataRegistration(3, loginEnabled);
                loginEnabledValue = ViewDataBinding.safeUnbox(loginEnabled != null ? (Boolean) loginEnabled.getValue() : null);
            } else {
                loginEnabledValue = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                MutableLiveData emailInfoHidden;
                if (viewModel != null) {
                    emailInfoHidden = viewModel.emailInfoHidden;
                } else {
                    emailInfoHidden = null;
                }
                updateLiveDataRegistration(4, emailInfoHidden);
                emailInfoHiddenValue = ViewDataBinding.safeUnbox(emailInfoHidden != null ? (Boolean) emailInfoHidden.getValue() : null);
            } else {
                emailInfoHiddenValue = false;
            }
        } else {
            emailInfoHiddenValue = false;
            passwordInfoHiddenValue = false;
            loginEnabledValue = false;
            emailTextValue = null;
            passwordTextValue = null;
        }
        // The button is touched only when bit 0x8, 0x20 or 0x40 is set, so it keeps its enabled
        // state across passes that concern other fields.
        if ((0x68L & dirtyFlags) != 0L) {
            loginButton.setEnabled(loginEnabledValue);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            InputFieldBasicNewUi input = this.emailField;
            // The info button is reached through the input component's own binding, and the hidden
            // flag is passed to the gone extension as read, false when there is no value.
            AppCompatImageButton infoButton = input.getBinding().inputfieldBasicButtonShowInfo;
            ViewExtensionKt.gone(infoButton, emailInfoHiddenValue);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.setInputText(this.emailField, emailTextValue);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            BindingAdapters.setListener(this.emailField, this.actionCallback);
            BindingAdapters.setListener(this.passwordField, this.liveDataSync);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            InputFieldBasicNewUi input = this.passwordField;
            AppCompatImageButton infoButton = input.getBinding().inputfieldBasicButtonShowInfo;
            ViewExtensionKt.gone(infoButton, passwordInfoHiddenValue);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            BindingAdapters.setInputText(this.passwordField, passwordTextValue);
        }
    }

    /**
     * True while any dirty bit is set; executeBindings clears every bit at its start, so this
     * turns false as soon as a pass begins.
     */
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
     * Assigns 0x40 rather than adding to the bits; nothing is lost, because 0x40 is in every mask
     * executeBindings checks, so the next pass refreshes every view and reattaches both listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 emailText, 1
     * passwordInfoHidden, 2 passwordText, 3 loginEnabled, 4 emailInfoHidden. Only fieldId 0 sets a
     * bit and returns true, which lets the base class schedule a rebind; any other fieldId or slot
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelEmailText(fieldId);
            }
            case 1 : {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelPasswordInfoHidden(fieldId);
            }
            case 2 : {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelPasswordText(fieldId);
            }
            case 3 : {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelLoginEnabled(fieldId);
            }
            // Slot 4 is handled inline: its bit 0x10 matches mask 0x70, the e-mail info button.
            case 4 : {
                MutableLiveData observable = (MutableLiveData) object;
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
     * Only variable id 248 is accepted; for any other id nothing is stored and false tells the
     * caller the variable was not taken.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (248 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before 0x20 is flagged, so the next pass reads the new one; 0x20 alone
     * re-registers and refreshes all five slots. notifyPropertyChanged uses the same id
     * setVariable accepts.
     */
    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(248);
        requestRebind();
    }

    /**
     * Slot 3 handler: bit 0x8 matches mask 0x68 and updates the login button.
     */
    public final boolean onChangeViewModelLoginEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler: bit 0x2 matches mask 0x62 and updates the password info button.
     */
    public final boolean onChangeViewModelPasswordInfoHidden(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 handler: bit 0x1 matches mask 0x61 and rewrites the e-mail text.
     */
    public final boolean onChangeViewModelEmailText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler: bit 0x4 matches mask 0x64 and rewrites the password text.
     */
    public final boolean onChangeViewModelPasswordText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

}
