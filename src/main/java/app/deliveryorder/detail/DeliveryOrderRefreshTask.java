/*
 * Completion actions for DeliveryOrderDetailViewModel, chosen by the constructor index. Indices 0
 * and 1 hide loading through showLoading(false), and every other index sets mutableSignal to
 * false. The share chain uses index 2 as its doFinally step, so the signal drops whether the PDF
 * arrives, the chain fails or the subscription is disposed.
 */
package app.deliveryorder.detail;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class DeliveryOrderRefreshTask implements Action {
    public final int index;
    public final DeliveryOrderDetailViewModel viewModel;

    public DeliveryOrderRefreshTask(DeliveryOrderDetailViewModel deliveryOrderDetailViewModel, int index) {
        this.index = index;
        this.viewModel = deliveryOrderDetailViewModel;
    }

    @Override // reactive.Action
    public final void run() {
        int i = index;
        DeliveryOrderDetailViewModel deliveryOrderDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(deliveryOrderDetailViewModel, "this$0");
                deliveryOrderDetailViewModel.showLoading(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(deliveryOrderDetailViewModel, "this$0");
                deliveryOrderDetailViewModel.showLoading(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(deliveryOrderDetailViewModel, "this$0");
                // Reached by index 2 and any higher index.
                deliveryOrderDetailViewModel.mutableSignal.setValue(Boolean.FALSE);
                return;
        }
    }
}
