package resetpassword;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.FilterSelectionViewModel;
import androidx.lifecycle.combined.CombinedLiveData2;
import androidx.lifecycle.Transformations;
import app.printer5.PreferenceValidator;

/**
 * Both inputs start as empty strings, so the derived states have a value before anything is typed.
 */
public final class ResetPasswordViewModel extends FilterSelectionViewModel {
    public String password = "";
    public final MutableLiveData passwordInput = new MutableLiveData("");
    public final MutableLiveData confirmInput = new MutableLiveData("");
    public final MediatorLiveData passwordState;
    public final MediatorLiveData confirmState;
    public final MediatorLiveData submitEnabled;
    public final MutableLiveData resetSucceeded;
    public final MutableLiveData toastMessage;
    public final MutableLiveData errorEvent;

    public ResetPasswordViewModel() {
        MediatorLiveData mappedPassword = Transformations.map(this.passwordInput, new PreferenceValidator(29));
        this.passwordState = mappedPassword;
        // confirmState observes only confirmInput, so editing the password alone does not
        // recompute it.
        MediatorLiveData mappedConfirm = Transformations.map(this.confirmInput, new ValidationCallback(this, 0));
        this.confirmState = mappedConfirm;
        CombinedLiveData2 combinedInputs = new CombinedLiveData2(this.passwordInput, this.confirmInput);
        // submitEnabled is recomputed whenever either input changes.
        this.submitEnabled = Transformations.map(combinedInputs, new ValidationCallback(this, 1));
        // The result events start with no value.
        this.resetSucceeded = new MutableLiveData();
        this.toastMessage = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
    }
}
