/*
 * Runs one of two callbacks for the e-mail 2FA request on a LoginViewModel, with caseId choosing
 * which one. Case 0 and every value other than 1 receive the subscription Disposable and only
 * switch loading on. Case 1 receives the RequestEmail2FAResult. On a sent mail it stores the
 * result, signals the screen and launches a countdown coroutine in viewModelScope toward the
 * result's nextSend time. A mail that was not sent, or a missing nextSend, is reported through
 * errorEvent as an Exception.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.domain.models.RequestEmail2FAResult;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;

public final class Email2FAHandler implements Function1 {
    /**
     * Case 1 casts the argument to RequestEmail2FAResult; every other value casts it to
     * Disposable.
     */
    public final int caseId;
    /**
     * True for a resend: it lets the subscribe branches turn loading on, and on success it chooses
     * between disabling submit and posting verifyEvent.
     */
    public final boolean isResend;
    public final LoginViewModel viewModel;

    /**
     * Argument order is (caseId, viewModel, isResend); the two-argument constructor below fixes
     * caseId to 1.
     */
    public Email2FAHandler(int caseId, LoginViewModel viewModel, boolean isResend) {
        this.caseId = caseId;
        this.isResend = isResend;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        boolean isResend = this.isResend;
        LoginViewModel viewModel = this.viewModel;
        switch (caseId) {
            case 0:
                {
                    Disposable loadingEvent = (Disposable) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // A first request leaves loadingState untouched at subscribe time, but both
                    // outcomes of case 1 set it to false.
                    if (isResend) {
                        viewModel.setLoading(true);
                    }
                    return unit;
                }
            case 1:
                {
                    RequestEmail2FAResult result = (RequestEmail2FAResult) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    boolean mailIsSend = result.getMailIsSend();
                    MutableLiveData errorEvent = viewModel.errorEvent;
                    if (mailIsSend) {
                        // Stored before the countdown is computed, because the lines below read
                        // nextSend back from viewModel.email2FAResult rather than from result.
                        viewModel.email2FAResult = result;
                        viewModel.emailSentEvent.setValue(Boolean.TRUE);
                        // A resend disables submit and does not post verifyEvent; a first send
                        // posts one verifyEvent and leaves submit as it was.
                        if (isResend) {
                            viewModel.submitEnabledMutable.setValue(Boolean.FALSE);
                        } else {
                            HashCombiner.postEvent(unit, viewModel.verifyEvent);
                        }
                        viewModel.setLoading(false);
                        RequestEmail2FAResult currentResult = viewModel.email2FAResult;
                        LocalDateTime nextSend;
                        ZonedDateTime serverNextSend;
                        ZonedDateTime localNextSend;
                        // nextSend is given in GMT+7; convert it to the device's zone.
                        if (currentResult != null && (nextSend = currentResult.getNextSend()) != null
                                && (serverNextSend = nextSend.atZone(ZoneId.of("GMT+7"))) != null) {
                            // Same instant, device clock: for example, a nextSend of 10:00 read as
                            // GMT+7 becomes 03:00 on a device whose default zone is UTC.
                            localNextSend = serverNextSend.withZoneSameInstant(ZoneId.systemDefault());
                        } else {
                            localNextSend = null;
                        }
                        // Null when email2FAResult or its nextSend is null; then no countdown
                        // starts and only the error is posted.
                        if (localNextSend == null) {
                            errorEvent.setValue(new Event<>(new Exception("nextSend should be not null..")));
                        } else {
                            // viewModelScope is cancelled when the view model is cleared, which
                            // also stops this coroutine.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownTimerCoroutine(localNextSend, viewModel, null));
                        }
                    } else {
                        // In this branch loading is reset, and email2FAResult keeps its
                        // previous value.
                        viewModel.setLoading(false);
                        // The message is a fixed user-facing text; neither verifyEvent nor the
                        // countdown is touched on this path.
                        errorEvent.setValue(new Event<>(new Exception("Gagal mengirim kode verifikasi, silahkan coba login kembali")));
                    }
                    return unit;
                }
            default:
                {
                    Disposable loadingEvent = (Disposable) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    if (isResend) {
                        viewModel.setLoading(true);
                    }
                    return unit;
                }
        }
    }

    public Email2FAHandler(LoginViewModel viewModel, boolean isResend) {
        caseId = 1;
        this.viewModel = viewModel;
        this.isResend = isResend;
    }
}
