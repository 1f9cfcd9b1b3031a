/*
 * Runs one of twelve numbered reactions or a fallback for AlraRioViewModel, picked by the type
 * code fixed at construction, so a single function class can act as many different callbacks. Each
 * branch casts the untyped input to the type its code expects and updates the view model's
 * observable fields. It then returns either Unit or a value the caller uses: a flag, a description
 * or a reordered list. An input of the wrong type fails with ClassCastException, and any code
 * above 11 is handled as a payment failure.
 */
package alrario

import com.velsalia.mobile.core.repository.sales.model.ExistingCreditModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.removeFormatCurrency
import org.threeten.bp.LocalDate
import java.math.BigDecimal

class AlraRioCallback2(
	@JvmField val viewModel: AlraRioViewModel,
	@JvmField val type: Int
) : (Any?) -> Any? {

	override fun invoke(input: Any?): Any? {
		return when (type) {
			0 -> {
				viewModel.amountDistributor.setAmount(input as BigDecimal)
				Unit
			}
			1 -> {
				viewModel.isCashAccountLoaded.value = true
				Unit
			}
			2 -> {
				val model = input as PaymentMethodModel
				// Any method other than a bank cheque clears the cheque number and resets the
				// cheque date to today, so cheque details from an earlier choice do not carry
				// over.
				if (model.name != "BANK_CHEQUE") {
					viewModel.chequeNumber.value = ""
					viewModel.chequeDate.value = LocalDate.now()
				}
				Unit
			}
			3 -> {
				@Suppress("UNCHECKED_CAST")
				val pair = input as Pair<BigDecimal?, String?>
				var isChanged = false
				// The first emission only clears the first-load flag
				if (!viewModel.isFirstLoad) {
					// The first element of the pair is compared with the current invoice total,
					// which has the existing credit added when the total is at least that credit:
					// a total of 500 with a credit of 200 gives 700, while a total of 100 with a
					// credit of 200 stays 100.
					var totalAmount = viewModel.currentInvoice().totalAmount
					val existingCredit = (viewModel.existingCreditText.value as String).removeFormatCurrency()
					if (totalAmount >= existingCredit) {
						totalAmount = totalAmount.add(existingCredit)
					}
					val amount = (pair.second ?: "").removeFormatCurrency()
					// A change is reported only when the first value differs from that total and
					// the parsed amount text is not zero; a null text is treated as an empty
					// string before parsing.
					if (pair.first != totalAmount && amount != BigDecimal.ZERO) {
						isChanged = true
					}
				} else {
					viewModel.isFirstLoad = false
				}
				isChanged
			}
			4 -> {
				val model = input as PaymentMethodModel
				viewModel.onPaymentMethodChanged()
				model.description
			}
			5 -> {
				val model = input as PaymentMethodModel
				// Returns true for a bank cheque, and in that case resets the cheque date and
				// number, which code 2 resets for every other method.
				val isCheque = model.name == "BANK_CHEQUE"
				if (isCheque) {
					viewModel.chequeDate.value = LocalDate.now()
					viewModel.chequeNumber.value = ""
				}
				isCheque
			}
			6 -> {
				@Suppress("UNCHECKED_CAST")
				val list = input as List<SalesInvoiceModel>
				// Invoices with a negative owing come first
				val negativeOwing = ArrayList<SalesInvoiceModel>()
				val others = ArrayList<SalesInvoiceModel>()
				// This is a stable split: invoices with a negative owing keep their order at the
				// front, and the rest follow in input order; a null owing goes through orZero
				// before the comparison.
				for (model in list) {
					if (model.primeOwing.orZero() < BigDecimal.ZERO) {
						negativeOwing.add(model)
						continue
					}
					others.add(model)
				}
				negativeOwing.addAll(others)
				negativeOwing
			}
			7 -> {
				val error = input as Throwable
				viewModel.isLoadingInvoice.value = false
				viewModel.existingCreditError.value = error
				Unit
			}
			8 -> {
				val model = input as ExistingCreditModel
				viewModel.existingCreditText.value = model.existingCredit.formatCurrency()
				val isLoaded = viewModel.isExistingCreditLoaded
				isLoaded.value = true
				viewModel.hasExistingCredit.value = model.existingCredit > BigDecimal.ZERO
				val totalOwing = viewModel.totalOwing()
				val existingCredit = model.existingCredit
				// The remaining amount is total owing minus existing credit, floored at zero: an
				// owing of 300 with a credit of 100 leaves 200, and an owing of 50 with a credit
				// of 100 leaves 0.
				val remaining = if (totalOwing < existingCredit) {
					BigDecimal.ZERO
				} else {
					totalOwing.subtract(existingCredit)
				}
				viewModel.amountDistributor.setRemainingAmount(remaining)
				// parentInvoiceList must already hold a value here or the !! throws; the invoice
				// loading flag is cleared only when that list is non-empty.
				if (viewModel.parentInvoiceList.value!!.isNotEmpty()) {
					if (isLoaded.value!!) {
						viewModel.isLoadingInvoice.value = false
					}
				}
				Unit
			}
			9 -> {
				val error = input as Throwable
				viewModel.isLoadingInvoice.value = false
				viewModel.errorStatus.value = error
				Unit
			}
			10 -> {
				viewModel.isLoading.value = true
				Unit
			}
			11 -> {
				val model = input as SalesResultPaymentModel
				viewModel.paymentResult.value = model
				viewModel.isPaymentSuccess.value = true
				viewModel.isLoading.value = false
				Unit
			}
			else -> {
				// Every code without its own branch expects a Throwable and marks the payment as
				// failed.
				val error = input as Throwable
				viewModel.isLoading.value = false
				viewModel.errorStatus.value = error
				viewModel.isPaymentSuccess.value = false
				Unit
			}
		}
	}
}
