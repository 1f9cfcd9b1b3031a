package app.garredex.result

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import java.lang.ref.WeakReference
import androidx.lifecycle.map
import app.attachment.handlers.AttachmentResultHandler
import app.customer.input.AttachmentSaveFunctions
import app.requisition.ui.ArgumentFunction
import operators.ChainedSource
import observers.ConsumerPair
import operators.FinallySource
import operators.MappedSingle
import app.garredex.RequestHolder
import garredex.remote.OpnameRemoteSource
import garredex.remote.OpnameResponseParser
import app.ui.base.FilterSelectionViewModel
import app.inventory.model.DetailItemBrabeDexUiModel
import app.inventory.model.SummaryUiModel
import app.address.JalbeVioListUiModel
import app.address.BrabeDexSaveUiModel
import com.velsalia.mobile.core.utlis.Event
import app.brabedex.ScreenActionHandler
import app.sales.common.ScreenCallback
import com.velsalia.mobile.alpha.garredex.domain.models.BrabeDexSaveModel
import com.velsalia.mobile.alpha.garredex.domain.models.detail.asSalesProductDetailModel
import com.velsalia.mobile.alpha.garredex.domain.models.detail.asSaveDetailModels
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import androidx.lifecycle.combined.CombinedLiveData2
import opnamemapping.to
import org.threeten.bp.LocalDate
import ralraren.MappingDispatchLambda
import ralraren.TaskObserver

class BrabeDexViewModel(private val repository: RequestHolder) : FilterSelectionViewModel() {

    /**
     * This stays null until a draft create is saved. Saves are sent with whatever value it holds.
     */
    var opnameId: Long? = null
    var firstLoad = true

    /** 1 Latest loaded data */
    private val _detail = MutableLiveData<JalbeVioListUiModel>()
    @JvmField val detail = _detail
    val headerData = MutableLiveData<SummaryUiModel>()

    /** 2 Date Input */
    val dateData = MutableLiveData(LocalDate.now())
    val dateText = dateData.map(MappingDispatchLambda(14))
    val editableData = MutableLiveData(true)
    val editableState = detail.map(MappingDispatchLambda(15))

    /** 3 Product List */
    private val _productList = MutableLiveData(emptyList<DetailItemBrabeDexUiModel>())
    val productList = _productList
    /** The current list as BrabeDexItemAction edits it. */
    @JvmField val productListSource = _productList
    @JvmField
    var products = emptyList<DetailItemBrabeDexUiModel>()

    /** 4 Note Data */
    val noteData = MutableLiveData("")

    /** 5 Save changed */
    val productCount = productList.map(MappingDispatchLambda(16))
    /**
     * canSave is recomputed whenever either the detail or the product list changes.
     */
    val canSave = CombinedLiveData2(detail, productList).map(MappingDispatchLambda(17))

    /** Event */
    private val _pending = MutableLiveData<List<AttachmentParam>?>()
    val pending = _pending
    /** The save's progress as one-time events: true when it starts, false when it has ended. */
    val savedSource = MutableLiveData<Event<Boolean>>()
    /** Whether a save runs; the screen keeps its save buttons off meanwhile. */
    val saving = savedSource.map { it.peekContent() }
    /** The saved result; the screen reports success to its caller and closes. */
    val toastSource = MutableLiveData<BrabeDexSaveUiModel?>()
    val saved = toastSource.map { Event(it) }
    private val _error = MutableLiveData<Event<String>>()
    val error = _error
    private val _toast = MutableLiveData<String?>()
    val toast = _toast
    /** The line the product screen deleted is to be taken out of the list. */
    private val _navigate = MutableLiveData<Event<Unit>>()
    val navigate = _navigate
    /** The line the product screen edited, to be put in place of the tapped one. */
    private val _dialog = MutableLiveData<Event<DetailItemBrabeDexUiModel>>()
    val dialog = _dialog
    private val _finish = MutableLiveData<Any?>()
    val finish = _finish

