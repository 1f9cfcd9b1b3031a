/*
 * Serves as one function object for several SalesReceiptViewModel callbacks, with kind choosing
 * the behaviour: setting the balance input, reacting to a payment-method pick, flagging loading on
 * subscription, seeding amounts from a calculated header, publishing errors and validating an
 * entered amount. Each branch casts its untyped argument to what its kind expects. Kind 5 returns
 * a Boolean and the others return Unit. Kinds outside 0 to 6 fall through to the trailing error
 * path, the same as kind 4.
 */
package app.sales.receipt

import io.reactivex.rxjava3.disposables.Disposable as LoadingEvent
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.ExistingCreditModel
import com.velsalia.mobile.core.repository.sales.model.LatestCashBank
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getBigDecimal
import org.threeten.bp.LocalDate
import java.math.BigDecimal

// kind selects which of the view model's callbacks this instance acts as
class PaymentInputCallback(
    private val viewModel: SalesReceiptViewModel,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val amount: BigDecimal = p1 as BigDecimal
                val ACTIVITY_CODE: Int = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE
                viewModel.balance.setInput(amount)
                return Unit
            }
            1 -> {
                val it: PaymentMethodModel = p1 as PaymentMethodModel
                val ACTIVITY_CODE = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE
                viewModel.updatePaymentStatus()
                // Any method other than BANK_CHEQUE resets the cheque number to empty and the
                // cheque date to today, so earlier cheque details do not stay.
                if (!(it.name == "BANK_CHEQUE")){
                    viewModel.chequeNumber.value =  ""
                    viewModel.chequeDate.value = LocalDate.now()
                }
                return Unit
            }
            2 -> {
                // The Disposable, imported as LoadingEvent, is only type-checked. Kinds 2 and 6
                // both just raise the loading flag.
                p1 as LoadingEvent?
                viewModel._loading.value = true
                return Unit
            }
            3 -> {
                val data = p1 as Triple<SalesCalculateHeaderModel, ExistingCreditModel, LatestCashBank>
                val data1 = data.first
                val grandTotal = data1.totalAmount
                viewModel.grandTotal = (grandTotal)
                viewModel._paidAmount.setValue(grandTotal)
                val existingCredit =  data.second
                viewModel._dueAmount.setValue(
                    existingCredit.existingCredit
                )
                // Example: totalAmount 100 and existingCredit 30 give a balance of 70. A credit of
                // 120 gives -20, which is clamped to 0.
                val fixBalance =
                    viewModel.grandTotal.subtract(viewModel._dueAmount.getBigDecimal())
                val balance =
                    if (fixBalance <= BigDecimal.ZERO) BigDecimal.ZERO else fixBalance
                viewModel.balance.setOutput(balance)
                val total =
                    viewModel._dueAmount.getBigDecimal().add(viewModel.balance.input.value as BigDecimal)

                viewModel.totalPaid.value = total
                val latestPaid  = data.third
                // Preselects the cash account whose id matches the latest one. If no active
                // account matches, the selection stays as it was.
                if (latestPaid.id!=null){
                    StaticData.glAccountActive.find { it.id  == latestPaid.id!!.toLong() }?.let {
                        viewModel.selectedCashAccount.value  = it
                    }
                }
                return Unit
            }
            4 -> {
                val it: Throwable = p1 as Throwable
                viewModel._cashReceived.value = Event(it)
                return Unit
            }
            5 -> {
                val value = p1 as BigDecimal
                // True means the amount is out of range. With grandTotal 100 and due 30, 90 and
                // 131 give true and 120 gives false. Any exception during the check gives false.
                return kotlin.runCatching {
                    value < viewModel.grandTotal || value > viewModel.grandTotal.add(
                        viewModel._dueAmount.getBigDecimal()
                    )
                }.getOrDefault(false)
            }
            6 -> {
                p1 as LoadingEvent?
                viewModel._loading.value = true
                return Unit
            }
        }
        val it: Throwable = p1 as Throwable
        viewModel._cashReceived.value = Event(it)
        return Unit
    }
}
