package app.purchase.mapping

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * The outstanding payment's readings of its typed amount, one a kind: 6, the amount as currency;
 * 7, the amount is not a payment (zero or less), which holds the submit back; 8, what the
 * invoices' total still owes after the amount, as currency.
 */
class PaymentAmountMapper(private val viewModel: PurchaseAlraRioViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val amount = (p1 as BigDecimal?).orZero()
        return when (kind) {
            6 -> amount.formatCurrency()
            7 -> amount.signum() <= 0
            else -> ((viewModel.totalPaymentLive.value as BigDecimal?).orZero() - amount).formatCurrency()
        }
    }
}
