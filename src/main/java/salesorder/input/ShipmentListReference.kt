package salesorder.input

import com.velsalia.mobile.core.repository.sales.SalesRepository
import kotlin.jvm.internal.FunctionReferenceImpl

class ShipmentListReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, f), Function0<Any?> {

    /**
     * Asks the repository on every call, so each sheet gets a fresh shipment list rather than one
     * fixed when this reference was created.
     */
    override fun invoke(): Any? {
        return SalesRepository.getShipmentList()
    }
}
