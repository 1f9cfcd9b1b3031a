/*
 * A callable function reference that, when invoked, casts its receiver to DeliveryOrderViewModel
 * and returns the shipment list from SalesRepository.
 */
package app.deliveryorder2

import com.velsalia.mobile.core.repository.sales.SalesRepository
import kotlin.jvm.internal.FunctionReferenceImpl
import app.deliveryorder3.DeliveryOrderViewModel

class ShipmentListReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        receiver as DeliveryOrderViewModel
        return SalesRepository.getShipmentList()
    }
}
