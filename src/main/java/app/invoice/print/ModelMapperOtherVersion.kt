package app.invoice.print

import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel

/**
 * Moved aside from ModelMapper (stays out of the build): kind 26, a payment-row list of another
 * version built through a PurchaseAlraRioModel.create(data) that the model does not offer; nothing
 * builds a ModelMapper of this kind.
 */
class ModelMapperOtherVersion(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            26 -> {
                // Null entries are allowed in the list and are passed on to create unchanged.
                val list = input as MutableList<PurchaseAlraRioModel?>
                PurchaseAlraRioModel.create(data = list)
            }
        }
    }
}
