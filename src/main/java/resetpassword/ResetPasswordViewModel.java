package resetpassword;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.core.utlis.Event;
import app.ui.base.FilterSelectionViewModel;
import androidx.lifecycle.combined.CombinedLiveData2;
import androidx.lifecycle.Transformations;
import app.printer5.PreferenceValidator;
import com.velsalia.mobile.core.repository.account.ForgotPasswordRepository;
import com.velsalia.mobile.core.repository.account.model.SaveNewPasswordModel;

/**
 * Both inputs start as empty strings, so the derived states have a value before anything is typed.
 */
public final class ResetPasswordViewModel extends FilterSelectionViewModel {
    public String password = "";
    public final MutableLiveData<String> passwordInput = new MutableLiveData<>("");
    public final MutableLiveData<String> confirmInput = new MutableLiveData<>("");
    public final MediatorLiveData passwordState;
    public final MediatorLiveData confirmState;
    public final MediatorLiveData submitEnabled;
    /** The binding's names for the two states: the password rule hint and the mismatch error. */
    public final MediatorLiveData showPasswordHint;
    public final MediatorLiveData showError;
    public final MutableLiveData<Boolean> resetSucceeded;
    public final MutableLiveData<Event<String>> toastMessage;
    public final MutableLiveData<Event<Throwable>> errorEvent;

    public ResetPasswordViewModel() {
        MediatorLiveData mappedPassword = (MediatorLiveData) Transformations.map(this.passwordInput, new PreferenceValidator(29));
        this.passwordState = mappedPassword;
        // confirmState observes confirmInput; editing the password re-emits the confirmation
        // so it is recomputed as well.
        MediatorLiveData mappedConfirm = (MediatorLiveData) Transformations.map(this.confirmInput, new ValidationCallback(this, 0));
        mappedConfirm.addSource(this.passwordInput, value -> this.confirmInput.setValue(this.confirmInput.getValue()));
        this.confirmState = mappedConfirm;
        this.showPasswordHint = mappedPassword;
        this.showError = mappedConfirm;
        CombinedLiveData2 combinedInputs = new CombinedLiveData2(this.passwordInput, this.confirmInput);
        // submitEnabled is recomputed whenever either input changes.
        this.submitEnabled = (MediatorLiveData) Transformations.map(combinedInputs, new ValidationCallback(this, 1));
        // The result events start with no value.
        this.resetSucceeded = new MutableLiveData<>();
        this.toastMessage = new MutableLiveData<>();
        this.errorEvent = new MutableLiveData<>();
    }

    /** The account service's answer to the last successful reset, shown by triggerToast. */
    public String resultMessage = "";

    public final void setPassword(Object text) {
        this.passwordInput.setValue(text == null ? "" : text.toString());
    }

    public final void setConfirmPassword(Object text) {
        this.confirmInput.setValue(text == null ? "" : text.toString());
    }

    /**
     * Saves the new password for the verified reset id held in password. Success and failure go
     * through ValidationCallback kinds 2 and 4; the screen asks for the message with triggerToast.
     * The screen fetches no reCAPTCHA token for this request, so none is sent.
     */
    public final void resetPassword() {
        String newPassword = this.passwordInput.getValue();
        String confirmPassword = this.confirmInput.getValue();
        SaveNewPasswordModel model = new SaveNewPasswordModel(this.password, newPassword == null ? "" : newPassword,
                confirmPassword == null ? "" : confirmPassword, true, "", false);
        ValidationCallback onSuccess = new ValidationCallback(this, 2);
        ValidationCallback onError = new ValidationCallback(this, 4);
        this.disposables.add(ForgotPasswordRepository.INSTANCE.savePassword(model).subscribe(message -> {
            this.resultMessage = message;
            onSuccess.invoke(message);
        }, onError::invoke));
    }

    public final void triggerToast() {
        new ValidationCallback(this, 3).invoke(this.resultMessage);
    }
}
