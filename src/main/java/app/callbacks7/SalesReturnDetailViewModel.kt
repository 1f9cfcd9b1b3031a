package app.callbacks7

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.helpers.getLocalizedString
import app.itemwrapper.SalesReturnPdfPrinter
import app.itemwrapper.SalesReturnPngPrinter
import app.livedata.CombinedLiveData
import app.preview.BitmapPreview
import app.ui.base.FilterSelectionViewModel
import livedata.LiveDataTransforms
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.core.Observable
import java.io.File

/**
 * Holds one loaded sales return and exposes button flags and one-shot events. Printing goes to
 * printReadyEvent for the default design, otherwise to a PNG request.
 */
class SalesReturnDetailViewModel(
    private val repository : SalesReturnPdfPrinter,
    private val shareRepository: SalesReturnPngPrinter,
) : FilterSelectionViewModel() {

    private var salesReturn: SalesReturnDetailModel? = null

    @JvmField val summaryId = MutableLiveData(0L)
    @JvmField val title = MutableLiveData(getLocalizedString(2132018033))

    @JvmField val isLoading = MutableLiveData(false)

    @JvmField val trigger = MutableLiveData<Boolean>()

    val canPrint = MutableLiveData(false)
    val canShare = MutableLiveData(false)
    @JvmField val canSave = MutableLiveData(false)
    @JvmField val canEdit = MutableLiveData(false)
    @JvmField val canDelete = MutableLiveData(false)

    val pdfPath = MutableLiveData("")
    val imagePath = MutableLiveData<Event<Pair<File?, String>>>()

    val printDesignState: LiveData<Boolean> = trigger.map {
        StaticData.veltaRexDesign.salesReturnDesignPrinter.orDefault().isDefault()
    }

    val printEvent = MutableLiveData<Event<SalesReturnDetailModel>>()
    val printEventView: LiveData<Event<SalesReturnDetailModel>> = printEvent

    val shareEvent = MutableLiveData<Event<String>>()
    val shareEventView: LiveData<Event<String>> = shareEvent

    val errorMessage = MutableLiveData<Event<String?>>()
    /** Whether the loaded return may be edited now: the screen then opens the input screen. */
    @JvmField val successMessage = MutableLiveData<Boolean>()
    val navigateEvent = MutableLiveData<Event<Intent>>()
    /**
     * The loaded return's attachments under the name the screen observes them by: its handler
     * (SalesReturnActionCallback kind 1) configures the attachment view with the list.
     */
    val navigateEventView: LiveData<List<AttachmentParam>> get() = attachments

    val printResultEvent = MutableLiveData<Event<String>>()
    val shareResultEvent = MutableLiveData<Event<String>>()

    val shareAction = MutableLiveData<Event<Pair<SalesReturnDetailModel, String>>>()
    val loadingState = MutableLiveData<Event<Boolean>>()
    val printReadyEvent = MutableLiveData<Event<SalesReturnDetailModel>>()
    val printErrorEvent = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable?>?>>()

    val saveEvent = MutableLiveData<Event<BitmapPreview>>()
    val deleteEvent = MutableLiveData<Event<Long>>()
    val editEvent = MutableLiveData<Event<SalesReturnDetailModel>>()

    val reloadEvent = MutableLiveData<Event<Long>>()
    val dismissEvent = MutableLiveData<Event<Boolean>>()

    /**
     * salesReturn is not observable, so item count and subtotal are only recomputed when trigger
     * emits. Before any load they give 0 and null.
     */
    val itemCount = trigger.map { salesReturn?.detailItem?.size ?: 0 }
    val totalAmount = trigger.map { salesReturn?.summary?.subTotal }
    /**
     * Recomputed when either trigger or canPrint changes. A null canPrint counts as disabled.
     */
    val summaryText: LiveData<String> = CombinedLiveData(trigger, canPrint).map { (_, printEnabled) ->
        if (printEnabled == true) "Tekan Cetak untuk mencetak" else "Silahkan tarik kebawah untuk memuat ulang"
    }

    @JvmField val pendingItems = arrayListOf<SalesReturnDetailModel.DetailItemSalesInvoiceDetail>()

    // The load, item and action steps' state (ViewStateUpdater).
    val errorEvent = MutableLiveData<Event<Throwable>>()
    val attachments = MutableLiveData<List<AttachmentParam>>()
    /** Whether the return was changed more than 30 seconds after it was made. */
    val isEdited = MutableLiveData(false)
    val isProcessing = MutableLiveData(false)
    val shareErrorEvent = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()
    val actionLoadingEvent = loadingState
    val actionErrorEvent = MutableLiveData<Event<Throwable>>()
    val isItemsLoading = MutableLiveData(false)
    val isItemsLoaded = MutableLiveData(false)

    /** The PDF printer the screen builds a custom design's PDF with. */
    val printRepository: SalesReturnPdfPrinter
        get() = repository

    /**
     * Builds the return's PDF and hands it, with the share target, to the screen to share. The
     * file may arrive off the main thread, so the values are posted.
     */
    fun sharePdf(file: Observable<*>, state: String) {
        disposables.add(
            file.doOnSubscribe { loadingState.postValue(Event(true)) }
                .subscribe({
                    loadingState.postValue(Event(false))
                    imagePath.postValue(Event((it as File?) to state))
                }, { error ->
                    loadingState.postValue(Event(false))
                    printErrorEvent.postValue(Event(ErrorActionCategory.Share() to error))
                })
        )
    }

    /** The loaded return, or null before it loads. */
    val detail: SalesReturnDetailModel?
        get() = salesReturn

    /** The loaded return as the screen's binding and handlers observe it. */
    @JvmField val data = MutableLiveData<SalesReturnDetailModel?>()

    // What the detail layout shows once the return is loaded: the header, the cash discount rows
    // (first group), the tax rows (second group) and the second tax's row, each only with an amount.
    @JvmField val headerVisible = LiveDataTransforms.map(data) { it != null }
    @JvmField val firstGroupVisible = LiveDataTransforms.map(data) { it?.summary?.cashDiscount.orZero().signum() != 0 }
    @JvmField val secondGroupVisible = LiveDataTransforms.map(data) { it?.summary?.tax1Amount.orZero().signum() != 0 }
    @JvmField val tax2Visible = LiveDataTransforms.map(data) { it?.summary?.tax2Amount.orZero().signum() != 0 }

    /** The options sheet's actions on the loaded return; nothing happens before it loads. */
    fun share() {
        salesReturn?.let { handleShareAction(it, "SHARE") }
    }

    fun shareWhatsapp() {
        salesReturn?.let { handleShareAction(it, "SHARE_WA") }
    }

    fun edit() {
        salesReturn?.let { editEvent.value = Event(it) }
    }

    fun deleteSalesReturn() {
        salesReturn?.let { deleteEvent.value = Event(it.summary.id.orZero()) }
    }

    /** Keeps the loaded return and lets what is read from it recompute. */
    fun setDetail(model: SalesReturnDetailModel) {
        salesReturn = model
        data.value = model
        trigger.value = true
    }

    /**
     * Stores a normalized copy for the following share or print. Rows that are not children get
     * their own flag, or true when it is null. Example: parent(false), child(true), parent(null),
     * child(false) gives false, false, true, true.
     */
    fun handleShareAction(vm: SalesReturnDetailModel, action: String) {
        val grouped = vm.detailItem
        // Starts true so child rows before any parent row still print.
        var parentQty = true
        // Child rows follow the print flag of the latest parent group
        val updatedItems = grouped.mapIndexed { _, item ->
            if (item.isParentGroup) {
                parentQty = item.printChildGroup.orTrue()
            }
            item.copy(printChildGroup = if (item.isChildGroup.not()) item.printChildGroup.orTrue() else parentQty)
        }
        salesReturn = vm.copy(detailItem = updatedItems)
        // Any other action string only stores the normalized copy and emits nothing.
        if  (action == "SHARE") {
            salesReturn?.let { shareAction.value = Event(it to "SHARE") }
        } else if (action == "SHARE_WA") {
            salesReturn?.let { shareAction.value = Event(it to "SHARE_WA") }
        } else if (action == "PRINT") {
            print(ErrorActionCategory.Print())
        }
    }

    /**
     * A missing design id is sent as 0. On success the loading state is cleared and the rendered
     * PNG goes to saveEvent for printing. On failure the error is also reported under the caller's
     * category.
     */
    private fun shareSalesReturn(summaryId: Long, typePrinter: TypePrinterGoogleModel, action: ErrorActionCategory) {
        disposables.add(
            shareRepository.printPng(
                SalesShareParamModel(
                    dataId = summaryId,
                    printLayoutId = typePrinter.id.orZero(),
                    output = "png",
                )
            )
                .doOnSubscribe { loadingState.value = Event(true) }
                .subscribe({
                    loadingState.value = Event(false)
                    saveEvent.value = Event(BitmapPreview(it))
                }, { error ->
                    loadingState.value = Event(false)
                    printErrorEvent.value = Event(action to error)
                })
        )
    }

    fun print(action: ErrorActionCategory = ErrorActionCategory.Print()) {
        // Reads the copy stored by handleShareAction. Without a loaded return it reports an error
        // instead.
        salesReturn?.let { vm ->
            val typePrinter = StaticData.veltaRexDesign.salesReturnDesignPrinter.orDefault()
            // The default design goes to printReadyEvent, any other design to a server-side PNG
            // request.
            if (typePrinter.isDefault()) {
                printReadyEvent.value = Event(vm)
            } else {
                shareSalesReturn(vm.summary.id.orZero(), typePrinter, action)
            }
        } ?: run {
            printErrorEvent.value = Event(ErrorActionCategory.Print() to Throwable("Rincian retur penjualan belum berhasil di-load"))
        }
    }


    /** The quantities already returned from the return's invoice, fetched before it is edited. */
    @JvmField val returnQuantities = ArrayList<com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel>()
}
