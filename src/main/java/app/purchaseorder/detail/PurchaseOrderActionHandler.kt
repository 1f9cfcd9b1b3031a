/*
 * Turns one detail-screen event into a UI action, picked by the integer given at construction:
 * reload the detail, share a generated file, show an error dialog, or open invoice input. The view
 * model and activity are shared with those actions. The shape of the argument passed to invoke
 * depends on that integer, and it is cast without checks. So each caller has to pair the right
 * type with the right payload.
 */
package app.purchaseorder.detail

import android.content.Intent
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.domain.models.asPurchaseDetailModel
import com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.withDotZero
import app.notification.NotificationSheet
import app.quavolor.ShareWhatsappFragment
import app.purchase.callbacks.PurchaseActionCallback
import app.navigation.ActivityClasses
import app.ui.base.ErrorDialogHelper
import java.io.File
import kotlin.Triple

/**
 * The handler is a plain function value, so it can be passed wherever a (Any?) -> Unit callback is
 * expected; type stays fixed for the handler's lifetime.
 */
class PurchaseOrderActionHandler(
    private val viewModel: PurchaseOrderDetailViewModel,
    private val activity: DetailPurchaseOrderActivity,
    private val type: Int
): (Any?) -> Unit {

    /**
     * Takes the same arguments in activity-first order and delegates to the primary constructor.
     */
    constructor(
        activity: DetailPurchaseOrderActivity,
        viewModel: PurchaseOrderDetailViewModel,
        type: Int
    ) : this(viewModel, activity, type)

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                viewModel.loadDetail(activity)
            }
            1 -> {
                // Share the file with the vendor or via WhatsApp
                val (file, action) = p1 as Pair<File?, String?>
                // A null file skips the whole block, including the dismiss event below.
                file?.let {
                    if (action == "SHARE") {
                        SharePrintUtil.shareReceipt(
                            activity,
                            activity.viewModel.detailModel?.summary?.vendor?.contactInfo?.email
                                ?: "",
                            SharePrintUtil.replaceBodyContent(
                                StaticData.veltaRexDesign.purchaseOrderShareTemplate ?: "",
                                date = DateUtils.formatDate(activity.viewModel.checkPrintedThenRun.value?.summary?.transDate),
                                total = "",
                                balance = "",
                                companyName = StaticData.currencySymbol.withDotZero(),
                                salesName = activity.viewModel.checkPrintedThenRun.value?.summary?.vendor?.name
                                    ?: "",
                                id = activity.viewModel.checkPrintedThenRun.value?.summary?.number ?: ""
                            ),
                            it
                        )
                    } else if (action == "SHARE_WA") {
                        ShareWhatsappFragment(it).show(activity.supportFragmentManager, "wa")
                    }
                    // Runs after either share path, and also when action matches neither string,
                    // as long as the file is non-null.
                    viewModel.dismissEventLive.value = Event(Pair(null, ""))
                }
            }

            2 -> {
                // The whole pair, not just the throwable, is handed to PurchaseActionCallback.
                val (category, errorThrowable) = p1 as Pair<ErrorActionCategory, Throwable>
                ErrorDialogHelper.showThrowableError(
                    activity,
                    errorThrowable,
                    category,
                    PurchaseActionCallback(
                        viewModel,
                        p1
                    )
                )
            }

            3 -> {
                // Field second must hold a Throwable and field first an ErrorActionCategory, or the
                // casts below throw.
                val errorResult = p1 as Triple<*, *, *>
                // The third element is not read here, but the full triple goes to the callback.
                ErrorDialogHelper.showThrowableError(
                    activity,
                    errorResult.second as Throwable,
                    errorResult.first as ErrorActionCategory,
                    PurchaseActionCallback(
                        viewModel,
                        errorResult
                    )
                )
            }

            else -> {
                // A null value or summary takes the else branch, the same as canProcessToInvoice
                // being false.
                if (viewModel.checkPrintedThenRun.value?.summary?.canProcessToInvoice.orFalse()) {
                    val intent = Intent(activity, ActivityClasses.purchaseInputActivity).apply {
                        putExtra(
                            "INTENT_KEY",
                            activity.viewModel.checkPrintedThenRun.value?.asPurchaseDetailModel()
                        )
                        // Marks the launch as coming from this detail screen alongside the model
                        // extra.
                        putExtra("EXTRA_FROM_PURCHASE_ORDER_DETAIL", true)
                    }
                    // The result comes back under request code 10.
                    activity.launchForResult(intent, 10)
                } else {
                    // The sheet has only a primary button, so it informs and does not branch.
                    val modal = NotificationSheet.defaultValue(
                        icon = R.drawable.ic_freeze_low,
                        title = activity.getString(R.string.string18098),
                        description = activity.getString(R.string.string19942),
                        primaryButton = activity.getString(R.string.string18639),
                    )
                    modal.show(activity.supportFragmentManager, modal.tag)
                }
            }
        }
    }
}
