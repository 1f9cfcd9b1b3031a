/*
 * Wraps a SalesReturnRepository as a plain two-argument function, so a caller holding only the
 * function can fetch one page of invoices for a filter.
 */
package app.dispatch

import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListFilterModel

/**
 * Bound reference to [SalesReturnRepository.getInvoiceList].
 */
class InvoiceListFunction(
    private val receiver: SalesReturnRepository
) : (SalesReturnInvoiceListFilterModel, Int) -> Any {

    override fun invoke(filter: SalesReturnInvoiceListFilterModel, page: Int) = receiver.getInvoiceList(filter, page)
}
