/*
 * A function object that loads one page of purchase invoices. It passes the filter and request
 * code to PurchaseRepository.getPurchaseInvoiceList and maps each result through the receiver's
 * handleInvoiceList.
 */
package purchase

import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel
import io.reactivex.rxjava3.core.Single

class InvoiceListLoader(private val receiver: PurchaseSearchViewModel) : (PurchaseInvoiceFilterModel, Int) -> Single<Any> {
    /** The function-reference form the search handler builds (the view model's page loader). */
    constructor(arity: Int, receiver: PurchaseSearchViewModel, owner: Class<*>, name: String, signature: String, flags: Int) : this(receiver)

    override fun invoke(filterModel: PurchaseInvoiceFilterModel, requestCode: Int): Single<Any> {
        // Only receiver is kept; the function-reference constructor ignores its other arguments.
        return PurchaseRepository.getPurchaseInvoiceList(filterModel,requestCode).map { receiver.handleInvoiceList(it) }
    }
}
