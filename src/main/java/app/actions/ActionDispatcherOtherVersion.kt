/*
 * Picks one branch by the selector fixed at construction and casts the three bound values, plus
 * the input given to invoke, to the types that branch expects. The branches do one of these: post
 * an error event to a view model; check and parse a PDF response, decode it and cache it as a
 * file; configure an attachment view with a provider object, document id and type code; record a
 * saved receipt and delete its attachments; or show an error dialog with retry and close actions.
 * Each branch either returns Unit or returns the value of its last call.
 */
package app.actions

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import functions.ValueMapper
import android.util.Base64
import app.adjustment.detail.TordaNiaViewModel
import app.brabedex.BrabeDexViewModel
import app.requisition.ui.RequisitionSaveViewModel
import app.requisition2.RequisitionViewModel
import app.salesreturn.detail.SalesReturnDetailViewModel
import app.sales.invoicereturn.DetailViewModel
import app.sales.mapping.SalesReturnViewModel
import app.sales.receipt.SalesReceiptViewModel
import attachment2.ConstantProviderA
import attachment2.ConstantProviderB
import attachment2.ConstantProviderC
import app.network.ApiClientFactory
import sales.input.SalesProductSelectViewModel
import com.squareup.moshi.Types
import kotlin.jvm.internal.Ref
import kotlin.jvm.lambda.BalanceInputViewModel
import kotlin.jvm.lambda.FilterPredicate
import salesorder.input.SalesOrderInputViewModel
import org.json.JSONException
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity
import com.velsalia.mobile.alpha.sales.detail.invoice.salesreturn.SalesInvoiceReturnDetailActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.salesreturn.detail.invoice.SalesReturnInvoiceDetailActivity
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.detail.AdjustmentDetailActivity
import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity
import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getLong
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.sales.listeners.SalesCallbackDispatcher
import app.ui.base.showThrowableError
import alrario.AlraRioAction
import alrario.AlraRioViewModel3
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.sales.model.Customer

/**
 * Selectors of ActionDispatcher's merged invoke moved aside: callbacks of another version of the
 * sales order input, sales and return detail, receipt, requisition, price adjustment, transfer,
 * vendor balance, attachment and database screens, which name classes and view-model members no
 * file holds. No file builds an ActionDispatcher of these selectors (the program builds 7, 14, 16,
 * 17 and 19). Stays out of the build (README, What stays out).
 */
internal class ActionDispatcherOtherVersion(dispatchTag: Int, first: Any?, second: Any?, third: Any?) {

    /**
     * Fixed at construction. Any value without a branch in invoke makes invoke throw
     * IllegalStateException.
     */
    val selector: Int = dispatchTag
    /**
     * Stored untyped, so a value of the wrong type is only caught when invoke casts it and throws
     * ClassCastException, not at construction.
     */
    val boundState: Any? = first
    val boundArg2: Any? = second
    val boundArg3: Any? = third

    /**
     * Argument order is swapped on purpose: the message goes into [boundArg2] and the flag into
     * [boundArg3], which is how selector 8 reads them.
     */
    constructor(viewModel: SalesOrderInputViewModel, flag: Boolean?, message: String?) : this(8, viewModel, message, flag)

