package salesreturn

import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListFilterModel
import tk.y_2

class SalesReturnInvoiceListLoader(private val receiver: SalesReturnInvoiceViewModel) :
    (SalesReturnInvoiceListFilterModel, Int) -> Any {
    /**
     * Each call fetches one page of invoices. The identity lambda passes the response to y_2
     * unchanged.
     */
    override fun invoke(filter: SalesReturnInvoiceListFilterModel, page: Int): Any {
        val invoiceList = SalesReturnRepository.getInvoiceList(filter, page)
        return y_2(invoiceList, { response -> response }, 1)
    }
}
