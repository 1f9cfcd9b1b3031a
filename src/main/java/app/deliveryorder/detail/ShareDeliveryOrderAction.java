/*
 * Captures a view model and one order at construction, so the share request can later be posted
 * without any arguments. Each invocation builds a new Pair and Event, so calling it twice posts
 * two separate requests for the same order.
 */
package app.deliveryorder.detail;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Posts the captured order to mutableShareRequest together with a share tag: index 0 sends "SHARE", and
 * every other index sends "SHARE_WA". Observers can tell the two targets apart only by that
 * string.
 */
public final class ShareDeliveryOrderAction implements Function0 {
    /**
     * Fixed at construction; 0 is the only value that selects the plain share tag.
     */
    public final int index;
    public final DeliveryOrderDetailViewModel viewModel;
    public final ItemDeliveryDetailModel item;

    public ShareDeliveryOrderAction(DeliveryOrderDetailViewModel deliveryOrderDetailViewModel, ItemDeliveryDetailModel itemDeliveryDetailModel, int index) {
        this.index = index;
        this.viewModel = deliveryOrderDetailViewModel;
        this.item = itemDeliveryDetailModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ItemDeliveryDetailModel itemDeliveryDetailModel = this.item;
        DeliveryOrderDetailViewModel deliveryOrderDetailViewModel = this.viewModel;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(deliveryOrderDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(itemDeliveryDetailModel, "$it");
                deliveryOrderDetailViewModel.getMutableShareRequest().setValue(new Event(new Pair(itemDeliveryDetailModel, "SHARE")));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(deliveryOrderDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(itemDeliveryDetailModel, "$it");
                deliveryOrderDetailViewModel.getMutableShareRequest().setValue(new Event(new Pair(itemDeliveryDetailModel, "SHARE_WA")));
                return unit;
        }
    }
}
