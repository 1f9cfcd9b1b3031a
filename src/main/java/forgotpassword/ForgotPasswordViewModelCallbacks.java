package forgotpassword;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.helpers.UiHelper;

import com.velsalia.mobile.core.repository.account.model.ForgotPasswordResponse;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * caseId 0 takes a Disposable, 1 a ForgotPasswordResponse, and any other value a Throwable. The
 * argument is cast to that type without checks.
 */
public final class ForgotPasswordViewModelCallbacks implements Function1 {
    // selects which of the view model callbacks this instance runs
    public final int caseId;
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordViewModelCallbacks(ForgotPasswordViewModel forgotPasswordViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = forgotPasswordViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ForgotPasswordViewModel forgotPasswordViewModel = this.viewModel;
        switch (this.caseId) {
            case 0:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(forgotPasswordViewModel, "this$0");
                // Loading becomes true whatever the event holds. Nothing in this class sets it
                // back to false.
                forgotPasswordViewModel.isLoading.setValue(Boolean.TRUE);
                return unit;
            case 1:
                ForgotPasswordResponse forgotPasswordResponse = (ForgotPasswordResponse) obj;
                Intrinsics.checkNotNullParameter(forgotPasswordViewModel, "this$0");
                // Each response is wrapped in a new Event, so every emission is a distinct value.
                forgotPasswordViewModel.forgotPasswordResult.setValue(new Event(forgotPasswordResponse));
                return unit;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(forgotPasswordViewModel, "this$0");
                // The screen shows the failure through its error text.
                forgotPasswordViewModel.errorEvent.setValue(new Event<>(String.valueOf(th.getMessage())));
                return unit;
        }
    }
}
