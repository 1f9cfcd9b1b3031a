/*
 * A function object that dispatches on an index fixed at construction, one callback per index, for
 * the purchase invoice detail screen. Indexes 0, 3 and 8 turn loading on. Index 1 stores a loaded
 * invoice and turns loading off. Indexes 2, 4 and any index above 9 publish a throwable's message
 * as an error event. Index 5 picks a payment status string resource, and index 6 formats a payment
 * amount. Index 7 builds a print job that ends in the given file, and index 9 publishes a file
 * path for sharing.
 */
package app.purchase.detail3

import app.deliveryorder.detail.FileIdentityFunction
import app.report.ui.CallbackWrapper
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import operators.MappedSingle
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.math.BigDecimal

class PurchaseDetailHandler(private val viewModel: PurchaseInvoiceDetailViewModel, private val index: Int): (Any?) -> Any {
    override fun invoke(param: Any?): Any {
        return when (index) {
            0 -> {
                viewModel.setLoading(true)
                return Unit
            }

            1 -> {
                (param as PurchaseInvoiceDetailModel?)?.let(viewModel.invoiceLiveData::setValue)
                viewModel.setLoading(false)
                return Unit
            }

            2 -> {
                viewModel.setLoading(false)
                (param as Throwable).also { viewModel.errorState.value = Event(it.message.orEmpty()) }
                return Unit
            }

            3 -> {
                viewModel.setLoading(true)
                return Unit
            }

            4 -> {
                viewModel.setLoading(false)
                (param as Throwable).also { viewModel.errorState.value = Event(it.message.orEmpty()) }
                return Unit
            }

            5 -> {
                // The cast only checks the argument's type; the status itself is computed from
                // viewModel.detail.
                param as PaymentModel
                val b = viewModel.detail.value as PaymentModel?
                val subtract = b?.totalAmount.orZero().subtract(b?.paymentAmount.orZero())
                val z2 = subtract.compareTo(BigDecimal.ZERO) < 0

                // Order matters: when the detail is loading (its one loading flag), the generic
                // label wins over credit or paid.
                return when {
                    viewModel.loading.value == true -> {
                        R.string.payment_status
                    }

                    z2 -> {
                        R.string.status_credit
                    }

                    else -> {
                        R.string.status_paid
                    }
                }
            }

            6 -> {
                val it = param as PaymentModel
                val bigDecimal: BigDecimal
                // The printing flag selects sum or difference, and abs drops the sign. For
                // example, total 100 and payment 150 give 250 when printing and 50 otherwise.
                if (viewModel.printing) {
                    bigDecimal = it.totalAmount.add(it.paymentAmount)
                } else {
                    bigDecimal = it.totalAmount.subtract(it.paymentAmount)
                }
                return bigDecimal.abs().formatCurrency()
            }
            7 -> {
                val file = param as File
                // The print result is cast to Single<Any> and mapped through an Observable.
                // singleOrError turns it back into a Single, which fails if the stream ends
                // without an item or emits more than one.
                MappedSingle((viewModel.printInvoice() as Single<Any>).toObservable(), CallbackWrapper(10, FileIdentityFunction(file, 6)), 1).singleOrError()
            }
            8 -> {
                viewModel.setLoading(true)
                return Unit
            }
            9 -> {
                // The screen shares the rendered file by its path.
                viewModel.shareState.value = (param as File).path
                return Unit
            }
            else -> {
                (param as Throwable).also { viewModel.errorState.value = Event(it.message.orEmpty()) }
                return Unit
            }
        }
    }
}
