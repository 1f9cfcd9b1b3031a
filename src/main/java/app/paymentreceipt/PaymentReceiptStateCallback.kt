/*
 * Works out payment labels and amounts, or updates the SalesPrintViewModel, depending on the
 * flowCase chosen at construction. Cases 0 and 1 return values computed from a PaymentModel. Cases
 * 2, 5, 8, 11, 13 and 16 only set loading to true, and most other cases write p1 into one of the
 * viewModel's fields. Loading goes back to false only in cases 3, 4 and 14. Case 15 marks the sale
 * printed and passes the file through.
 */
package app.paymentreceipt

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import java.io.File

/** SalesPrintViewModel callbacks selected by flowCase: labels, amounts and updates of loading, navigationEvent, toastMessage, receiptDetail, shareReady, pdfEvent, shareEvent */
class PaymentReceiptStateCallback(private val viewModel: SalesPrintViewModel, private val flowCase: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (flowCase) {
            // Returns a string resource id. For example, paymentPlusExistingCredit 120 over
            // totalPlusExisting 100 gives the late-cash message for CASH_OTHER and the invoice
            // message otherwise; equal amounts fall to the else branch, where a null summaryData
            // counts as false.
            0 -> {
                val model = p1 as PaymentModel
                if (model.paymentPlusExistingCredit > model.totalPlusExisting) {
                    if (model.paymentMethod == "CASH_OTHER") R.string.sales_late_payment_cash else R.string.sales_invoice_message
                } else {
                    if ((viewModel.summaryData.value as Boolean?).orFalse()) R.string.outstanding_sales_title else R.string.lb_sales_payment
                }
            }
            1 -> {
                val model = p1 as PaymentModel
                // Unlike the share text in PaymentReceiptCallback, the sign of diffAmount is kept
                // here.
                model.diffAmount.formatCurrency()
            }
            2 -> {
                viewModel.loading.value = true
                Unit
            }
            3 -> {
                val data = p1 as SalesInvoiceDetailModel?
                viewModel.loading.value = false
                // Loading is cleared even when data is null, but shareReady is only set for a
                // non-null result.
                if (data != null) {
                    viewModel.shareReady.value = data
                }
                Unit
            }
            4 -> {
                val throwable = p1 as Throwable?
                viewModel.loading.value = false
                // The throwable goes to pdfEvent even when it is null.
                viewModel.pdfEvent.value = throwable
                Unit
            }
            5 -> {
                viewModel.loading.value = true
                Unit
            }
            6 -> {
                val summary = p1 as SalesInvoiceReceiptDetailModel?
                viewModel.receiptDetail.value = summary
                Unit
            }
            7 -> {
                viewModel.shareEvent.value = p1 as Throwable?
                Unit
            }
            8 -> {
                viewModel.loading.value = true
                Unit
            }
            9 -> {
                // The file, or null, goes into toastMessage; case 17 does the same.
                val file = p1 as File?
                viewModel.toastMessage.value = file
                Unit
            }
            10 -> {
                // Cases 10 and 12 and the else branch set navigationEvent without clearing
                // loading, unlike case 14.
                viewModel.navigationEvent.value = p1 as Throwable?
                Unit
            }
            11 -> {
                viewModel.loading.value = true
                Unit
            }
            12 -> {
                viewModel.navigationEvent.value = p1 as Throwable?
                Unit
            }
            13 -> {
                viewModel.loading.value = true
                Unit
            }
            14 -> {
                val throwable = p1 as Throwable?
                viewModel.loading.value = false
                viewModel.navigationEvent.value = throwable
                Unit
            }
            15 -> {
                val fileResult = p1 as File
                // The non-null cast means a null file throws here; the map swaps the repository
                // result for the same file, so later steps receive the file once the sale is
                // marked printed.
                SalesRepository.setSalesPrinted(viewModel.salesInvoiceId).map { fileResult }
            }
            16 -> {
                viewModel.loading.value = true
                Unit
            }
            17 -> {
                val file = p1 as File?
                viewModel.toastMessage.value = file
                Unit
            }
            else -> {
                viewModel.navigationEvent.value = p1 as Throwable?
                Unit
            }
        }
    }
}
