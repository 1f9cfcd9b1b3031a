package app.quotation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.quotation.model.ProcessHistory
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusUpdateSaveModel
import com.velsalia.mobile.core.repository.quotation.model.SummarySalesInvoiceDetail
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.dispatch10.ActionDispatcher as SharePrintAction
import app.di.provider2.ActionDispatcher
import app.session.holders.QuotationCalculateHeaderRequest as QuotationSummaryUseCase
import app.session.holders.QuotationOverviewRequest
import app.session.holders.QuotationOverviewRequest as ManualCloseQuotationUseCase
import app.session.holders.QuotationPrintPdfRequest
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import java.io.File
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Single

/**
 * Holds the state of one quotation detail screen. Most fields are LiveData filled by
 * QuotationDetailHandler2 callbacks.
 */
class QuotationDetailViewModel(
    val quotationRepository: QuotationOverviewRequest,
    val summaryRepository: QuotationSummaryUseCase,
    val historyRepository: QuotationPrintPdfRequest,
    val quotationService: ManualCloseQuotationUseCase,
    @JvmField val searchUtil: SearchUtil
) : FilterSelectionViewModel() {

    /**
     * Written only by handler case 0 when the summary carries the flag. It decides whether
     * requestShare prints or raises openingBalanceEvent.
     */
    var openingBalance: Boolean = false

    val isSelected = MutableLiveData(false)
    @JvmField
    val refreshTime = MutableLiveData(0L)
    val hasOwing = MutableLiveData(false)
    @JvmField
    val isStale = MutableLiveData(false)
    val branchList = StaticData.branchSelectionListWithoutSuspended
    @JvmField
    val searchText = MutableLiveData("")
    @JvmField
    val quotationDetail = MutableLiveData<QuotationDetailModel>()
    @JvmField
    val editable = MutableLiveData(true)
    @JvmField
    val isSaving = MutableLiveData(false)
    val saleQuotationEnabled = StaticData.approvalSalesQuotation
    // The second tax's amount and label show only when the quotation carries one.
    @JvmField
    val summaryLiveData = quotationDetail.map { it.summary.tax2Amount.orZero().compareTo(BigDecimal.ZERO) != 0 }
    /**
     * Recomputed whenever either isSaving or quotationDetail changes, using combiner case 14;
     * detailSavingVisibility uses case 15 on the same inputs.
     */
    @JvmField
    val detailSavingState = CombinedLiveData.fromTwo(isSaving, quotationDetail) { saving, detail ->
        // The detail shows once it is loaded and nothing is being saved.
        saving != true && detail != null
    }
    val detailSavingVisibility = CombinedLiveData.fromTwo(isSaving, quotationDetail) { saving, detail ->
        // The shimmer shows while saving or before the detail arrives.
        saving == true || detail == null
    }

    init {
        MutableLiveData("")
        MutableLiveData("")
    }

    @JvmField
    val keyword = MutableLiveData("")
    val userName = NucleusModule.userName
    val errorEventMutable = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()
    val processHistoryMutable = MutableLiveData<List<ProcessHistory>>(ArrayList())
    /**
     * Starts as an empty list, so observers get an empty history until a detail is loaded.
     */
    val processHistory: LiveData<List<ProcessHistory>> = processHistoryMutable
    val actionEvent = MutableLiveData<Event<Any>>()
    val navigationEvent = MutableLiveData<Event<Any>>()
    val messageEventMutable = MutableLiveData<Event<Any>>()
    val messageEvent: LiveData<Event<Any>> = messageEventMutable
    val openingBalanceEvent = MutableLiveData<Event<ErrorActionCategory.Share>>()
    val printedEvent = MutableLiveData<Event<ErrorActionCategory.Share>>()
    val resourceRefreshState = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = isLoading
    val customerNameLive = MutableLiveData<String>()
    val totalAmountLive = MutableLiveData<String>()
    /** A PDF built for a share and its target ("SHARE" or "SHARE_WA"); a null file clears it. */
    val statusLive = MutableLiveData<Event<Pair<File?, String>>>()
    /** The loaded quotation to share by email and the like ("SHARE"). */
    val shareCommand = MutableLiveData<Event<QuotationDetailModel>>()
    /** The loaded quotation to share to WhatsApp ("SHARE_WA"). */
    val shareResult = MutableLiveData<Event<QuotationDetailModel>>()
    /** Whether the quotation approval feature is on (the approval-history and cancel groups). */
    val approvalEnabled: Boolean get() = saleQuotationEnabled
    val branchNameLive = MutableLiveData<String>()
    val dateLive = MutableLiveData<String>()
    val dialogEventMutable = MutableLiveData<Event<Any>>()
    val dialogEvent: LiveData<Event<Any>> = dialogEventMutable
    val closeEventMutable = MutableLiveData<Event<Any>>()
    val closeEvent: LiveData<Event<Any>> = closeEventMutable
    val approveEventMutable = MutableLiveData<Event<Any>>()
    val approveEvent: LiveData<Event<Any>> = approveEventMutable
    val refreshEvent = MutableLiveData<Event<Any>>()
    // The outcome of a hold (true) or release (false) from closeQuotation.
    val deleteEvent = MutableLiveData<Event<Boolean>>()
    // A deleted quotation has left the saved search entries (QuotationEventHandler 7).
    @JvmField
    val pickupEvent = MutableLiveData<Event<Boolean>>()
    val salesOrderEventMutable = MutableLiveData<Event<Any>>()
    val salesOrderEvent: LiveData<Event<Any>> = salesOrderEventMutable
    val salesInvoiceEventMutable = MutableLiveData<Event<Any>>()
    val salesInvoiceEvent: LiveData<Event<Any>> = salesInvoiceEventMutable
    val historyEventMutable = MutableLiveData<Event<Any>>()
    val historyEvent: LiveData<Event<Any>> = historyEventMutable
    val pdfEventMutable = MutableLiveData<Event<Any>>()
    val pdfEvent: LiveData<Event<Any>> = pdfEventMutable
    val emailEventMutable = MutableLiveData<Event<Any>>()
    val emailEvent: LiveData<Event<Any>> = emailEventMutable
    val statusLabel = quotationDetail.map { it.summary.status.orEmpty() }
    val attachmentEvent = MutableLiveData<Event<Any>>()
    // A history row the user may open, one that the user's rights don't allow (both from the
    // process history list), the outcome of a process-to-invoice request, and the approval
    // history request from the options sheet.
    val openProcessHistoryEvent = MutableLiveData<Event<ProcessHistory>>()
    val processHistoryNotAllowedEvent = MutableLiveData<Event<ProcessHistory>>()
    val processingStatus = MutableLiveData<Event<String>>()
    val errorMessage = MutableLiveData<Event<Unit>>()
    // The process button (choose invoice or order) and the edit button of the detail screen.
    val saveEvent = MutableLiveData<Event<Unit>>()
    @JvmField
    val saleAmount = MutableLiveData<Event<Unit>>()
    val noteEvent = MutableLiveData<Event<Any>>()
    // The loaded quotation's attachments for the screen's attachment view, and a failed request
    // that the screen shows as an error.
    val reloadEventView = MutableLiveData<List<AttachmentParam>>()
    val errorEventView = MutableLiveData<Event<Throwable>>()
    // A close request's progress: true while it runs, false once it ends (HideLoadingAction).
    val finishEvent = resourceRefreshState

    /**
     * Sends an empty number when no detail is loaded. Subscribing flags a refresh through handler
     * case 6. Failures reach the handler's fallback case and surface as a Save error event.
     */
    fun closeQuotation(isClose: Boolean?) {
        val model = QuotationStatusUpdateSaveModel(
            getSummary()?.number.orEmpty(),
            isClose
        )

        val disposable = quotationService.closeQuotation(model).threadIO()
            .doOnSubscribe { QuotationDetailHandler2(this, 6)(it) }
            .doFinally(HideLoadingAction(this, 2))
            .subscribe({
                ActionDispatcher(3, this, isClose)(it)
            }, { throwable ->
                QuotationDetailHandler2(this, 7)(throwable)
            })
        compositeDisposable.add(disposable)
        compositeDisposable.add(disposable)
    }

    /**
     * Deletes the loaded quotation (the delete confirmation of the detail screen); [onDeleted]
     * runs once the server has removed it, a failure comes back as an error event.
     */
    fun deleteQuotation(onDeleted: () -> Unit) {
        val id = getSummary()?.id ?: return
        val disposable = quotationRepository.deleteQuotation(id)
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({ onDeleted() }, { throwable ->
                errorEventMutable.value = Event(Pair(ErrorActionCategory.Delete(), throwable))
            })
        compositeDisposable.add(disposable)
    }

    /** The options sheet's share and share-to-WhatsApp: the same checks as [requestShare]. */
    fun processShareData(share: ErrorActionCategory.Share, method: String) = requestShare(share, method)

    /**
     * Null until a detail has been loaded.
     */
    fun getSummary(): SummarySalesInvoiceDetail? {
        return quotationDetail.value?.summary
    }

    /**
     * Does nothing before a detail is loaded. An opening balance always takes the
     * openingBalanceEvent path and is never printed from here.
     */
    fun requestShare(share: ErrorActionCategory.Share, paymentId: String?) {
        val detail = quotationDetail.value
        if (detail != null) {
            // The dispatcher's share branch takes the target, this view model and the quotation.
            val printFunction = SharePrintAction(29, paymentId.orEmpty(), this, detail)

            val current = quotationDetail.value
            if (current != null) {
                // A null printed flag counts as not printed.
                val printed = current.summary.printed
                if (openingBalance) {
                    openingBalanceEvent.value = Event(share)
                } else {
                    // Share directly unless it was already printed and reprinting is not allowed
                    if (!printed.orFalse() || StaticData.isReprintInvoice) {
                        printFunction()
                        return
                    }
                    // Reached only for a printed quotation when reprinting is off.
                    printedEvent.value = Event(share)
                }
            }
        }
    }

    /**
     * The server-rendered PDF of the loaded quotation in the attach design, saved as [fileName].
     * Without a loaded quotation or design the ids are sent as 0.
     */
    fun createShareFile(fileName: String): Single<*> =
        historyRepository.printPdf(
            fileName,
            SalesShareParamModel(getSummary()?.id.orZero(), StaticData.veltaRexDesign.salesQuotationDesignAttach?.id.orZero())
        )

    /**
     * Builds the PDF from [source] and posts it with [method] on statusLive. Loading shows while it
     * runs; a failure posts a Share error.
     */
    fun shareWith(source: Single<*>, method: String) {
        val disposable = (source as Single<Any>).threadIO()
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({ file ->
                statusLive.value = Event(Pair(file as File?, method))
            }, { throwable ->
                errorEventMutable.value = Event(Pair(ErrorActionCategory.Share(), throwable))
            })
        compositeDisposable.add(disposable)
    }
}
