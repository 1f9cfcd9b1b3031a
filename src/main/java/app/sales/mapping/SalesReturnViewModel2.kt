/*
 * Holds the LiveData channels and the cached return detail used to share and print a sales return.
 * loadDetailForShare fetches the detail and hands it to SalesReturnDetailHandler, which caches it
 * in detailModel and may then call print. print either emits printEvent for the default design or
 * renders a PNG through printWithDesign. Each subscription is kept in the disposables container,
 * and results reach observers only as Event-wrapped LiveData values.
 */
package app.sales.mapping

import androidx.lifecycle.MutableLiveData
import app.deliveryorder.detail.ErrorEventHandler
import app.itemwrapper.ItemWrapper
import app.itemwrapper.SalesReturnPdfPrinter
import app.itemwrapper.SalesReturnPngPrinter
import app.preview.BitmapPreview
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import salesinvoice.detail.BitmapDownloadRequest
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File

class SalesReturnViewModel2(
    val salesReturnRepository: SalesReturnPdfPrinter,
    val shareRepository: SalesReturnPngPrinter,
    val detailRepository: ItemWrapper
) : FilterSelectionViewModel() {

    val loadingState = MutableLiveData<Boolean>()

    /**
     * The second value is the action string, such as SHARE or SHARE_WA, that produced the file.
     */
    val shareFileEvent = MutableLiveData<Event<Pair<File?, String>>>()

    @JvmField
    val messageEvent = MutableLiveData<Event<Pair<Any?, Any?>>>()

    val shareDetailEvent = MutableLiveData<Event<Pair<SalesReturnDetailModel, String>>>()

    val printEvent = MutableLiveData<Event<SalesReturnDetailModel>>()

    val errorEvent = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()

    val successEvent = MutableLiveData<Event<BitmapPreview>>()

    val failureEvent = MutableLiveData<Event<Triple<ErrorActionCategory, Throwable, BitmapDownloadRequest>>>()

    @JvmField
    val navigationEvent = MutableLiveData<Event<Boolean>>()

    @JvmField
    val toastEvent = MutableLiveData<Event<Throwable>>()

    val dialogEvent = MutableLiveData<Event<ErrorActionCategory>>()

    /**
     * Set by SalesReturnDetailHandler after a successful load; print reads it and reports an error
     * while it is still null.
     */
    var detailModel: SalesReturnDetailModel? = null


    /**
     * Handler mode 1 makes the result be treated as a detail model rather than a file; `to`
     * decides what happens after it is cached. The listener with code 8 runs on subscribe, and the
     * one with code 9 receives errors.
     */
    fun loadDetailForShare(salesReturnId: Long, to: String) {
        val disposable = detailRepository.getDetailSalesReturnData(salesReturnId).threadIO()
            .doOnSubscribe(DialogClickListener(this, 8))
            .subscribe(SalesReturnDetailHandler(this, to, 1), DialogClickListener(this, 9))
        disposables.add(disposable)
        disposables.add(disposable)
    }

    /**
     * Requests a PNG rendering of the return for the given design, where a null design id becomes
     * 0 through orZero. Success goes to the listener with code 11; errors go to ErrorEventHandler,
     * which receives the id, design and event.
     */
    fun printWithDesign(
        salesReturnId: Long, design: TypePrinterGoogleModel, event: ErrorActionCategory
    ) {
        val disposable = shareRepository.printPng(
            SalesShareParamModel(
                salesReturnId,
                design.id.orZero(),
                "png"
            )
        )
            .doOnSubscribe(DialogClickListener(this, 10))
            .subscribe(
                DialogClickListener(this, 11),
                ErrorEventHandler(this, event, salesReturnId, design, 16)::invoke
            )
        disposable.addTo(disposables)
    }

    fun print(event: ErrorActionCategory) {
        detailModel?.let { salesInvoiceDetail ->
            val defaultDesign =
                StaticData.veltaRexDesign.salesReturnDesignPrinter.orDefault()
            // A default design skips rendering and emits the cached detail on printEvent; any
            // other design renders through printWithDesign using the summary id, where a null id
            // becomes 0.
            if (defaultDesign.isDefault()) {
                printEvent.value = Event(salesInvoiceDetail)
            } else {
                printWithDesign(
                    salesInvoiceDetail.summary.id.orZero(), defaultDesign, event
                )
            }
        } ?: run {
            // Without a loaded detail nothing is printed; instead, a Print-category error with a
            // fixed message is emitted.
            errorEvent.value = Event(Pair(ErrorActionCategory.Print(),
                Throwable("Rincian retur penjualan belum berhasil di-load")))
        }

    }
}
