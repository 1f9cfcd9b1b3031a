/*
 * Handles view model results for SalesSavedSuccessActivity, with the branch fixed by the id given
 * at construction. Ids 0, 1, 2 and any id above 4 take an error category and a throwable from a
 * tuple in param. They show an error dialog whose positive click forwards that tuple to
 * ActionDispatcher or SalesActionHandler. Id 3 shares a generated file and then clears
 * resultHolder.fileEvent. Id 4 builds the invoice PDF and hands it to resultHolder.shareInvoice.
 * Each branch casts param, so the tuple shape must match the id.
 */
package app.sales.savedsuccess

import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.withDotZero
import androidx.lifecycle.combined.Quadruple
import app.quavolor.ShareWhatsappFragment
import app.actions2.ActionDispatcher
import app.ui.base.showThrowableError
import app.sales.dispatch.SalesActionHandler
import java.io.File

/**
 * Observers of the view model events in SalesSavedSuccessActivity, selected by [id].
 */
class SavedSuccessResultHandler(private val receiver: SalesSavedSuccessActivity,
    private val resultHolder: SalesInvoiceViewModel, private val id: Int
) : (Any?) -> Unit {
    /**
     * The id never changes, so each instance only ever runs one branch.
     */
    override fun invoke(param: Any?) {
        when (id) {
            0 -> {
                // Pair of category and throwable, and the whole pair goes to the dispatcher.
                val data = param as Pair<*, *>
                showThrowableError(
                    activity = receiver,
                    throwable = data.second as Throwable,
                    errorCategory = data.first as ErrorActionCategory,
                    onPositiveClick = ActionDispatcher(10,  resultHolder,receiver, data)
                )
            }
            1 -> {
                val data = param as Triple<*, *, *>
                showThrowableError(
                    activity = receiver,
                    throwable = data.second as Throwable,
                    errorCategory = data.first as ErrorActionCategory,
                    onPositiveClick = ActionDispatcher(9,  receiver,data, resultHolder)
                )
            }
            2 -> {
                // Destructuring takes only the first two components: the first is the category and
                // the second is the throwable. The full quadruple goes to the handler.
                val (errorCategory, message) = param as Quadruple<*, *, *, *>
                showThrowableError(
                    activity = receiver,
                    throwable = message as Throwable,
                    errorCategory = errorCategory as ErrorActionCategory,
                    onPositiveClick = SalesActionHandler(16,  resultHolder,param)
                )
            }
            3 -> {
                // A null file does nothing, and fileEvent is left as it is.
                val (file, action) = param as Pair<File?, String?>
                if (file != null) {
                    // SHARE sends the receipt with the email template, and SHARE_WA opens the
                    // WhatsApp sheet. Any other action shares nothing but still resets fileEvent
                    // below.
                    when (action) {
                        "SHARE" -> {
                            receiver.viewModel.let { _ ->
                                val salesResultModel = receiver.salesResult
                                // Missing email, customer name or template become empty strings.
                                // Both totalAmount and totalBill use formatterTotalAmount.
                                SharePrintUtil.shareReceipt(
                                    activity = receiver, email = salesResultModel.customer.contactInfo?.email.orEmpty(), content = SharePrintUtil.replaceBodyContent(
                                        bodyText = StaticData.veltaRexDesign.salesInvoiceShareTemplate.orEmpty(), transDate = DateUtils.formatDate(salesResultModel.transDate), customerName = salesResultModel.customer.name.orEmpty(), totalAmount = salesResultModel.formatterTotalAmount, totalBill = salesResultModel.formatterTotalAmount,
                                        invoiceNumber = salesResultModel.number
                                    ), file = file
                                )
                            }
                        }
                        "SHARE_WA" -> {
                            ShareWhatsappFragment(file).show(receiver.supportFragmentManager, "wa")
                        }
                        else -> {
                        }
                    }
                    // Resets the event to a null file, so a later delivery of this value falls
                    // into the null check above and does nothing.
                    resultHolder.fileEvent.value = Event(Pair(null, ""))

                }
            }
            4 -> {
                // param carries the invoice detail first and the share payload string second.
                val (invoiceDetail, payload) = param as Pair<*, *>
                // The source is built with 0.0f and false, and firstOrError keeps only its first
                // emission, or an error if it emits nothing.
                resultHolder.shareInvoice(
                    receiver.buildInvoicePdfSource(invoiceDetail as SalesInvoiceDetailModel, 0.0f, false).firstOrError(), payload as String, invoiceDetail
                )
            }
            else -> {
                // Covers every id not handled above, and expects a Triple of category, throwable
                // and a third value.
                val data = param as Triple<*, *, *>
                showThrowableError(
                    activity = receiver,
                    throwable = data.second as Throwable,
                    errorCategory = data.first as ErrorActionCategory,
                    onPositiveClick = SalesActionHandler(15,  resultHolder,data)
                )
            }
        }
    }
}
