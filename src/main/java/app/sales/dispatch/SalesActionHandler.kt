/*
 * Turns a captured target, argument and call value into one side effect chosen by kind, so one
 * class can serve as many different callbacks. The target and argument are fixed at construction
 * and the value arrives as p1 when invoke runs. Most branches configure an attachment view, raise
 * an error or share event, start an activity, or finish a screen, and then return Unit. Kind 25 is
 * different: it parses a JSON body into a paged list of sales order models and returns that list.
 * Every kind without its own branch falls into the print branch.
 */
package app.sales.dispatch

import android.content.Intent
import app.data.remote.ModuleDependencies
import app.detail.handlers.SalesmanDetailViewModel
import app.helpers.postEvent
import app.callbacks2.SalesPrintViewModel
import content.ElementProvider
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.printer2.PrinterConnector
import app.printer3.PrinterUiModel
import attachment2.ConstantProviderC
import attachment2.ConstantProviderB
import salesinput.SalesInputViewModel
import app.sales.productedit.SalesProductViewModel
import app.sales.savedsuccess.SalesInvoiceViewModel
import app.salesman.input.SalesmanInputViewModel
import app.callbacks2.SalesOrderOtherOptionsSheet
import app.save.dialog.ResultSave
import app.ui.base.showCustomToast
import app.ui.base.showPurchaseInputError
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.sales.detail.invoice.paymentreceipt.PaymentReceiptDetailActivity
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity
import com.velsalia.mobile.alpha.sales.detail.outstanding.PickAlraRioActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity
import com.velsalia.mobile.alpha.salesman.domain.models.EmployeeDetail
import com.velsalia.mobile.alpha.salesman.presentation.detail.SalesmanDetailActivity
import com.velsalia.mobile.alpha.salesorder.data.models.SalesOrderListDto
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderFilterModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParamSerialize
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SortingUtils
import com.velsalia.mobile.core.utlis.extension.or
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File
import org.json.JSONException

/**
 * Consolidated sales function handlers; [kind] selects which callback body runs
 * with the captured [target] and [argument].
 */
