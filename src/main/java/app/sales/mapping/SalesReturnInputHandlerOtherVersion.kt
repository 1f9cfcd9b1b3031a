package app.sales.mapping

import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnCalculateHeaderModel
import com.velsalia.mobile.core.utlis.Event

/*
 * The last branch of SalesReturnInputHandler.kt, moved aside: a header calculation's result of
 * another version of the sales return input view model, which posts an Event to the String
 * discount label and the amount to an errorMessage that SalesReturnViewModel does not hold (its
 * own recalculate fills the totals); nothing builds the handler of that kind. Stays out of the
 * build (README, What stays out).
 */
internal class SalesReturnInputHandlerOtherVersion(
    val viewModel: SalesReturnViewModel,
    val caseIndex: Int
) {
    fun invoke(input: Any?): Any? {
        when (caseIndex) {
            else -> {
                val payload = input as SalesReturnCalculateHeaderModel

                viewModel.isCalculating.value = true
                viewModel.discountLabel.value = Event(payload.subTotal)
                viewModel.applyPercentDiscount(payload.subTotal)
                viewModel.subTotalText.value = payload.getFormattedSubTotal()
                viewModel.errorMessage.value = payload.subTotal
                viewModel.grandTotal.value = payload.totalAmount
                viewModel.taxAmount.value = payload.tax1Amount
            }
        }
    }
}
