/*
 * An RxJava Action that sets the shipment view model's loadingFlag to false when it runs. Kind 0
 * and every other kind do exactly the same thing, so the kind value does not change the result.
 */
package shipment;


import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
public final class ResetFlagRunnable implements Action {
    public final ShipmentViewModel viewModel;
    public final int kind;

    public ResetFlagRunnable(ShipmentViewModel shipmentViewModel, int i) {
        this.kind = i;
        this.viewModel = shipmentViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ShipmentViewModel shipmentViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(shipmentViewModel, "this$0");
                // LiveData.setValue must run on the main thread, so this Action has to be invoked
                // there.
                shipmentViewModel.loadingFlag.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(shipmentViewModel, "this$0");
                shipmentViewModel.loadingFlag.setValue(Boolean.FALSE);
                return;
        }
    }
}
