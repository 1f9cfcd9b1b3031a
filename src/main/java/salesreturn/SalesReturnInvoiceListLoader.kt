package salesreturn

import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListFilterModel
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SalesReturnInvoiceListLoader(private val receiver: SalesReturnInvoiceViewModel) :
    (SalesReturnInvoiceListFilterModel, Int) -> Any {
    /**
     * Each call fetches one page of invoices. The identity lambda passes the response to SingleMap
     * unchanged.
     */
    override fun invoke(filter: SalesReturnInvoiceListFilterModel, page: Int): Any {
        val invoiceList = SalesReturnRepository.getInvoiceList(filter, page)
        return SingleMap(invoiceList, { response -> response })
    }
}
