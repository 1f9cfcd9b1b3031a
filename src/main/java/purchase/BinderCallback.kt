package purchase

import belbelor.DataSourceStatus
import com.velsalia.mobile.alpha.purchase.search.invoice.PurchaseInvoiceSearchActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The purchase invoice search's handleDataSourceStatus as a function reference: the result list's
 * binder hands each status of the paged source to it.
 */
class BinderCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (DataSourceStatus) -> Any? {
    override fun invoke(status: DataSourceStatus): Any? {
        return (receiver as PurchaseInvoiceSearchActivity).handleDataSourceStatus(status)
    }
}
