/*
 * Holds ten callbacks of the purchase input view model in one function object, picked by index.
 * They cover feeding the amount input, raising the submitting flag, loading a calculated header,
 * remaining-amount text and comparisons, the save-result event and error posting. Each index casts
 * its argument to its own expected type.
 */
package app.invoice.print

import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseCalculateHeaderModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal

/** Runs one of the purchase input view model's callbacks, chosen by [caseIndex]. */
class PurchaseInputCallback(
    private val viewModel: PurchaseInputViewModel,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            viewModel.amountCalculator.setInput(p1 as BigDecimal)
            Unit
        }
        1 -> {
            viewModel.mutableSubmitting.value = true
            Unit
        }
        2 -> {
            val model = p1 as PurchaseCalculateHeaderModel
            // The total is stored first, because the selected-amount text and the calculator
            // output are both derived from it.
            viewModel.totalAmount = model.totalAmount
            viewModel.mutableSelectedAmount.value = viewModel.totalAmount.formatCurrency()
            viewModel.amountCalculator.setOutput(model.totalAmount)
            Unit
        }
        3 -> {
            app.helpers.postErrorEvent(p1 as Throwable, viewModel.mutableError)
            Unit
        }
        // Remaining amount: a total of 250 with an input of 100 gives 150, formatted as currency.
        4 -> viewModel.totalAmount.subtract(p1 as BigDecimal).formatCurrency()
        5 -> (p1 as BigDecimal) < viewModel.totalAmount
        6 -> (p1 as BigDecimal) > viewModel.totalAmount
        7 -> {
            viewModel.mutableSubmitting.value = true
            Unit
        }
        8 -> {
            viewModel.mutableEvent.value = Event(viewModel.saveResult)
            Unit
        }
        else -> {
            app.helpers.postErrorEvent(p1 as Throwable, viewModel.mutableUiError)
            Unit
        }
    }
}