class SalesActionHandler(val kind: Int, val target: Any?, val argument: Any?) :
    Function1<Any?, Any?> {
    /**
     * Casts such as List<AttachmentParam> only check at runtime that p1 is a List, not what its
     * elements are, so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // When receiptModel or its summary is null, the id becomes zero through orZero and the app
        // key passed is null.
        0 -> {
            target as PaymentReceiptDetailActivity
            // This local val shadows the argument property for the rest of the branch.
            val argument = argument as PaymentReceiptDetailActivity
            val baseList = p1 as List<AttachmentParam>
            target.binding.multiAttachment.configure(
                baseList,
                argument,
                ConstantProviderC.INSTANCE,
                target.receiptModel?.summary?.id.orZero(),
                "SPY",
                appKey = target.receiptModel?.summary?.lastAppKey
            )
            Unit
        }

        // p1 may be null, so the posted Event can hold a null file paired with the string.
        2 -> {
            target as SalesReceiptViewModel
            argument as String
            p1 as File?
            target.shareResult.value = Event(p1 to argument)
            Unit
        }

        // The Event carries a Share category, a throwable that may be null, and the receipt model,
        // so the observer has everything it needs to retry the share.
        3 -> {
            target as SalesReceiptViewModel
            argument as SalesInvoiceReceiptDetailModel
            p1 as Throwable?
            target.errorEvent.value = Event(Triple(ErrorActionCategory.Share(), p1, argument))
            Unit
        }

        // Unlike kind 0, the owner id is fixed at 0L and no app key is passed.
        4 -> {
            target as AlraRioSalesActivity
            argument as AlraRioSalesActivity
            val baseList = p1 as List<AttachmentParam>
            target.binding.attachments.configure(baseList, argument, ConstantProviderB.INSTANCE, 0L, "SPY")
            Unit
        }

        // Shows the error under the Process category; the retry callback calls launch on argument.
        6 -> {
            target as PickAlraRioActivity
            argument as PickAlraRioActivity
            p1 as Throwable
            target.showThrowableError(
                p1,
                ErrorActionCategory.Process(),
                callback = { argument.launch() })
            Unit
        }

        7 -> {
            target as SalesInputActivity
            argument as SalesInputViewModel
            p1 as Throwable
            // A null message becomes empty. The replacement applies to both cases of the first
            // letter, e.g. "Department" becomes "Departemen". Try again re-runs save.
            target.showPurchaseInputError(
                (p1.message ?: "").replace("epartment", "epartemen"),
                callback = { argument.save() })
            Unit
        }

        8 -> {
            target as SalesInputActivity
            argument as SalesInputActivity
            p1 as Pair<*, *>
            // Keeps only attachments that have neither a server path nor a saved draft, with a
            // null flag counting as false; a null list becomes an empty one.
            val attachment =
                (target.binding.attachmentView.getAttachmentList?.filter { !it.hasServerPath.orFalse() && !it.hasDraftSaved.orFalse() }
                    ?: emptyList()).asAttachmentParamSerialize()
            // Every serialized attachment has its Base64 content cleared, so no file bytes travel
            // in the Intent extras.
            attachment.forEach {
                it.contentBase64 = ""
            }
            val deletedAttachmentIds =
                (target.binding.attachmentView.getDeletedAttachmentIdList ?: emptyList()).toLongArray()
            // p1.first must be a SalesSaveModel and p1.second a CustomerListModel; copy swaps in
            // the stripped attachment list and leaves the rest of the model unchanged.
            val salesSave = (p1.first as SalesSaveModel).copy(attachmentSerializes = attachment)
            val customer = p1.second as CustomerListModel
            target.launchForResult(
                Intent(
                    argument,
                    SalesCreateAndSavePaymentInputActivity::class.java
                ).apply {
                    putExtra("EXTRA_SALES_SAVE", salesSave)
                    putExtra("EXTRA_CUSTOMER", customer)
                    putExtra("DELETE_ATTACHMENT_ID_LIST", deletedAttachmentIds)
                }, 2
            )
            Unit
        }

        9 -> {
            target as SalesInputActivity
            argument as ResultSave
            p1 as Boolean
            // When p1 is false nothing happens; when it is true the screen finishes, returning the
            // ResultSave only if the screen was prefilled and null otherwise.
            if (p1) {
                target.finishWithResult(if (target.isPrefilled) argument else null)
            }
            Unit
        }

        10 -> {
            target as SalesCreateAndSavePaymentInputActivity
            argument as SalesCreateAndSavePaymentInputActivity
            p1 as List<AttachmentParam>
            target.binding.attachment.configure(p1, argument, ConstantProviderB.INSTANCE, 0L, "SPY")
            Unit
        }

        // Does the same as kind 10, but on the payment input screen's attachment view.
        12 -> {
            target as SalesPaymentInputActivity
            argument as SalesPaymentInputActivity
            p1 as List<AttachmentParam>
            target.binding.attachmentView.configure(p1, argument, ConstantProviderB.INSTANCE, 0L, "SPY")
            Unit
        }

        // The retry callback calls saveProductDetail(true).
        14 -> {
            target as SalesProductEditActivity
            argument as SalesProductViewModel
            p1 as Throwable
            target.showThrowableError(p1, callback = { argument.saveProductDetail(true) })
            Unit
        }

        18 -> {
            target as SalesInvoiceViewModel
            argument as SalesInvoiceDetailModel
            p1 as Throwable?
            target.shareErrorEvent.value =
                Event(Triple(ErrorActionCategory.Share(), p1, argument))
            Unit
        }

        // p1 is only asserted to be Unit; SalesInputActivity is opened with request code 10.
        20 -> {
            target as SalesHomeListActivity
            argument as SalesHomeListActivity
            p1 as Unit
            target.launchForResult(
                Intent(argument, SalesInputActivity::class.java),
                10
            )
            Unit
        }

        // Reloads the detail and marks the activity as changed, then picks one of two strings by
        // p1 and shows it inside a formatted toast.
        22 -> {
            target as SalesmanDetailViewModel
            argument as SalesmanDetailActivity
            p1 as Boolean
            target.loadDetail()
            argument.changed = true
            val message = argument.getString(if (p1) 2132018009 else 2132018041)
            argument.showCustomToast(
                argument.getString(2132020600, message),
                "CUSTOM_TOAST_BLUE_LITE_OVAL"
            )
            Unit
        }

        // p1 is ignored; the string is posted to nameProductEvent.
        23 -> {
            target as SalesmanDetailViewModel
            argument as String
            p1 as Unit?
            postEvent(argument, target.nameProductEvent)
            Unit
        }

        // p1 is ignored; a null name is sent on as an empty string.
        24 -> {
            target as SalesmanInputViewModel
            argument as EmployeeDetail
            p1 as Boolean?
            target.mNavigateSaved.value = Event(argument.name ?: "")
            Unit
        }

        // p1 is the raw response body; this branch returns a PagingResponse of SalesOrderListModel
        // instead of Unit.
        25 -> {
            target as ModuleDependencies
            argument as SalesOrderFilterModel
            p1 as String
            val apiUtil = target.apiUtil
            val response: BaseResponse<List<SalesOrderListDto>> = try {
                val adapter = app().moshi.adapter<BaseResponse<List<SalesOrderListDto>>>(
                    Types.newParameterizedType(
                        BaseResponse::class.java,
                        Types.newParameterizedType(List::class.java, SalesOrderListDto::class.java)
                    )
                )
                // validateResponse sees the raw body before Moshi parses it. Only org.json's
                // JSONException is turned into a DtoParsingException; any other exception from
                // validation or the adapter propagates unchanged.
                apiUtil.validateResponse(p1)
                // A null parse result is also turned into a DtoParsingException carrying the body.
                adapter.fromJson(p1) ?: throw DtoParsingException(p1)
            } catch (e: JSONException) {
                throw DtoParsingException(p1)
            }
            // If data or paging is missing, a DtoParsingException is thrown; each paging field is
            // copied one for one into PagingPageData.
            val modelResponse = PagingResponse(
                data = response.data ?: throw DtoParsingException(p1),
                paging = (response.paging ?: throw DtoParsingException(p1)).run {
                    PagingPageData(
                        page = page,
                        pageCount = pageCount,
                        pageSize = pageSize,
                        rowCount = rowCount,
                        sort = sort
                    )
                }
            )
            var salesOrders = modelResponse.data
            // When the filter holds latest selected search ids, the list is reordered by
            // SortingUtils against those ids, matching an order to an id by equal id.
            if (argument.hasLatestSelectedSearchId) {
                salesOrders = SortingUtils.sort(argument.latestSelectedSearchIdToList(), salesOrders) { id, order -> order.id == id }
            }
            // A null id maps to -1L; the paging data passes through unchanged.
            PagingResponse(
                data = salesOrders.map {
                    SalesOrderListModel(
                        id = it.id ?: -1L,
                        customer = it.customer,
                        transDateView = it.transDateView,
                        number = it.number,
                        approvalStatus = it.approvalStatus,
                        transDate = it.transDate,
                        detailItemTotalQuantity = it.detailItemTotalQuantity,
                        detailItemCount = it.detailItemCount,
                        paymentTerm = it.paymentTerm,
                        status = it.status,
                        statusName = it.statusName,
                        totalAmount = it.totalAmount
                    )
                },
                paging = modelResponse.paging
            )
        }

        else -> {
            target as SalesOrderOtherOptionsSheet
            // The sheet's print document or rendered bitmap, printed on the picked printer.
            argument as ElementProvider
            p1 as PrinterUiModel
            // The view model comes from the sheet through Koin. markPrinted is subscribed only
            // after createConnection emits, and the empty success handler ignores the result.
            // Adding the subscription to the view model's disposables ties its lifetime to that
            // container.
            val viewModel = target.getViewModel<SalesPrintViewModel>()
            // Any other kind (29, the sales order options sheet) lands here. A finished print
            // marks the order printed; a failure goes to the sheet's error dialog, whose retry
            // prints again.
            PrinterConnector.createConnection(p1, argument)
                .flatMap { viewModel.markPrinted() }
                .threadIO()
                .subscribe({ }, { viewModel.errorEvent.value = Event(Pair(ErrorActionCategory.Print(), it)) })
                .addTo(viewModel.disposables)
            Unit
        }
    }
}
