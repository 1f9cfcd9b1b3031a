/*
 * Reacts to purchase payment form events by writing into PurchaseAlraRioViewModel's live values,
 * or computes values from its alraRio. The constructor's kind picks one branch of invoke, so each
 * instance handles a single event type. Branches that only change the view model return Unit,
 * while kinds 3, 6, 7 and 8 return a computed list, string or Boolean.
 */
package app.purchase.mapping

import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.disposables.Disposable as LoadingEvent
import java.math.BigDecimal
import org.threeten.bp.LocalDate

class PurchasePaymentPartialFormCallback<T>(val viewModel: PurchaseAlraRioViewModel, val kind: Int) :
  (T) -> Any? {
  override fun invoke(it: T): Any? {
    when (kind) {
      0 -> {
        viewModel.chequeDateLive.value = DateUtils.getDateString(it as LocalDate?)
      }
      1 -> {
        // Any method other than BANK_CHEQUE clears the shown cheque date and resets the stored one
        // to today.
        if ((it as PaymentMethodModel).name != "BANK_CHEQUE") {
          viewModel.chequeDateLive.value = ""
          viewModel.chequeDate.value = LocalDate.now()
        }
      }
      2 -> {
        it as LoadingEvent
        viewModel.showPaymentDialog.value = true
      }
      3 -> {
        // Items with a negative balance come first
        val arrayMinus = ArrayList<PurchaseInvoiceModel>()
        val arrayPlus = ArrayList<PurchaseInvoiceModel>()
        (it as List<PurchaseInvoiceModel>).forEach { item ->
          if (item.primeOwing.orZero() < BigDecimal.ZERO) {
            arrayMinus.add(item)
          } else arrayPlus.add(item)
        }
        arrayMinus.addAll(arrayPlus)
        return arrayMinus
      }
      4 -> {
        viewModel.updateAlraRio(
          PurchaseAlraRioModel.create(
            it as List<PurchaseInvoiceModel>
          )
        )
      }
      5 -> {
        viewModel.paymentError.value = it as Throwable
      }
      6 -> {
        // Gives the amount left after paying the input, formatted: a total of 500 and an input of
        // 200 give 300, and an input above the total gives a negative result.
        return (viewModel.alraRio.totalPayment - it as BigDecimal).formatCurrency()
      }
      7 -> {
        return (it as BigDecimal) > viewModel.alraRio.totalPayment
      }
      8 -> {
        return (it as BigDecimal) < viewModel.alraRio.totalPayment
      }
      9 -> {
        it as LoadingEvent
        viewModel.showBranchDialog.value = true
      }
      10 -> {
        it as PurchaseResultPaymentModel
        viewModel.showAccountDialog.value = true
      }
      else -> {
        // Every kind not matched above, including any above 10, treats the input as a payment
        // error.
        viewModel.paymentError.value = it as Throwable
      }
    }
    return Unit
  }
}
