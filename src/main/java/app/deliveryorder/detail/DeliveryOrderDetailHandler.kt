/*
 * Reacts to the steps of the delivery order detail requests, chosen by an index fixed at
 * construction. It writes the outcome into the view model's observable fields. The class is a
 * plain function and also a Consumer for RxJava 2 and 3, and accept forwards straight to invoke.
 * Index 12 spreads an ItemDeliveryDetailModel over many screen fields and builds the summary rows
 * through mapDeliveryOrderModel. Indices 7 and 14 return markPrinted() mapped to the incoming file
 * instead of Unit.
 */
package app.deliveryorder.detail

import android.graphics.Bitmap
import app.bitmap3.BitmapHolder
import app.save.dialog.ResultSave
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * Callbacks of the delivery order detail view model, selected by [index]. The requests hand it to
 * doOnSubscribe / subscribe as an RxJava (2 or 3) Consumer, which invokes it.
 */
class DeliveryOrderDetailHandler(val viewModel: DeliveryOrderDetailViewModel, val index: Int) : (Any?) -> Any?, Consumer<Any>, io.reactivex.functions.Consumer<Any> {

    /**
     * The value invoke returns is dropped here, so the markPrinted result of indices 7 and 14 only
     * reaches callers that use the handler as a function.
     */
    override fun accept(t: Any) {
        invoke(t)
    }

    /**
     * Builds seven label and value rows, keeps those that pass isNotEmptyOrNull, and numbers the
     * survivors from 1 in order. For example, with an empty PO number and project, five rows
     * remain and the sales order row gets id 3.
     */
    private fun mapDeliveryOrderModel(data: ItemDeliveryDetailModel?): List<GenericIdAndNameModel> {
        val context = app().contextLanguage
        return listOf(
            GenericIdAndNameModel(
                name = context.getString(R.string.customer_delivery_order_detail_delivery_date),
                customValue1 = data?.summary?.readableDate ?: ""
            ),
            GenericIdAndNameModel(
                name = context.getString(R.string.customer_delivery_order_detail_shipping_method),
                customValue1 = data?.summary?.shipment?.name ?: ""
            ),
            GenericIdAndNameModel(
                name = context.getString(R.string.delivery_detail_so_number),
                customValue1 = data?.summary?.salesOrder?.number ?: "",
                // The sales order row carries the order's id, for a row that links to it.
                extraId = data?.summary?.salesOrder?.id
            ),
            GenericIdAndNameModel(
                name = context.getString(R.string.customer_input_po_number_title),
                customValue1 = data?.summary?.poNumber ?: ""
            ),
            GenericIdAndNameModel(
                name = context.getString(R.string.core_branch),
                customValue1 = data?.summary?.branch?.name ?: ""
            ),
            GenericIdAndNameModel(
                name = context.getString(R.string.sales_invoice_detail_project),
                customValue1 = data?.summary?.project ?: ""),
            GenericIdAndNameModel(
                name = context.getString(R.string.core_warehouse),
                customValue1 = data?.summary?.warehouse ?: ""
            )
        ).filter {
            // Each value is defaulted to an empty string above, so a missing field is dropped the
            // same way as an empty one.
            it.customValue1.isNotEmptyOrNull()
        }.mapIndexed { index, model ->
            model.copy(
                id = index.toLong() + 1)
        }
    }

    override fun invoke(data: Any?): Any? {
        viewModel.apply {
            when (index) {
                // Both indices call load with no use of data.
                0, 1 -> load()

                // Subscription started
                2, 5 -> showLoading(true)

                // Cancel finished: hand the order back to the caller with its customer name
                3 -> mutableCustomerName.value =
                    Event(ResultSave("CANCELED", "DO", mutableItemDetail.value?.summary?.customer?.name ?: ""))

                4 -> {
                    // A null message becomes an empty string.
                    mutableLoadEvent.value = Event((data as Throwable).message.orEmpty())
                }

                6 -> mutableErrorEvent.value = Event((data as Throwable).message.orEmpty())

                7 -> {
                    // data must be a String. Calling markPrinted here only builds the value
                    // returned to the caller.
                    val file = data as String
                    return markPrinted().map { file }
                }

                /**
                 * Mark printed status
                 */
                8 -> mutablePrintedStatus.value = Event(true)
                // Both printing outcomes are recorded, so observers also see the failure state.
                9 -> mutablePrintedStatus.value = Event(false)
                10 -> {
                    mutablePrintedStatus.value = Event(false)
                    // The printed flag is cleared before the error message is posted.
                    mutableErrorEvent.value = Event((data as Throwable).message.orEmpty())
                }

                11 -> mutableIsLoading.value = true

                /**
                 * Result delivery detail
                 */
                12 -> {
                    val model = data as ItemDeliveryDetailModel
                    mutableItemDetail.value = model
                    // The attachment params are derived from the same model.
                    mutableAttachmentParams.value = (model.attachment).asAttachmentParams()

                    mutableNotice.value = model
                    mutableHeader.value = Event(model.summary)
                    mutableAddress.value = Event(model.summary.toAddress)
                    mutableNote.value = Event(model.summary.description)
                    mutableDate.value = Event(model.summary.readableDate)
                    mutableContact.value = Event(model.summary.customer?.contactInfo?.mobilePhone)
                    // A null history gives an empty list and sets the empty flag to true.
                    mutableItemList.value = model.processHistory ?: listOf()
                    mutableEmptyList.value = model.processHistory.isNullOrEmpty()

                    // This re-reads the model stored above, so the rows reflect this result.
                    val value = mutableItemDetail.value

                    // Sorting uses the ids assigned 1 upward in the order the rows were built.
                    mutableSummaryRows.value = mapDeliveryOrderModel(value).sortedBy { genericIdAndNameModel -> genericIdAndNameModel.id }

                    // Loading ends only after every detail field has been set.
                    mutableIsLoading.value = false
                }

                /**
                 * Error delivery detail
                 */
                13 -> {
                    mutableIsLoading.value = false
                    // On failure the detail flag is set to false alongside the error.
                    mutableDetailFlag.value = Event(false)
                    mutableErrorEvent.value = Event((data as Throwable).message.orEmpty())
                }

                14 -> {
                    // Same as index 7, but data must be a File.
                    val file = data as File
                    return markPrinted().map { file }
                }

                15, 17 -> mutableSignal.value = true

                16 -> mutableErrorEvent.value = Event((data as Throwable).message.orEmpty())

                else -> {
                    // Any other index expects a Bitmap and wraps it in a BitmapHolder event for
                    // sharing.
                    mutableSignal.value = false
                    mutableShareImage.value = Event(BitmapHolder(data as Bitmap))
                }
            }
        }
        // Unit is returned except for indices 7 and 14, which return early.
        return Unit
    }
}
