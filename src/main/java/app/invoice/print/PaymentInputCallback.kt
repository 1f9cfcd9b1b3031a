/*
 * Routes one callback to one of six behaviours of the payment input view model, picked by the
 * index given at construction, so a single class can serve as several mappers and consumers. Each
 * index casts its argument to the type it expects, so it must be wired to a source of that type.
 */
package app.invoice.print

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import java.math.BigDecimal

/** Runs one of the payment input view model's callbacks, chosen by [caseIndex]. */
class PaymentInputCallback(
    private val viewModel: PurchasePaymentInputViewModel,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            viewModel.amountPair.setInput(p1 as BigDecimal)
            Unit
        }
        1 -> viewModel.savedResult.totalAmount.subtract(p1 as BigDecimal).formatCurrency()
        2 -> (p1 as BigDecimal) < viewModel.savedResult.totalAmount
        3 -> (p1 as BigDecimal) > viewModel.savedResult.totalAmount
        4 -> {
            val pair = p1 as Pair<*, *>
            var canSave = false
            if (pair.first != null) {
                val value = pair.second as BigDecimal?
                if (value.isNotZeroOrNull()) {
                    // An amount equal to the total still allows saving: with a total of 100, 100
                    // passes and 100.01 fails, while zero or null never passes.
                    if (value!! <= viewModel.savedResult.totalAmount) {
                        canSave = true
                    }
                }
            }
            canSave
        }
        else -> {
            viewModel.mutablePaymentError.value = p1 as Throwable
            viewModel.loadingState.value = false
            Unit
        }
    }
}
