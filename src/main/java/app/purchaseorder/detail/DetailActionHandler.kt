/*
 * Routes every callback of the purchase order detail screen through one Function1 object, whose
 * constructor index picks the branch. Each wiring site builds a DetailActionHandler with a fixed
 * index and hands it out as a plain lambda. Each branch casts the untyped action to the type it
 * expects. It then feeds view model LiveData, updates the activity's binding and adapters, opens
 * dialogs or sheets, starts other screens, or hands work to the printer flow. The activity is the
 * only state held; the view model is reached through it on each call.
 */
package app.purchaseorder.detail

import app.ui.base.showLoading
import activityext.showNotification
import activityext.showSettingPrinterDialog
import app.ui.base.showThrowableError
import android.content.Intent
import callbacks.SharedCallbacks
import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentUi
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.getSalesOrderStatusImage
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import dialog.ConfirmationDialog
import app.itemreceive.detail.ReceiveDetailKey
import app.navigation.ActivityClasses
import app.notification.NotificationSheet
import app.bitmap4.BitmapItemList
import app.bitmap3.PrintDocumentBuilder
import adapters.BindingAdapters
import printflow.PrintCallbacks
import app.printer2.VeltaRexFactory
import app.purchaseorder2.PurchaseOrderDetailSheet
import app.order.actions.PurchaseOrderInputState

/**
 * The cast in each branch is the contract with the caller: passing a value of another type for an
 * index throws ClassCastException when invoke runs. Any index outside 0 to 21 falls through to the
 * delete confirmation branch.
 */
