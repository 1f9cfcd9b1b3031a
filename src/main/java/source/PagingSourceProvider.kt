package source

import app.purchase.invoice.PurchaseInvoiceFilterViewModel
import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository

/**
 * A paged list's page loader (kind 9, the one its screens build): the purchase invoice list's
 * page for its view model's current filter.
 */
class PagingSourceProvider(private val viewModel: PurchaseInvoiceFilterViewModel, val kind: Int) : (Int) -> Any {
    override fun invoke(page: Int): Any = PurchaseRepository.getPurchaseInvoices(viewModel.buildFilter(), page)
}
