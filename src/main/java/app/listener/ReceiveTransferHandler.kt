/*
 * Applies the results of loading, quantity, printing and action steps of the product receive
 * screen to a shared ProductReceiveViewModel, one step per instance picked by a fixed action
 * number. Actions 0 to 2 cover loading the transfer detail, 3 to 6 fetch and apply the quantities
 * still to be received, 7 to 9 cover printing, and 10, 11 and the fallback cover other actions.
 * Action 5 reads the detail that action 2 stores, so the detail must be loaded first for its items
 * to be updated. Action 3 returns the request it builds; all other actions return Unit.
 */
package app.listener

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.api.ApiHolder
import app.api.ResponseParser
import app.checkin.detail.LambdaAdapter
import adapters.BindingAdapters
import app.print.ImagePrintBlock
import app.bribetia.model.BribeTiaDetailUiModel
import com.velsalia.mobile.alpha.bribetia.domain.model.ItemDetailTransfer
import com.velsalia.mobile.alpha.bribetia.domain.model.QuantityForReceivedModel
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberItemListModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.bribetia.model.ItemTransfer
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.repository.sales.model.asDetailSerialLists
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.toUri
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Callbacks of the product receive screen; [action] selects which one this instance runs.
 */
class ReceiveTransferHandler(
    val viewModel: ProductReceiveViewModel,
    val action: Int
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        // Any action outside 0 to 11 falls to the last branch, which expects arg to be a
        // Throwable.
        when (action) {
            0 -> viewModel.isLoadingDetail.value = true
            1 -> {
                // The cast throws if arg is not a Throwable, so this action must only be called
                // with the load failure.
                val error = arg as Throwable
                viewModel.detailError.value = error
                viewModel.detailErrorEvent.value = Event(true)
            }
            2 -> {
                val model = arg as BribeTiaDetailModel
                viewModel.detail.value = BribeTiaDetailUiModel(
                    model.summary,
                    model.detailItem,
                    model.attachment,
                    model.receiveHistory
                )
                // The key is kept as text, taken from the summary of the same model.
                viewModel.lastAppKey = model.summary.lastAppKey.toString()
                viewModel.detailLoadedEvent.value = Event(true)
                // A missing attachment list gives empty params instead of leaving the previous
                // ones.
                viewModel.attachmentParams.value = (model.attachment ?: emptyList()).asAttachmentParams()
            }
            3 -> {
                // The source transfer id comes from the detail stored by action 2; without it,
                // orZero supplies the id sent.
                val transferOutId = viewModel.detail.value?.summary?.fromItemTransfer?.id.orZero()
                // The cast throws unless the repository is an ApiHolder.
                val apiHolder = viewModel.bribeTiaRepository.repository as ApiHolder
                val param = Param()
                param.addLong("transferOutId", transferOutId)
                val request = apiHolder.module.postRequest(
                    "/accurate/api/item-transfer/alpha2/get-quantity-for-received.do",
                    param
                )
                // Only this branch returns early, with the request's first response mapped,
                // instead of Unit.
                return SingleMap(request.firstOrError(), LambdaAdapter(14, ResponseParser(apiHolder, 0))).threadIO()
            }
            4 -> viewModel.isLoadingQuantity.value = true
            5 -> {
                // The unchecked cast does not check element types, so a wrong list fails later,
                // when a field is read.
                val models = arg as List<QuantityForReceivedModel>

                // Point every transfer detail at the matching detail item, falling back to its own id
                val updatedModels = models.map { model ->
                    val detailItemId = viewModel.detail.value?.detailItem
                        ?.firstOrNull { it.item?.id == model.item?.id }
                        ?.id
                    val existingId = detailItemId.orZero()
                    // With no detail item of the same item id, the row keeps its own transfer
                    // detail id; e.g. a matching detail item with id 55 gives
                    // ItemDetailTransfer(55, quantity, original id).
                    val itemId = if (existingId.isZeroOrNull()) model.itemTransferDetail.id else existingId
                    model.copy(
                        itemTransferDetail = ItemDetailTransfer(
                            itemId,
                            model.itemTransferDetail.quantity,
                            model.itemTransferDetail.id
                        )
                    )
                }

                // Take quantity and unit of each detail item from the matching received quantity
                val detailItems = viewModel.detail.value?.detailItem?.map { item ->
                    val matched = models
                        .filter { it.availableQuantity.isNotZeroOrNull().orFalse() }
                        .firstOrNull {
                            // A match needs both the same item and the same unit, and only rows
                            // whose available quantity is not zero or null can match.
                            it.item?.id == item.item?.id && it.itemUnit?.id == item.itemUnit?.id
                        }
                    var quantity: BigDecimal = matched?.itemTransferDetail?.quantity.orZero()
                    // The unit lookup skips the availability filter, so a matched row gives its
                    // unit even at zero availability. With no match the item keeps its own unit.
                    val itemUnit = models.firstOrNull {
                        it.item?.id == item.item?.id && it.itemUnit?.id == item.itemUnit?.id
                    }?.itemUnit ?: item.itemUnit
                    // A zero or missing matched quantity keeps the item's own quantity; e.g.
                    // matched 3 gives 3, no match keeps the old value.
                    if (quantity.isZeroOrNull()) {
                        quantity = item.quantity
                    }
                    item.copy(quantity = quantity, itemUnit = itemUnit)
                }
                // Items are assigned into the object already held in detail, not set as a new
                // value; with no detail nothing is assigned.
                viewModel.detail.value?.detailItem = detailItems

                // Only rows with available quantity form the selection list, built from
                // updatedModels so ids follow the remapping above.
                viewModel.selectNumberItems.value = updatedModels
                    .filter { it.availableQuantity.isNotZeroOrNull().orFalse() }
                    .map { model ->
                        val item = model.item
                        // A row without an item is kept, with a null item transfer.
                        val itemTransfer = if (item != null) {
                            ItemTransfer(
                                item.no,
                                item.name,
                                item.upcNo,
                                item.id,
                                item.unit1?.copy(ratio = item.ratio1),
                                item.unit2?.copy(ratio = item.ratio2),
                                item.unit3?.copy(ratio = item.ratio3),
                                item.unit4?.copy(ratio = item.ratio4),
                                item.unit5?.copy(ratio = item.ratio5),
                                manageSN = item.manageSN,
                                manageExpired = item.manageExpired,
                                detailSerialNumber = item.detailSerialNumber
                            )
                        } else {
                            null
                        }
                        // The row's unit fills both unit arguments.
                        SelectNumberItemListModel(
                            itemTransfer,
                            model.availableQuantity,
                            model.itemTransferDetail.quantity,
                            model.itemUnit,
                            model.itemUnit,
                            model.itemTransferDetail.id,
                            detailSerialNumber = model.detailSerialNumber?.asDetailSerialLists(),
                            fromTransferId = model.itemTransferDetail.fromTransferId
                        )
                    }
                    .toMutableList()
            }
            6 -> app.helpers.postErrorEvent(arg as Throwable, viewModel.quantityErrorEvent)
            7 -> viewModel.isPrinting.value = true
            8 -> {
                val bitmap = arg as Bitmap
                // Printing is marked done before either output path runs.
                viewModel.isPrinting.value = false
                val paperType = BindingAdapters.selectedPrinter()?.paperType
                // 48 mm paper prints from a saved image file instead of the bitmap itself
                if ((paperType ?: PrinterPaperType.SIZE_58).widthMM == 48.0f) {
                    val image = bitmap.toUri(app().context)
                    // The save runs on the IO dispatcher in the view model's scope, so it ends if
                    // that scope is cancelled.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = SaveBitmapToFile(image, viewModel))
                } else {
                    viewModel.printImageEvent.value = Event(ImagePrintBlock(bitmap))
                }
            }
            // Sets the same flag as action 7.
            9 -> viewModel.isPrinting.value = true
            10 -> viewModel.actionLoadingEvent.value = Event(true)
            11 -> viewModel.actionLoadingEvent.value = Event(false)
            else -> {
                val error = arg as Throwable
                // Action loading is cleared before the error is posted, so the screen stops
                // loading even on failure.
                viewModel.actionLoadingEvent.value = Event(false)
                app.helpers.postErrorEvent(error, viewModel.actionErrorEvent)
            }
        }
        return Unit
    }
}
