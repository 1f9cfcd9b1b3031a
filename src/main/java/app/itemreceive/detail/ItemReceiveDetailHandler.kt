/*
 * Turns one untyped callback into the matching reaction of the item-receive detail screen, with
 * the branch chosen by the action number fixed at construction. Each branch casts its input to the
 * one type it expects, so an instance may only be registered where that type is delivered. Most
 * branches read the view model's invoice state and then either write back to its LiveData, show a
 * sheet or dialog, or start another activity with extras. Results travel through launchForResult
 * request codes (10, 200) and setResult codes (141, 142), which the activity has to recognise.
 */
package app.itemreceive.detail

import app.itemreceive.model.ItemReceiveDetailUiModel
import android.content.Intent
import app.brateren.BrateRenModel
import app.brateren.BrateRenSheet
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import androidx.lifecycle.Observer
import app.itemreceive.model.ItemReceiveDetailUiModel as ItemReceiveDetailState
import app.notification.NotificationSheet
import app.purchase2.PurchaseActivityRegistry
import app.sheetaction.SheetActionHandler
import app.ui.base.showLoadingDialog
import app.ui.base.showMessage
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.SummaryItemReceiveDetailModel
import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputDomain
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentUi
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.getSalesInvoiceStatusImage
import com.velsalia.mobile.core.utlis.isShowEditor
import org.threeten.bp.LocalDateTime

/**
 * Observer and click callbacks of [ItemReceiveDetailActivity], selected by [action].
 */
