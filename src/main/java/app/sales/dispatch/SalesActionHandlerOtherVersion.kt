/*
 * Dispatches one callback by kind: target and argument are fixed at construction, and p1 is the
 * value each call receives, with every branch casting all three to the types it needs before
 * acting. Branches start printer connections or share jobs on the IO scheduler and add the
 * disposable to the owning view model or activity. Others post results into view-model holders,
 * show error dialogs whose retry calls back into argument, or fill a sales order detail screen and
 * its view model. Kind 16 builds a kind 17 SalesActionHandler as the printer picker's callback, so
 * printing follows the share-or-print choice. Any other kind returns Unit and does nothing.
 */
package app.sales.dispatch

import app.printer.composer.DocumentComposer
import app.printer2.PrinterConnector
import app.printer3.PrinterUiModel
import app.sales.outstanding.SalesOutstandingHandler
import app.sales.payment.PaymentSaveEvent
import app.sales.payment.SalesPaymentViewModel
import app.sales.paymentinput.CreateAndSavePaymentViewModel
import app.sales.paymentinput.SalesPaymentInputViewModel
import sales.input.SalesProductSelectViewModel
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.or
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.jvm.internal.Ref
import app.printer.base.PrintComposer
import app.printer.invoice.SalesInvoiceComposer
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.Context
import app.sales.common.ProductSalesViewModel
import app.salesorder.SalesOrderFilterViewModel
import app.salesorder.detail.SalesOrderDetailViewModel
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderDetailBinding
import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllFragment
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragment
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.getSalesOrderDetailStatusImage
import com.velsalia.mobile.core.utlis.getSalesOrderStatusImage
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

/*
 * Kinds 1, 5, 11, 13, 16, 17, 19 and 21 of SalesActionHandler.kt, moved aside: callbacks of another
 * version of the sales screens (a printer picker on a database list handler, the payment,
 * create-and-save payment and payment input view models with their save events, a product-select
 * view model's scan result, an outstanding handler's retry, the saved-success screen's invoice
 * share and print through its composer and printer picker), which name classes no file holds
 * (DatabaseListHandler, DocumentComposer, SalesPaymentViewModel, PaymentSaveEvent,
 * CreateAndSavePaymentViewModel, SalesPaymentInputViewModel, sales.input.SalesProductSelectViewModel,
 * SalesOutstandingHandler, SalesInvoiceComposer, PrintComposer); nothing the program reaches builds
 * a SalesActionHandler of these kinds. Kinds 15, 26, 27 and 28 stand here too: a product input's
 * save retry on a view model save() that no file holds, a sales order filter's branch check, and a
 * sales order detail fragment's and view model's loaded-detail handling over members of another
 * version (productDetailAdapter, mutableOrderDetail, infoItems); the program builds none of them
 * (the saved-success handler that builds 15 is not reached). Stays out of the
 * build (README, What stays out).
 */
