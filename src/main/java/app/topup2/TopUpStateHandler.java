/*
 * Turns the stages of a top-up request into TopUpViewModel LiveData updates, one stage per
 * caseIndex. The Disposable branch sets loading with setValue, so it must be called on the main
 * thread. The success and error branches use postValue, so they can be called from any thread and
 * reach observers later on the main thread.
 */
package app.topup2;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * caseIndex 0 handles a Disposable, 1 handles a Boolean result, and any other value handles a
 * Throwable.
 */
public final class TopUpStateHandler implements Function1 {
    public final int caseIndex;
    public final TopUpViewModel viewModel;

    public TopUpStateHandler(TopUpViewModel topUpViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = topUpViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Disposable event = (Disposable) obj;
                TopUpViewModel this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loading.setValue(Boolean.TRUE);
                return unit;
            case 1:
                Boolean it = (Boolean) obj;
                TopUpViewModel this$02 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // success receives Unit rather than the Boolean passed in, so observers learn that
                // a result arrived but not its value.
                this$02.success.postValue(unit);
                return unit;
            default:
                Throwable it2 = (Throwable) obj;
                TopUpViewModel this$03 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The throwable is posted as is, with no null check, so a null argument is posted
                // as null.
                this$03.error.postValue(it2);
                return unit;
        }
    }
}