class ItemReceiveDetailHandler(
    val activity: ItemReceiveDetailActivity,
    val action: Int
) : (Any?) -> Unit {

    /**
     * The unchecked casts are the generic List and Triple/Pair casts below; a wrong input type for
     * the chosen action fails at runtime with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        // Any action number outside 0 to 21 falls to the else branch, which expects a
        // GenericIdAndNameModel.
        when (action) {
            0 -> {
                // The converted attachments are written onto the current invoice object in place;
                // when invoice has no value, the safe call skips the write.
                val attachments = input as List<Nothing>
                (activity.viewModel.invoice.value as ItemReceiveDetailUiModel?)?.attachment = attachments.asAttachmentUi()
            }

            // Routes a tapped process-history row to one of two events on the view model.
            1 -> {
                val history = input as ProcessHistory
                val viewModel = activity.viewModel
                // Purchase invoices open the invoice screen (vendorEvent) only when the user may
                // access them
                if ((if (history.historyType == "PI") StaticData.allowPurchaseInvoice else false).orFalse()) {
                    viewModel.vendorEvent.value = Event(history)
                } else {
                    // Every other history type gets the not-available message (purchaseEvent), as
                    // does a purchase invoice when the flag is false or null.
                    viewModel.purchaseEvent.value = Event(history)
                }
            }

            // Asks for confirmation before deleting the receive.
            2 -> {
                input as Unit
                val title = activity.getString(2132018626)
                // This cast is non-null, so the invoice must already be loaded when this branch
                // runs. The vendor's converted name is bolded and inserted into the message.
                val vendor = (activity.viewModel.invoice.value as ItemReceiveDetailUiModel).summary.vendor
                val message = activity.getString(2132019077, (vendor?.getConvertName()).toString().toBold())
                val dialog = ConfirmDeleteDialog(activity, title, message)
                // Confirming deletes the receive; once it is gone the screen closes as changed.
                dialog.listener = object : ConfirmDialogListener {
                    override fun onCancel() = dialog.dismiss()

                    override fun onConfirm() {
                        dialog.dismiss()
                        // The observer is registered before deleteReceive is called, so a
                        // finishEvent emitted by the delete is seen. Any emission sets result code
                        // 142 and closes the screen.
                        activity.viewModel.finishEvent.observe(activity, Observer<Any> {
                            activity.setResult(142)
                            activity.finish()
                        })
                        activity.viewModel.deleteReceive()
                    }
                }
                dialog.show()
            }

            3 -> {
                // The Triple is read as (module, action, throwable), and its parts are passed to
                // showThrowableError in the reverse order.
                val error = input as Triple<*, *, *>
                activity.showThrowableError(
                    error.third as Throwable,
                    error.second as ErrorActionCategory,
                    error.first as ErrorModuleCategory
                )
            }

            // The Delete category selects one header and message pair, and every other category
            // selects the other pair. The encoded title is formatted into the message text.
            4 -> {
                val category = input as ErrorActionCategory
                val isDelete = category is ErrorActionCategory.Delete
                val header = if (isDelete) 2132018074 else 2132018078
                val message = if (isDelete) 2132019080 else 2132019081
                val title = activity.getString(2132019075)
                val encodedTitle = HtmlTextUtil.encode(title, "title", "black")
                val headerText = activity.getString(header)
                val messageText = activity.getString(message, encodedTitle)
                val buttonText = activity.getString(2132018639)
                val infoSheet = NotificationSheet.newInstance(2131231465, headerText, messageText, buttonText)
                // The apply and close clicks of this sheet are handled by SheetActionHandler with
                // actions 13 and 14.
                infoSheet.onApplyClicked = SheetActionHandler(13)
                infoSheet.onCloseClicked = SheetActionHandler(14)
                infoSheet.show(activity.supportFragmentManager, infoSheet.tag)
            }

            // Shows a fixed notice with no click handlers attached.
            5 -> {
                input as Unit
                val header = activity.getString(2132018071)
                val message = activity.getString(2132019224)
                val buttonText = activity.getString(2132018639)
                val infoSheet = NotificationSheet.newInstance(2131231465, header, message, buttonText)
                infoSheet.show(activity.supportFragmentManager, infoSheet.tag)
            }

            6 -> {
                // A null list is passed through to submitList; when the adapter is null, nothing
                // happens.
                val histories = input as List<Nothing>?
                activity.adapter?.submitList(histories)
            }

            7 -> {
                val state = input as ItemReceiveDetailState
                val binding = activity.binding
                // Each known status string maps to its own icon. Any other value, including null,
                // gets the last icon in the else branch. For example, "DRAFT" selects the third
                // entry.
                val statusIcon = when (state.summary.status) {
                    "UNAPPROVED" -> 2131231796
                    "RECEIVED" -> 2131231321
                    "DRAFT" -> 2131231794
                    "REJECTED" -> 2131231795
                    else -> 2131231793
                }
                // The icon goes in the end (right) slot of the text, and the other three slots are
                // cleared.
                binding.textFifth.setCompoundDrawablesWithIntrinsicBounds(0, 0, statusIcon, 0)
                // The large status image is resolved by the shared helper from the same status,
                // with null as its second argument.
                val imageStatus = getSalesInvoiceStatusImage(state.summary.status, null)
                binding.imageFirst.setImageDrawable(imageStatus)
            }

            8 -> {
                val history = input as ProcessHistory
                // Only "PI" supplies a process name. Every other type formats the message with an
                // empty string.
                val processName = if (history.historyType == "PI") activity.getString(2132019880) else ""
                val message = activity.getString(2132020569, processName)
                activity.showMessage(message = message)
            }

            9 -> {
                val history = input as ProcessHistory
                // A null history id becomes 0 through orZero.
                val purchaseId = history.id.orZero()
                val intent = Intent(activity, PurchaseActivityRegistry.purchaseDetailClass)
                intent.putExtra("EXTRA_ID_PURCHASE", purchaseId)
                // Request code 10 is also used when opening the input screen in branch 13.
                activity.launchForResult(intent, 10)
            }

            10 -> {
                val number = input as String
                // Shows the given number in the activity's dialog, tagged as document type "PI".
                activity.showDialog(number, "PI")
            }

            11 -> {
                val number = input as String
                // Same as the branch above, but tagged "PO".
                activity.showDialog(number, "PO")
            }

            12 -> {
                // The input only has to be an ErrorActionCategory; the sheet shown is the same for
                // every category.
                input as ErrorActionCategory
                val header = activity.getString(2132018098)
                val message = activity.getString(2132019086)
                val buttonText = activity.getString(2132018639)
                val infoSheet = NotificationSheet.newInstance(2131231502, header, message, buttonText)
                infoSheet.show(activity.supportFragmentManager, infoSheet.tag)
            }

            13 -> {
                input as Unit
                // Opens the input screen with the current receive copied in as its starting data.
                val itemIntent = Intent(activity, ItemReceiveInputActivity::class.java)
                val branch = (activity.viewModel.invoice.value as ItemReceiveDetailUiModel?)?.summary?.branch
                val summary = (activity.viewModel.invoice.value as ItemReceiveDetailUiModel?)?.summary
                // With no loaded invoice, the branch id and name are both null in the copied
                // default selection.
                val branchSelection = BranchSelectionModel.default.copy(branch?.id, branch?.name)
                // A missing first warehouse becomes id 0 and an empty name.
                val warehouse = ProductWarehouseListModel(
                    summary?.firstWarehouse?.id.orZero(),
                    summary?.firstWarehouse?.name.orEmpty(),
                    false
                )
                val scannerResult = ItemReceiveScannerResultModel(
                    summary?.id,
                    summary?.orderNumber,
                    summary?.transDate,
                    warehouse,
                    summary?.receiveNumber
                )
                // detail is null when invoice has no value, and the input screen then receives a
                // null detail.
                val detail = (activity.viewModel.invoice.value as ItemReceiveDetailState?)?.let { state ->
                    val current = state.summary
                    val summaryModel = SummaryItemReceiveDetailModel(
                        current.id, current.number, current.priceCategory, current.transDate,
                        current.salesReceiveType, current.branchDesc, current.branch, current.description,
                        current.approvalStatus, current.creatorEmail, current.lastUpdateDate, current.creatorName,
                        current.lastUpdaterEmail, current.lastUpdaterName, current.lastAppKey, current.createDate,
                        current.suspended, current.vendor, current.orderNumber, current.orderDate,
                        current.receiveNumber, current.warehouse, current.lastUpdater, current.approvalHistory,
                        current.firstWarehouse, current.shipment, current.shipDate, current.project,
                        current.statusHistory, current.printed, current.taxable, current.paymentTerm,
                        current.firstProject, current.cashDiscount, current.cashDiscPercent, current.tax1Amount,
                        current.toAddress, current.orderId, current.canProcessToInvoice, current.status
                    )
                    // Every detail item is copied with the summary's salesReceiveType, so the
                    // items carry the header's type even when their own value differs.
                    ItemReceiveDetailModel(
                        summaryModel,
                        state.detailItem.map { item ->
                            item.copy(salesReceiveType = current.salesReceiveType)
                        },
                        state.attachment,
                        processHistory = state.processHistory
                    )
                }
                // Branch, scanner result, the false flag and the detail are bundled into one
                // ItemReceiveInputDomain extra.
                itemIntent.putExtra(
                    "EXTRA_ITEM_RECEIVE_INPUT",
                    ItemReceiveInputDomain(branchSelection, scannerResult, false, detail)
                )
                activity.launchForResult(itemIntent, 10)
            }

            14 -> {
                input as Unit
                val invoice = activity.viewModel.invoice
                // The first lastUpdater entry is shown as the creator and the last entry as the
                // latest editor. With a single entry, both rows show the same person. With an
                // empty or null list, both names are empty and both dates fall back to the current
                // time.
                val firstUpdater = (invoice.value as ItemReceiveDetailUiModel?)?.summary?.lastUpdater?.firstOrNull()
                val lastUpdater = (invoice.value as ItemReceiveDetailUiModel?)?.summary?.lastUpdater?.lastOrNull()
                val model = BrateRenModel(
                    "Dibuat Oleh",
                    firstUpdater?.name.orEmpty(),
                    firstUpdater?.date ?: LocalDateTime.now(),
                    lastUpdater?.name.orEmpty(),
                    lastUpdater?.date ?: LocalDateTime.now(),
                    // The same now() fallbacks as the dates shown above.
                    isShowEditor(lastUpdater?.date ?: LocalDateTime.now(), firstUpdater?.date ?: LocalDateTime.now())
                )
                // The sheet is shown under a fixed tag.
                BrateRenSheet.brateRenSheet(model)
                    .show(activity.supportFragmentManager, "CREATOR_DETAIL_TAG")
            }

            15 -> {
                val exception = input as Throwable
                activity.showThrowableError(exception)
            }

            16 -> {
                input as Unit
                // The product sheet is shown with an empty tag.
                ReceiveProductSheet().show(activity.supportFragmentManager, "")
            }

            17 -> {
                // The serial numbers are wrapped in SerialNumberListDomain. The activity is
                // started without a request code, so no result comes back.
                val serialNumbers = input as List<Nothing>
                val intent = Intent(activity, SerialNumberListActivity::class.java)
                intent.putExtra("EXTRA_SERIAL_NUMBER", SerialNumberListDomain(serialNumbers))
                activity.startActivity(intent)
            }

            18 -> {
                val isLoading = input as Boolean
                // true shows the loading dialog; false calls resetDialogs instead of a dedicated
                // hide.
                if (isLoading) {
                    activity.showLoadingDialog()
                } else {
                    activity.resetDialogs()
                }
            }

            19 -> {
                val vendor = input as String
                val intent = Intent()
                intent.putExtra("EXTRA_RECEIVE_VENDOR", vendor)
                // Result code 141 returns the vendor string to the caller. This is distinct from
                // 142, which is set after a delete.
                activity.setResult(141, intent)
                activity.finish()
            }

            20 -> {
                val error = input as Pair<*, *>
                // The Pair is read as (action, throwable). No module category is passed here.
                activity.showThrowableError(error.second as Throwable, error.first as ErrorActionCategory)
            }

            21 -> {
                val items = input as List<Nothing>
                // The items are republished to dialogState wrapped in an Event.
                activity.viewModel.dialogState.value = Event(items)
            }

            else -> {
                // extraId is treated as the purchase order id, and null becomes 0.
                val data = input as GenericIdAndNameModel
                val orderId = data.extraId.orZero()
                val intent = Intent(activity, PurchaseActivityRegistry.purchaseOrderDetailClass)
                // Only the id is copied onto a fresh GenericIdAndNameModel, and that model is sent
                // as the order extra.
                intent.putExtra("EXTRA_PURCHASE_ORDER_NUMBER", GenericIdAndNameModel().copy(orderId))
                // Request code 200 separates purchase-order results from the code 10 flows above.
                activity.launchForResult(intent, 200)
            }
        }
    }
}
