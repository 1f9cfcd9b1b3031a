/*
 * Toggles DashboardViewModel's loading flag around a request. Cases 0 and 2 take a Disposable, the
 * type RxJava passes to doOnSubscribe consumers, and turn loading on. Case 1 and every other index
 * take a Throwable, turn loading off and post the error to mutableFirstEvent.
 */
package app.dashboard2;

import app.helpers.UiHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallback implements Function1 {
    @Override
    public Object invoke(Object ob) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        DashboardViewModel viewModel = this.viewModel;
        switch (i) {
            case 0: {
                // The Disposable is only a trigger; it is neither stored nor disposed.
                Disposable loadingEvent = (Disposable) ob;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(true);
                return unit;
            }
            case 1: {
                Throwable throwable = (Throwable) ob;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Loading is cleared before the error is posted.
                viewModel.setLoading(false);
                UiHelper.postErrorEvent(throwable, viewModel.mutableFirstEvent);
                return unit;
            }
            case 2: {
                Disposable loadingEvent = (Disposable) ob;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(true);
                return unit;
            }
            default: {
                // Default covers index 3 and any other value, acting exactly like case 1.
                Throwable throwable = (Throwable) ob;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                UiHelper.postErrorEvent(throwable, viewModel.mutableFirstEvent);
                return unit;
            }
        }
    }

    private final int caseIndex;

    public ViewModelCallback(DashboardViewModel viewModel, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    private final DashboardViewModel viewModel;
}
