/*
 * Handles events for the SyreRia form, choosing the work by the kind code fixed at construction.
 * Depending on the kind, it updates and validates the amount, loads totals and a default account
 * from the latest cash or bank payment, sets the payment method list, posts loading, or posts
 * errors. Kinds 4, 5 and 6 return a Boolean check. Kinds 2, 7, 10 and 12 all post loading, while
 * 9, 11 and any unlisted kind post the error to dismissEvent.
 */
package app.syreria

import app.ralvavo.detail.ScreenTag
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.LatestCashBank
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import org.threeten.bp.LocalDate

class SyreRiaActionHandler(
    private val viewModel: SyreRiaViewModel,
    private val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any = when (kind) {

        0 -> {
            val amount = value as BigDecimal

            // The amount is updated first so that validateSyreRia sees the new value.
            viewModel.amountPair.updateAmount(amount)
            viewModel.validateSyreRia()
        }

        1 -> {
            viewModel.validateSyreRia()
        }

        2 -> {
            viewModel.postLoadingEvent(true)
        }

        3 -> {
            val payment = value as LatestCashBank

            viewModel.totalAmountLive
                .apply {
                    // The total is the absolute owing with null as zero, so an owing of -150000
                    // gives 150000. The default amount is this total when isAmountValidLive is
                    // true, or else the return's totalAmount. A null isAmountValidLive throws.
                    this.value = viewModel.salesReturnDetail().invoice?.primeOwing
                        .orZero()
                        .abs()
                    viewModel.amountInput.value = this.value.formatCurrency()
                    viewModel.amountPair.setDefaultAmount(
                        if (viewModel.isAmountValidLive.value!!) this.value
                        else viewModel.salesReturnDetail().totalAmount
                    )
                }

            // The payment id is compared as a Long. With no matching active account,
            // syreRiaInput keeps its current value.
            val cash = StaticData.glAccountActive.find { it.id == payment.id?.toLong() }

            if (cash != null)
                viewModel.syreRiaInput.value = cash
            // Makes the branch return Unit, since the if above is a statement.
            Unit
        }

        4 -> {
            val amount = value as BigDecimal

            // True only for a strictly positive amount that differs from totalAmount. BigDecimal
            // equality includes scale, so 100.00 and 100.0 count as different.
            amount > BigDecimal.ZERO &&
                    amount != viewModel.salesReturnDetail().totalAmount
        }

        5 -> {
            val payment = value as PaymentMethodModel

            (payment.name == "BANK_CHEQUE").also {
                if (it) {
                    viewModel.startDateLive.value = LocalDate.now()
                    viewModel.dateInputFormatted.value = ""
                }
            }
        }

        6 -> {
            // Only the first Triple element is read. The result is true when it is non-null, the
            // amount is neither zero nor null, and isOverLimit is false; a null isOverLimit
            // throws.
            val (detail) = value as Triple<*, *, *>

            detail != null &&
                    viewModel.amountPair.amount.value.isNotZeroOrNull()
                    && !viewModel.isOverLimit.value!!
        }

        7 -> {
            viewModel.postLoadingEvent(true)
        }

        8 -> {

            // The list is copied to an ArrayList through ScreenTag before it is posted.
            val paymentList = ScreenTag.toArrayList(value as List<PaymentMethodModel>)

            viewModel.paymentMethodsLive.value = paymentList
        }

        9 -> {
            val error = value as Throwable

            app.helpers.postErrorEvent(error, viewModel.dismissEvent)
        }

        10 -> {
            viewModel.postLoadingEvent(true)
        }

        11 -> {
            val error = value as Throwable
            app.helpers.postErrorEvent(error, viewModel.dismissEvent)
        }

        12 -> {
            viewModel.postLoadingEvent(true)
        }

        else -> {
            val thr = value as Throwable

            app.helpers.postErrorEvent(thr, viewModel.dismissEvent)
        }
    }
}
