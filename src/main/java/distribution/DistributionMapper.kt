package distribution

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import java.math.BigDecimal

/** One invoice a payment is spread over: its id, number and what it still owes. */
data class DistributionItem(val invoiceId: Long?, val number: String?, val amount: BigDecimal)

/** A customer's unpaid invoices as the rows a payment is spread over. */
object DistributionMapper {
    fun fromList(invoices: List<SalesInvoiceModel>): List<DistributionItem> =
        invoices.map { DistributionItem(it.id, it.number, it.primeOwing ?: BigDecimal.ZERO) }
}
