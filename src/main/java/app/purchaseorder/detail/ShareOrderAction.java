/*
 * Action that asks the view to share the stored order: kind 0 posts the model with the tag "SHARE"
 * on shareEvent, and every other kind posts it with "SHARE_WA". The pair goes out wrapped in an
 * Event, and invoking returns Unit.
 */
package app.purchaseorder.detail;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.core.utlis.Event;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShareOrderAction implements Function0 {
    public final int kind;
    public final PurchaseOrderDetailViewModel viewModel;
    public final PurchaseOrderDetailModel model;

    public ShareOrderAction(PurchaseOrderDetailViewModel purchaseOrderDetailViewModel, PurchaseOrderDetailModel purchaseOrderDetailModel, int i) {
        this.kind = i;
        this.viewModel = purchaseOrderDetailViewModel;
        this.model = purchaseOrderDetailModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PurchaseOrderDetailModel purchaseOrderDetailModel = this.model;
        PurchaseOrderDetailViewModel purchaseOrderDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Both kinds use the same model and event stream; only the tag tells observers
                // which share path to take.
                purchaseOrderDetailViewModel.shareEvent.setValue(new Event<>(new Pair(purchaseOrderDetailModel, "SHARE")));
                return unit;
            default:
                purchaseOrderDetailViewModel.shareEvent.setValue(new Event<>(new Pair(purchaseOrderDetailModel, "SHARE_WA")));
                return unit;
        }
    }
}
