/*
 * Runs one of two OTP request actions for the input screen, each only once the activity's
 * countdown flag says it has finished. Index 0 sends the typed code, the access token and a
 * purpose string to doSwitchOtpPhone. Any other index either hands off to the view model's
 * verifyEmail, when the intent marks the request as email validation, or asks ProfileRepository to
 * resend a verification OTP. Results reach the view model through OtpSubmitCallback instances
 * wrapped in ConsumerAdapter, and each subscribing observer is added to the view model's
 * CompositeDisposable, so clearing that container disposes the request.
 */
package app.otp.listeners2;

import app.database.ConsumerAdapter;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.net.Uri;

import app.ui.tasks.DeferredActionRunnable;

import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.repository.account.ForgotPasswordRepository;
import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity;
import com.velsalia.mobile.settings.databinding.ActivityInputOtpBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.text.StringsKt;

/**
 * Implements Function0 so it can be handed around as a no-argument action. invoke returns Unit on
 * every path.
 */
public final class OtpInitAction implements Function0 {
    /**
     * 0 selects the switch-OTP request; every other value selects the verification branch.
     */
    public final int index;
    public final InputOtpActivity activity;

    public OtpInitAction(InputOtpActivity inputOtpActivity, int i) {
        this.index = i;
        this.activity = inputOtpActivity;
    }

    /**
     * Both branches do nothing while isTimerFinished is false, so calls made during a running
     * countdown have no effect.
     */
    @Override // Qk.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        InputOtpActivity this$0 = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.isTimerFinished) {
                    InputOtpViewModel viewModel = this$0.getViewModel();
                    NucleusModule nucleusModule = NucleusModule.INSTANCE;
                    String token = nucleusModule.getAccessToken();
                    ActivityInputOtpBinding activityInputOtpBinding = this$0.binding;
                    if (activityInputOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A null OTP on the binding is sent as an empty string rather than stopping
                    // the request.
                    String str = activityInputOtpBinding.otp;
                    if (str == null) {
                        str = "";
                    }
                    // Throws if the access token from NucleusModule is null, before any request is
                    // built.
                    Intrinsics.checkNotNullParameter(token, "token");
                    ForgotPasswordRepository forgotPasswordRepository = ForgotPasswordRepository.INSTANCE;
                    // The second argument is the negation of the email-mode flag, and the purpose
                    // string depends only on isUpdateEmail. singleOrError turns the source into a
                    // Single that errors if it emits no item or more than one.
                    Single doSwitchOtpPhone = forgotPasswordRepository.doSwitchOtpPhone(str, !RxExtensionKt.getBoolean(viewModel.isEmailMode), token, RxExtensionKt.getBoolean(viewModel.isUpdateEmail) ? "UPDATE_ACCOUNT_EMAIL" : "ACCOUNT_REGISTRATION_SMS").singleOrError();
                    OtpSubmitCallback otpSubmitCallback = new OtpSubmitCallback(viewModel, 3);
                    ConsumerAdapter databaseActionMapper = new ConsumerAdapter(0, otpSubmitCallback);
                    doSwitchOtpPhone.getClass();
                    // The doOnSubscribe stage runs its consumer at subscription time, before the
                    // repository call emits anything.
                    SingleDoOnSubscribe costRetryObservable = new SingleDoOnSubscribe(doSwitchOtpPhone, databaseActionMapper);
                    OtpErrorCallback otpErrorCallback = new OtpErrorCallback(viewModel, 1);
                    // doFinally wraps the whole chain, so its action runs once after success,
                    // error or disposal.
                    Single chainedSource = new SingleDoFinally(costRetryObservable, otpErrorCallback);
                    OtpSubmitCallback otpSubmitCallback2 = new OtpSubmitCallback(viewModel, 4);
                    ConsumerAdapter databaseActionMapper2 = new ConsumerAdapter(1, otpSubmitCallback2);
                    OtpSubmitCallback otpSubmitCallback3 = new OtpSubmitCallback(viewModel, 5);
                    ConsumerAdapter databaseActionMapper3 = new ConsumerAdapter(2, otpSubmitCallback3);
                    // Success values go to the first adapter and errors to the second; both report
                    // into the same view model.
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(databaseActionMapper2, databaseActionMapper3);
                    // Subscribing starts the request. The observer is itself a Disposable, which
                    // is what lets it be added to disposables.
                    chainedSource.subscribe(observer);
                    CompositeDisposable compositeDisposable = viewModel.disposables;
                    compositeDisposable.add(observer);
                    compositeDisposable.add(observer);
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.isTimerFinished) {
                    // Runs on the UI thread before the intent is inspected, so it happens on every
                    // path past the timer check.
                    this$0.runOnUiThread(new DeferredActionRunnable(this$0, 3));
                    // Only the branch with a data URI reads this parsed value.
                    Uri parse = Uri.parse(String.valueOf(this$0.getIntent().getData()));
                    // With no data URI, only the status extra decides: "validation_email" triggers
                    // verifyEmail, anything else does nothing, and no resend is sent.
                    if (this$0.getIntent().getData() == null) {
                        if (Intrinsics.areEqual(this$0.getIntent().getStringExtra("status"), "validation_email")) {
                            this$0.getViewModel().verifyEmail();
                        }
                    } else {
                        String uri = parse.toString();
                        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                        // For example, a URI ending in status=validation_email verifies the email
                        // and returns. One with status=other has status= but not the second
                        // substring, so it reaches the resend below.
                        if (StringsKt.contains(uri, "status=", false)) {
                            String uri2 = parse.toString();
                            Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                            if (StringsKt.contains(uri2, "validation_email", false)) {
                                this$0.getViewModel().verifyEmail();
                                return unit;
                            }
                        } else {
                            Uri data = this$0.getIntent().getData();
                            // Without any status= substring, the phone query parameter is compared
                            // with "validation_email" instead.
                            if (Intrinsics.areEqual(data != null ? data.getQueryParameter("phone") : null, "validation_email")) {
                                this$0.getViewModel().verifyEmail();
                                return unit;
                            }
                        }
                        // Reached only with a data URI that did not route to verifyEmail. Unlike
                        // index 0, this request has no subscribe or finally hooks.
                        InputOtpViewModel viewModel2 = this$0.getViewModel();
                        ProfileRepository profileRepository = ProfileRepository.INSTANCE;
                        Single resendVerificationOtpNew = profileRepository.resendVerificationOtpNew(RxExtensionKt.getBoolean(viewModel2.isEmailMode)).singleOrError();
                        OtpSubmitCallback otpSubmitCallback4 = new OtpSubmitCallback(viewModel2, 10);
                        ConsumerAdapter databaseActionMapper4 = new ConsumerAdapter(7, otpSubmitCallback4);
                        OtpSubmitCallback otpSubmitCallback5 = new OtpSubmitCallback(viewModel2, 11);
                        ConsumerAdapter databaseActionMapper5 = new ConsumerAdapter(8, otpSubmitCallback5);
                        resendVerificationOtpNew.getClass();
                        ConsumerSingleObserver observer2 = new ConsumerSingleObserver(databaseActionMapper4, databaseActionMapper5);
                        resendVerificationOtpNew.subscribe(observer2);
                        CompositeDisposable compositeDisposable2 = viewModel2.disposables;
                        compositeDisposable2.add(observer2);
                        compositeDisposable2.add(observer2);
                    }
                }
                return unit;
        }
    }
}
