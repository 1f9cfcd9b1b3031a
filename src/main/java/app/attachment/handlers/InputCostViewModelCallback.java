/*
 * Serves as a one-argument callback into CostInputViewModel, with its behaviour picked by variant.
 * Variant 0 accepts a Disposable, as a subscription hook receives, and raises the loading event.
 * Any other variant accepts a Throwable and turns it into text on errorEvent.
 */
package app.attachment.handlers;

import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.disposables.Disposable;
import app.helpers.UiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputCostViewModelCallback implements Function1 {
    public final int variant;
    public final CostInputViewModel viewModel;

    public InputCostViewModelCallback(CostInputViewModel costInputViewModel, int i) {
        this.variant = i;
        this.viewModel = costInputViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CostInputViewModel costInputViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(costInputViewModel, "this$0");
                // The Disposable content is ignored, and every event posts a new Event holding
                // TRUE.
                costInputViewModel.loadingEvent.setValue(new Event(Boolean.TRUE));
                return unit;
            default:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(costInputViewModel, "this$0");
                // The failure's message goes to errorEvent, which the screen shows as its message.
                String message = it2.getMessage();
                // getMessage can be null, so the throwable's toString is used in that case and
                // errorEvent never receives null from here.
                costInputViewModel.errorEvent.setValue(message != null ? message : it2.toString());
                return unit;
        }
    }
}
