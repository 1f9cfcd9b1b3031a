package resetpassword;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;
import app.ui.base.FilterSelectionViewModel;
import androidx.lifecycle.combined.CombinedLiveData2;
import androidx.lifecycle.Transformations;
import app.printer5.PreferenceValidator;

/**
 * Both inputs start as empty strings, so the derived states have a value before anything is typed.
 */
public final class ResetPasswordViewModel extends FilterSelectionViewModel {
    public String password = "";
    public final L_2 passwordInput = new L_2("");
    public final L_2 confirmInput = new L_2("");
    public final K_2 passwordState;
    public final K_2 confirmState;
    public final K_2 submitEnabled;
    public final L_2 resetSucceeded;
    public final L_2 toastMessage;
    public final L_2 errorEvent;

    public ResetPasswordViewModel() {
        K_2 mappedPassword = Transformations.map(this.passwordInput, new PreferenceValidator(29));
        this.passwordState = mappedPassword;
        // confirmState observes only confirmInput, so editing the password alone does not
        // recompute it.
        K_2 mappedConfirm = Transformations.map(this.confirmInput, new ValidationCallback(this, 0));
        this.confirmState = mappedConfirm;
        CombinedLiveData2 combinedInputs = new CombinedLiveData2(this.passwordInput, this.confirmInput);
        // submitEnabled is recomputed whenever either input changes.
        this.submitEnabled = Transformations.map(combinedInputs, new ValidationCallback(this, 1));
        // The result events start with no value.
        this.resetSucceeded = new L_2();
        this.toastMessage = new L_2();
        this.errorEvent = new L_2();
    }
}
