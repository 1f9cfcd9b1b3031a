/*
 * Observer callbacks of the login screen, chosen by kind, each acting on the activity. Kind 0
 * checks the entered email, 1 toggles a loading dialog, 2 shows login errors, 3 moves to database
 * selection, 4 opens the input-auth sheet, 5 recreates the screen, 6 validates the typed email and
 * 7 shows the status view. Any other kind handles a credential result. For a successful
 * credential, the token is sent to the OAuth login call, whose progress and outcome flow back
 * through LoadingToggleTask and LoginResultHandler on the view model. Each branch casts the
 * argument to the type it expects.
 */
package app.login;

import io.reactivex.rxjava3.internal.functions.Functions;
import lang.Failure;
import lang.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import app.dbsettings.DelegatingCallback;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.appmodule.AccurateConstants;
import com.velsalia.mobile.core.appmodule.NucleusOauth;
import com.velsalia.mobile.core.appmodule.NucleusOauthLoginModel;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.login.LoginActivity;
import com.velsalia.mobile.login.databinding.ActivityLoginBinding;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import kotlin.jvm.internal.Intrinsics;

import common.HashCombiner;

import androidx.credentials.exceptions.GetCredentialException;

import observers.ConsumerPair;

import subscribers.CallbackObserver;

import app.sales.receipt.ErrorHandler;

import java.util.List;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import kotlin.collections.CollectionsKt;

public final class LoginHandler implements Function1 {
    public final int kind;
    public final LoginActivity activity;

