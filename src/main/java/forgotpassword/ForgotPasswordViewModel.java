package forgotpassword;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.account.model.ForgotPasswordResponse;
import com.velsalia.mobile.core.utlis.Event;

import android.text.TextUtils;
import android.util.Patterns;

import app.helpers.UiHelper;
import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.core.R;
import com.velsalia.mobile.core.repository.account.ForgotPasswordRepository;
import observers.ConsumerPair;

/**
 * All five LiveData fields start unset. Observers receive nothing until each one is first given a
 * value.
 */
public final class ForgotPasswordViewModel extends FilterSelectionViewModel {

    public final MutableLiveData uiState = new MutableLiveData();

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final MutableLiveData<Event<ForgotPasswordResponse>> forgotPasswordResult = new MutableLiveData<>();

    public final MutableLiveData<Event<String>> errorEvent = new MutableLiveData<>();

    public final MutableLiveData navigationEvent = new MutableLiveData();

    /** The captcha token the screen obtains on start; the forgot-password request sends it. */
    public String recaptchaToken;

    /**
     * Checks the account in uiState as the login screen does: digits only is a phone number that
     * holds the country code and has 10 to 13 digits, anything else an email of at most 50
     * characters. A failure posts its code (NOTPHONE, MINPHONE, MAXPHONE, MAXCHAR, EMAIL) to
     * errorEvent; navigationEvent, the submit button's enabled state, holds whether it passes.
     */
    public final boolean validationForm() {
        Object value = uiState.getValue();
        String account = value == null ? "" : value.toString();
        String error = null;
        if (account.isEmpty()) {
            error = "";
        } else if (TextUtils.isDigitsOnly(account)) {
            if (!account.contains(UiHelper.getLocalizedString(R.string.phone_code))) {
                error = "NOTPHONE";
            } else if (account.length() < 10) {
                error = "MINPHONE";
            } else if (account.length() > 13) {
                error = "MAXPHONE";
            }
        } else if (account.length() > 50) {
            error = "MAXCHAR";
        } else if (!Patterns.EMAIL_ADDRESS.matcher(account).matches()) {
            error = "EMAIL";
        }
        // An empty field only keeps the button off; it is no mistake yet.
        if (error != null && !error.isEmpty()) {
            errorEvent.setValue(new Event<>(error));
        }
        navigationEvent.setValue(error == null);
        return error == null;
    }

    /** Sends the reset request for the account in uiState; the result goes to forgotPasswordResult. */
    public final void forgotPassword() {
        Object value = uiState.getValue();
        String account = value == null ? "" : value.toString();
        ConsumerPair<ForgotPasswordResponse> observer = new ConsumerPair<>(
                response -> new ForgotPasswordViewModelCallbacks(this, 1).invoke(response),
                error -> new ForgotPasswordViewModelCallbacks(this, 2).invoke(error));
        ForgotPasswordRepository.INSTANCE.doForgotPassword(account, recaptchaToken == null ? "" : recaptchaToken)
                .doOnSubscribe(disposable -> new ForgotPasswordViewModelCallbacks(this, 0).invoke(disposable))
                .subscribe(observer);
        disposables.add(observer);
    }
}