    /**
     * The List<AttachmentParam> and Ref casts are unchecked because of erasure. A list holding
     * other element types passes the cast here and fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(input: Any?): Any? {
        // What invoke returns depends on the branch: selectors 10, 0 and 6 return their last
        // call's result and the others return Unit. A caller has to know which selector it built.
        when (selector) {
            8 -> {
                val param = boundState as SalesOrderInputViewModel
                // A null flag reads as false through orFalse, and a null message becomes an empty
                // string. For example, flag null, message null and throwable e post Triple(e,
                // false, "").
                val abs = boundArg3 as Boolean?
                val param2 = boundArg2 as String?
                val param1 = input as Throwable?
                param.errorResultLiveData.setValue(
                    Event(
                        Triple(
                            param1,
                            abs.orFalse(),
                            param2 ?: ""
                        )
                    )
                )
                return Unit
            }

            10 -> {
                val param = boundState as ApiClientFactory
                val param2 = boundArg2 as String
                val salesShareParamModel = boundArg3 as SalesShareParamModel
                val param1 = input as String
                // This client supplies validateResponse. Selector 0 uses the util held by
                // AppServices for the same step.
                val apiUtil = param.apiClient
                // validateResponse runs on the raw body before parsing, so a response it rejects
                // throws before Moshi sees it. Only JSONException is turned into
                // DtoParsingException. Other exceptions are rethrown as they are.
                val response = try {
                    // The adapter is rebuilt on every call. Types.newParameterizedType carries the
                    // generic argument, so Moshi parses the data field as GeneratePDFModel rather
                    // than a plain map.
                    val jsonAdapter = app().moshi.adapter<BaseResponse<GeneratePDFModel>>(
                        Types.newParameterizedType(BaseResponse::class.java, GeneratePDFModel::class.java)
                    )
                    apiUtil.validateResponse(param1)
                    // Moshi's fromJson returns null for a body that is the JSON literal null. That
                    // case is turned into the same DtoParsingException as a missing data field.
                    jsonAdapter.fromJson(param1) ?: throw DtoParsingException(param1)
                } catch (e: JSONException) {
                    // Moshi reports its own parse failures as JsonDataException or IOException,
                    // not org.json's JSONException. Those go through the second catch unchanged.
                    throw DtoParsingException(param1)
                } catch (e2: Exception) {
                    throw e2
                }
                // A body that parses but carries no data is treated as a parsing failure.
                val data = response.data ?: throw DtoParsingException(param1)
                // Flag 0 is Base64.DEFAULT.
                val base64Output = Base64.decode(data.output, 0)
                // The cached file is named after the bound name plus the requested output
                // extension, for example "INV-001" and "pdf" give "INV-001.pdf".
                val outputName = "$param2.${salesShareParamModel.output}"
                val context = app().context
                // Base64.decode throws IllegalArgumentException on malformed input, so a bad
                // output field fails before any file is written.
                return SharePrintUtil.cachePDFFileTemp(context, outputName, base64Output)
            }

            1 -> {
                val param = boundState as RequisitionDetailActivity
                val param2 = boundArg2 as RequisitionDetailActivity
                val param3 = boundArg3 as RequisitionViewModel
                val param1 = input as List<AttachmentParam>
                // The document id comes from the bound view model, while lastAppKey is read from
                // the activity's own viewModel state. If that state has no summary yet, lastAppKey
                // is null.
                param.binding.attachment.configure(
                    param1,
                    param2,
                    ConstantProviderC.INSTANCE,
                    param3.requisitionId.value,
                    "PR",
                    lastAppKey = param.viewModel.invoiceState.value?.summary?.lastAppKey
                )
                return Unit
            }

            5 -> {
                val param = boundState as SalesInputActivity
                val param2 = boundArg2 as SalesInputActivity
                val param3 = boundArg3 as SalesProductSelectViewModel
                val param1 = input as List<AttachmentParam>
                // The provider is ConstantProviderB when isEditable is true and ConstantProviderA
                // otherwise. No lastAppKey is passed on this input screen.
                param.binding.attachmentView.configure(
                    param1,
                    param2,
                    if (param.isEditable) ConstantProviderB.INSTANCE else ConstantProviderA.INSTANCE,
                    param3.documentId,
                    "SI"
                )
                return Unit
            }

            0 -> {
                val param = boundState as AppServices
                val param2 = boundArg2 as String
                val salesShareParamModel = boundArg3 as SalesShareParamModel
                val param1 = input as String
                // This util takes the place of apiClient in selector 10. Everything after it
                // matches selector 10, including the output name rule.
                val apiUtil = param.util
                // Same flow as selector 10, using the util from [AppServices].
                val response = try {
                    val jsonAdapter = app().moshi.adapter<BaseResponse<GeneratePDFModel>>(
                        Types.newParameterizedType(BaseResponse::class.java, GeneratePDFModel::class.java)
                    )
                    apiUtil.validateResponse(param1)
                    jsonAdapter.fromJson(param1) ?: throw DtoParsingException(param1)
                } catch (e: JSONException) {
                    throw DtoParsingException(param1)
                } catch (e2: Exception) {
                    throw e2
                }
                val data = response.data ?: throw DtoParsingException(param1)
                val base64Output = Base64.decode(data.output, 0)
                val outputName = "$param2.${salesShareParamModel.output}"
                val context = app().context
                return SharePrintUtil.cachePDFFileTemp(context, outputName, base64Output)
            }

            13 -> {
                val param = boundState as AdjustmentDetailActivity
                val param2 = boundArg2 as AdjustmentDetailActivity
                val param3 = boundArg3 as TordaNiaViewModel
                val param1 = input as List<AttachmentParam>
                // Unlike selectors 1, 3 and 11, a missing overview or summary gives an empty
                // lastAppKey rather than null. The adjustment id is still null when productId has
                // no value.
                param.binding.attachment.configure(
                    param1,
                    param2,
                    ConstantProviderC.INSTANCE,
                    param3.productId.value?.adjustmentId,
                    "SPA",
                    lastAppKey = param3.overviewMutable.value?.summary?.lastAppKey ?: ""
                )
                return Unit
            }

            3 -> {
                val param = boundState as SalesInvoiceReturnDetailActivity
                val param2 = boundArg2 as SalesInvoiceReturnDetailActivity
                val param3 = boundArg3 as DetailViewModel
                val param1 = input as List<AttachmentParam>
                // The id and lastAppKey both come from the same nameError summary, so when that
                // value is unset, both are null.
                param.activitySalesReturnDetailBinding.attachmentView.configure(
                    param1,
                    param2,
                    ConstantProviderC.INSTANCE,
                    param3.nameError.value?.summary?.id,
                    "SRT",
                    lastAppKey = param3.nameError.value?.summary?.lastAppKey
                )
                return Unit
            }

            11 -> {
                val param = boundState as SalesReturnInvoiceDetailActivity
                val param2 = boundArg2 as SalesReturnInvoiceDetailActivity
                val param3 = boundArg3 as SalesReturnDetailViewModel
                val param1 = input as List<AttachmentParam>
                // The id is read from selectedId, while lastAppKey comes from the data state.
                // Either can be null on its own.
                param.binding.attachment.configure(
                    param1,
                    param2,
                    ConstantProviderC.INSTANCE,
                    param3.selectedId.value,
                    "SI",
                    lastAppKey = param3.data.value?.summary?.lastAppKey
                )
                return Unit
            }

            12 -> {
                val param = boundState as SalesReturnInputActivity
                val param2 = boundArg2 as SalesReturnInputActivity
                val param3 = boundArg3 as SalesReturnViewModel
                val param1 = input as List<AttachmentParam>
                // isEditMode picks ConstantProviderB and otherwise ConstantProviderA, the same
                // rule selectors 5 and 2 apply with their own flags.
                param.activityBinding.attachment.configure(
                    param1,
                    param2,
                    if (param3.isEditMode()) ConstantProviderB.INSTANCE else ConstantProviderA.INSTANCE,
                    param3.returnId,
                    "SRT"
                )
                return Unit
            }

            15 -> {
                val param = boundState as BrabeDexDetailActivity
                val param2 = boundArg2 as BrabeDexDetailActivity
                val param3 = boundArg3 as BrabeDexViewModel
                val param1 = input as List<AttachmentParam>
                // The lastAppKey here is the view model's documentNumber rather than a summary
                // field.
                param.binding.attachment.configure(
                    param1,
                    param2,
                    ConstantProviderC.INSTANCE,
                    param3.resultId.value,
                    "OPR",
                    lastAppKey = param3.documentNumber
                )
                return Unit
            }

            2 -> {
                val param = boundState as RequisitionInputActivity
                val param2 = boundArg2 as RequisitionInputActivity
                val param3 = boundArg3 as RequisitionSaveViewModel
                val param1 = input as List<AttachmentParam>
                // isPristine picks ConstantProviderB, otherwise ConstantProviderA. The requisition
                // id is read directly from the save view model.
                param.binding.attachment.configure(
                    param1,
                    param2,
                    if (param.isPristine) ConstantProviderB.INSTANCE else ConstantProviderA.INSTANCE,
                    param3.requisitionId,
                    "PR"
                )
                return Unit
            }

            6 -> {
                // The saved model is written into the shared ref before attachments are deleted,
                // so the caller can read it even if the deletion fails.
                val param1 = boundState as Ref.ObjectRef<SalesResultSaveModel>
                val param2 = boundArg2 as SalesReceiptViewModel
                val multiAttachment = boundArg3 as MultiAttachment
                val param3 = input as SalesResultSaveModel
                param1.element = param3
                // attachmentResult is read when invoke runs, not when the dispatcher was built. A
                // null result passes null as the invoice list to applyAttachmentParams. The
                // combined list is payment first, so payments [p1] and invoices [i1, i2] give [p1,
                // i1, i2].
                val attachmentResult = param2.attachmentResult.value
                // Invoice attachments are keyed by the saved document id under "SI". Payment
                // attachments are keyed by the first receipt history id under "SPY", which is null
                // when there is no receipt history.
                val invoiceParams = param2.applyAttachmentParams(attachmentResult?.first, "SI", param3.id)
                val paymentParams = param2.applyAttachmentParams(
                    multiAttachment.getAttachmentList,
                    "SPY",
                    param3.receiptHistory?.firstOrNull()?.id
                )
                // Payment params come first in the combined list passed to deleteAttachments.
                return multiAttachment.deleteAttachments(paymentParams + invoiceParams)
            }
            // The customer given to the retry callback is the one bound at construction; it is not
            // read again when the error arrives.
            4 -> {
                val param = boundState as AlraRioActivity
                val param2 = boundArg2 as AlraRioViewModel3
                val param3 = boundArg3 as Customer
                val param1 = input as Throwable
                // The error is shown under the Process category. The close action is AlraRioAction
                // with kind 2 on the same activity.
                param.showThrowableError(
                    param1,
                    ErrorActionCategory.Process(),
                    // Retry runs the dialog's callback; closing it cancels.
                    callback = SalesCallbackDispatcher(7, param2, param3),
                    onCloseClick = AlraRioAction(param, 2)
                )
                return Unit
            }

            else -> throw IllegalStateException("Unknown selector $selector")
        }
    }
}
