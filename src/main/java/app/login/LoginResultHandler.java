/*
 * Holds the subscribe, success and error callbacks of the login streams for one LoginViewModel,
 * with caseId choosing which one invoke runs. Token results are saved with saveTokenSession and
 * then signalled once on tokenEvent. That covers case 0, and case 7 when its LoginResult succeeds
 * with a token. Case 0 also records in preferences that a Google login was used. Error cases 1, 3
 * and 6 and the default hand the Throwable to UiHelper.postErrorEvent with errorEvent. Case 5
 * instead treats an error like the Boolean of case 4 and posts finishEvent. Case 2 turns loading
 * on at subscribe time.
 */
package app.login;

import com.velsalia.mobile.core.token.TokenResponse;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.domain.models.LoginResult;

import kotlin.jvm.functions.Function1;
import common.HashCombiner;
import app.helpers.UiHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;

public final class LoginResultHandler implements Function1 {
    public final int caseId;
    public final LoginViewModel viewModel;

    /**
     * Argument order is (viewModel, caseId).
     */
    public LoginResultHandler(LoginViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        LoginViewModel viewModel = this.viewModel;
        switch (caseId) {
            case 0:
                {
                    TokenResponse tokenResponse = (TokenResponse) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Written before the null check on tokenResponse, so the flag is already true
                    // if checkNotNull throws on the next line.
                    PreferenceUtil.INSTANCE.setPreferencesBoolean("IS_GOOGLE_LOGIN", true);
                    Intrinsics.checkNotNull(tokenResponse);
                    // The session is stored before tokenEvent is posted, so observers reacting to
                    // the event find the credentials already set.
                    viewModel.saveTokenSession(tokenResponse);
                    HashCombiner.postEvent(unit, viewModel.tokenEvent);
                    return unit;
                }
            case 1:
                {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    UiHelper.postErrorEvent(th, viewModel.errorEvent);
                    return unit;
                }
            case 2:
                {
                    Disposable loadingEvent = (Disposable) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.setLoading(true);
                    return unit;
                }
            case 3:
                {
                    Throwable th2 = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    UiHelper.postErrorEvent(th2, viewModel.errorEvent);
                    return unit;
                }
            case 4:
                {
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // The Boolean's value is ignored: any emitted value, true or false, posts
                    // finishEvent.
                    HashCombiner.postEvent(unit, viewModel.finishEvent);
                    return unit;
                }
            case 5:
                {
                    Throwable th3 = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // An error here ends the screen the same way as a result, without any message
                    // on errorEvent.
                    HashCombiner.postEvent(unit, viewModel.finishEvent);
                    return unit;
                }
            case 6:
                {
                    Throwable th4 = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    UiHelper.postErrorEvent(th4, viewModel.errorEvent);
                    return unit;
                }
            case 7:
                {
                    LoginResult loginResult = (LoginResult) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Both conditions must hold; for example, a success with a null token goes to
                    // the else branch.
                    if (loginResult.isSuccess() && loginResult.getToken() != null) {
                        viewModel.saveTokenSession(loginResult.getToken());
                        HashCombiner.postEvent(unit, viewModel.tokenEvent);
                    } else {
                        String error = loginResult.getError();
                        // A null error text falls back to "token not exist"; this uses setValue
                        // directly instead of UiHelper.postErrorEvent.
                        viewModel.errorEvent.setValue(new Event<>(new Exception(error == null ? "token not exist" : error)));
                    }
                    return unit;
                }
            default:
                {
                    Throwable th5 = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    UiHelper.postErrorEvent(th5, viewModel.errorEvent);
                    return unit;
                }
        }
    }
}
