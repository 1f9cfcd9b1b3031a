package payment

import java.math.BigDecimal
import org.threeten.bp.LocalDate

/** An invoice a payment may be applied to: what it owes and how much of the payment it takes. */
data class CreditItem(
    val id: Long,
    val number: String,
    val transDate: LocalDate,
    val owing: BigDecimal,
    val applied: BigDecimal
)

/** The payment being spread over the invoices: its total. */
class SalesResultModel {
    var totalAmount: BigDecimal = BigDecimal.ZERO
}