    fun saveOpname(changeDraftToDone: Boolean, saveAsStatusType: String, attachment: MultiAttachment) {
        // When editableData is null, this check treats the screen as not editable.
        val editable = editableData.value?.orFalse()
        // Not editable: hand the status and number back without saving
        if (!firstLoad && !changeDraftToDone && !editable.orFalse()) {
            _finish.value = Pair(saveAsStatusType, headerData.value?.number ?: "")
            return
        }

        // Stored products come first, then the current list. For example, 2 stored and 3 current
        // lines give 5 detail entries. firstLoad is passed on to shape the details.
        val data = (products + (_productList.value ?: emptyList())).map(DetailItemBrabeDexUiModel::to)
            .asSaveDetailModels(firstLoad)
        val model = BrabeDexSaveModel(
            opnameId,
            saveAsStatusType,
            _detail.value?.number,
            dateData.value,
            _detail.value?.branch?.id,
            noteData.value,
            data,
            attachment.getAttachmentList.orEmpty().isNotEmpty()
        )

        // This holder is written by the attachment step and read by the completion handler once
        // the chain succeeds.
        val savedResult = Ref.ObjectRef<Any?>()
        val remoteSource = repository.dataSource as OpnameRemoteSource
        // Save request, followed by the attachment steps
        val request = remoteSource.accurateModule.postRequest(
            "/accurate/api/stock-opname-result/save.do",
            Param.create(model)
        )
        val parseResponse = ArgumentFunction(5, OpnameResponseParser(remoteSource, 1))
        // The save request and parsing run on the IO scheduler.
        val saveRequest = MappedSingle(request, parseResponse, 1).threadIO()
        // Attachment steps run only after the save succeeds, and each one receives the previous
        // result.
        val attachmentRequest = saveRequest
            .flatMap(ArgumentFunction(12, AttachmentSaveFunctions(savedResult, attachment, 7)) as Function<Any, ObservableSource<Any>>)
            .flatMap(ArgumentFunction(13, AttachmentResultHandler(attachment, 23)) as Function<Any, ObservableSource<Any>>)
            .threadIO()
        // State updater 0 is attached when the chain starts. State updater 1 handles the second
        // consumer below.
        val subscribed = ChainedSource(attachmentRequest, TaskObserver(23, SaveStateUpdater(this, 0)))
        // The screen callback runs whether the chain succeeds or fails.
        val finished = FinallySource(subscribed, ScreenCallback(this, 16), 0)
        val observer = ConsumerPair(
            TaskObserver(24, ScreenActionHandler(4, this, savedResult)),
            TaskObserver(22, SaveStateUpdater(this, 1))
        )
        finished.subscribe(observer)
        // The subscription is kept in disposables so it shares this ViewModel's lifetime.
        disposables.add(observer)
        disposables.add(observer)
    }

    /**
     * The result's attachment field, handed over by the input binding with this view model; the
     * draft and process saves upload what it holds. Held weakly, as the view model outlives it.
     */
    var attachmentView: WeakReference<MultiAttachment>? = null

    /** The order drop-select was tapped: the order choice is asked for (the screen opens the orders). */
    val selectOrderEvent = MutableLiveData<Event<Unit>>()

    fun selectOrder() {
        selectOrderEvent.value = Event(Unit)
    }

    /** Saves the result as a draft (BrabeDexActions 2). */
    fun updateFromDrafts() = saveWithAttachment("DRAFT")

    /** Saves the result as processed (BrabeDexActions' approve). */
    fun updateFromProcess() = saveWithAttachment("APPROVED")

    private fun saveWithAttachment(status: String) {
        attachmentView?.get()?.let { saveOpname(false, status, it) }
    }

    fun triggerNavigate() {
        _navigate.value = Event(Unit)
    }

    fun triggerDialog(item: DetailItemBrabeDexUiModel) {
        _dialog.value = Event(item)
    }

    /** A save that failed: the running state ends and the failure's text is shown. */
    fun onSaveFailed(error: Throwable) {
        savedSource.value = Event(false)
        _error.value = Event(error.message.orEmpty())
    }

    /** Builds the product selection model from the current product list. */
    fun createSelectModel(): SalesProductSelectModel? {
        // There is no model while the product list value is null.
        val value = _productList.value ?: return null
        // Warehouse, branch and customer are placeholders, and only the details carry the list's
        // data.
        val warehouse = ProductWarehouseListModel.DEFAULT
        val branch = BranchSelectionModel.getDefault()
        val customer = CustomerListModel.createEmpty()
        val details = value.map { it.to().asSalesProductDetailModel() }
        return SalesProductSelectModel(warehouse, branch, null, customer, ArrayList(details))
    }
}
