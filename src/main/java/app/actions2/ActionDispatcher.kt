/*
 * ActionDispatcher is a Function0 that runs one of several UI actions, chosen by an integer id,
 * when a click or dialog callback invokes it. invoke casts the three untyped captures to the types
 * that id expects and hands them to a view model, activity, fragment or item callback. Most
 * branches either post an Event for an observer to handle, or start a receipt, invoice or PDF
 * request in a mode string ("PRINT", "SHARE", "SHARE_WA") taken from an ErrorActionCategory. The
 * print and share branches also read the global StaticData.veltaRexDesign to pick a path. Callers
 * must order the captures exactly as the chosen branch casts them.
 */
package app.actions2

import app.adapters.ProductSalesOrderInputViewHolder
import app.callbacks2.SalesPrintViewModel
import app.database.DatabaseUiModel
import app.database.DatabaseUserViewHolder
import adapters.BindingAdapters
import app.printer2.VeltaRexFactory
import app.sales.mapping.ProductViewHolder
import app.sales.savedsuccess.SalesInvoiceViewModel
import app.bitmap3.PrintDocumentBuilder as SalesInvoicePdfBuilder
import app.ui.callbacks.ItemSettingListener
import app.upload.RequisitionSavedSuccessViewModel
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess.RequisitionSavedSuccessActivity
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import sales.input.ProductSalesInputViewHolder
import salesinvoice.detail.SalesInvoiceDetailViewModel
import salesorder.input.SalesOrderInputViewModel
import settings.adapter.SettingItemClickHandler
import settings.adapter.SettingModel
import settings.adapter.SettingsItemHolder

/**
 * Shared callback body for several click and print/share actions; [actionId] picks the action
 * and the captures hold its arguments.
 */
