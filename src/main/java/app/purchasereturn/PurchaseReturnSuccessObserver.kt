/*
 * Reacts to a value for PurchaseReturnSuccessActivity in a way picked by index: 0 takes a file and
 * a share mode and either shares a receipt text with the file or opens a WhatsApp share sheet, 1
 * shows an error from an (ErrorActionCategory, Throwable) pair, and any other index shows an error
 * from a triple. The error dialogs get ClickActionDispatcher listeners built with the view model
 * and the same payload, kind 2 for pairs and 1 for triples. After handling a file the observer
 * posts an empty pair to shareLiveData, so a redelivered value finds no file and does nothing.
 */
package app.purchasereturn

import app.purchasereturn3.ClickActionDispatcher
import app.quavolor.ShareWhatsappFragment
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved.PurchaseReturnSuccessActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import java.io.File

class PurchaseReturnSuccessObserver(
    private val activity: PurchaseReturnSuccessActivity,
    private val viewModel: PurchaseReturnDetailViewModel,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (index) {
            0 -> {
                val pair = data as Pair<File?, String>
                val file = pair.first
                // A null file, such as the reset value posted below, skips sharing and the reset
                // alike.
                if (file != null) {
                    if (pair.second == "SHARE") {
                        // The receipt is shared only when saveResultModel is non-null; otherwise
                        // SHARE shares nothing, but the reset below still happens.
                        activity.saveResultModel?.also {
                            val model = activity.viewModel
                            val template = StaticData.veltaRexDesign.purchaseReturnShareTemplate.orEmpty()
                            val date = DateUtils.formatDate(model.detail?.summary?.transDate)
                            val vendorName = model.detail?.summary?.vendor?.name.orEmpty()
                            // The template gets the transaction date, number and vendor name;
                            // address and phone are blank and the total is always Rp. 0.
                            val body = SharePrintUtil.replaceBodyContent(
                                template,
                                date,
                                customerAddress = "",
                                customerPhone = "",
                                totalAmount = "Rp. 0",
                                transactionNumber = model.detail?.summary?.number.orEmpty(),
                                customerName = vendorName
                            )
                            SharePrintUtil.shareReceipt(
                                activity,
                                activity.viewModel.detail?.summary?.vendor?.name.orEmpty(),
                                body,
                                file
                            )
                        }

                    } else if (pair.second == "SHARE_WA") {
                        // A mode other than SHARE or SHARE_WA shares nothing.
                        ShareWhatsappFragment(file).show(
                            activity.supportFragmentManager,
                            "wa"
                        )
                    }
                    viewModel.shareLiveData.value = Event(Pair(null, ""))
                }
            }

            1 -> {
                // The cast is unchecked, so the payload must hold the category first and the
                // throwable second.
                val errorPair = data as Pair<ErrorActionCategory, Throwable>

                activity.showThrowableError(
                    errorPair.second,
                    errorPair.first, actionListener = ClickActionDispatcher(2, viewModel, errorPair)
                )
            }

            else -> {
                // The third element is not shown; it travels inside the triple to the dispatcher.
                val errorTriple = data as Triple<ErrorActionCategory, Throwable, Any?>
                activity.showThrowableError(
                    errorTriple.second, errorTriple.first, actionListener =
                        ClickActionDispatcher(1, viewModel, errorTriple)
                )
            }
        }
    }
}
