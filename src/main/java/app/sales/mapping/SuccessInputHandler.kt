/*
 * Reacts to SalesReturnViewModel2 events on the success screen, switching on mode. Mode 0 shares a
 * generated file, either as a receipt built from the share template or through a WhatsApp
 * fragment, and then resets the file event. Mode 1 and any other mode show an error taken from a
 * (category, error) pair or from a triple, and pass the whole value to an OrderActionTask
 * callback. Each cast assumes the observed LiveData carries the shape that matches its mode.
 */
package app.sales.mapping

import app.adapters.OrderActionTask
import app.quavolor.ShareWhatsappFragment
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.salesreturn.input.SuccessInputActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import java.io.File

/**
 * Observer for [SalesReturnViewModel2] events on the success screen:
 * mode 0 handles a shared file, mode 1 a (category, error) pair, any other mode a triple whose
 * first two values are the category and the error.
 */
class SuccessInputHandler(
    val activity: SuccessInputActivity,
    val viewModel: SalesReturnViewModel2,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A null file skips sharing and also skips the reset below.
                val pair = p1 as Pair<*, *>
                (pair.first as File?)?.let {
                    // Actions other than SHARE and SHARE_WA share nothing but still reset the
                    // event.
                    when (pair.second) {
                        "SHARE" -> {
                            val salesResultModel = activity.salesResultModel
                            val customerName = salesResultModel.customer.name
                            // The total amount fills two template slots and the literal "Rp. 0"
                            // fills another; a missing template or customer name becomes an empty
                            // string.
                            val body = SharePrintUtil.replaceBodyContent(
                                StaticData.veltaRexDesign.salesReturnShareTemplate ?: "",
                                DateUtils.formatDate(salesResultModel.transDate),
                                customerName ?: "",
                                salesResultModel.getFormatterTotalAmount(),
                                salesResultModel.getFormatterTotalAmount(),
                                "Rp. 0",
                                salesResultModel.number
                            )
                            // The recipient comes from the view model's cached detail, not from
                            // salesResultModel; any null link along the chain gives an empty
                            // address.
                            val email = activity.viewModel.detailModel?.summary?.customer?.contactInfo?.email
                            SharePrintUtil.shareReceipt(activity, email ?: "", body, it)
                        }
                        "SHARE_WA" -> {
                            val fragment = ShareWhatsappFragment(it)
                            fragment.show(
                                activity.supportFragmentManager,
                                "wa"
                            )
                        }
                    }
                    // consume the file so it is not shared again
                    viewModel.shareFileEvent.value = Event(Pair(null, ""))
                }
            }
            1 -> {
                val pair = p1 as Pair<*, *>
                // The whole pair goes to the callback together with the view model, under code 22.
                activity.showThrowableError(
                    pair.second as Throwable,
                    pair.first as ErrorActionCategory,
                    callback = OrderActionTask(22, viewModel, pair)
                )
            }
            else -> {
                // Only the first two values of the triple are read here; the third reaches the
                // callback inside the whole triple, under code 23.
                val triple = p1 as Triple<*, *, *>
                activity.showThrowableError(
                    triple.second as Throwable,
                    triple.first as ErrorActionCategory,
                    callback = OrderActionTask(23, viewModel, triple)
                )
            }
        }
    }
}