    public LoginHandler(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        Unit r0 = Unit.INSTANCE;
        int kind = this.kind;
        LoginActivity activity = this.activity;
        if (kind == 0) {
            String email = (String) it;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null email throws NullPointerException here, before any other check.
            Intrinsics.checkNotNull(email);
            // An empty email leaves nothing to log in with, so loading is switched off.
            if (email.length() == 0) {
                activity.setLoading(false);
            } else if (email.length() > 0) {
                LiveData lastUserLiveData = (LiveData) activity.getViewModel().lastUser;
                // Loading starts only when a last user is known and the password input passes
                // validation; otherwise nothing changes.
                boolean hasUser = RxExtensionKt.isNotEmpty(lastUserLiveData);
                if (hasUser) {
                    ActivityLoginBinding binding = activity.binding;
                    // A missing binding means the view is not set up yet. This throws
                    // UninitializedPropertyAccessException under the name bindingLogin.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingLogin");
                        throw null;
                    }
                    String pin = binding.passwordInput.getTextInput();
                    // The password is validated with TRUE here, while kind 6 validates the email
                    // with FALSE.
                    boolean valid = activity.validateInput(Boolean.TRUE, pin);
                    if (valid) {
                        activity.setLoading(true);
                    }
                }
            }
        } else if (kind == 1) {
            Boolean show = (Boolean) it;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (show.booleanValue()) {
                // Turning loading on shows a dialog; turning it off clears dialogs through
                // resetDialogs.
                ErrorDialogHelper.showLoadingDialog(activity, null, 3);
            } else {
                activity.resetDialogs();
            }
        } else if (kind == 2) {
            Throwable throwable = (Throwable) it;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(throwable, "it");
            // Open dialogs are cleared first so the error replaces them.
            activity.resetDialogs();
            String message = throwable.getMessage();
            boolean wrongCredential = Intrinsics.areEqual(message, "FAIL_USERNAME_PASSWORD");
            // A wrong username or password gets only a red toast, not a dialog.
            if (wrongCredential) {
                String snackMessage = activity.getString(2132020828);
                Intrinsics.checkNotNullExpressionValue(snackMessage, "getString(...)");
                ErrorDialogHelper.showCustomToast(activity, snackMessage, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
            } else {
                LoginViewModel viewModel2 = activity.getViewModel();
                // emailSent chooses the FAIL_TOTP text: the email-code message when it is true,
                // and the authenticator-code message otherwise.
                boolean emailSent = RxExtensionKt.getBoolean(viewModel2.emailSent);
                LoginViewModel viewModel3 = activity.getViewModel();
                String userEmail = RxExtensionKt.getString(viewModel3.lastUser);
                String message2 = throwable.getMessage();
                String customLogMessage;
                if (message2 != null) {
                    // Known error codes map to fixed messages, and the SUSPENDED message includes
                    // the last user's email. Any other code, or a null message, leaves
                    // customLogMessage null.
                    switch (message2) {
                        case "FAIL_TOTP":
                            if (emailSent) {
                                customLogMessage = "Kode Email 2FA salah";
                                break;
                            }
                            customLogMessage = "Kode Google Authenticator salah";
                            break;
                        case "TOO_MANY_ATTEMPT":
                            customLogMessage = "Terlalu banyak pemanggilan API atau kesalahan login";
                            break;
                        case "INVALID":
                            customLogMessage = "Sistem mendeteksi perbedaan tanggal/waktu antara perangkat Anda dan server Accurate Online. Mohon aktifkan pengaturan waktu otomatis pada perangkat anda untuk dapat melanjutkan";
                            break;
                        case "FAIL_PERMIT":
                            customLogMessage = "Nilai [P] yang dikirimkan tidak tepat";
                            break;
                        case "FAIL_USERNAME_PASSWORD":
                            customLogMessage = "Nilai username atau password tidak tepat";
                            break;
                        case "SUSPENDED":
                            customLogMessage = HashCombiner.concat("Akun accurate ", userEmail,
                                    " dalam mode Non-Aktif. Silahkan hubungi support@company.example untuk informasi lebih lanjut");
                            break;
                        default:
                            customLogMessage = null;
                            break;
                    }
                } else {
                    customLogMessage = null;
                }
                if (customLogMessage != null) {
                    String actionTitle = null;
                    String errorReason = throwable.getMessage();
                    // Only INVALID and SUSPENDED give the dialog an action title; the other mapped
                    // codes pass a null title.
                    if (Intrinsics.areEqual(errorReason, "INVALID")) {
                        actionTitle = activity.getString(2132018337);
                    } else if (Intrinsics.areEqual(errorReason, "SUSPENDED")) {
                        actionTitle = activity.getString(2132018097);
                    }
                    // The action carries the title, which may be null.
                    ErrorActionCategory.Process action = new ErrorActionCategory.Process(actionTitle);
                    ErrorDialogHelper.showPurchaseInputError(activity, customLogMessage, action, null, null, null, 28);
                } else {
                    // Errors with no mapped message fall back to the generic throwable dialog.
                    ErrorDialogHelper.showThrowableError(activity, throwable, null, null, null, null, 30);
                }
            }
        } else if (kind == 3) {
            Unit unit = (Unit) it;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(unit, "it");
            Intent intent2 = new Intent(activity, SelectDatabaseActivity.class);
            activity.startActivity(intent2);
            // finish removes the login screen so it is not left under database selection.
            activity.finish();
        } else if (kind == 4) {
            Unit unit = (Unit) it;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(unit, "it");
            InputAuthBottomSheet dialogInputAuth = new InputAuthBottomSheet();
            // The tag names the sheet in the fragment manager.
            dialogInputAuth.show(activity.getSupportFragmentManager(), "InputAuthCodeBottomSheet");
        } else if (kind == 5) {
            Boolean isValid = (Boolean) it;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Only true recreates the screen; false is ignored.
            if (isValid.booleanValue()) {
                activity.recreate();
            }
        } else if (kind == 6) {
            String email2 = (String) it;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Null and empty text both clear the error instead of being validated.
            if (email2 != null && email2.length() != 0) {
                activity.validateInput(Boolean.FALSE, email2);
            } else {
                activity.hideInputError();
            }
        } else if (kind == 7) {
            Boolean showMessage = (Boolean) it;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The status view is only shown here; a false value never hides it.
            if (showMessage.booleanValue()) {
                ActivityLoginBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingLogin");
                    throw null;
                }
                binding2.statusView.show();
            }
        } else {
            Result result = (Result) it;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Any non-failure value is cast to String and sent as the token.
            Object response = result.value;
            if (!(response instanceof Failure)) {
                String token = (String) response;
                // Dialogs are cleared before the server call starts.
                activity.resetDialogs();
                LoginViewModel viewModel4 = activity.getViewModel();
                Intrinsics.checkNotNullParameter(token, "token");
                // loadingState is set to true before the request is built.
                viewModel4.loadingState.setValue(Boolean.TRUE);
                List scopeList = AccurateConstants.Companion.getScope();
                // Scopes are joined with single spaces and no prefix or suffix; for example, [a,
                // b] gives "a b". The limit of -1 means no scope is truncated.
                String strScope = CollectionsKt.joinToString((Iterable) scopeList, " ", "", "", -1, "...", null);
                String clientId = "YOUR_CLIENT_ID";
                NucleusOauthLoginModel loginModel = new NucleusOauthLoginModel(token, strScope, clientId);
                NucleusOauth nucleusOauth = new NucleusOauth();
                // The request is a Single, so it emits once: either a response or an error.
                Single response2 = nucleusOauth.sendGoogleLogin(loginModel);
                // LoadingToggleTask 0 runs when the subscription starts. The empty consumer and
                // empty action fill the remaining callback slots.
                LoadingToggleTask onSubscribe = new LoadingToggleTask(viewModel4, 0);
                io.reactivex.rxjava3.functions.Consumer v2 = Functions.emptyConsumer();
                Action onTerminate = Functions.EMPTY_ACTION;
                // LoginResultHandler 0 handles success and LoginResultHandler 1 handles errors.
                // They are wrapped as DelegatingCallback 18 and 19 respectively.
                LoginResultHandler onSuccessHandler = new LoginResultHandler(viewModel4, 0);
                DelegatingCallback onRs = new DelegatingCallback(18, onSuccessHandler);
                LoginResultHandler onErrorHandler = new LoginResultHandler(viewModel4, 1);
                DelegatingCallback resultUnit = new DelegatingCallback(19, onErrorHandler);
                ConsumerPair disposable = new ConsumerPair(onRs, resultUnit);
                try {
                    // Subscribing starts the request. The observer routes success and error to the
                    // ConsumerPair's two callbacks.
                    response2.subscribe(new CallbackObserver(disposable, v2, v2, onSubscribe, onTerminate));
                } catch (NullPointerException throwable3) {
                    throw throwable3;
                } catch (Throwable failure) {
                    throw HashCombiner.wrapAsNullPointer(failure, failure, "Actually not, but can't throw other exceptions due to RS", failure);
                }
                CompositeDisposable disposables = viewModel4.disposables;
                // The disposable joins the view model's CompositeDisposable, so clearing that
                // container cancels a request still in flight.
                disposables.add(disposable);
                disposables.add(disposable);
            }
            // exceptionOrNull gives null for a success, so this block runs only for a failed
            // credential.
            Throwable error = Result.exceptionOrNull(response);
            if (error != null) {
                activity.resetDialogs();
                boolean isCredentialError = error instanceof GetCredentialException;
                // A user who cancels the credential picker gets no error dialog; any other failure
                // is shown.
                if (!(isCredentialError && Intrinsics.areEqual(((GetCredentialException) error).getType(), "android.credentials.GetCredentialException.TYPE_USER_CANCELED"))) {
                    ErrorDialogHelper.showThrowableError(activity, error, null, null, null, null, 30);
                }
            }
        }
        return r0;
    }
}
