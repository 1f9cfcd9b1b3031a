/*
 * Holds the forgot-password OTP state: MutableLiveData fields and plain fields that
 * ForgotOtpResultHandler and ForgotOtpCompleteHandler write into. confirmOtp starts the
 * confirmation request. It wraps handler kinds 6, 7 and 8 and complete kind 2 around one Single
 * from ForgotPasswordRepository, so each stage of the request ends up in these fields.
 */
package app.otp.listeners;

import androidx.lifecycle.MutableLiveData;

import app.login.FunctionDelegate;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.account.ForgotPasswordRepository;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotOtpViewModel extends FilterSelectionViewModel {
    public String forgotPasswordToken = "";
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData otpVerified = new MutableLiveData();
    public final MutableLiveData resendCountdown = new MutableLiveData();
    public final MutableLiveData switchCountdown = new MutableLiveData();
    public final MutableLiveData useWhatsapp = new MutableLiveData();
    /**
     * Holds the last Throwable stored by a failure kind of ForgotOtpResultHandler. Each later
     * failure replaces it.
     */
    public Throwable error = new Throwable();

  // Shows loading while the request runs, then stores the returned token or the error
  public final void confirmOtp(String str, String codeOtp, String forgotPasswordToken) {
    Intrinsics.checkNotNullParameter(codeOtp, "codeOtp");
    Intrinsics.checkNotNullParameter(forgotPasswordToken, "forgotPasswordToken");
    ForgotPasswordRepository repository = ForgotPasswordRepository.INSTANCE;
    // firstOrError keeps only the first emission of the repository stream and signals
    // NoSuchElementException if the stream ends empty. That error reaches kind 8 like any other.
    Single flow = repository.confirmOtp(str,  codeOtp, forgotPasswordToken).firstOrError();
    ForgotOtpResultHandler onLoading = new ForgotOtpResultHandler(this, 6);
    FunctionDelegate onLoadingFun = new FunctionDelegate(12, onLoading);
    SingleDoOnSubscribe flowWithLoading = new SingleDoOnSubscribe(flow, onLoadingFun);
    ForgotOtpCompleteHandler onComplete = new ForgotOtpCompleteHandler(this, 2);
    // doFinally wraps doOnSubscribe, so loading turns true on subscribe. It turns false only after
    // the success or error handler has run, or on dispose. By the time loading is false, the token
    // and otpVerified are already set.
    Single chainedSource = new SingleDoFinally(flowWithLoading, onComplete);
    ForgotOtpResultHandler onSuccess = new ForgotOtpResultHandler(this, 7);
    FunctionDelegate onSuccessFun = new FunctionDelegate(13, onSuccess);
    ForgotOtpResultHandler onError = new ForgotOtpResultHandler(this, 8);
    FunctionDelegate onErrorFun = new FunctionDelegate(14, onError);
    ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(onSuccessFun, onErrorFun);
    chainedSource.subscribe(consumerPair);
    this.disposables.add(consumerPair);
    this.disposables.add(consumerPair);
  }
}
