/*
 * Supplies three zero-argument actions for the OTP screen, picked by an ordinal fixed at
 * construction. Ordinal 0 re-sends the code to the stored target, and ordinal 1 switches delivery
 * to the opposite of the view model's useWhatsapp flag; both do nothing unless the activity's
 * otpExpired flag is true. Each of these builds an RxJava Single from the repository, wraps it
 * with subscribe and finally hooks, and subscribes with success and failure handlers. It then
 * registers the subscription in the view model's CompositeDisposable. Any other ordinal returns
 * the launching intent's INTENT_KEY extra instead of Unit.
 */
package app.otp.listeners;

import app.login.FunctionDelegate;

import com.velsalia.mobile.core.repository.account.ForgotPasswordRepository;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.otp.InputVerifyOtpActivity;

import app.ui.base.ErrorDialogHelper;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OtpActionSupplier implements Function0 {
    /**
     * 0 and 1 trigger repository requests; any other value, not only 2, reads the intent extra.
     */
    public final int ordinal;
    public final InputVerifyOtpActivity activity;

    public OtpActionSupplier(InputVerifyOtpActivity activity, int ordinal) {
        this.ordinal = ordinal;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        InputVerifyOtpActivity inputVerifyOtpActivity = this.activity;
        switch (this.ordinal) {
            case 0: {
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                // When the flag is false the call returns Unit without showing a dialog or sending
                // anything.
                if (inputVerifyOtpActivity.otpExpired) {
                    ErrorDialogHelper.showLoadingDialog$default(inputVerifyOtpActivity, null, 3);
                    ForgotOtpViewModel viewModel = inputVerifyOtpActivity.getViewModel();
                    String target = (String) inputVerifyOtpActivity.otpTarget.getValue();
                    // A missing target is sent as an empty string rather than stopping the call.
                    if (target == null) {
                        target = "";
                    }
                    String token = inputVerifyOtpActivity.getToken();
                    Intrinsics.checkNotNullParameter(token, "token");
                    // firstOrError keeps only the first emission, and a source that completes
                    // without emitting becomes an error routed to the failure handler.
                    Single request = ForgotPasswordRepository.INSTANCE.reSendOtp(target, RxExtensionKt.getBoolean(viewModel.useWhatsapp), token).firstOrError();
                    ForgotOtpResultHandler responseHandler = new ForgotOtpResultHandler(viewModel, 3);
                    FunctionDelegate responseFunction = new FunctionDelegate(9, responseHandler);
                    // getClass serves only as a null check: a null request throws
                    // NullPointerException before any hook is attached.
                    request.getClass();
                    SingleDoOnSubscribe source = new SingleDoOnSubscribe(request, responseFunction);
                    ForgotOtpCompleteHandler completeHandler = new ForgotOtpCompleteHandler(viewModel, 1);
                    // Wrapping order matters here. The subscribe hook runs before the repository
                    // request starts, and the finally hook runs once after success, failure or
                    // disposal.
                    Single pipeline = new SingleDoFinally(source, completeHandler);
                    ForgotOtpResultHandler successHandler = new ForgotOtpResultHandler(viewModel, 4);
                    FunctionDelegate successFunction = new FunctionDelegate(10, successHandler);
                    ForgotOtpResultHandler failureHandler = new ForgotOtpResultHandler(viewModel, 5);
                    FunctionDelegate failureFunction = new FunctionDelegate(11, failureHandler);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(successFunction, failureFunction);
                    pipeline.subscribe(observer);
                    CompositeDisposable disposables = viewModel.disposables;
                    // Registering in the view model's composite lets clearing it dispose a request
                    // that has not finished.
                    disposables.add(observer);
                    disposables.add(observer);
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                if (inputVerifyOtpActivity.otpExpired) {
                    ErrorDialogHelper.showLoadingDialog$default(inputVerifyOtpActivity, null, 3);
                    ForgotOtpViewModel viewModel2 = inputVerifyOtpActivity.getViewModel();
                    String token2 = inputVerifyOtpActivity.getToken();
                    Intrinsics.checkNotNullParameter(token2, "token");
                    // The flag is negated so the request asks for the channel not currently in
                    // use; this code does not change the view model's flag itself.
                    Single request2 = ForgotPasswordRepository.INSTANCE.doSwitchOtp(!RxExtensionKt.getBoolean(viewModel2.useWhatsapp), token2).firstOrError();
                    ForgotOtpResultHandler responseHandler2 = new ForgotOtpResultHandler(viewModel2, 0);
                    FunctionDelegate responseFunction2 = new FunctionDelegate(6, responseHandler2);
                    request2.getClass();
                    SingleDoOnSubscribe source2 = new SingleDoOnSubscribe(request2, responseFunction2);
                    ForgotOtpCompleteHandler completeHandler2 = new ForgotOtpCompleteHandler(viewModel2, 0);
                    Single pipeline2 = new SingleDoFinally(source2, completeHandler2);
                    ForgotOtpResultHandler successHandler2 = new ForgotOtpResultHandler(viewModel2, 1);
                    FunctionDelegate successFunction2 = new FunctionDelegate(7, successHandler2);
                    ForgotOtpResultHandler failureHandler2 = new ForgotOtpResultHandler(viewModel2, 2);
                    FunctionDelegate failureFunction2 = new FunctionDelegate(8, failureHandler2);
                    ConsumerSingleObserver observer2 = new ConsumerSingleObserver(successFunction2, failureFunction2);
                    pipeline2.subscribe(observer2);
                    CompositeDisposable disposables2 = viewModel2.disposables;
                    disposables2.add(observer2);
                    disposables2.add(observer2);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                // getStringExtra returns null when the intent lacks the key, so this branch can
                // return null.
                return inputVerifyOtpActivity.getIntent().getStringExtra("INTENT_KEY");
            }
        }
        return unit;
    }
}
