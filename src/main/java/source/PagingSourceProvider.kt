package source

import app.purchase.invoice.PurchaseInvoiceFilterViewModel
import app.vendor.VendorFilterModel
import app.vendor.callbacks.VendorListViewModel
import app.vendor.remote.VendorRepository2
import app.vendor.search.toVendorListResponse
import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository
import com.velsalia.mobile.core.utlis.extension.threadIO

/**
 * A paged list's page loader, by the kind its screen builds: 9 the purchase invoice list's page for
 * its view model's current filter, 11 the vendor list's page for the typed keyword.
 */
class PagingSourceProvider(private val viewModel: Any, val kind: Int) : (Int) -> Any {
    override fun invoke(page: Int): Any = when (kind) {
        11 -> with(viewModel as VendorListViewModel) {
            // The list shows suspended vendors as well; the search field's text is the keyword.
            val filter = VendorFilterModel(null, keyword.value.orEmpty(), "")
            (useCase.value as VendorRepository2).getVendorList(filter, page).threadIO()
                .map { it.toVendorListResponse() }
        }
        else -> (viewModel as PurchaseInvoiceFilterViewModel).let {
            PurchaseRepository.getPurchaseInvoices(it.buildFilter(), page)
        }
    }
}
