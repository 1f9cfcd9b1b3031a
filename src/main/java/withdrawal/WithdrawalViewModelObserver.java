/*
 * Turns stream callbacks into withdrawal view-model events, chosen by caseId. Case 0 receives a
 * Disposable and sets successEvent to TRUE, case 1 posts Unit to errorEvent, and any other case
 * posts the Throwable to dismissEvent.
 */
package withdrawal;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;

public final class WithdrawalViewModelObserver implements Function1 {
    public final int caseId;
    public final WithdrawalViewModel viewModel;

    public WithdrawalViewModelObserver(WithdrawalViewModel withdrawalViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        WithdrawalViewModel withdrawalViewModel = this.viewModel;
        switch (caseId) {
            case 0:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(withdrawalViewModel, "this$0");
                // setValue must run on the main thread; the postValue calls below may run on any
                // thread, and their values are delivered later on the main thread.
                withdrawalViewModel.successEvent.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // The Boolean argument is not read; the event fires whatever its value.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(withdrawalViewModel, "this$0");
                withdrawalViewModel.errorEvent.postValue(unit);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(withdrawalViewModel, "this$0");
                withdrawalViewModel.dismissEvent.postValue(th);
                return unit;
        }
    }
}
