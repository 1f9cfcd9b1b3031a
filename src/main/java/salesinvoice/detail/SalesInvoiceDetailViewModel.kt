package salesinvoice.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.bitmap4.BitmapItemList
import app.deliveryorder.detail.ErrorEventHandler
import app.helpers.postErrorEvent
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.Customer
import com.velsalia.mobile.core.repository.sales.model.SalesDownPaymentListModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesUsedDownPaymentListModel
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File

/**
 * State of the sales invoice detail screen and its sheets: loads one invoice by invoiceId and
 * drives printing, sharing and the receipt lookup. The load and print steps run through the
 * InvoiceDetailAction cases, which write the fields below.
 */
class SalesInvoiceDetailViewModel : FilterSelectionViewModel() {

    @JvmField val invoiceId = MutableLiveData<Long>()
    @JvmField val invoiceDetail = MutableLiveData<SalesInvoiceDetailModel>()

    // How the screen was opened; each also picks the result code the screen returns.
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val isDownloading = MutableLiveData(false)
    @JvmField val isSharing = MutableLiveData(false)

    // Set by the load: the shimmer, and the flags the detail layout reads.
    @JvmField val isSharePending = MutableLiveData(false)
    @JvmField val isBusy = MutableLiveData(false)
    @JvmField val isDeleting = MutableLiveData(false)
    @JvmField val isProcessing = MutableLiveData(false)
    @JvmField val isPrinting = MutableLiveData(false)
    @JvmField val isSaving = MutableLiveData(false)
    @JvmField val isRefreshing = MutableLiveData(false)
    @JvmField val isAmountVisible = MutableLiveData(false)
    @JvmField var isSharePreview = false

    /** Approving needs the sales invoice approval setting and the user's approval access. */
    @JvmField val canApprove: Boolean = StaticData.approvalSalesInvoice && StaticData.featureApprovalAccess
    val userName: String = NucleusModule.userName

    @JvmField val branchSelections = StaticData.branchSelectionListWithoutAll
    @JvmField val productWarehouses = StaticData.productWarehouseListWithoutAll

    @JvmField val paymentItems = ArrayList<GenericTitleAndContentModel>()
    @JvmField val returnItems = ArrayList<GenericTitleAndContentModel>()
    @JvmField val paymentItemsLive = MutableLiveData<List<GenericIdAndNameModel>>()
    @JvmField val paymentHistory = MutableLiveData<List<AttachmentParam>>()
    @JvmField val paymentHistoryLive: LiveData<List<AttachmentParam>> = paymentHistory
    @JvmField val toastEvent = MutableLiveData<List<StatusHistoryModel>?>()
    @JvmField val toastEventLive = toastEvent
    @JvmField val returnItemsLive = MutableLiveData<List<SalesDownPaymentListModel>>()
    @JvmField val returnItemsView: LiveData<List<SalesDownPaymentListModel>> = returnItemsLive
    @JvmField val attachmentsLive = MutableLiveData<List<SalesUsedDownPaymentListModel>>()

    /** The header title of the sheets. */
    @JvmField val searchQuery = MutableLiveData<String>()
    /** The print entries of the options sheet show only with the print privilege. */
    @JvmField val printMenuState = MediatorLiveData<Boolean>().apply {
        addSource(invoiceDetail) { value = StaticData.isPrintInvoice }
    }
    /** The tax rows of the product sheet show only for a taxable invoice. */
    @JvmField val summaryTitle = MediatorLiveData<Boolean>().apply {
        addSource(invoiceDetail) { value = it?.summary?.taxable == true }
    }

    @JvmField val loadingVisible = MutableLiveData<Boolean>()
    @JvmField val shareOptions = MutableLiveData<SalesInvoiceReceiptDetailModel>()
    @JvmField val shareLogEvent = MutableLiveData<String>()

    @JvmField val dialogEvent = MutableLiveData<Event<Throwable>>()
    @JvmField val dialogEventLive: LiveData<Event<Throwable>> = dialogEvent
    @JvmField val snackbarEvent = MutableLiveData<Event<Triple<ErrorActionCategory, Throwable, Any?>>>()
    @JvmField val sharePreviewEvent = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()
    @JvmField val exportEvent = MutableLiveData<Event<Triple<ErrorActionCategory, Throwable, SalesInvoiceDetailModel>>>()
    @JvmField val printEvent = MutableLiveData<Event<*>>()
    @JvmField val printErrorEvent = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()
    @JvmField val printProgressEvent = MutableLiveData<Event<Boolean>>()
    @JvmField val printFailedEvent = MutableLiveData<Event<Throwable>>()
    @JvmField val navigateEvent = MutableLiveData<Event<Unit>>()
    @JvmField val navigateEventLive: LiveData<Event<Unit>> = navigateEvent
    @JvmField val deleteEvent = MutableLiveData<Event<Unit>>()
    @JvmField val messageEvent = MutableLiveData<Event<List<*>>>()
    @JvmField val messageEventLive: LiveData<Event<List<*>>> = messageEvent
    @JvmField val shareFile = MutableLiveData<Event<Pair<File?, String>>>()
    @JvmField val actionError = MutableLiveData<Event<Triple<ErrorActionCategory, Throwable, Long?>>>()

