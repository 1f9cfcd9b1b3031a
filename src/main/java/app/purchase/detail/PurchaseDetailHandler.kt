/*
 * Routes callback results for the purchase invoice screen into PurchaseInvoiceViewModel's
 * LiveData. It picks a branch by the caseId fixed at construction and casts the untyped argument
 * to the type that branch expects, so a wrong argument type throws ClassCastException. Case 1 is
 * the main data path: it reshapes a loaded invoice, publishes it and rebuilds the payment history
 * list, and case 9 later reads that published invoice back. Most branches toggle statusData or
 * post an Event for observers and return Unit, while 3 and 14 return printInvoice's result so the
 * caller can continue its chain.
 */
package app.purchase.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bitmap4.BitmapItemList
import app.helpers.postErrorEvent
import adapters.BindingAdapters
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParams
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.toUri
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.math.BigDecimal
import android.graphics.Bitmap

/**
 * Each instance serves one caseId, so a caller needs a separate instance for every callback, all
 * sharing the same view model.
 */
internal class PurchaseDetailHandler(private val viewModel: PurchaseInvoiceViewModel, private val caseId: Int) :
    (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (caseId) {
            // postValue may be called off the main thread, unlike the value setter used in the
            // other branches here.
            0 ->{
                viewModel.printedData.postValue(true)
            }
            1 ->{
                p1 as PurchaseInvoiceDetailModel

                // Clearing first keeps a repeated load from appending the payment history twice.
                if (viewModel.itemList.isNotEmpty())
                    viewModel.itemList.clear()

                p1.run {
                    copy(detailItem = detailItem?.map { detail ->
                        val ratio = detail.item?.getUnits()?.find {
                            detail.itemUnit?.id == it.id
                        }?.ratio
                        // Each line's itemUnit is rebuilt with a zero price, while the item's
                        // vendorUnit gets the same id, name and ratio but carries the item's
                        // vendorPrice.
                        detail.copy(itemUnit = ProductUnitModel(
                            id = detail.itemUnit?.id,
                            name = detail.itemUnit?.name,
                            ratio = ratio,
                            price = BigDecimal.ZERO
                        ), item = detail.item?.copy(
                            vendorUnit = ProductUnitModel(
                                id = detail.itemUnit?.id,
                                name = detail.itemUnit?.name,
                                ratio = ratio,
                                price = detail.item?.vendorPrice
                            )
                        ))
                    })
                }.also {
                    // The invoice is published before the list is rebuilt and before the flags are
                    // set; case 9 reads this value back later.
                    viewModel.invoiceData.value = it

                    // A null paymentHistory leaves itemList empty, and an entry whose id is null
                    // throws at the !! below.
                    it.paymentHistory?.forEach {paymentHistory->
                        viewModel.itemList.add(
                            GenericTitleAndContentModel(
                                id =  paymentHistory.id!!,
                                title = paymentHistory.invoicePaymentConverted.orEmpty(),
                                headline = paymentHistory.transDateConverted,
                                content = paymentHistory.approvalStatusConverted,
                                colorContent = paymentHistory.approvalStatusColor
                            )
                        )
                    }

                    // An open-balance invoice turns on reprint mode and locks editing with the
                    // same value.
                    viewModel.isReprintMode = it.summary.isOpenBalance
                    viewModel.editLocked = viewModel.isReprintMode
                    // Missing attachments are treated as an empty list, so asAttachmentParams
                    // never receives null.
                    viewModel.loadingData.value = (it.attachment ?: emptyList()).asAttachmentParams()
                }
            }
            3 -> {
                    p1 as File
                    // Returns the print result mapped to the received file instead of Unit, so the
                    // caller's chain continues with that file.
                    return viewModel.printInvoice().map { p1 }
            }
            2 -> {
                // The Triple carries the error plus two flags; cases 2, 7 and 13 differ in those
                // flags and in which other state they reset.
                viewModel.itemData.value = Triple(p1 as Throwable, true, false)
            }
            7 ->{
                p1 as Throwable
                viewModel.statusData.value = false
                viewModel.itemData.value = Triple(p1, true, true)
            }
            5 ->{
                viewModel.statusData.value = true
            }
            6 ->{
                p1 as PurchasePaymentDetailModel

                viewModel.messageData.value = p1
                viewModel.statusData.value = false
                viewModel.errorData.value = true
            }
            9 ->{
                p1 as Boolean
                viewModel.statusData.value = false
                // If no invoice has been loaded yet, the event carries an empty vendor name.
                viewModel.paymentEventSource.value =
                    Event((viewModel.invoiceData.value as PurchaseInvoiceDetailModel?)?.summary?.vendor?.convertName.orEmpty())
            }
            10 ->{
                p1 as Throwable
                viewModel.statusData.value = false
                // Errors here are tagged as SalesInvoice with a delete-or-edit action.
                viewModel.deliveryData.value =
                    Event(Triple(ErrorModuleCategory.SalesInvoice, ErrorActionCategory.DeleteorEdit(),p1))
            }
            11,8 ->{
                viewModel.statusData.value = true
            }
            14 ->{
                p1 as String
                // The String argument is only cast and is not used; the result comes from
                // printInvoice.
                return viewModel.printInvoice()
            }
            13 ->{
                p1 as Throwable
                viewModel.statusData.value = false
                viewModel.shareData.value = false
                viewModel.itemData.value = Triple(p1, false, false)
            }
            4,18 ->{
                viewModel.addressData.value = true
            }
            12 ->{
                p1 as Boolean
                viewModel.statusData.value = false
                viewModel.shareData.value = true
            }
            15 ->{
                viewModel.currencyData.value = Event(true)
            }
            16 ->{
                p1 as Unit
                viewModel.currencyData.value = Event(false)
            }
            17 ->{
                p1 as Throwable
                viewModel.currencyData.value = Event(false)
                // taxData is cast to MutableLiveData so that postErrorEvent can write the error
                // into it.
                postErrorEvent(p1, viewModel.taxData as MutableLiveData<Event<Throwable>>)
            }
            else ->{
                p1 as Bitmap
                viewModel.addressData.value = false

                // With no printer selected, SIZE_58 is assumed; only a paper width of exactly 48
                // mm takes the URI path, and every other width emits the bitmap itself.
                if ((BindingAdapters.getSelectedPrinter()?.paperType ?: PrinterPaperType.SIZE_58).widthMM == 48f) {
                    val uri = p1.toUri(app().context)
                    // The copy runs in viewModelScope on the main dispatcher, so it is cancelled
                    // together with the view model.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.uriToCacheCopier(uri)
                    }
                }
                else {
                    viewModel.totalData.value = Event(BitmapItemList(p1))
                }
            }
        }
        // Every branch except 3 and 14 ends here.
        return Unit
    }

}
