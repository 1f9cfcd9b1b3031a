/*
 * Maps a fixed integer index to one reaction on ReceiveDetailViewModel. Each instance is built
 * with its index; when invoked with an optional argument, it updates the view model's LiveData
 * states, starts a load, or returns a value. Indices 2, 6, 9 and 14 expect a Throwable, and 8
 * expects the loaded detail model. Any other index expects a rendered Bitmap and prepares it for
 * printing. Indices 3 and 10 return whatever markAsPrinted gives, and every other branch returns
 * Unit.
 */
package app.itemreceive.detail

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapItemsSource
import app.itemreceive.model.ItemReceiveDetailUiModel
import app.printer.getSelectedPrinter
import app.helpers.postErrorEvent
import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.orDefault
import com.velsalia.mobile.core.utlis.extension.toUri
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class ReceiveDetailHandler(val viewModel: ReceiveDetailViewModel,
                           val index: Int
) : (Any?) -> Any? {
    /**
     * The type p1 must have depends on index; a wrong type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when(index){
            0 -> {
                viewModel.loadDetail()
            }
            1 -> {
                viewModel.setRefreshing(true)
            }
            2 -> {
                // A failed delete becomes a toast event that pairs the Delete action category with
                // the error.
                viewModel.toastEvent.value =
                    Event(Pair(
                    ErrorActionCategory.Delete(),
                    (p1 as Throwable)))
            }
            3 -> {
                return viewModel.markAsPrinted()
            }
            4 -> {
                viewModel.cancelState.value = Event(true)
            }
            5 -> {
                viewModel.cancelState.value = Event(false)
            }
            6 -> {
                // The cancel state is reset before the error is posted. cancelStateView is cast to
                // MutableLiveData so that postErrorEvent can write to it.
                viewModel.cancelState.value = Event(false)
                (p1 as Throwable).postErrorEvent(viewModel.cancelStateView as MutableLiveData<Event<Throwable>>)
            }
            7 -> {
                viewModel.loadingState.value = true
            }
            8 -> {
                // with exposes the model's summary, processHistory and attachment fields directly
                // inside this block.
                with(p1 as ItemReceiveDetailUiModel) {
                    viewModel.invoice.value = this
                    viewModel.errorState.value = summary.statusHistory
                    val histories = arrayListOf<ProcessHistory>()
                    // groupBy keeps the types in order of first appearance, and the first item of
                    // each group is flagged with hasLabel. For example, items A1, B1, A2 become A1
                    // (labelled), A2, B1 (labelled). A null processHistory leaves the list empty.
                    processHistory?.groupBy { it.historyType }?.map { entry ->
                        entry.value.mapIndexed { index, item ->
                            // the first entry of each history type carries the group header
                            if (index.isZero()) {
                                item.copy(
                                    hasLabel = true
                                )
                            } else {
                                item
                            }
                        }
                    }?.forEach { group ->
                        for (history in group) {
                            histories.add(history)
                        }
                    }
                    viewModel.itemList.value = histories
                    viewModel.attachments.value = this.attachment.asAttachmentParams()

                    // Loading ends only after the invoice, history and attachments are assigned.
                    viewModel.loadingState.value = false
                    // This builds up to seven label and value rows from the summary; a missing
                    // invoice or summary gives empty values. Rows with empty values are dropped,
                    // and the rest are numbered from 1 in order. For example, with no branch and
                    // no project, five rows get ids 1 to 5. The PO row is marked default only when
                    // an order number exists, and it carries the order id.
                    val invoice = viewModel.invoice.value as ItemReceiveDetailUiModel?
                    listOf(
                        GenericIdAndNameModel(
                            name = app().context.getString(R.string.date_order),
                            customValue1 = invoice?.summary?.let { DateUtils.formatDateShort(it.transDate) }.orEmpty()
                        ),
                        GenericIdAndNameModel(
                            name = app().context.getString(R.string.order_via_order),
                            customValue1 = invoice?.summary?.let { DateUtils.formatDateShort(it.orderDate) }.orEmpty().orDefault()
                        ),
                        GenericIdAndNameModel(
                            name = app().context.getString(R.string.receive_no),
                            customValue1 = invoice?.summary?.receiveNumber.orEmpty()
                        ),
                        GenericIdAndNameModel(
                            name = app().context.getString(R.string.po_no),
                            customValue1 = invoice?.summary?.orderNumber.orEmpty().orDefault(),
                            default = invoice?.summary?.orderNumber.orEmpty().isNotEmpty(),
                            extraId = invoice?.summary?.orderId
                        ),
                        GenericIdAndNameModel(
                            name = app().context.getString(R.string.branch),
                            customValue1 = invoice?.summary?.branch?.name.orEmpty()
                        ),
                        GenericIdAndNameModel(
                            name = app().context.getString(R.string.warehouse_via_order),
                            customValue1 = invoice?.summary?.warehouse.orEmpty()
                        ),
                        GenericIdAndNameModel(
                            name = app().context.getString(R.string.project),
                            customValue1 = invoice?.summary?.project.orEmpty()
                        ),
                    ).filter { it.customValue1.isNotEmptyOrNull() }
                        .mapIndexed { index, generalModel ->
                            return@mapIndexed generalModel.copy(
                                id = (index + 1).toLong()
                            )
                        }
                        .sortedBy { it.id }.apply {
                            viewModel.summaryItems.value = this
                        }

                }
            }
            9 -> {
                // This is a failure while producing the PDF: loading stops and the error goes to
                // pdfState.
                viewModel.loadingState.value = false
                (p1 as Throwable).postErrorEvent(viewModel.pdfState as MutableLiveData<Event<Throwable>>)
            }
            10 -> {
                val file = p1 as File
                // The result of markAsPrinted is mapped to the printed file, so the caller
                // receives the file instead.
                return viewModel.markAsPrinted().map { file }
            }
            11 -> {
                viewModel.setRefreshing(true)
            }
            12 -> {
                viewModel.setRefreshing(true)
            }
            13 -> {
                // This publishes the vendor's converted name, or an empty string when the invoice,
                // summary or vendor is missing.
                viewModel.downloadState.value = Event((
                        (viewModel.invoice.value as ItemReceiveDetailUiModel?)?.summary?.vendor?.getConvertName()).orEmpty())
            }
            14 -> {
                val error = p1 as Throwable
                val action = ErrorActionCategory.DeleteorEdit()
                // The toast names the SalesInvoice module and the delete-or-edit action.
                viewModel.toastState.value = Event(Triple(
                    ErrorModuleCategory.SalesInvoice,
                    action,
                    error
                ))
            }
            15 -> {
                viewModel.setRefreshing(true)
            }
            else -> {
                viewModel.setRefreshing(false)
                with(p1 as Bitmap?) {
                    // 58 mm paper is assumed when no printer is selected
                    if ((getSelectedPrinter()?.paperType ?: PrinterPaperType.SIZE_58).widthMM == 48f){
                        // A null bitmap throws here despite the nullable cast.
                        val uri = this!!.toUri(app().context)
                        val isThermalPrinter = getSelectedPrinter()?.deviceName == "Thermal Printer"
                        // The printer named "Thermal Printer" gets a 221 by 310 limit, and any
                        // other printer gets 300 by 500.
                        val imageWidth = if (isThermalPrinter) 221 else 300
                        val imageHeight = if (isThermalPrinter) 310 else 500
                        // The compression runs off the main thread, and BitmapFileSaveCoroutine
                        // switches back to publish the result.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            BitmapFileSaveCoroutine(uri,imageWidth,imageHeight,viewModel).run()
                        }
                    }else{
                        viewModel.defaultState.value = Event(BitmapItemsSource(this!!))
                    }
                }
            }
        }
        return Unit
    }

}