    // Events of the options sheet.
    /** The shared file and its target as the options sheet reads them: the same value as shareFile (ActionDispatcher 28 and shareInvoiceDocument post there). */
    @JvmField val attachmentList = shareFile
    @JvmField val openPdfEvent = MutableLiveData<Event<SalesInvoiceDetailModel>>()
    @JvmField val shareEvent = MutableLiveData<Event<BitmapItemList>>()
    @JvmField val downloadEvent = MutableLiveData<Event<SalesInvoiceDetailModel>>()
    @JvmField val approveEvent = MutableLiveData<Event<SalesInvoiceDetailModel>>()
    @JvmField val printConfirmEvent = MutableLiveData<Event<ErrorActionCategory>>()
    @JvmField val reprintConfirmEvent = MutableLiveData<Event<ErrorActionCategory>>()
    @JvmField val printLogEvent = MutableLiveData<Event<Throwable>>()
    @JvmField val returnHistory = MutableLiveData<Event<Boolean>>()

    // What the detail layout binds, read from the loaded invoice and the lists the load fills.
    @JvmField val detail: LiveData<SalesInvoiceDetailModel> = invoiceDetail
    @JvmField val title: LiveData<String> = invoiceDetail.map { it?.summary?.number.orEmpty() }
    @JvmField val subtitle: LiveData<String> = invoiceDetail.map { it?.summary?.transDateConverted.orEmpty() }
    @JvmField val transactions: LiveData<List<GenericIdAndNameModel>> = paymentItemsLive
    @JvmField val downPayments: LiveData<List<SalesDownPaymentListModel>> = returnItemsLive
    @JvmField val usedDownPayments: LiveData<List<SalesUsedDownPaymentListModel>> = attachmentsLive
    @JvmField val isDownPaymentGroupVisible: LiveData<Boolean> = returnItemsLive.map { !it.isNullOrEmpty() }
    /** The list shows two rows; the see-all text shows when there are more. */
    @JvmField val isDownPaymentMoreVisible: LiveData<Boolean> = returnItemsLive.map { it.orEmpty().size > 2 }
    @JvmField val isUsedDownPaymentGroupVisible: LiveData<Boolean> = attachmentsLive.map { !it.isNullOrEmpty() }
    @JvmField val isUsedDownPaymentMoreVisible: LiveData<Boolean> = attachmentsLive.map { it.orEmpty().size > 2 }
    // The payment and return rows: the load sets these flags from the histories.
    @JvmField val isDownPaymentExtraGroupVisible: LiveData<Boolean> = isSaving
    @JvmField val isDownPaymentExtraVisible: LiveData<Boolean> = isDeleting
    @JvmField val isUsedDownPaymentExtraGroupVisible: LiveData<Boolean> = isRefreshing
    @JvmField val isUsedDownPaymentExtraVisible: LiveData<Boolean> = isProcessing
    @JvmField val isTax2Visible: LiveData<Boolean> = invoiceDetail.map { it?.summary?.tax2Amount.isNotZeroOrNull() }
    @JvmField val isPrimeOwingVisible: LiveData<Boolean> = isAmountVisible
    /** The receive-payment button shows while the loaded invoice still owes (a combined value, as the binding reads it). */
    @JvmField val isPrimaryButtonVisible: LiveData<Boolean> = com.velsalia.mobile.core.utlis.CombinedLiveData.fromTwo(isAmountVisible, invoiceDetail) { owes, _ -> owes == true }
    /** The edit button shows once an invoice is loaded. */
    @JvmField val isSecondaryButtonVisible: LiveData<Boolean> = invoiceDetail.map { it != null }
    @JvmField val isAmountsGroupVisible: LiveData<Boolean> = isSharePending.map { it != true }
    @JvmField val isDescriptionVisible: LiveData<Boolean> = invoiceDetail.map { it?.summary?.isNotesVisible == true }
    @JvmField val isAddressVisible: LiveData<Boolean> = invoiceDetail.map { it?.summary?.isAddressVisible == true }
    /** The item rows are folded until the toggle text is tapped. */
    @JvmField val isItemsExpanded = MutableLiveData(false)
    @JvmField val itemsToggle: MutableLiveData<Boolean> = isItemsExpanded

    fun getSummary(): SummarySalesInvoiceDetail? = invoiceDetail.value?.summary

    val summary2: SummarySalesInvoiceDetail?
        get() = invoiceDetail.value?.summary

    fun getLastAppKey(): String? = invoiceDetail.value?.summary?.lastAppKey

    /** The invoice's customer in the form the receipt screens take. */
    @get:JvmName("getCustomer2\$app_release")
    val customer2: Customer
        get() {
            val customer = invoiceDetail.value?.summary?.customer
            return Customer(customer?.name, customer?.id, customer?.customerNo)
        }

