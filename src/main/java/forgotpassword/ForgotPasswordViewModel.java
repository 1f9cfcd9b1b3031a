package forgotpassword;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.account.model.ForgotPasswordResponse;
import com.velsalia.mobile.core.utlis.Event;

import app.ui.base.FilterSelectionViewModel;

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
}
