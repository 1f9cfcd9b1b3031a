package app.deliveryorder.detail

import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.bitmap3.BitmapHolder
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SummaryDeliveryOrderDetailModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.data.flow.ConverterFactory
import app.data.flow.DataStoreHolder
import com.google.gson.Gson
import app.deliveryorder.domain.CancelDeliveryOrderRepository
import app.deliveryorder.domain.DeleteDeliveryOrderRepository
import app.deliveryorder.domain.DetailRepository
import app.deliveryorder.domain.ImagePdfRepository
import app.deliveryorder.domain.PrintPlainRepository
import app.dispatch10.ActionDispatcher
import app.save.dialog.ResultSave
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo

class DeliveryOrderDetailViewModel(
    val detailRepository: DetailRepository,
    val cancelRepository: CancelDeliveryOrderRepository,
    val deleteRepository: DeleteDeliveryOrderRepository,
    val printRepository: PrintPlainRepository,
    val shareRepository: ImagePdfRepository
) : FilterSelectionViewModel() {

    /**
     * Backs loadDeliveryInput, which reads the stored delivery input list.
     */
    val dataStore = ConverterFactory(Gson(), DataStoreHolder.getDataStore(app().context))

    private val mutableOrderSource = MutableLiveData<Any?>()
    val orderSource: LiveData<Any?> = mutableOrderSource
    val mutableSelectedOrder = MutableLiveData<DeliveryDetail>()
    val selectedOrder: LiveData<DeliveryDetail> = mutableSelectedOrder
    var printDetail: ItemDeliveryDetailModel? = null
    val mutableItemDetail = MutableLiveData<ItemDeliveryDetailModel>()
    val itemDetail: LiveData<ItemDeliveryDetailModel> = mutableItemDetail
    /** The delivery inputs stored on this device (loadDeliveryInput). */
    val mutableDeliveryInputs = MutableLiveData<List<DeliveryInputLocalModel>>()
    /** False when the detail could not be loaded, so the creator line gives way to its placeholder. */
    val mutableDetailFlag = MutableLiveData<Event<Boolean>>()
    val detailFlag: LiveData<Event<Boolean>> = mutableDetailFlag
    /** The order's process history (the documents made from it). */
    val mutableItemList = MutableLiveData<List<ProcessHistory>>(ArrayList())
    val itemList: LiveData<List<ProcessHistory>> = mutableItemList
    /** The summary rows of the loaded order (date, shipment, order number, branch ...). */
    val mutableSummaryRows = MutableLiveData<List<GenericIdAndNameModel>>()
    /** The attachments of the loaded order, and as the attachment view last changed them. */
    val mutableAttachmentParams = MutableLiveData<List<AttachmentParam>>()
    private val mutableIsBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = mutableIsBusy

    // What the detail layout binds (its binding reads these as fields): the loaded order, its
    // summary rows for the grid, whether the item list is expanded (the toggle flips showItems),
    // the date line, and which groups and buttons show. Notes and address hide while the items
    // are expanded; edit shows once an order is loaded, the invoice draft while the order may still
    // be invoiced and nothing is running.
    @JvmField
    val detail = mutableItemDetail
    @JvmField
    val items = mutableSummaryRows
    @JvmField
    val showItems = MutableLiveData(false)
    @JvmField
    val itemsExpanded = showItems
    @JvmField
    val detailVisible = MediatorLiveData<Boolean>().apply { addSource(mutableItemDetail) { value = it != null } }
    /** The detail's placeholder (its shimmer binding) shows until the order has loaded. */
    @JvmField
    val loading = MediatorLiveData<Boolean>().apply { addSource(mutableItemDetail) { value = it == null } }
    /** The loaded order's status history, the rows of its status history sheet. */
    @JvmField
    val statusHistory = MediatorLiveData<List<StatusHistoryModel>>().apply {
        addSource(mutableItemDetail) { value = it?.summary?.statusHistory.orEmpty() }
    }
    @JvmField
    val buttonsVisible = MediatorLiveData<Boolean>().apply { addSource(mutableItemDetail) { value = it != null } }
    @JvmField
    val info = MediatorLiveData<String>().apply { addSource(mutableItemDetail) { value = it?.summary?.readableDate.orEmpty() } }
    @JvmField
    val descriptionVisible = CombinedLiveData.fromTwo(mutableItemDetail, showItems) { order, expanded ->
        expanded != true && order?.summary?.isNotesVisible == true
    }
    @JvmField
    val addressVisible = CombinedLiveData.fromTwo(mutableItemDetail, showItems) { order, expanded ->
        expanded != true && order?.summary?.isAddressVisible == true
    }
    @JvmField
    val actionVisible = CombinedLiveData.from(mutableItemDetail) { it != null }
    @JvmField
    val secondaryActionVisible = CombinedLiveData.fromTwo(mutableItemDetail, isBusy) { order, busy ->
        busy != true && order?.summary?.canProcessToInvoice == true
    }

    val mutableNotice = MutableLiveData<ItemDeliveryDetailModel>()
    val notice: LiveData<ItemDeliveryDetailModel> = mutableNotice

    val mutableSharePending = MutableLiveData<ErrorActionCategory?>()
    val sharePending: LiveData<ErrorActionCategory?> = mutableSharePending

    val mutableEmptyList = MutableLiveData<Boolean?>()
    val emptyList: LiveData<Boolean?> = mutableEmptyList

    val approvalEnabled = MutableLiveData(false)
    val mutableSaveState = MutableLiveData<Event<ResultSave>>()
    val saveState: LiveData<Event<ResultSave>> = mutableSaveState
    /** An order to print on this device (the default print design). */
    val mutablePrintEvent = MutableLiveData<Event<ItemDeliveryDetailModel>>()
    val printEvent: LiveData<Event<ItemDeliveryDetailModel>> = mutablePrintEvent
    /** A confirmation to show: its message and the action that runs on "YES". */
    val mutableDismissEvent = MutableLiveData<Event<Pair<String, () -> Unit>>>()
    val dismissEvent: LiveData<Event<Pair<String, () -> Unit>>> = mutableDismissEvent
    private val mutableDeleteEvent = MutableLiveData<Event<Boolean>>()
    val deleteEvent: LiveData<Event<Boolean>> = mutableDeleteEvent
    val approvalDeliveryOrderLive = MutableLiveData(StaticData.approvalDeliveryOrder)
    val mutableErrorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>> = mutableErrorEvent
    /** Messages of a failed request; the screen shows them through mutableMessageEvent. */
    val mutableLoadEvent = MutableLiveData<Event<String>>()
    val loadEvent: LiveData<Event<String>> = mutableLoadEvent
    val mutableMessageEvent = MutableLiveData<Event<String>>()
    val header = MutableLiveData<Any?>()
    val mutableHeader = MutableLiveData<Event<SummaryDeliveryOrderDetailModel>>()

    private val mutableLoadingEvent = MutableLiveData<Event<Boolean>>()
    val loadingEvent: LiveData<Event<Boolean>> = mutableLoadingEvent
    private val mutableRefreshEvent = MutableLiveData<Event<ErrorActionCategory>>()
    val refreshEvent: LiveData<Event<ErrorActionCategory>> = mutableRefreshEvent
    val printDesign = MutableLiveData<TypePrinterGoogleModel>()
    val mutableAddress = MutableLiveData<Event<String?>>()
    val addressLive: LiveData<Event<String?>> = mutableAddress
    val mutableNote = MutableLiveData<Event<String?>>()
    val noteLive: LiveData<Event<String?>> = mutableNote
    val mutableContact = MutableLiveData<Event<String?>>()
    val contactLive: LiveData<Event<String?>> = mutableContact
    private val mutableTransDate = MutableLiveData<String?>()
    val transDateLive: LiveData<String?> = mutableTransDate
    val mutableDate = MutableLiveData<Event<String?>>()
    val mutableStatus = MutableLiveData<Event<String?>>()
    val mutableCurrency = MutableLiveData<Event<String?>>()
    /** Whether the order is marked printed on the server (true after set-printed succeeds). */
    val mutablePrintedStatus = MutableLiveData<Event<Boolean>>()
    val mutableSignal = MutableLiveData<Boolean?>()
    val mutableIsLoading = MutableLiveData<Boolean>()
    /** The rendered image of the order that a share sends. */
    val mutableShareImage = MutableLiveData<Event<BitmapHolder>>()
    /** Save results handed back to the caller (the screen sets them as its result). */
    val mutableWarehouse = MutableLiveData<Event<ResultSave>>()
    @JvmField
    val mutableCustomerName = MutableLiveData<Event<ResultSave>>()
    /** A document of the process history to open: its type and id. */
    private val mutableNavigateEvent = MutableLiveData<Event<Pair<String?, Long?>>>()
    val navigateEvent: LiveData<Event<Pair<String?, Long?>>> = mutableNavigateEvent
    /** Results of screens started from here that ask for a reload. */
    val mutableAmount = MutableLiveData<Event<Unit>>()
    val amount: LiveData<Event<Unit>> = mutableAmount
    val mutableTotal = MutableLiveData<Event<Unit>>()
    val mutableDiscount = MutableLiveData<Event<Unit>>()
    val mutableTax = MutableLiveData<Event<Unit>>()
    /** A key and value picked on another screen; its value is shown as a message. */
    val mutableCounter = MutableLiveData<Event<GenericKeyAndValueModel>>()
    val counter: LiveData<Event<String>> = mutableCounter.map { Event(it.peekContent().value) }
    val orderCode = MutableLiveData<Event<String?>>()
    /** A share of the loaded order: the order and its target ("SHARE" or "SHARE_WA"). */
    val mutableShareRequest = MutableLiveData<Event<Pair<ItemDeliveryDetailModel, String>>>()
    val statusLive = MutableLiveData<String?>()
    val dateStatusLive = MutableLiveData<String?>()
    val delivered = MutableLiveData<Boolean?>()
    val pickedUp = MutableLiveData<Boolean?>()
    val total: LiveData<Event<Unit>> = mutableTotal
    val messageEvent = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()
    val tax: LiveData<Event<Unit>> = mutableTax
    val discount: LiveData<Event<Unit>> = mutableDiscount
    val customerName = MutableLiveData<Any?>()
    val printResult = MutableLiveData<Any?>()
    val mutableReprintWarning = MutableLiveData<Event<ErrorActionCategory>>()
    private val mutableFileUrl = MutableLiveData<Any?>()
    val fileUrl: LiveData<Any?> = mutableFileUrl

    /**
     * Recomputes when either source changes, but only the detail's summary is used.
     */
    val summaryLive = CombinedLiveData.fromTwo(orderSource, mutableItemDetail) { _, detail -> detail?.summary }
    val customerLive = CombinedLiveData.from(mutableItemDetail) { it?.summary?.customer }
    val itemLive = mutableItemDetail.map { it.detailItem }
    /**
     * True only when a detail is loaded and the view model is not busy; a null busy value counts
     * as not busy.
     */
    val printableLive = CombinedLiveData.fromTwo(mutableItemDetail, isBusy) { detail, busy ->
        detail != null && busy != true
    }
    val shareableLive = CombinedLiveData.fromTwo(mutableItemDetail, isBusy) { detail, busy ->
        detail != null && busy != true
    }
    /**
     * These mappings are not evaluated while mutableItemDetail is unset.
     */
    val lastAppKeyLive = mutableItemDetail.map { it.summary?.lastAppKey }
    val printedLive = mutableItemDetail.map { it.summary?.printed }

    init {
        mutableIsBusy.value = isBusy.value == true
    }

    /**
     * Empty string when there is no detail, summary or key.
     */
    val lastAppKeyOrEmpty: String get() = mutableItemDetail.value?.summary?.lastAppKey.orEmpty()

    /**
     * With no loaded detail neither the warning nor the action happens.
     */
    fun confirmReprintThen(category: ErrorActionCategory, action: () -> Unit) {
        mutableItemDetail.value?.let {
            // An already printed order raises a reprint warning instead of running the action,
            // unless reprinting is allowed.
            if (it.summary.printed.orFalse() && !StaticData.isReprintDeliveryOrder) {
                mutableReprintWarning.value = Event(category)
            } else {
                action()
            }
        }
    }

    /**
     * Stores a print-ready copy of the model in itemDetail, which print() and the share actions
     * read.
     */
    fun prepareAction(model: ItemDeliveryDetailModel, action: String) {
        // A group parent decides whether the children that follow it are printed
        var grouping = true
        // Children take the flag of the latest group parent. With a parent whose flag is false
        // followed by two children, both children get false. A later parent with a null flag
        // resets it to true.
        val items = model.detailItem.mapIndexed { _, item ->
            if (item.isGroupParent()) {
                grouping = item.printChildGroup.orTrue()
            }
            // Items that are not children keep their own flag, defaulting to true.
            item.copy(printChildGroup = if (!item.isGroupChild()) item.printChildGroup.orTrue() else grouping)
        }
        printDetail = model.copy(detailItem = items)
        // Unknown action strings only update itemDetail.
        when (action) {
            "PRINT" -> print(ErrorActionCategory.Print())
            "SHARE" -> printDetail?.let {
                confirmReprintThen(ErrorActionCategory.Share()) { ShareDeliveryOrderAction(this, it, 0).invoke() }
            }
            "SHARE_WA" -> printDetail?.let {
                confirmReprintThen(ErrorActionCategory.Share()) { ShareDeliveryOrderAction(this, it, 1).invoke() }
            }
        }
    }

    fun showLoading(active: Boolean) {
        mutableLoadingEvent.value = Event(active)
    }

    fun requestNavigation() {
        mutableNavigateEvent.value = Event(null to mutableSelectedOrder.value?.id)
    }

    /**
     * The local summary is marked printed before the server call runs, so it stays marked even if
     * the call fails.
     */
    fun markPrinted(): Single<*> {
        // Captured before the update, and null when no detail is loaded.
        val id = mutableItemDetail.value?.summary?.id
        mutableItemDetail.value?.summary?.apply {
            printed = true
        }
        return SalesRepository.setDeliveryOrderPrinted(id)
    }

    /** Loads the selected order's detail again. */
    fun load() {
        fetchDetail(mutableSelectedOrder.value)
    }

    fun fetchDetail(order: DeliveryDetail?) {
        // -1 is sent when no order is selected.
        val id = order?.id ?: -1L
        val disposable = detailRepository.getDetail(id)
                .doOnSubscribe(DeliveryOrderDetailHandler(this, 11))
                .subscribe(DeliveryOrderDetailHandler(this, 12), DeliveryOrderDetailHandler(this, 13))
        compositeDisposable.add(disposable)
    }

    /** Deletes the selected order; the result comes back through the delete handlers. */
    fun delete() {
        DeliveryOrderActionRunnable(this, 1).onConfirm()
    }

    /** Shares the loaded order for a pending share action; nothing happens before it is loaded. */
    fun share(context: Context, category: ErrorActionCategory?) {
        val detail = mutableItemDetail.value ?: return
        if (category != null) prepareAction(detail, if (category is ErrorActionCategory.Share) "SHARE" else "PRINT")
    }

    /**
     * Opens the document of a process history row: a sales invoice or a sales return, when the
     * user may create that document; otherwise the user is told to ask for the privilege.
     */
    fun onHistoryClicked(history: ProcessHistory) {
        val allowed = when (history.historyType) {
            "SI" -> StaticData.allowSalesInvoice
            "SRT" -> StaticData.allowSalesReturn
            else -> false
        }
        if (allowed) {
            mutableNavigateEvent.value = Event(history.historyType to history.id)
        } else {
            mutableErrorEvent.value = Event(
                app().contextLanguage.getString(com.velsalia.mobile.alpha.R.string.ask_your_super_admin_for_this_privilege)
            )
        }
    }

    /** Shows the latest status of the order, with its name, as a message. */
    fun openStatusDetail() {
        val summary = mutableItemDetail.value?.summary ?: return
        mutableStatus.value = Event(summary.statusName)
        mutableNotice.value = mutableItemDetail.value
    }

    fun onAttachmentChanged(attachments: List<AttachmentParam>) {
        mutableAttachmentParams.value = attachments
    }

    /**
     * Hands the loaded order back to the caller as a draft of the document made from it (a sales
     * invoice from this delivery order).
     */
    fun createDraft() {
        val summary = mutableItemDetail.value?.summary ?: return
        mutableSaveState.value = Event(ResultSave("DRAFT", "SI", summary.customer?.name))
    }

    fun shareDesign(id: Long, design: TypePrinterGoogleModel, event: ErrorActionCategory) {
        // A design with no id is requested as id 0, rendered as PNG.
        val model = SalesShareParamModel(id, design.id.orZero(), "png")
        shareRepository.share(model)
                .doOnSubscribe(DeliveryOrderDetailHandler(this, 17))
                .subscribe(DeliveryOrderDetailHandler(this, 18), ShareErrorHandler(this, event, id, design, 0))
                .addTo(compositeDisposable)
    }

    /**
     * Reads itemDetail from prepareAction rather than the observed detail. Without it, a print
     * error message is posted instead.
     */
    fun print(event: ErrorActionCategory) {
        val detail = printDetail
        if (detail != null) {
            confirmReprintThen(event) { ActionDispatcher(4, this, detail, event).invoke() }
        } else {
            messageEvent.value = Event(
                    Pair(
                            ErrorActionCategory.Print(),
                            Throwable("Rincian pengiriman pesanan belum berhasil di-load")
                    )
            )
        }
    }

    /** Where the file being shared goes (DeliveryOrderFileCallback). */
    @JvmField
    val mutableTarget = MutableLiveData<Event<String>>()

    /** Loads the shown order's detail again (after a status change, cancel or save). */
    fun loadItemDetail() = load()

    /** The loaded order and its loading flag, under the names the detail's actions read. */
    val deliveryDetail: LiveData<ItemDeliveryDetailModel>
        get() = mutableItemDetail
    val isLoading: MutableLiveData<Boolean>
        get() = mutableIsLoading

    /** Loads the order again (a tap while it loads only asks for this). */
    fun refresh() = load()

    /** The app key the order was last saved with ("" when none). */
    fun appKey(): String = lastAppKeyOrEmpty

    /** A row's codes, which the detail's row callbacks post. */
    @JvmField
    val mutableOrderCode = MutableLiveData<Event<Any?>>()
}