    fun setLoading(loading: Boolean) {
        loadingVisible.value = loading
    }

    /**
     * Loads the invoice of invoiceId. Cases 0 to 3 of InvoiceDetailAction show the shimmer, process
     * the items and payments, fill the lists and report a failure.
     */
    fun loadSalesInvoiceDetail() {
        val id = invoiceId.value ?: return
        SalesRepository.getSalesInvoiceDetail(id)
            .doOnSubscribe { InvoiceDetailAction(this, 0)(it) }
            .map { InvoiceDetailAction(this, 1)(it) as SalesInvoiceDetailModel }
            .subscribe({ InvoiceDetailAction(this, 2)(it) }, { InvoiceDetailAction(this, 3)(it) })
            .addTo(disposables)
    }

    /** Opens the receipt of a payment: loading is shown, then shareOptions carries the receipt. */
    fun fetchReceipt(receiptId: Long) {
        SalesRepository.getSalesInvoiceReceiptDetail(receiptId)
            .doOnSubscribe { InvoiceDetailAction(this, 4)(it) }
            .doFinally { loadingVisible.value = false }
            .subscribe({ InvoiceDetailAction(this, 5)(it) }, { postErrorEvent(it, dialogEvent) })
            .addTo(disposables)
    }

    /** The invoice as a PDF in the attach design, downloaded under fileName. */
    fun createPdfDownload(fileName: String): Single<File> {
        val id = invoiceDetail.value?.summary?.id.orZero()
        val designId = StaticData.veltaRexDesign.salesInvoiceDesignAttach?.id.orZero()
        return SalesRepository.downloadPdfInvoice(fileName, SalesShareParamModel(id, designId))
    }

    /**
     * Shares the loaded invoice: SHARE_WA goes through downloadEvent and any other target through
     * approveEvent; the sheet builds the file for each.
     */
    fun shareInvoice(category: ErrorActionCategory, to: String) {
        val detail = invoiceDetail.value
        if (detail == null) {
            sharePreviewEvent.value = Event(category to Throwable("Rincian invoice belum berhasil di-load"))
            return
        }
        if (to == "SHARE_WA") downloadEvent.value = Event(detail) else approveEvent.value = Event(detail)
    }

    /**
     * Marks the invoice printed once its file is ready, then hands the file and target on through
     * shareFile; a failure is reported through exportEvent.
     */
    fun shareInvoiceDocument(source: Single<*>, to: String, model: SalesInvoiceDetailModel) {
        @Suppress("UNCHECKED_CAST")
        (source as Single<File>)
            .flatMap { file -> SalesRepository.setSalesPrinted(model.summary.id).map { file } }
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe(
                { shareFile.value = Event(Pair<File?, String>(it, to)) },
                { exportEvent.value = Event(Triple(ErrorActionCategory.Share(), it, model)) }
            )
            .addTo(disposables)
    }

    /**
     * Prints the loaded invoice. The default design is rendered on the device from openPdfEvent;
     * any other design is downloaded as an image first.
     */
    fun printInvoice(category: ErrorActionCategory) {
        val detail = invoiceDetail.value
        if (detail == null) {
            InvoiceDetailAction(this, 13)(null)
            return
        }
        val design = StaticData.veltaRexDesign.salesInvoiceDesignPrinter
        if (design == null || design.isDefault()) {
            openPdfEvent.value = Event(detail)
        } else {
            downloadInvoiceBitmap(detail.summary.id, design, category)
        }
    }

    /** Marks the loaded invoice printed; progress and failure go to the print events. */
    fun printInvoice(): Single<Unit> =
        SalesRepository.setSalesPrinted(invoiceDetail.value?.summary?.id)
            .doOnSubscribe { InvoiceDetailAction(this, 17)(it) }
            .doOnSuccess { InvoiceDetailAction(this, 18)(it) }
            .doOnError { InvoiceDetailAction(this, 19)(it) }

    /** The invoice as a png in the given design, shared through shareEvent for printing. */
    fun downloadInvoiceBitmap(id: Long, design: TypePrinterGoogleModel, category: ErrorActionCategory) {
        SalesRepository.downloadBitmapInvoice(SalesShareParamModel(id, design.id.orZero(), "png", true))
            .doOnSubscribe { InvoiceDetailAction(this, 6)(it) }
            .subscribe(
                { InvoiceDetailAction(this, 7)(it) },
                { ErrorEventHandler(this, category, id, design, 12).invoke(it) }
            )
            .addTo(disposables)
    }

    /** Runs again the action whose failure the user chose to retry. */
    fun handleErrorAction(category: ErrorActionCategory) {
        when (category) {
            is ErrorActionCategory.Share -> shareInvoice(category, "SHARE")
            is ErrorActionCategory.Print -> printInvoice(category)
            else -> loadSalesInvoiceDetail()
        }
    }
}
