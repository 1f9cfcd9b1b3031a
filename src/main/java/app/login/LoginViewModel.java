/*
 * Holds the login screen's state for the handlers in this package: three data sources, the
 * pre-login param and result, the last e-mail 2FA result, and LiveData for inputs, flags and
 * one-shot events. Most events come in pairs, such as errorEvent and error or tokenEvent and
 * token, where both fields refer to one MutableLiveData object, so a write to one is seen through
 * the other. LoginResultHandler, Email2FAHandler and LoadingToggleTask write these fields
 * directly. setLoading, onFinish, ensurePreLogin and saveTokenSession are the shared entry points.
 * canSubmit and canVerify are derived from submitEnabled together with otpInput and emailSent.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.DispatchFunction2;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.token.TokenResponse;
import com.velsalia.mobile.core.token.TokenResponseUser;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.domain.models.PreLoginParam;
import com.velsalia.mobile.domain.models.PreLoginResult;
import com.velsalia.mobile.domain.models.RequestEmail2FAResult;

import app.ui.base.FilterSelectionViewModel;
import app.login.data.LoginDataSource;
import app.login.data.TokenDataSource;
import app.login.data.UserDataSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginViewModel extends FilterSelectionViewModel {
    /**
     * ensurePreLogin refuses to run its action while this or preLoginResult is null.
     */
    public PreLoginParam preLoginParam;
    /**
     * Also read by saveTokenSession to decide the CHANGE_EMAIL_ENABLE preference.
     */
    public PreLoginResult preLoginResult;
    /**
     * Email2FAHandler stores a successfully sent result here and reads its nextSend back to start
     * the countdown.
     */
    public RequestEmail2FAResult email2FAResult;
    public final LoginDataSource loginDataSource;
    public final TokenDataSource tokenDataSource;
    public final UserDataSource userDataSource;
    /**
     * Starts from the stored LOGIN_LAST_USER preference; saveTokenSession writes its current value
     * back.
     */
    public final MutableLiveData lastUser;
    public final MutableLiveData<String> username;
    public final MutableLiveData rememberMe;
    public final MutableLiveData emailLoginEnabled;
    public final MutableLiveData otpEnabled;
    /**
     * loading refers to this same object, so setLoading changes what observers of loading see.
     */
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> loading;
    /** Whether the login button is enabled; the screen sets it from its input checks. */
    public final MutableLiveData<Boolean> loginEnabled = new MutableLiveData<>(Boolean.FALSE);
    /** The texts and info-hidden flags that the login layout binds. */
    public final MutableLiveData<String> emailText = new MutableLiveData<>();
    public final MutableLiveData<String> passwordText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emailInfoHidden = new MutableLiveData<>();
    public final MutableLiveData<Boolean> passwordInfoHidden = new MutableLiveData<>();
    public final MutableLiveData errorEvent;
    public final MutableLiveData<Event<Throwable>> error;
    public final MutableLiveData navigateEvent;
    public final MutableLiveData<Event<Boolean>> navigate;
    public final MutableLiveData tokenEvent;
    public final MutableLiveData<Event<Unit>> token;
    public final MutableLiveData finishEvent;
    public final MutableLiveData<Event<Unit>> finish;
    public final MutableLiveData verifyEvent;
    public final MutableLiveData<Event<Unit>> verify;
    public final MutableLiveData emailSentEvent;
    public final MutableLiveData emailSent;
    public final MutableLiveData otpInput;
    public final MutableLiveData submitEnabledMutable;
    public final MutableLiveData submitEnabled;
    public final CombinedLiveData.fromTwo canSubmit;
    public final CombinedLiveData.fromTwo canVerify;
    public final MutableLiveData resultEvent;
    public final MutableLiveData result;
    public final MutableLiveData dialogEvent;
    public final MutableLiveData dialog;
    /**
     * What the verification-code sheet follows: a rejected code clears its field (invalidPhone) and
     * an accepted one is reported once (onVerificationNumberSuccess), both posted by the code's
     * login (LoginInputs); the resend countdown and the finished-typing steps of the code are not
     * part of this version's e-mail code, so nothing posts them.
     */
    public final MutableLiveData<Boolean> invalidPhone = new MutableLiveData<>();
    public final MutableLiveData<Unit> pendingValidationResetCountDown = new MutableLiveData<>();
    public final MutableLiveData<Unit> routineResetCountDownTimer = new MutableLiveData<>();
    public final MutableLiveData<Unit> onDoneNumberVerification = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> onVerificationNumberSuccess = new MutableLiveData<>();

    public LoginViewModel(LoginDataSource loginDataSource, TokenDataSource tokenDataSource, UserDataSource userDataSource) {
        this.loginDataSource = loginDataSource;
        this.tokenDataSource = tokenDataSource;
        this.userDataSource = userDataSource;
        this.lastUser = new MutableLiveData(PreferenceUtil.INSTANCE.getPreferencesString("LOGIN_LAST_USER", true));
        this.username = new MutableLiveData("");
        Boolean bool = Boolean.FALSE;
        this.rememberMe = new MutableLiveData(bool);
        this.emailLoginEnabled = new MutableLiveData(bool);
        this.otpEnabled = new MutableLiveData(bool);
        this.loadingState = new MutableLiveData<>();
        // Aliased, not copied: both fields hold the same instance, and the same holds for each
        // pair assigned below.
        this.loading = this.loadingState;
        this.errorEvent = new MutableLiveData();
        this.error = this.errorEvent;
        this.navigateEvent = new MutableLiveData();
        this.navigate = this.navigateEvent;
        this.tokenEvent = new MutableLiveData();
        this.token = this.tokenEvent;
        this.finishEvent = new MutableLiveData();
        this.finish = this.finishEvent;
        this.verifyEvent = new MutableLiveData();
        this.verify = this.verifyEvent;
        this.emailSentEvent = new MutableLiveData();
        this.emailSent = this.emailSentEvent;
        // Starts as an empty string, the same value LoadingToggleTask's default branch resets it
        // to.
        this.otpInput = new MutableLiveData("");
        this.submitEnabledMutable = new MutableLiveData(bool);
        this.submitEnabled = this.submitEnabledMutable;
        // canSubmit pairs submitEnabled with otpInput, and canVerify pairs it with emailSent; the
        // combining rule comes from the DispatchFunction2 chosen by the numeric id.
        this.canSubmit = new CombinedLiveData.fromTwo<>(this.submitEnabled, this.otpInput, false, new DispatchFunction2(20), 4, null);
        this.canVerify = new CombinedLiveData.fromTwo<>(this.submitEnabled, this.emailSent, false, new DispatchFunction2(21), 4, null);
        this.resultEvent = new MutableLiveData();
        this.result = this.resultEvent;
        this.dialogEvent = new MutableLiveData();
        this.dialog = this.dialogEvent;
    }

    /**
     * Clears loading before posting finishEvent, so the screen is not left loading when it reacts;
     * LoginInputHandler calls this when an empty code is entered.
     */
    public final void onFinish() {
        setLoading(false);
        this.finishEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    /**
     * Checks preLoginParam first. For example, with both values null only "PreLogin is unknown" is
     * posted, and consumerWrapper runs only when both are set.
     */
    public final void ensurePreLogin(Function0<?> consumerWrapper) {
        Event event;
        if (this.preLoginParam == null) {
            event = new Event<>(new Exception("PreLogin is unknown"));
        } else if (this.preLoginResult == null) {
            event = new Event<>(new Exception("PreLoginResult is unknown"));
        } else {
            consumerWrapper.invoke();
            return;
        }
        this.errorEvent.setValue(event);
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public final void setLoading(boolean z) {
        this.loadingState.setValue(Boolean.valueOf(z));
    }

    public final void saveTokenSession(TokenResponse tokenResponse) {
        // getUser() is used without a null check, so a token without a user throws before anything
        // is stored.
        TokenResponseUser user = tokenResponse.getUser();
        String email = user.getEmail();
        String language = user.getLanguage();
        // A missing language is passed as an empty string rather than null.
        FunctionUtilKt.toLocalLang(language == null ? "" : language);
        PreferenceUtil preferenceUtil = PreferenceUtil.INSTANCE;
        String lastUserValue = (String) lastUser.getValue();
        // Keeps an existing lastUser value; the token's email is stored only when lastUser holds
        // null. For example, a null lastUser and email E store E.
        preferenceUtil.setPreferencesString("LOGIN_LAST_USER", lastUserValue == null ? email : lastUserValue, true);
        preferenceUtil.setPreferencesString("LOGIN_LAST_USER_EMAIL", email, true);
        PreLoginResult preLoginResult = this.preLoginResult;
        // Passes null to orTrue when no preLoginResult is set; otherwise it passes the boxed value
        // of isNotUseEmail2FA.
        preferenceUtil.setPreferencesBoolean("CHANGE_EMAIL_ENABLE",
                PrimitiveExtensionsKt.orTrue(preLoginResult != null ? Boolean.valueOf(preLoginResult.isNotUseEmail2FA()) : null));
        // Runs last, after the preferences above have been written.
        NucleusModule.INSTANCE.setCredentials(tokenResponse);
    }
}