internal class SalesActionHandlerOtherVersion(val kind: Int, val target: Any?, val argument: Any?) {
    /**
     * The Ref.ObjectRef<SalesResultPaymentModel> casts are unchecked, so a wrong element type only
     * fails when element is read and used.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 1 connects to the picked printer with the composer from argument. setPrinting(true)
        // runs on subscribe and setPrinting(false) runs only on error, so success changes nothing
        // here. The subscription lives in the view model's invoiceInBackground container.
        1 -> {
            target as DatabaseListHandler
            argument as DocumentComposer
            p1 as PrinterUiModel
            val viewModel = target.viewModel()
            PrinterConnector.createConnection(p1, argument).threadIO()
                .doOnSubscribe { viewModel.setPrinting(true) }
                .subscribe({ }, { viewModel.setPrinting(false) })
                .addTo(viewModel.invoiceInBackground)
            Unit
        }

        // Kind 5 sends the payment screen a save event carrying the edit-mode flag, the payment
        // result currently held in the Ref, and a PaymentModel built from the view model's
        // holders. Receive and advance amounts pass through orZero, so an empty holder counts as
        // zero. p1 is cast but not read.
        5 -> {
            target as SalesPaymentViewModel
            argument as Ref.ObjectRef<SalesResultPaymentModel>
            p1 as Boolean?
            target.mutableProgress.value =
                Event(
                    PaymentSaveEvent(
                        target.isEditMode,
                        argument.element,
                        PaymentModel(
                            currentRate = target._totalInvoiceAmount,
                            paymentAmount = target.mutableReceiveAmount.value.orZero(),
                            method = target.mutablePaymentMethod.value?.name.or("CASH_OTHER"),
                            advanceAmount = target.mutableAmount.value.orZero(),
                            advanceAccountId = target.totalOutstanding,
                            transDate = target.calculateReceiveAmount(true)
                        )
                    )
                )
            Unit
        }

        // Kind 11 publishes the Ref's payment result as an event. element is read when the
        // callback runs, not at construction, so it carries whatever was stored in the Ref last.
        11 -> {
            target as CreateAndSavePaymentViewModel
            argument as Ref.ObjectRef<SalesResultPaymentModel>
            p1 as Boolean?
            target.salesResultEvent.value = Event(argument.element)
            Unit
        }

        // Kind 13 stores a copy of the Ref's payment result whose transDate is replaced by the
        // sales result's, leaving the object held in the Ref unchanged.
        13 -> {
            target as SalesPaymentInputViewModel
            argument as Ref.ObjectRef<SalesResultPaymentModel>
            p1 as Boolean?
            target.mutableSalesResultPayment.value =
                argument.element.copy(transDate = target.getSalesResult().transDate)
            Unit
        }

        // Kind 19 handles a scan result. With true and camera mode on, it animates the header
        // button and adds the scanned product directly. With true and camera mode off, it opens
        // product input for that product. With false, it shows the stored scan error with a retry
        // that loads the product again; if no error is stored, nothing is shown.
        19 -> {
            target as SalesProductActivity
            argument as SalesProductSelectViewModel
            p1 as Boolean
            if (p1) {
                if (target.isCameraMode) {
                    target.animateAddToCart(target.binding.fragmentHeaderLayout.binding.appbarWithOneButtonButtonOne)
                    target.addScannedProduct(argument.resultProductScanModel)
                } else {
                    target.openProductInput(argument.resultProductScanModel)
                }
            } else {
                (argument.scanError.value as Throwable?)?.also { p12 ->
                    showThrowableError(target, p12, onTryAgainFinally = { argument.loadProduct() })
                }
            }
            Unit
        }

        // Kind 21 shows error p1. getProcess() is called inside the retry lambda, so the handler's
        // process function is fetched at retry time, not when the dialog opens.
        21 -> {
            target as OutstandingAllActivity
            argument as SalesOutstandingHandler
            p1 as Throwable
            showThrowableError(target, p1, onTryAgainFinally = { argument.getProcess().invoke() })
            Unit
        }

        // Kind 16 acts on the loaded invoice, and a null p1 does nothing. In share mode it builds
        // the invoice file on IO, shows loading until the job ends either way, then shares the
        // file or shows the share error. Otherwise it wires the printer picker and shows it.
        16 -> {
            target as SalesSavedSuccessActivity
            argument as SalesSavedSuccessActivity
            p1 as SalesInvoiceDetailModel?
            p1?.also { salesInvoiceDetailModel ->
                if (SalesInvoiceComposer(target, salesInvoiceDetailModel).isShareMode()) {
                    val data = argument.generateInvoiceFile(salesInvoiceDetailModel, 2.3f, true)
                    argument.invoiceViewModel().run {
                        data.threadIO()
                            .doOnSubscribe { showLoading() }
                            .doFinally { hideLoading() }
                            .subscribe({ shareInvoice(it) }, { showShareError(it) })
                            .addTo(disposables)
                    }
                } else {
                    val composer = SalesInvoiceComposer(argument, salesInvoiceDetailModel)
                    argument.printerPicker.run {
                        // The composer becomes the kind 17 target and the activity its argument,
                        // matching the order in which kind 17 casts them.
                        onPrinterSelected = SalesActionHandler(17, composer, argument)
                        show()
                    }
                }
            }
            Unit
        }

        // Kind 17 prints on the picked printer. The connection and printInvoice in map run on the
        // IO scheduler. Because doOnSubscribe sits below subscribeOn, showPrintProgress runs on
        // the subscribing thread. Only the error callback is moved to the main thread by
        // observeOn.
        17 -> {
            target as PrintComposer
            argument as SalesSavedSuccessActivity
            p1 as PrinterUiModel
            PrinterConnector.createConnection(p1, target)
                .map { argument.printInvoice(it) }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { argument.showPrintProgress() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { argument.showPrintError(it) })
                .addTo(argument.disposables)
            Unit
        }

        // Kind 15 shows the save error p1 with a retry that calls save() on the view model again.
        15 -> {
            target as SalesProductInputActivity
            argument as ProductSalesViewModel
            p1 as Throwable
            showThrowableError(target, p1, onTryAgainFinally = { argument.save() })
            Unit
        }

        // Kind 26 passes whether the order list is empty: an adapter with 0 items gives true, and
        // 3 items give false.
        26 -> {
            target as SalesOrderFilterViewModel
            argument as SalesOrderAllFragment
            p1 as Unit
            target.validateBranchSelection(argument.salesOrderAdapter.itemCount.isZero())
            Unit
        }

        27 -> {
            target as SalesOrderDetailFragment
            argument as FragmentSalesOrderDetailBinding
            p1 as SalesOrderDetailModel
            // The adapter keeps the full line count but lists only the first two lines. For
            // example, an order with 5 lines shows 2 and reports 5 as the total.
            target.productDetailAdapter.apply {
                totalItemCount = p1.detailItem.size
                submitList(p1.detailItem.take(2))
                notifyDataSetChanged()
            }
            // Both status images come from the same summary status, through the detail mapping and
            // the list mapping respectively.
            argument.imageDetailStatus.setImageDrawable(
                getSalesOrderDetailStatusImage(
                    p1.summary.status
                )
            )
            argument.imageStatus.setImageDrawable(
                getSalesOrderStatusImage(
                    p1.summary.status
                )
            )
            // Only the end drawable is set on the status text, and the readable status is resolved
            // with the main container's context.
            argument.textStatus.run {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    p1.summary.getDrawableEnd,
                    0
                )
                text = p1.summary.readableOrderStatus(target.binding.containerMain.context)
            }
            Unit
        }

        // Kind 28 stores the order with its lines passed through createChildDiscountSalesOrder,
        // then rebuilds the history, attachment and info holders, and clears the pending state in
        // between.
        28 -> {
            target as SalesOrderDetailViewModel
            argument as Context
            p1 as SalesOrderDetailModel
            val detailItems = SalesOrderDetailModel.createChildDiscountSalesOrder(p1.detailItem)
            target.mutableOrderDetail.value = p1.copy(detailItem = detailItems)
            val histories = ArrayList<ProcessHistory>()
            // groupBy keeps first-seen type order and the order within each type. For example,
            // histories of types A, B, A become A (labelled), A, B (labelled).
            p1.processHistory.groupBy { it.historyType }.map { (_, item) ->
                item.mapIndexed { index, processHistory ->
                    // the first entry of each history type is flagged
                    if (index.isZero()) {
                        processHistory.copy(hasLabel = true)
                    } else {
                        processHistory
                    }
                }
            }.forEach { group -> group.forEach { histories.add(it) } }
            target.listLiveData.value = histories
            // A missing attachment list becomes an empty selection rather than null.
            target.selectionLiveData.value = p1.attachment?.asAttachmentParams() ?: emptyList()
            target.updatePending(false)
            // The info rows read the view model's orderDetail rather than p1. A null detail or
            // field gives an empty value, which the filter below then drops.
            val orderDetail = target.orderDetail.value
            listOf(
                GenericIdAndNameModel(
                    name = argument.getString(2132018812),
                    customValue1 = orderDetail?.summary?.transDateConverted.orEmpty()
                ),
                GenericIdAndNameModel(
                    name = argument.getString(2132020216),
                    customValue1 = orderDetail?.summary?.shipDateConverted.orEmpty()
                ),
                GenericIdAndNameModel(
                    name = argument.getString(2132019642),
                    customValue1 = orderDetail?.summary?.poNumber.orEmpty()
                ),
                GenericIdAndNameModel(
                    name = argument.getString(2132020460),
                    customValue1 = orderDetail?.summary?.shipment?.name.orEmpty()
                ),
                GenericIdAndNameModel(
                    name = argument.getString(2132018749),
                    customValue1 = orderDetail?.summary?.paymentTerm?.name.orEmpty()
                ),
                GenericIdAndNameModel(
                    name = argument.getString(2132017406),
                    customValue1 = orderDetail?.summary?.branch?.name.orEmpty()
                ),
                GenericIdAndNameModel(
                    name = argument.getString(2132019849),
                    customValue1 = orderDetail?.summary?.projectConverted.orEmpty()
                ),
                GenericIdAndNameModel(
                    name = argument.getString(2132020931),
                    customValue1 = orderDetail?.summary?.warehouse.orEmpty()
                ),
                GenericIdAndNameModel(
                    name = argument.getString(2132018383),
                    customValue1 = orderDetail?.summary?.fobDetail?.name.orEmpty()
                ),
                GenericIdAndNameModel(
                    name = argument.getString(2132020263),
                    customValue1 = orderDetail?.summary?.masterSalesmanName.orEmpty()
                )
            ).filter {
                // Rows are dropped before numbering, so ids stay consecutive. For example, if only
                // the first and third rows have values, they get ids 1 and 2. Sorting by id then
                // keeps that order.
                it.customValue1.isNotEmptyOrNull()
            }
                .mapIndexed { index, namesAndValues -> namesAndValues.copy(id = (index + 1).toLong()) }
                .sortedWith(compareBy { it.id }).run {
                    target.infoItems.value = this
                }
            Unit
        }

        else -> Unit
    }
}
