package app.purchaseorder.detail

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.purchaseorder.usecase.FetchUseCase
import app.purchaseorder.usecase.PrintUseCase
import app.purchaseorder.usecase.PurchaseOrderRepository
import app.purchaseorder.usecase.ShareUseCase
import app.purchaseorder.usecase.UpdateUseCase
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.SummaryPurchaseOrderDetailModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import livedata.LiveDataTransforms
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.kotlin.addTo
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import detail.PurchaseOrderUserAction

class PurchaseOrderDetailViewModel(
    private val orderRepository: PurchaseOrderRepository,
    private val fetchUseCase: FetchUseCase,
    private val updateUseCase: UpdateUseCase,
    val printUseCase: PrintUseCase,
    private val shareUseCase: ShareUseCase,
) : FilterSelectionViewModel() {

    var detailModel: PurchaseOrderDetailModel? = null
    private val approvalStateLive = MutableLiveData<Boolean>()
    val approvalStateView = approvalStateLive
    val approvalEnabledLive = MutableLiveData(StaticData.approvalPurchaseOrder)
    val purchaseOrderPrivilege = StaticData.purchaseOrder
    val purchaseDataPrivilege = StaticData.purchaseData
    /** The order privilege as DetailPurchaseOrderCallback reads it. */
    @JvmField val privilegeModel: com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel? = purchaseOrderPrivilege

    private val loadingLive = MutableLiveData<Boolean>()
    val loadingView = loadingLive

    private val detailLive = MutableLiveData<PurchaseOrderDetailDomain>()
    @JvmField val detailView = detailLive

    val detailModelLive = MutableLiveData<PurchaseOrderDetailModel>()

    private val shareStateLive = MutableLiveData<String>()
    val shareStateView = shareStateLive

    private val printedFlagLive = MutableLiveData(false)
    val printedFlagView = printedFlagLive

    private val itemsLive = MutableLiveData<List<PurchaseOrderDetailItem>>()
    val itemsView = itemsLive

    private val errorLive = MutableLiveData<Throwable>()
    val errorView = errorLive

    private val messageLive = MutableLiveData<String>()
    val messageView = messageLive

    private val successLive = MutableLiveData<Boolean>()
    val successView = successLive

    private val progressLive = MutableLiveData<Boolean>()
    val progressView = progressLive

    private val dialogLive = MutableLiveData<Boolean?>()
    val dialogView = dialogLive

    private val snackbarLive = MutableLiveData<Event<String>>()
    val snackbarView = snackbarLive

    private val navigationLive = MutableLiveData<Pair<Long, String>?>()

    private val eventLive = MutableLiveData<Event<Boolean>>()
    val eventView = eventLive

    private val printEventLive = MutableLiveData<Event<Boolean?>>()
    val printEventView = printEventLive

    private val shareEventLive = MutableLiveData<Event<Pair<PurchaseOrderDetailModel, Boolean>>>()
    val shareEventView = shareEventLive


    val selectedLive = MutableLiveData<String?>()
    val selectedView = selectedLive
    val resultLive = MutableLiveData<PurchaseOrderDetailDomain>()
    val itemListLive = MutableLiveData<MutableList<PurchaseOrderDetailItem>>(mutableListOf())
    val itemListView = itemListLive
    @JvmField
    val groupLive = MutableLiveData<PurchaseOrderDetailItem>()
    val groupView = groupLive
    val childLive = MutableLiveData<PurchaseOrderDetailItem>()
    val childView = childLive
    @JvmField val statusLive = MutableLiveData<String?>()
    val statusView = statusLive
    @JvmField val historyLive = MutableLiveData<MutableList<Any>>()
    val historyView = historyLive
    @JvmField val summaryLive = MutableLiveData<SummaryPurchaseOrderDetailModel>()
    val summaryView = summaryLive
    val attachmentLive = MutableLiveData<MutableList<String>>(mutableListOf())
    val attachmentView = attachmentLive

    val errorMessageLive = MutableLiveData<String>()
    val errorMessageView = errorMessageLive

    val warningLive = MutableLiveData<String>()
    @JvmField val warningView = warningLive

    val dismissLive = MutableLiveData<Unit>()
    @JvmField val dismissEventLive = MutableLiveData<Event<Pair<java.io.File?, String>>>()

    val printedStatusLive = detailModelLive.map {
        // A null printed value shows the second label.
        if (it.summary.printed == true) {
            "Sudah"
        } else {
            "Belum"
        }
    }

    val shareResultLive = MutableLiveData<Event<ErrorActionCategory>>()
    val shareErrorLive = MutableLiveData<Pair<ErrorActionCategory, Throwable>?>()
    @JvmField val printResultLive = MutableLiveData<Boolean>()
    val printErrorEventLive = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>?>()
    val reprintLive = MutableLiveData<Pair<PurchaseOrderDetailModel, ErrorActionCategory>?>()
    val reprintView = MutableLiveData<Pair<PurchaseOrderDetailModel, ErrorActionCategory>?>()
    val combinedLive = MutableLiveData<Triple<PurchaseOrderDetailModel?, String?, String?>>()
    val combinedView = MutableLiveData<Triple<PurchaseOrderDetailModel?, String?, String?>>()
    val reprintWarningLive =
        MutableLiveData<Event<ErrorActionCategory?>>()

    /**
     * Print needs a loaded model with the flag true. Share needs the flag not true, so the two
     * never enable together.
     */
    val canPrintLive = CombinedLiveData.fromTwo(
        detailModelLive,
        printedFlagView
    ) { model, flag -> model != null && flag == true }

    val canShareLive = CombinedLiveData.fromTwo(
        detailModelLive,
        printedFlagView
    ) { model, flag -> model != null && flag != true }

    val canPrintStateLive = detailModelLive.map {
        // This is false only when the order is already printed and reprinting is disabled.
        !((it.summary.printed == true) && !StaticData.isReprintPurchaseOrder)
    }

    /** Tax 2 shows only when the loaded order has a tax 2 amount other than zero. */
    @JvmField val showTax2Live: MediatorLiveData<Boolean> = LiveDataTransforms.map(detailModelLive) {
        it?.summary?.tax2Amount.let { amount -> amount != null && amount.signum() != 0 }
    }

    val canShareStateLive = detailModelLive.map {
        // Sharing needs a non-empty lastAppKey. Both null and empty disable it.
        !it.summary.lastAppKey.isNullOrEmpty()
    }

    val canPrintCombinedLive = CombinedLiveData.fromTwo(
        loadingView,
        detailModelLive
    ) { loading, model -> loading != true && model != null }

    val canShareCombinedLive = CombinedLiveData.from(
        detailModelLive
    ) { model -> model != null }

    /**
     * The live value starts false, so after this it is true and canPrintLive wins over
     * canShareLive until the flag changes.
     */
    init {
        // the flag starts out inverted
        printedFlagView.value = printedFlagView.value != true
    }

    fun postEvent(first: Boolean) {
        eventLive.value = Event(first)
    }

    fun handleAction(model: PurchaseOrderDetailModel, type: String) {
        // children follow the printChildGroup of the last group parent before them
        var isLastExist = true
        // Children that come before any group parent get true, because isLastExist starts true. A
        // parent or standalone item with a null printChildGroup counts as true. Example:
        // [parent(false), child, item(null), child] gives [false, false, true, false], since the
        // standalone item does not reset the group value.
        detailModel = model.copy(
            detailItem = model.detailItem.mapIndexed { i, v ->
                if (v.isGroupParent()) {
                    isLastExist = v.printChildGroup.orTrue()
                }
                v.copy(printChildGroup = if (!v.isGroupChild()) v.printChildGroup.orTrue() else isLastExist)
            }
        )
        // The copied model is stored before this branch runs, so an unknown type still replaces
        // detailModel but triggers no action.
        when (type) {
            "SHARE_WA" -> detailModel?.let { order ->
                checkPrintedThenRun(ErrorActionCategory.Share()) { shareEventLive.value = Event(Pair(order, true)) }
            }
            "SHARE" -> detailModel?.let { order ->
                checkPrintedThenRun(ErrorActionCategory.Share()) { shareEventLive.value = Event(Pair(order, false)) }
            }
            "PRINT" -> printOrder(ErrorActionCategory.Print())
            else -> { }
        }
    }

    fun printOrder(actionCategory: ErrorActionCategory) {
        val model = detailModel
        // The null check uses the detailModel field, which only handleAction sets.
        // checkPrintedThenRun reads detailModelLive instead, so the reprint request fires only
        // when both hold a model.
        if (model != null) {
            checkPrintedThenRun(actionCategory) {
                reprintLive.value = Pair(model, actionCategory)
            }
        } else {
            // This always reports a Print category, whatever actionCategory was passed in.
            printErrorEventLive.value = Event(
                Pair(ErrorActionCategory.Print(), Throwable("Rincian pengiriman pesanan belum berhasil di-load"))
            )
        }
    }

    fun markPrinted() = detailModelLive.value?.summary?.id.let { orderId ->
        detailModelLive.value?.summary?.printed = true
        SalesRepository.setPurchaseOrderPrinted(orderId)
    }

    fun checkPrintedThenRun(actionCategory: ErrorActionCategory, action: () -> Unit) {
        // With no loaded model, neither the warning nor the action runs, and the caller gets no
        // signal.
        detailModelLive.value?.let {
            // A printed order blocks the action unless reprinting is allowed. A null printed flag
            // counts as not printed. canPrintStateLive applies the same rule.
            if ((it.summary.printed.orFalse()) && !StaticData.isReprintPurchaseOrder) {
                reprintWarningLive.value = Event(actionCategory)
            } else {
                action.invoke()
            }
        }
    }

    fun sharePng(id: Long, design: TypePrinterGoogleModel, actionCategory: ErrorActionCategory) {
        // A design without an id is sent as 0.
        val params = SalesShareParamModel(id, design.id.orZero(), "png")
        shareUseCase.printPng2(params)
            .doOnSubscribe { loadingLive.value = true }
            .subscribe(
                {
                    // Loading is cleared on both the success and the error path, so the indicator
                    // never stays on after the call ends.
                    loadingLive.value = false
                    shareResultLive.value = Event(actionCategory)
                },
                {
                    loadingLive.value = false
                    shareErrorLive.value = Pair(actionCategory, it)
                },
            ).addTo(compositeDisposable)
    }

    fun loadAndPrint(context: Context) {
        // Without a loaded detail, the overview is requested for id -1.
        val id = detailLive.value?.id ?: -1L
        val disposable = orderRepository.loadOverview(id)
            .doOnSubscribe { loadingLive.value = true }
            .subscribe(
                { detail ->
                    loadingLive.value = false
                    detailModelLive.value = detail
                },
                { message ->
                    loadingLive.value = false
                    errorLive.value = message
                },
            )
        compositeDisposable.add(disposable)
    }

    // The detail screen's own members (DetailPurchaseOrderActivity reads them).

    /** The order asked for by number, when the screen is opened from a notification. */
    val orderNumber = MutableLiveData<GenericIdAndNameModel>()
    val detail: LiveData<PurchaseOrderDetailDomain> = detailLive
    val purchaseOrderDetail = detailModelLive
    val histories: LiveData<List<ProcessHistory>> = detailModelLive.map { it.processHistory.orEmpty() }
    val approvals: LiveData<List<OrderApprovalHistoryModel>> = detailModelLive.map { it.summary.approvalHistory.orEmpty() }
    /** Editing needs the purchase order edit right; the message says so. */
    val purchaseOrderInputPermissionError = MutableLiveData<Int>()

    // Messages (string resources) the screen shows in its information dialog.
    val loadingError = MutableLiveData<Event<Int>>()
    val serverError = MutableLiveData<Event<Int>>()
    val processError = MutableLiveData<Event<Int>>()
    val permissionError = MutableLiveData<Event<Int>>()
    val successMessage = MutableLiveData<Event<Int>>()
    val attachmentError = MutableLiveData<Event<Int>>()
    val createPurchaseError = MutableLiveData<Event<Int>>()

    // Changes made from this screen or the screens it opens; each one marks the order changed.
    val receiveItemToApproveList = MutableLiveData<Event<Unit>>()
    val approveSuccess = MutableLiveData<Event<Unit>>()
    val rejectSuccess = MutableLiveData<Event<Unit>>()
    val reopenSuccess = MutableLiveData<Event<Unit>>()
    val cancelSuccess = MutableLiveData<Event<Unit>>()
    val inputResult = MutableLiveData<Event<Unit>>()
    val purchaseOrderChanged = MutableLiveData<Event<Unit>>()
    val processResult = MutableLiveData<Event<Unit>>()
    val salesReceiptSaved = MutableLiveData<Event<Unit>>()
    val intentDataResult = MutableLiveData<Event<Unit>>()
    val receiveVendorResult = MutableLiveData<Event<Unit>>()
    val openAttachment = MutableLiveData<Event<Unit>>()
    val openReceiveItem = MutableLiveData<Event<Unit>>()
    val deleteSuccess = MutableLiveData<Event<Unit>>()
    val closeSuccess = MutableLiveData<Event<Unit>>()
    val attachments = MutableLiveData<Event<Unit>>()
    val closeResult = MutableLiveData<Event<Unit>>()
    val createDraftSuccess = MutableLiveData<Event<Unit>>()
    val createPurchaseSuccess = MutableLiveData<Event<Unit>>()

    /** The header grid: label (name) and value (customValue1) of each filled field, odd ids left. */
    val infoItems: LiveData<List<GenericIdAndNameModel>> = detailModelLive.map { order ->
        val summary = order.summary
        listOf(
            GenericIdAndNameModel(name = app().context.getString(R.string.date_order), customValue1 = DateUtils.formatDateShort(summary.transDate).orEmpty()),
            GenericIdAndNameModel(name = app().context.getString(R.string.branch), customValue1 = summary.branch?.name.orEmpty()),
            GenericIdAndNameModel(name = app().context.getString(R.string.payment_term_title), customValue1 = summary.paymentTerm?.name.orEmpty()),
            GenericIdAndNameModel(name = app().context.getString(R.string.project), customValue1 = summary.project.orEmpty()),
        ).filter { it.customValue1.orEmpty().isNotEmpty() }
            .mapIndexed { index, row -> row.copy(id = (index + 1).toLong()) }
    }

    /**
     * Requests to confirm an action on the shown order, each carrying the action's request word
     * ("delete", "close", or another status request); the screen answers with performAction.
     */
    val confirmAction = MutableLiveData<Event<String>>()
    val confirmDelete = MutableLiveData<Event<String>>()
    val confirmClose = MutableLiveData<Event<String>>()

    /**
     * Runs a confirmed action on the shown order: "delete" removes it (deleteSuccess), "close"
     * closes it (closeSuccess), any other word is the order's status request of that name
     * (processResult). A failure shows the general error.
     */
    fun performAction(action: String) {
        val id = detailModel?.summary?.id ?: return
        orderRepository.runAction(id, action)
            .doOnSubscribe { loadingLive.value = true }
            .subscribe(
                {
                    loadingLive.value = false
                    when (action) {
                        "delete" -> deleteSuccess.value = Event(Unit)
                        "close" -> closeSuccess.value = Event(Unit)
                        else -> processResult.value = Event(Unit)
                    }
                },
                {
                    loadingLive.value = false
                    errorLive.value = it
                    processError.value = Event(R.string.errorMessageGeneral)
                },
            ).addTo(compositeDisposable)
    }

    /**
     * Turns the shown order into a purchase invoice, kept as a draft or saved as a purchase
     * (PurchaseOrderUserAction.value). An order that cannot be processed to an invoice, or whose
     * approval was rejected, is refused with createPurchaseError.
     */
    fun performPurchaseOrderCreation(userAction: String, detailApprovalList: List<OrderApprovalHistoryModel>?) {
        val order = detailModel ?: return
        val rejected = detailApprovalList.orEmpty().any { it.type == "history_rejected" }
        if (!order.summary.canProcessToInvoice.orFalse() || rejected) {
            createPurchaseError.value = Event(R.string.cannot_process_invoice)
            return
        }
        orderRepository.createPurchase(order, userAction)
            .doOnSubscribe { loadingLive.value = true }
            .subscribe(
                {
                    loadingLive.value = false
                    if (userAction == PurchaseOrderUserAction.CREATE_DRAFT.value) createDraftSuccess.value = Event(Unit)
                    else createPurchaseSuccess.value = Event(Unit)
                },
                {
                    loadingLive.value = false
                    errorLive.value = it
                    createPurchaseError.value = Event(R.string.errorMessageGeneral)
                },
            ).addTo(compositeDisposable)
    }

    fun setOrderNumber(number: GenericIdAndNameModel) {
        orderNumber.value = number
    }

    fun setDetail(domain: PurchaseOrderDetailDomain) {
        detailLive.value = domain
    }

    /** The order named by number is shown by its id. */
    fun fetchPurchaseOrderDetail(number: GenericIdAndNameModel) {
        detailLive.value = PurchaseOrderDetailDomain(number.id.orZero())
    }

    /** Loads the order the screen was opened for. */
    fun applyDetail(domain: PurchaseOrderDetailDomain, context: Context) = refreshDetail()

    /** Loads the shown order again from the data host. */
    fun refreshDetail() {
        val id = detailLive.value?.id ?: return
        orderRepository.loadOverview(id)
            .doOnSubscribe { loadingLive.value = true }
            .subscribe(
                { order ->
                    loadingLive.value = false
                    detailModel = order
                    detailModelLive.value = order
                    itemsLive.value = order.detailItem
                },
                {
                    loadingLive.value = false
                    errorLive.value = it
                    loadingError.value = Event(R.string.errorMessageGeneral)
                },
            ).addTo(compositeDisposable)
    }

    /**
     * The input screen (request 10) answers 240, 242, 243 or 245, or 9999 with its save result,
     * once the order was saved: the shown order changed.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10 && resultCode in setOf(240, 242, 243, 245, 9999)) {
            inputResult.value = Event(Unit)
        }
    }

    fun onItemClicked(item: PurchaseOrderDetailItem) {
        groupLive.value = item
    }

    /** The history list's rows are ProcessHistory (the adapter hands them on as Any). */
    fun onHistoryClicked(history: Any) {
        history as ProcessHistory
        navigationLive.value = Pair(history.id.orZero(), history.historyType.orEmpty())
    }

    /**
     * Returns an empty string when no model or key is loaded, never null.
     */
    fun getLastAppKey(): String = detailModelLive.value?.summary?.lastAppKey.orEmpty()


    /** Whether an order action runs, as the action handlers' reset (ResetStateRunnable) clears it: the progress state. */
    @JvmField
    val isProcessing = progressLive

    /** The loading state, as the action handlers set it. */
    fun showLoading(show: Boolean) {
        loadingLive.value = show
    }

    /** A share request of the loaded order with its mode (SHARE or SHARE_WA), as ShareOrderAction posts it. */
    @JvmField
    val shareEvent = MutableLiveData<Event<Pair<PurchaseOrderDetailModel, String>>>()

    /** A message of the order's export, as FileExportCallback posts it. */
    @JvmField
    val messageEvent = MutableLiveData<Event<String>>()

    /** The loaded order, under the name the action handler reads it by. */
    val checkPrintedThenRun: androidx.lifecycle.LiveData<PurchaseOrderDetailModel> get() = detailModelLive

    /** Reloads the shown order (the action handler's kind 0). */
    fun loadDetail(context: Context) = refreshDetail()

    // The view model's callbacks of the detail's other version (DetailPurchaseOrderStateHandler)
    // post to these: its privilege, the mark-printed step its shares map onto a file, a reload
    // flag, and its states as one-shot events where this version holds plain values.
    @JvmField val userPrivilege = privilegeModel
    fun createObservable(): io.reactivex.rxjava3.core.Observable<Unit> = markPrinted().toObservable()
    fun loadDetail(force: Boolean) = refreshDetail()
    @JvmField val dismissState = MutableLiveData<Boolean>()
    @JvmField val shareErrorEvent = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()
    @JvmField val reprintBitmapEvent = MutableLiveData<Event<app.bitmap4.BitmapItemList>>()
    @JvmField val shareStateEvent = MutableLiveData<Event<Throwable>>()
    @JvmField val vendorNameEvent = MutableLiveData<Event<String>>()
    @JvmField val navigationErrorEvent = MutableLiveData<Event<app.paging.ErrorResult>>()
    @JvmField val combinedEvent = MutableLiveData<Event<Boolean>>()
    @JvmField val combinedErrorEvent = MutableLiveData<Event<Throwable>>()
    @JvmField val deleteErrorEvent = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()

    // The detail's other version of its screen callbacks (DetailActionHandler) reads the loaded
    // order, posts the history picked and shares a rendered file under these names.
    val childEvent = MutableLiveData<Event<ProcessHistory>>()

    /** Renders the order's file ([task]) and hands it on with its share mode (SHARE or SHARE_WA), the loading shown meanwhile. */
    fun shareFile(task: io.reactivex.rxjava3.core.Single<*>, mode: String) {
        task.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingLive.value = true }
            .doFinally { loadingLive.value = false }
            .subscribe({ file -> dismissEventLive.value = Event(Pair((file as? java.io.File) ?: java.io.File(file.toString()), mode)) },
                { shareErrorLive.value = Pair(ErrorActionCategory.Share(), it) })
            .addTo(compositeDisposable)
    }
}
