package app.order.actions;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;

/**
 * The purchase order input's starting state as its save observer (PurchaseOrderInputObserver)
 * reads it: the order being edited. PurchaseOrderInputState is this type.
 */
public abstract class CostResultHandler {
    public PurchaseOrderDetailModel purchaseOrderDetail;
}
