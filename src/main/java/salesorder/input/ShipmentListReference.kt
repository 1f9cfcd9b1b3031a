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
     * Reads the property on every call, so it returns the current value rather than one fixed when
     * this reference was created.
     */
    override fun invoke(): Any? {
        return SalesRepository.shipmentList
    }
}
