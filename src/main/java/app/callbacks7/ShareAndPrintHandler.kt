/*
 * Turns share and print results into screen actions for the detail activity, as one callback whose
 * branch is fixed by the action code given at construction. Codes 0 and 1 show an error, and their
 * retry calls print again under the same category. Code 2 takes a generated file and either shares
 * a receipt filled from a template or opens a WhatsApp share dialog, then resets the model's image
 * path. Any other code builds a PDF through the activity and hands it to the model with a state
 * string. Each branch casts the payload, so a payload that does not fit the code throws
 * ClassCastException.
 */
package app.callbacks7

import app.quavolor.ShareWhatsappFragment
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import kotlin.Triple
import java.io.File

/**
 * action never changes, so one instance handles one kind of result. Every value other than 0, 1
 * and 2, including negatives, takes the PDF branch.
 */
class ShareAndPrintHandler(
    private val activity: SalesReturnDetailActivity,
    private val viewModel: SalesReturnDetailViewModel,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // Payload is (ErrorActionCategory, Throwable). Retry prints again under the same
                // category.
                val result = p1 as Pair<*, *>
                activity.showThrowableError(
                    result.second as Throwable, result.first as ErrorActionCategory,
                    callback = {
                        viewModel.print(result.first as ErrorActionCategory)
                    }
                )
            }
            1 -> {
                // Same as 0, but the payload is Triple with the category first and the error
                // second. Retry prints again.
                val result = p1 as Triple<*, *, *>
                activity.showThrowableError(
                    result.second as Throwable, result.first as ErrorActionCategory,
                    callback = {
                        viewModel.print(result.first as ErrorActionCategory)
                    }
                )
            }
            2 -> {
                // Payload is (file, state). A null file skips both the share and the reset of
                // imagePath.
                val savedValue = p1 as Pair<*, *>
                val file = savedValue.first as File?
                if (file != null) {
                    // Matching is exact and case-sensitive. "SHARE" shares a receipt, "SHARE_WA"
                    // opens the WhatsApp dialog, and any other string or null does nothing, but
                    // imagePath is still reset.
                    val state = savedValue.second as String?
                    when (state) {
                        "SHARE" -> {
                            // Read from the activity's view model, not from the viewModel passed
                            // to the constructor. With no detail loaded, the customer, amount and
                            // number fields fall back to empty strings.
                            val salesInvoice =
                                activity.getViewModel().detail
                            // A missing template becomes an empty string, so the share still goes
                            // ahead.
                            val shareTemplate = StaticData.veltaRexDesign.salesReturnShareTemplate
                                ?: ""
                            val date = DateUtils.formatDate(
                                salesInvoice?.summary?.transDate
                            )
                            val customerName =
                                salesInvoice?.summary?.customer?.name
                                    ?: ""
                            val spayment =
                                salesInvoice?.summary?.totalAmountConverted
                                    ?: ""
                            val tpayment =
                                salesInvoice?.summary?.totalAmountConverted
                                    ?: ""
                            // Debt is always the fixed text "Rp. 0", whatever the return holds.
                            val debt = "Rp. 0"
                            val invoiceId =
                                salesInvoice?.summary?.number
                                    ?: ""

                            // The arguments are positional: template, date, customer, two payment
                            // values, debt, then number.
                            val replacedString = SharePrintUtil.replaceBodyContent(
                                shareTemplate, date, customerName,
                                spayment, tpayment, debt, invoiceId
                            )

                            // The recipient email is read from the loaded return, like the body
                            // fields. It is empty when absent.
                            SharePrintUtil.shareReceipt(
                                activity,
                                activity.getViewModel().detail?.summary?.customer?.contactInfo?.email
                                    ?: "",
                                replacedString, file
                            )
                        }
                        "SHARE_WA" -> {
                            // The file is handed straight to the dialog, and no template is filled
                            // on this path.
                            ShareWhatsappFragment(file).show(
                                activity.supportFragmentManager, "wa"
                            )
                        }
                        else -> {
                            /* no-op */
                        }
                    }
                    // Posted after any state, as long as the file was non-null, so the model stops
                    // holding this file.
                    viewModel.imagePath.value = Event(null to "")
                }
            }
            else -> {
                // Payload is (detail model, state). The PDF is built by the activity with 0.0f and
                // false, and the state string is passed on unchanged.
                val request = p1 as Pair<*, *>
                viewModel.sharePdf(
                    activity.sharePdf(request.first as SalesReturnDetailModel, 0.0f, false),
                    request.second as String
                )
            }
        }
    }
}
