package purchase

import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel
import io.reactivex.Single

/**
 * The emitted item is whatever handleInvoiceList returns, and repository errors pass through
 * unchanged.
 */
class InvoiceListLoader(private val receiver: PurchaseSearchViewModel) : (PurchaseInvoiceFilterModel, Int) -> Single<Any> {
    override fun invoke(filterModel: PurchaseInvoiceFilterModel, requestCode: Int): Single<Any> {
        return PurchaseRepository.getPurchaseInvoiceList(filterModel,requestCode).map { receiver.handleInvoiceList(it) }
    }
}
