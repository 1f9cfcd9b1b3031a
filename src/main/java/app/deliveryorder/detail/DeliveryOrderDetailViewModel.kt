package app.deliveryorder.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.data.flow.ConverterFactory
import app.data.flow.DataStoreHolder
import app.data.flow.PreferenceJsonStore
import app.deliveryorder.domain.CancelDeliveryOrderRepository
import app.deliveryorder.domain.DeleteDeliveryOrderRepository
import app.deliveryorder.domain.DetailRepository
import app.deliveryorder.domain.ImagePdfRepository
import app.deliveryorder.domain.PrintPlainRepository
import app.dispatch10.ActionDispatcher
import app.ui.base.FilterSelectionViewModel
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
import io.reactivex.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxkotlin.addTo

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
    val dataStore = PreferenceJsonStore(ConverterFactory(), DataStoreHolder.getDataStore(app().context))

    private val mutableOrderSource = MutableLiveData<Any?>()
    val orderSource: LiveData<Any?> = mutableOrderSource
    val mutableSelectedOrder = MutableLiveData<DeliveryDetail>()
    val selectedOrder: LiveData<DeliveryDetail> = mutableSelectedOrder
    var itemDetail: ItemDeliveryDetailModel? = null
    val mutableItemDetail = MutableLiveData<ItemDeliveryDetailModel>()
    val mutableDetailFlag = MutableLiveData<List<DeliveryInputLocalModel>>()
    val detailFlag: LiveData<List<DeliveryInputLocalModel>> = mutableDetailFlag
    val mutableItemList = MutableLiveData<List<DeliveryDetailItem?>>(ArrayList())
    val itemList: LiveData<List<DeliveryDetailItem?>> = mutableItemList
    private val mutableIsBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = mutableIsBusy

    val mutableNotice = MutableLiveData<ItemDeliveryDetailModel>()
    val notice: LiveData<ItemDeliveryDetailModel> = mutableNotice

    val mutableSharePending = MutableLiveData<ErrorActionCategory?>()
    val sharePending: LiveData<ErrorActionCategory?> = mutableSharePending

    val mutableEmptyList = MutableLiveData<List<DeliveryDetailItem?>>(ArrayList())
    val emptyList: LiveData<List<DeliveryDetailItem?>> = mutableEmptyList

    val approvalEnabled = MutableLiveData(false)
    val mutableSaveState = MutableLiveData<Event<Unit>>()
    val saveState: LiveData<Event<Unit>> = mutableSaveState
    private val mutablePrintEvent = MutableLiveData<Event<Unit>>()
    val printEvent: LiveData<Event<Unit>> = mutablePrintEvent
    private val mutableDismissEvent = MutableLiveData<Boolean?>()
    val dismissEvent: LiveData<Boolean?> = mutableDismissEvent
    private val mutableDeleteEvent = MutableLiveData<Event<Boolean>>()
    val deleteEvent: LiveData<Event<Boolean>> = mutableDeleteEvent
    val approvalDeliveryOrderLive = MutableLiveData(StaticData.approvalDeliveryOrder)
    private val mutableErrorEvent = MutableLiveData<Event<Throwable?>>()
    val errorEvent: LiveData<Event<Throwable?>> = mutableErrorEvent
    val mutableLoadEvent = MutableLiveData<Boolean?>()
    val loadEvent: LiveData<Boolean?> = mutableLoadEvent
    val header = MutableLiveData<Any?>()

    private val mutableLoadingEvent = MutableLiveData<Event<Boolean>>()
    val loadingEvent: LiveData<Event<Boolean>> = mutableLoadingEvent
    private val mutableRefreshEvent = MutableLiveData<Event<ErrorActionCategory>>()
    val refreshEvent: LiveData<Event<ErrorActionCategory>> = mutableRefreshEvent
    val printDesign = MutableLiveData<TypePrinterGoogleModel>()
    val mutableAddress = MutableLiveData<String?>()
    val addressLive: LiveData<String?> = mutableAddress
    val mutableNote = MutableLiveData<String?>()
    val noteLive: LiveData<String?> = mutableNote
    val mutableContact = MutableLiveData<String?>()
    val contactLive: LiveData<String?> = mutableContact
    private val mutableTransDate = MutableLiveData<String?>()
    val transDateLive: LiveData<String?> = mutableTransDate
    val mutableWarehouse = MutableLiveData<String?>()
    val warehouseLive: LiveData<String?> = mutableWarehouse
    private val mutableNavigateEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent: LiveData<Event<Unit>> = mutableNavigateEvent
    val statusLive = MutableLiveData<String?>()
    val dateStatusLive = MutableLiveData<String?>()
    val delivered = MutableLiveData<Boolean?>()
    val pickedUp = MutableLiveData<Boolean?>()
    val total = MutableLiveData<Any?>()
    val messageEvent = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()
    val tax = MutableLiveData<Any?>()
    val discount = MutableLiveData<Any?>()
    val customerName = MutableLiveData<Any?>()
    val printResult = MutableLiveData<Any?>()
    val reprintWarning = MutableLiveData<Event<ErrorActionCategory>>()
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
        mutableIsBusy.value = isBusy.value != true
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
                reprintWarning.value = Event(category)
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
        itemDetail = model.copy(detailItem = items)
        // Unknown action strings only update itemDetail.
        when (action) {
            "PRINT" -> print(ErrorActionCategory.Print())
            "SHARE" -> itemDetail?.let {
                confirmReprintThen(ErrorActionCategory.Share(), DetailShareAction(this, it, 0))
            }
            "SHARE_WA" -> itemDetail?.let {
                confirmReprintThen(ErrorActionCategory.Share(), DetailShareAction(this, it, 1))
            }
        }
    }

    fun showLoading(active: Boolean) {
        mutableLoadingEvent.value = Event(active)
    }

    fun requestNavigation() {
        mutableNavigateEvent.value = Event(Unit)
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

    fun loadDetail() {
        // -1 is sent when no order is selected.
        val id = mutableSelectedOrder.value?.id ?: -1L
        val disposable = detailRepository.getDetail(id)
                .doOnSubscribe(DeliveryOrderDetailHandler(this, 11))
                .subscribe(DeliveryOrderDetailHandler(this, 12), DeliveryOrderDetailHandler(this, 13))
        compositeDisposable.add(disposable)
        compositeDisposable.delete(disposable)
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
        val detail = itemDetail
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
}
