/*
 * Dispatches callbacks from the sales invoice detail flow onto the view model's observable fields,
 * and the integer id given at construction picks the behaviour. Each instance takes one untyped
 * argument and casts it to the type its branch expects, so a caller passing any other type gets a
 * ClassCastException. Branch 1 reshapes a loaded SalesInvoiceDetailModel, stores it in
 * viewModel.invoiceDetail and fills the payment and return lists. Branch 2 reads that stored value
 * back to build the header rows, so it relies on branch 1 having run first. The other branches
 * toggle loading and progress flags, post share and print events, or forward errors.
 */
package salesinvoice.detail

import android.graphics.Bitmap
import app.helpers.postErrorEvent
import app.bitmap4.BitmapItemList
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.repository.sales.model.withNewSerialNumbers
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.convertPdfToBitmap
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import org.threeten.bp.Duration
import java.io.File
import java.math.BigDecimal
import kotlin.math.absoluteValue

/**
 * Callbacks for the sales invoice detail view model; [id] selects which one runs.
 */
class InvoiceDetailAction(
    private val viewModel: SalesInvoiceDetailViewModel,
    private val id: Int
) : (Any?) -> Any? {

    /**
     * Returns Unit from every branch except three: 1 returns the updated model, 14 returns
     * printInvoice's result mapped to the file, and 16 returns printInvoice's result as is.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                viewModel.isSharePending.value = true
                Unit
            }
            1 -> {
                val invoiceDetail = p1 as SalesInvoiceDetailModel

                // paymentItems is cleared before it is refilled, so a reload does not append rows
                // on top of those from the previous load.
                viewModel.paymentItems.run {
                    if (isNotEmpty()) {
                        clear()
                    }
                }

                // Only detailItem changes in the copy. Its serial numbers are renumbered, and
                // child discount rows are built from the result.
                val updateInvoiceDetail = invoiceDetail.copy(
                    detailItem = SalesInvoiceDetailModel.createChildDiscountSales(
                        invoiceDetail.detailItem.withNewSerialNumbers()
                    )
                )

                viewModel.invoiceDetail.value = updateInvoiceDetail
                // The flag is true when the create and last-update timestamps are more than 30
                // whole seconds apart, in either order, since absoluteValue drops the sign. For
                // example, a gap of 45 500 ms becomes 45 after div(1000), which gives true. A gap
                // of 30 999 ms becomes 30, which gives false.
                viewModel.isBusy.value = Duration.between(
                    updateInvoiceDetail.summary.lastUpdateDate,
                    updateInvoiceDetail.summary.createDate
                ).toMillis()
                    .div(1000)
                    .absoluteValue.let {
                        it > 30
                    }

                // isDeleting and isProcessing need three or more entries. isSaving and
                // isRefreshing, set just below, need only one.
                viewModel.isDeleting.value = updateInvoiceDetail.paymentHistory.size > 2
                viewModel.isProcessing.value = updateInvoiceDetail.returnHistory.size > 2
                // primeOwing must be non-null, or the !! throws and the rest of the branch is
                // skipped. This flag and isAmountVisible are true only when the amount owing is
                // strictly positive.
                viewModel.isPrinting.value = updateInvoiceDetail.summary.primeOwing!! > BigDecimal.ZERO
                viewModel.isSaving.value = updateInvoiceDetail.paymentHistory.isNotEmpty()
                viewModel.isRefreshing.value = updateInvoiceDetail.returnHistory.isNotEmpty()
                viewModel.isAmountVisible.value = updateInvoiceDetail.summary.primeOwing!! > BigDecimal.ZERO

                // When isOpeningBalance is null, isSharePreview keeps whatever value it had before
                // instead of being reset.
                updateInvoiceDetail.summary.isOpeningBalance?.let {
                    viewModel.isSharePreview = it
                }

                // The rows are built only when there are three or more payments. With one or two
                // payments, paymentItems stays empty after the clear above.
                if (viewModel.isDeleting.value!! &&
                    updateInvoiceDetail.paymentHistory.isNotEmpty()
                ) {

                    // Every payment id must be non-null. If one is null, the !! throws partway
                    // through and paymentItems is left partly filled.
                    updateInvoiceDetail.paymentHistory.forEach { item ->
                        viewModel.paymentItems.add(
                            GenericTitleAndContentModel(
                                id = item.id!!,
                                headline = item.transDateConverted,
                                customValue = item.number.orEmpty(),
                                content = item.approvalStatusConverted,
                                colorContent = item.approvalStatusColor,
                                contentExtra = item.invoicePaymentConverted
                            )
                        )
                    }
                }

                if (viewModel.isProcessing.value!! &&
                    updateInvoiceDetail.returnHistory.isNotEmpty()
                ) {
                    // returnItems is cleared only inside this condition, unlike paymentItems. With
                    // two or fewer returns, it keeps the rows from an earlier load.
                    viewModel.returnItems.clear()
                    // Each return row needs both a non-null id and a non-null number.
                    updateInvoiceDetail.returnHistory.forEach { item ->
                        viewModel.returnItems.add(
                            GenericTitleAndContentModel(
                                id = item.id!!,
                                headline = item.transDateConverted,
                                customValue = item.number!!,
                                contentExtra = item.totalReturnConverted,
                            )
                        )
                    }
                }

                // The updated model is handed back to the caller as this branch's result.
                updateInvoiceDetail
            }
            2 -> {
                val invoiceDetailModel = p1 as SalesInvoiceDetailModel
                viewModel.isSharePending.value = false
                // The attachment list feeds paymentHistory, and a null list becomes empty
                // attachment params.
                viewModel.paymentHistory.value = invoiceDetailModel.attachment
                    .orEmpty()
                    .asAttachmentParams()
                viewModel.toastEvent.value = invoiceDetailModel.summary.statusHistory
                viewModel.returnItemsLive.value = invoiceDetailModel.detailDownPayment.orEmpty()
                viewModel.attachmentsLive.value = invoiceDetailModel.dpUsedHistory.orEmpty()


                // This reads the model that branch 1 stored, not the argument. If that value is
                // null, every row value below is empty and the filter drops all the rows.
                val invoiceDetail = viewModel.invoiceDetail.value
                val contextLanguage = app().contextLanguage
                // These are the header rows for a regular invoice. Their ids are provisional,
                // because they are reassigned after filtering.
                val invoiceOwner = listOf(
                    GenericIdAndNameModel(
                        id = 1,
                        name = contextLanguage.getString(R.string.sales_items_order_date),
                        customValue1 = invoiceDetail?.summary?.transDateConverted.orEmpty()
                    ),
                    GenericIdAndNameModel(
                        id = 2,
                        name = contextLanguage.getString(R.string.sales_items_due_date),
                        customValue1 = invoiceDetail?.summary?.dueDateConverted.orEmpty()
                    ),
                    GenericIdAndNameModel(
                        id = 3,
                        name = contextLanguage.getString(R.string.global_branch),
                        customValue1 = invoiceDetail?.summary?.branch?.name.orEmpty()
                    ),
                    GenericIdAndNameModel(
                        id = 4,
                        name = contextLanguage.getString(R.string.sales_items_project),
                        customValue1 = invoiceDetail?.summary?.projectConverted.orEmpty()
                    ),
                    GenericIdAndNameModel(
                        id = 5,
                        name = contextLanguage.getString(R.string.sales_items_derpo),
                        customValue1 = invoiceDetail?.summary?.warehouse.orEmpty()
                    ),
                    GenericIdAndNameModel(
                        id = 6,
                        name = contextLanguage.getString(R.string.global_salesman),
                        customValue1 = invoiceDetail?.summary?.masterSalesmanName.orEmpty()
                    ),
                )

                // These are the header rows for a down-payment invoice. Only the PO number row
                // sets customValue4.
                val invoiceDp = listOf(
                    GenericIdAndNameModel(
                        id = 1,
                        name = contextLanguage.getString(R.string.sales_items_order_date),
                        customValue1 = invoiceDetail?.summary?.transDateConverted.orEmpty()
                    ),
                    GenericIdAndNameModel(
                        id = 2,
                        name = contextLanguage.getString(R.string.sales_items_due_date),
                        customValue1 = invoiceDetail?.summary?.dueDateConverted.orEmpty()
                    ),
                    GenericIdAndNameModel(
                        id = 3,
                        customValue4 = "true",
                        name = contextLanguage.getString(R.string.sales_items_po_number),
                        customValue1 = invoiceDetail?.summary?.orderDownPayment?.number.orEmpty()
                    ),
                    GenericIdAndNameModel(
                        id = 4,
                        name = contextLanguage.getString(R.string.global_branch),
                        customValue1 = invoiceDetail?.summary?.branch?.name.orEmpty()
                    )
                )

                // The down-payment layout is used when invoiceDp is true or when branch 1 set
                // isSharePreview from isOpeningBalance. A null invoiceDp counts as false.
                if (invoiceDetail?.summary?.invoiceDp == true || viewModel.isSharePreview) {
                    viewModel.paymentItemsLive.value = invoiceDp
                        .filter {
                            it.customValue1.isNotEmptyOrNull()
                        }
                        .mapIndexed { index, genericIdAndNameModel ->
                            genericIdAndNameModel.copy(
                                id = index.plus(1).toLong()
                            )
                        }
                        .sortedByDescending {
                            it.id
                        }

                } else {
                    // Empty rows are dropped and the rest are renumbered 1..n in order. Sorting by
                    // id descending then reverses the list. For example, if only the project value
                    // is empty, five rows remain, the salesman row gets id 5 and it is listed
                    // first.
                    viewModel.paymentItemsLive.value = invoiceOwner
                        .filter {
                            it.customValue1.isNotEmptyOrNull()
                        }
                        .mapIndexed { index, genericIdAndNameModel ->
                            genericIdAndNameModel.copy(
                                id = index.plus(1).toLong()
                            )
                        }
                        .sortedByDescending {
                            it.id
                        }
                }
                Unit
            }
            3 -> {
                // The error is posted to dialogEvent, the same target that branch 10 uses.
                postErrorEvent(p1 as Throwable, viewModel.dialogEvent)
                Unit
            }
            4 -> {
                viewModel.loadingVisible.value = true
                Unit
            }
            5 -> {
                viewModel.shareOptions.value = p1 as SalesInvoiceReceiptDetailModel
                Unit
            }
            6 -> {
                viewModel.setLoading(true)
                Unit
            }
            7 -> {
                // The cast accepts null, but the share event below needs a non-null bitmap.
                // Loading is switched off before that point.
                val bitmap = p1 as Bitmap?
                viewModel.setLoading(false)
                viewModel.shareEvent.value = Event(BitmapItemList(bitmap!!))
                Unit
            }
            8 -> {
                viewModel.setLoading(true)
                Unit
            }
            9 -> {
                // Posts the customer name, or an empty string when the summary or the customer is
                // null.
                viewModel.shareLogEvent.value = viewModel.getSummary()?.customer?.name.orEmpty()
                Unit
            }
            10 -> {
                val error = p1 as Throwable
                postErrorEvent(error, viewModel.dialogEvent)
                Unit
            }
            11 -> {
                viewModel.setLoading(true)
                Unit
            }
            12 -> {
                val file = p1 as File?
                if (file != null) {
                    // Only page 0 of the PDF is converted. A failed conversion or a null file
                    // leaves shareEvent unchanged (its observer takes no null event).
                    convertPdfToBitmap(file, 0)?.let {
                        viewModel.shareEvent.value = Event(BitmapItemList(it))
                    }
                }
                Unit
            }
            13 -> {
                // Posts a print-category error with a fixed message. This branch does not change
                // any loading or progress state.
                viewModel.printErrorEvent.value = Event(
                    ErrorActionCategory.Print() to Throwable("Rincian invoice belum berhasil di-load")
                )
                Unit
            }
            14 -> {
                val file = p1 as File
                // Maps whatever printInvoice yields to the file that was passed in, so later steps
                // still receive that file.
                viewModel.printInvoice().map { file }
            }
            15 -> {
                viewModel.setLoading(true)
                Unit
            }
            16 -> {
                // The argument is cast to String, so any other type throws before printInvoice
                // runs.
                p1 as String
                viewModel.printInvoice()
            }
            17 -> {
                // Signals that printing has started, and branch 18 signals that it has ended. Both
                // wrap the flag in an Event for the observer.
                viewModel.printProgressEvent.value = Event(true)
                Unit
            }
            18 -> {
                viewModel.printProgressEvent.value = Event(false)
                Unit
            }
            else -> {
                // Every id outside 0 to 18 lands here and expects a Throwable. It ends the print
                // progress before posting the error to printFailedEvent instead of dialogEvent.
                val error = p1 as Throwable
                viewModel.printProgressEvent.value = Event(false)
                postErrorEvent(error, viewModel.printFailedEvent)
                Unit
            }
        }
    }
}
