package app.order.actions

import com.velsalia.mobile.core.repository.sales.SalesRepository

/**
 * Bound function reference on a [PurchaseOrderInputViewModel] that supplies the shipment list
 * from [SalesRepository].
 */
internal class ShipmentListFunction(
    private val receiver: Any,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Throws ClassCastException unless receiver is a PurchaseOrderInputViewModel; the list
        // itself comes from SalesRepository, not the receiver.
        receiver as PurchaseOrderInputViewModel
        return SalesRepository.shipmentList
    }
}