class ActionDispatcher(
    val actionId: Int,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?
) : Function0<Any?> {

    /**
     * Returns Unit for every action. (The intent extra lookups 20 and 21, with the other actions no
     * file builds, stand in ActionDispatcherOtherVersion.kt.)
     * A capture of the wrong type throws ClassCastException here, at click time, not when the
     * dispatcher is built.
     */
    override fun invoke(): Any? {
        when (actionId) {
            // Requests the requisition receipt by the activity's result id, using 0 when that id
            // is null. The mode comes from the pair's first element: Print gives "PRINT", Share
            // gives "SHARE", and anything else, including null, gives "SHARE_WA".
            2 -> {
                var viewmodel = capture1 as RequisitionSavedSuccessViewModel
                var this1 = capture2 as RequisitionSavedSuccessActivity
                var actionEvent = capture3 as Pair<*, *>
                viewmodel.fetchReceipt(
                    this1.resultModel.id ?: 0L,
                    if (actionEvent.first is ErrorActionCategory.Print) "PRINT"
                    else if (actionEvent.first is ErrorActionCategory.Share) "SHARE"
                    else "SHARE_WA"
                )
            }

            // Builds the invoice file and then shares it. When the attach design is the default,
            // the PDF is rendered locally at the default printer's paper type. It falls back to
            // SIZE_58 when no default printer exists or its paper type is null. The file name is
            // the localized title plus ".pdf". Otherwise the activity's view model produces the
            // download. Only Share maps to "SHARE"; every other category maps to "SHARE_WA".
            4 -> {
                var this1 = capture1 as SalesInvoiceDetailActivity
                var actionEvent = capture2 as Triple<*, *, *>
                var viewmodel = capture3 as SalesInvoiceDetailViewModel
                var detail = actionEvent.third as SalesInvoiceDetailModel
                var salesInvoiceDesignAttach = StaticData.veltaRexDesign.salesInvoiceDesignAttach
                var string = this1.getString(R.string.message_title_incoming_payment_salesinvoicepdf)
                var file = if (salesInvoiceDesignAttach.isDefault) {
                    var builder = SalesInvoicePdfBuilder(this1, detail)
                    var paperType = BindingAdapters.getDefaultPrinter()
                        ?.paperType
                        ?: PrinterPaperType.SIZE_58
                    VeltaRexFactory.createPrintTask(this1, paperType, builder, string + ".pdf", 0f, false, 0f, 112)
                } else this1.viewModel.createPdfDownload(string)
                viewmodel.shareInvoiceDocument(file, if (actionEvent.first is ErrorActionCategory.Share) "SHARE" else "SHARE_WA", detail)
            }

            // With the default printer design, posts the captured detail as a printEvent for local
            // printing. With a custom design, it downloads the rendered bitmap instead. The id for
            // that download comes from the view model's current invoiceDetail, not from the
            // captured detail, and is 0 when any link in that chain is null.
            5 -> {
                var viewmodel = capture1 as SalesInvoiceDetailViewModel
                var detail = capture2 as SalesInvoiceDetailModel
                var category = capture3 as ErrorActionCategory
                var salesInvoiceDesignPrinter =
                    StaticData.veltaRexDesign.salesInvoiceDesignPrinter.orDefault()
                if (salesInvoiceDesignPrinter.isDefault()) {
                    viewmodel.printEvent.value = Event(detail)
                } else {
                    var id = viewmodel.invoiceDetail.value?.summary?.id.orZero()
                    viewmodel.downloadInvoiceBitmap(id, salesInvoiceDesignPrinter, category)
                }
            }

            // Maps the mode string to an event: "SHARE" posts approveEvent, "SHARE_WA" posts
            // downloadEvent, and any other string posts nothing.
            6 -> {
                var itemSale = capture1 as String
                var viewmodel = capture2 as SalesInvoiceDetailViewModel
                var detail = capture3 as SalesInvoiceDetailModel
                if (itemSale == "SHARE") {
                    viewmodel.approveEvent.value = Event(detail)
                } else if (itemSale == "SHARE_WA") {
                    viewmodel.downloadEvent.value = Event(detail)
                }
            }

            // Reports the product and the holder's absoluteAdapterPosition. The position is read
            // at click time rather than at bind time, so it follows later moves. It is
            // RecyclerView.NO_POSITION (-1) when the holder no longer has a position.
            8 -> {
                var itemSelected = capture1 as (Any, Int) -> Unit
                var saleItem = capture2 as SalesProductDetailModel
                var holder = capture3 as ProductSalesInputViewHolder
                itemSelected(saleItem, holder.absoluteAdapterPosition)
            }

            // Shares the invoice built from the captured result. firstOrError turns the PDF source
            // into a single-value stream, which errors if the source completes without emitting.
            // Share maps to "SHARE"; every other category maps to "SHARE_WA".
            9 -> {
                var this1 = capture1 as SalesSavedSuccessActivity
                var actionEvent = capture2 as Triple<*, *, *>
                var viewModel = capture3 as SalesInvoiceViewModel
                var result = actionEvent.third as SalesInvoiceDetailModel
                viewModel.shareInvoice(
                    this1.buildInvoicePdfSource(result, 0f, false).firstOrError(),
                    if (actionEvent.first is ErrorActionCategory.Share) "SHARE" else "SHARE_WA",
                    result
                )
            }

            // Does for a saved sales invoice what action 2 does for a requisition. It loads the
            // detail by salesResult id (0 when null) with the same three-way mode mapping.
            10 -> {
                var viewmodel = capture1 as SalesInvoiceViewModel
                var this1 = capture2 as SalesSavedSuccessActivity
                var actionEvent = capture3 as Pair<*, *>
                viewmodel.loadInvoiceDetail(
                    this1.salesResult.id ?: 0L,
                    if (actionEvent.first is ErrorActionCategory.Print) "PRINT"
                    else if (actionEvent.first is ErrorActionCategory.Share) "SHARE"
                    else "SHARE_WA"
                )
            }

            // Same as action 8, for a row in the sales order input list.
            11 -> {
                var itemSelected = capture1 as (Any, Int) -> Unit
                var saleItem = capture2 as SalesProductDetailModel
                var holder = capture3 as ProductSalesOrderInputViewHolder
                itemSelected(saleItem, holder.absoluteAdapterPosition)
            }

            // Sales order counterpart of action 5. The custom-design path takes its id from the
            // captured detail's summary, 0 when null, and shares through the view model.
            12 -> {
                var viewmodel = capture1 as SalesPrintViewModel
                var detail = capture2 as SalesOrderDetailModel
                var category = capture3 as ErrorActionCategory
                var salesOrderDesignPrinter =
                    StaticData.veltaRexDesign.salesOrderDesignPrinter.orDefault()
                if (salesOrderDesignPrinter.isDefault()) {
                    viewmodel.printEvent.value = Event(detail)
                } else {
                    var id = detail.summary.id.orZero()
                    viewmodel.shareSalesOrder(id, salesOrderDesignPrinter, category)
                }
            }

            13 -> {
                var transactionId = capture1 as String
                var viewmodel = capture2 as SalesPrintViewModel
                var salesOrder = capture3 as SalesOrderDetailModel
                // Only "SHARE" and "SHARE_WA" post an event, the order paired with its target, so
                // the sheet builds the PDF and shares it there; any other string is ignored.
                if (transactionId == "SHARE" || transactionId == "SHARE_WA") {
                    viewmodel.shareEvent.value = Event(salesOrder to transactionId)
                }
            }

            // Uploads attachments after a save result. The second element of the triple is the
            // success flag and the third is an optional message. When the order is not new, the
            // save failed, and the fragment is not a draft, not in draft mode and not rejected,
            // only an unapproved order uploads, with success false and no message. Every other
            // case uploads with the event's own values. For example, a new order saved
            // successfully takes the else path with isSuccess true. binding!! throws if the
            // fragment's view binding is already null.
            14 -> {
                var viewmodel = capture1 as SalesOrderInputViewModel
                var event = capture2 as Triple<*, *, *>
                var this1 = capture3 as SalesOrderInputFragment
                var isNewOrder = viewmodel.isNewOrder()
                var isSuccess = event.second as Boolean
                if (!isNewOrder && !isSuccess && !this1.isDraft() && !this1.isDraftMode && !this1.isRejected()) {
                    if (this1.isUnapproved()) viewmodel.uploadAttachments(this1.binding!!.attachment, false, null, this1.isDraftMode)
                } else {
                    viewmodel.uploadAttachments(this1.binding!!.attachment, isSuccess, event.third as String?, this1.isDraftMode)
                }
            }

            // Like action 8, but passes adapterPosition instead of absoluteAdapterPosition.
            15 -> {
                var itemSelected = capture1 as (Any, Int) -> Unit
                var itemReturnModel = capture2 as SalesReturnDetailItemsModel
                var holder = capture3 as ProductViewHolder
                itemSelected(itemReturnModel, holder.adapterPosition)
            }

            else -> {
                // Any id not matched above is handled as a settings click. The listener must also
                // be a SettingItemClickHandler, or the cast throws. Both type branches call
                // onSettingClicked with the same model, so the type value does not change the
                // outcome.
                var setting = capture1 as ItemSettingListener
                var model = capture2 as SettingModel
                var holder = capture3 as SettingsItemHolder
                var data = holder.absoluteAdapterPosition
                when ((setting as SettingItemClickHandler).type) {
                    0 -> setting.onSettingClicked(model)
                    else -> setting.onSettingClicked(model)
                }
            }
        }
        return Unit
    }

    /**
     * Builds a dispatcher with id 24 from a database row, storing the click callback, holder and
     * item as captures 1, 2 and 3 in that order.
     */
    constructor(
        holder: DatabaseUserViewHolder,
        item: DatabaseUiModel,
        itemClick: (Any?, DatabaseUiModel) -> Unit
    ) : this(24, itemClick, holder, item)
}