class DetailActionHandler(
    private val activity: DetailPurchaseOrderActivity,
    private val index: Int
) : Function1<Any?, Unit> {

    /**
     * Read from the activity on every access, so the handler keeps no view model reference of its
     * own and sees whichever instance the activity exposes at call time.
     */
    private val viewModel: DetailPurchaseOrderViewModel
        get() = activity.viewModel

    // One handler serves every callback of the detail screen; index selects which one runs
    override fun invoke(action: Any?) {
        when (index) {

            /* ================= PROCESS HISTORY ================= */
            0 -> {
                // The history is wrapped in Event and assigned to childEvent; nothing else on
                // screen is touched here.
                viewModel.childEvent.value = Event(action as ProcessHistory)
            }

            /* ================= ATTACHMENT ================= */
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val attachments = action as List<AttachmentParam>
                // This changes the attachment field of the current detail object in place rather
                // than assigning a new LiveData value. If detailLive holds no value yet, the safe
                // call skips the assignment and the list goes nowhere.
                viewModel.detailLive.value?.attachment =
                    attachments.asAttachmentUi()
            }

            /* ================= EDIT SUCCESS ================= */
            2 -> {
                // The action is the customer string returned to the launching screen under the
                // EXTRA_PURCHASE_ORDER_CUSTOMER key.
                val intent = Intent().apply {
                    putExtra(
                        "EXTRA_PURCHASE_ORDER_CUSTOMER",
                        action as String
                    )
                }
                // The result code and intent are set before closeScreen so they are in place when
                // the screen finishes.
                activity.setResult(241, intent)
                activity.closeScreen()
            }

            /* ================= ERROR ================= */
            3 -> {
                // Expects Pair(ErrorActionCategory, Throwable); showThrowableError takes them in
                // the opposite order, throwable first.
                val error = action as Pair<*, *>
                activity.showThrowableError(
                    error.second as Throwable,
                    error.first as ErrorActionCategory
                )
            }

            /* ================= VENDOR CONFIRMATION ================= */
            4 -> {
                val title = activity.getString(2132019919)
                // The non-null assertion throws if detailLive is still empty; a missing vendor
                // only yields an empty bolded name.
                val vendorName =
                    viewModel.detailLive.value!!.summary.vendor?.name
                val message = activity.getString(
                    2132019920,
                    (vendorName ?: "").toBold()
                )
                val dialog = ConfirmationDialog(activity, title, message)
                // Confirming runs DetailActivityActions with index 0 on the same activity.
                dialog.onConfirm = DetailActivityActions(activity, 0)
                dialog.show()
            }

            5 -> {
                // Expects Triple(ErrorModuleCategory, ErrorActionCategory, Throwable), passed to
                // the three-argument showThrowableError in reverse order.
                val error = action as Triple<*, *, *>
                activity.showThrowableError(
                    error.third as Throwable,
                    error.second as ErrorActionCategory,
                    error.first as ErrorModuleCategory
                )
            }

            /* ================= FILE SHARE ================= */
            6 -> {
                // The pair carries the detail model to render and a String that becomes the second
                // argument of shareFile.
                val share = action as Pair<*, *>
                val pdf: PurchaseOrderDetailModel =
                    share.first as PurchaseOrderDetailModel

                val designAttach =
                    StaticData.veltaRexDesign.purchaseOrderDesignAttach

                // The order number is formatted into the file_pdf string and then sanitized, so
                // the result can serve as a file name.
                val pdfName =
                    activity.getString(
                        R.string.file_pdf,
                        pdf.summary.number
                    ).sanitizeFileName()

                // orFalse turns a null design into false. So a missing design takes the server
                // path in the else branch, just as a non-default design does; only a default
                // design is rendered on the device.
                val task =
                    if (designAttach?.isDefault().orFalse()) {
                        val document =
                            PrintDocumentBuilder(
                                activity,
                                pdf,
                                "SHARE"
                            )
                        // With no saved printer entry the paper type falls back to SIZE_58. The
                        // .pdf extension is added only on this path; the else branch passes the
                        // bare name.
                        VeltaRexFactory.createPrintTask(
                            activity,
                            BindingAdapters.savedPrinterEntry()?.paperType
                                ?: PrinterPaperType.SIZE_58,
                            document,
                            pdfName + ".pdf"
                        )
                    } else {
                        // Both ids fall back to 0 through orZero when missing. The order id comes
                        // from viewModel.detailModel, not from the model in the pair.
                        val params = SalesShareParamModel(
                            viewModel.detailModel?.summary?.id.orZero(),
                            StaticData
                                .veltaRexDesign
                                .purchaseOrderDesignAttach
                                ?.id
                                .orZero()
                        )
                        viewModel.printUseCase
                            .printPdf(pdfName, params)
                    }

                // Whichever branch ran, its result is handed to shareFile together with the pair's
                // String.
                viewModel.shareFile(task, share.second as String)
            }

            /* ================= ACTIVITY UI ================= */
            7 -> {
                // true shows the loading dialog and false clears dialogs; branches 11 and 21
                // follow the same pattern.
                if (action as Boolean) {
                    activity.showLoading()
                } else {
                    activity.resetDialogs()
                }
            }

            8 -> {
                // Same Pair layout as branch 3: category first, throwable second.
                val error = action as Pair<*, *>
                activity.showThrowableError(
                    error.second as Throwable,
                    error.first as ErrorActionCategory
                )
            }

            /* ================= PRINTER FLOW ================= */
            9 -> {
                // Builds a document in PRINT mode from the detail model; unlike the share path it
                // is not turned into a task here.
                val document =
                    PrintDocumentBuilder(
                        activity,
                        action as PurchaseOrderDetailModel,
                        "PRINT"
                    )
                val callback = PrintCallbacks(23, activity, document)

                // The callback is stored before showPrinterPicker so it is already set when a
                // printer is chosen.
                activity.activityResultHandler.apply {
                    onPrinterReady = callback
                    showPrinterPicker()
                }
            }

            // Same flow as branch 9, but it prints a prepared BitmapItemList instead of building a
            // document.
            10 -> {
                val callback =
                    PrintCallbacks(23, activity, action as BitmapItemList)

                activity.activityResultHandler.apply {
                    onPrinterReady = callback
                    showPrinterPicker()
                }
            }

            11 -> {
                if (action as Boolean) {
                    // Unlike branches 7 and 21, this shows the loading dialog with a message taken
                    // from a string resource.
                    activity.showLoading(activity.getString(2132019716))
                } else {
                    activity.resetDialogs()
                }
            }

            12 -> {
                // Print failures go to the activity's result handler rather than straight to
                // showThrowableError as in branch 13.
                activity.activityResultHandler.onPrintError(action as Throwable)
            }

            13 -> {
                activity.showThrowableError(action as Throwable)
            }

            14 -> {
                // Shows a cancelable notification built from fixed string and drawable resources;
                // the action argument is ignored, as in branches 15, 16 and 18.
                activity.showNotification(
                    title = activity.getString(2132018098),
                    description = activity.getString(2132020168),
                    icon = 2131231502,
                    cancelable = true
                )
            }

            15 -> activity.showSettingPrinterDialog()

            /* ================= NAVIGATION ================= */
            16 -> {
                val intent = Intent(activity, PurchaseOrderInputActivity::class.java)
                // Request code 10 is the same one branch 20 uses for its history navigation.
                intent.putExtra(
                    "EXTRA_PURCHASE_ORDER_INPUT",
                    PurchaseOrderInputState(true, null, 6)
                )
                activity.startActivityResult(intent, 10)
            }

            17 -> {
                val model = action as PurchaseOrderDetailModel
                activity.binding.apply {
                    val drawableEnd = model.summary.getDrawableEnd
                    // Only the end drawable is set; the zeros leave the other three sides empty.
                    tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)
                    tvOrderStatus.text = model.summary.readableOrderStatus(activity)

                    /* ===== PRODUCT LIST ===== */
                    activity.productDetailAdapter.run {
                        // productCount keeps the full item count while at most two items are
                        // submitted. With five items the adapter gets a count of 5 and two rows;
                        // an empty list gives 0 and no rows.
                        productCount = model.detailItem.size
                        submitList(model.detailItem.take(2))
                        // productCount is not part of the submitted list, so a full refresh is
                        // forced to redraw anything that depends on it.
                        notifyDataSetChanged()
                    }

                    /* ===== STATUS ICON ===== */
                    val icon =
                        getSalesOrderStatusImage(
                            model.summary.readableOrderTransStatus,
                            null,
                            isDetail = true
                        )

                    imgOrderStatus.setImageDrawable(icon)
                }
            }

            // Shown with an empty tag; the action argument is ignored.
            18 ->
                PurchaseOrderDetailSheet().show(
                    activity.supportFragmentManager,
                    ""
                )

            19 -> {
                @Suppress("UNCHECKED_CAST")
                val histories = action as List<ProcessHistory>
                activity.orderHistoryProcessAdapter.submitList(histories)
            }

            20 -> {
                val history = action as ProcessHistory
                // A null history id is sent as 0.
                val id = history.id.orZero()
                // Only PI and RI open a screen; any other history type, including null, does
                // nothing.
                when (history.historyType) {
                    "PI" -> {
                        val intent = Intent(activity, ActivityClasses.purchaseDetail)
                        intent.putExtra("EXTRA_ID_PURCHASE", id)
                        activity.startActivityResult(intent, 10)
                    }
                    "RI" -> {
                        val intent = Intent(activity, ItemReceiveDetailActivity::class.java)
                        intent.putExtra("EXTRA_RECEIVE_DETAIL_DOMAIN", ReceiveDetailKey(id))
                        activity.startActivityResult(intent, 10)
                    }
                }
            }

            21 -> {
                if (action as Boolean) {
                    activity.showLoading()
                } else {
                    activity.resetDialogs()
                }
            }

            /* ================= DELETE CONFIRMATION ================= */
            else -> {
                // The cast throws unless the action is an ErrorActionCategory. Delete picks the
                // short title and description; every other category gets the detail variants.
                val isDelete =
                    (action as ErrorActionCategory) is ErrorActionCategory.Delete

                // The order label is wrapped by HtmlTextUtil.encode with the title and black
                // arguments before it goes into the description.
                val orderName = HtmlTextUtil.encode(
                    activity.getString(R.string.sales_order),
                    "title",
                    "black"
                )
                val title = activity.getString(
                    if (isDelete)
                        R.string.delete_order_sales_title
                    else
                        R.string.delete_order_sales_detail_title
                )
                val description = activity.getString(
                    if (isDelete)
                        R.string.sales_delete_description
                    else
                        R.string.sales_delete_description_detail,
                    orderName
                )
                val buttonTitle = activity.getString(R.string.delete)

                val sheet = NotificationSheet.newInstance(
                    R.drawable.ic_cg_icon_8,
                    title,
                    description,
                    buttonTitle
                )
                // The primary and secondary buttons are bound to SharedCallbacks with indexes 13
                // and 14.
                sheet.onPrimaryClick = SharedCallbacks(13)
                sheet.onSecondaryClick = SharedCallbacks(14)
                // The sheet is shown under its own tag.
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
        }
    }
}
