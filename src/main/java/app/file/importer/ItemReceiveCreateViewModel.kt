package app.file.importer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.flow.ConverterFactory
import app.data.flow.DataStoreHolder
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.DetailItemReceiveSave
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSave
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputDomain
import com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.google.gson.Gson
import app.helpers.postErrorEvent
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

/**
 * The key a stored receive form is kept under: one per user and database, as the dashboard reads
 * it back.
 */
internal fun buildKeyData(viewModel: ItemReceiveCreateViewModel): String =
    "KeyData(userId=${NucleusModule.userId}, databaseId=${AccurateModule.dataId})".trim()

/**
 * State of the item-receive input screen: the purchase order being received, the form fields,
 * the received lines and the save. Java helpers read the event sources as fields.
 */
class ItemReceiveCreateViewModel : FilterSelectionViewModel() {

    /** Stored form snapshots (DATA_STORE_RI_KEY), read and written by the save/remove helpers. */
    val repository = ConverterFactory(Gson(), DataStoreHolder.getDataStore(app().context))

    @JvmField
    val isLoading = MutableLiveData(false)
    /** true while a save runs, false when it ends. */
    @JvmField
    val toastSource = MutableLiveData<Event<Boolean>>()
    /** Save errors, shown as the serial-number, double-input or input dialogs. */
    @JvmField
    val dialogSource = MutableLiveData<Event<Throwable>>()
    /** Errors of the stored-form reads and writes. */
    @JvmField
    val detailSource = MutableLiveData<Event<Throwable>>()
    @JvmField
    val navigationSource = MutableLiveData<Event<Int>>()
    @JvmField
    val uiStateSource = MutableLiveData<Event<Int>>()

    val inputDataView = MutableLiveData<ItemReceiveInputDomain?>()

    var receiveId: Long = 0L
    val filterSource = MutableLiveData<ItemReceiveDetailModel?>()
    val searchQuerySource = MutableLiveData<ItemOrderDetailUiModel?>()
    val searchQuery = searchQuerySource
    val orderDetail = searchQuerySource
    val loading = searchQuerySource

    val vendorCodeSource = MutableLiveData<String?>("")
    val vendorStringSource = MutableLiveData<String?>("")
    @JvmField
    val reference = MutableLiveData<String?>("")
    @JvmField
    val notes = MutableLiveData<String?>("")
    val remark = MutableLiveData<String?>("")
    val title = MutableLiveData<String?>("")
    val keywordSource = MutableLiveData("")
    val startDateSource = MutableLiveData<LocalDate?>(LocalDate.now())
    val transactionDateSource = MutableLiveData<LocalDate?>(LocalDate.now())
    val transactionDate = transactionDateSource
    val warehouseSource = MutableLiveData(GenericIdAndNameModel())
    val selectedShipment = warehouseSource
    val selectedBranch = MutableLiveData<BranchSelectionModel?>(
        StaticData.branchSelectionListWithoutSuspended.firstOrNull() ?: BranchSelectionModel.getDefault()
    )
    val branch = selectedBranch

    val attachmentSource = MutableLiveData<List<GenericIdAndNameModel>>(emptyList())
    val listData = attachmentSource
    val selectedItemSource = MutableLiveData<List<AttachmentParam>>(emptyList())

    val isSelectAll = MutableLiveData(false)
    val selectAllState = isSelectAll
    val toggleState = isSelectAll

    val approvalEnabled = MutableLiveData<Boolean?>(false)
    val approvalNote = MutableLiveData<String?>("")

    val itemFoundEvent = MutableLiveData<Event<Boolean>>()
    /** (save as draft, status to save as), posted by the save button's choice. */
    val refreshSource = MutableLiveData<Event<Pair<Boolean, String>>>()
    val saveSubmitEvent = MutableLiveData<Event<Unit>>()
    val saveResultSource = MutableLiveData<ItemReceiveSaveResult?>()

    private val detailItemsData = MutableLiveData<List<DetailItemUiModel>>(ArrayList())
    val detailItemSource = detailItemsData
    val inputItems = detailItemsData
    /** Lines loaded with the receipt that the user removed; they are sent as deleted. */
    val originalDetails = ArrayList<DetailItemUiModel>()
    var selectedIndex = -1
    var selectedItemIndex: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    // Texts the layout binds.
    val firstSelectText = vendorStringSource
    val secondSelectText = transactionDateSource.map { it?.let { date -> DateUtils.formatDate(date) }.orEmpty() }
    val combinationSelectText = warehouseSource.map { it?.name.orEmpty() }
    val combinationInputText = reference
    val outlineText = notes
    val messageText = keywordSource
    val isMessageVisible = keywordSource.map { !it.isNullOrEmpty() }
    val infoText = searchQuerySource.map { it?.no.orEmpty() }
    val descriptionText = vendorCodeSource
    val isGroupVisible = detailItemsData.map { !it.isNullOrEmpty() }
    val isSaveEnabled = detailItemsData.map { items -> items.orEmpty().any { it.currentQty.orZero() > BigDecimal.ZERO } }

    /** A copy the caller may change and hand back through setDetailItems. */
    @get:JvmName("getDetailItemsCopy") val detailItems: MutableList<DetailItemUiModel>
        get() = getDetailItems().toMutableList()

    val detailNames: List<String>
        get() = getDetailItems().map { it.detailName.orEmpty() }

    val defaultNames: List<String>
        get() = getDetailItems().map { it.defaultName.orEmpty() }

    fun getDetailItems(): List<DetailItemUiModel> = detailItemsData.value ?: ArrayList()

    fun setDetailItems(items: List<DetailItemUiModel>) {
        detailItemsData.value = items.toMutableList()
    }

    /** A receipt without a saved id is new. */
    fun isNewReceive(): Boolean = receiveId < 1L

    /** Lines that are still open on the order: not deleted and not closed. */
    fun isDetailIncluded(detail: DetailItemUiModel): Boolean =
        !detail.isDeleted.orFalse() && !detail.closed.orFalse()

    /** A scanned item adds one unit to its line. */
    fun addItemDetail(item: DetailItemUiModel) {
        setDetailItems(getDetailItems().map {
            if (it.item?.id == item.item?.id) it.copy(currentQty = it.currentQty.orZero() + BigDecimal.ONE) else it
        })
    }

    /** Asks the screen to save with its attachments. */
    fun handleSaveSubmit() {
        saveSubmitEvent.value = Event(Unit)
    }

    fun getShipmentList() = SalesRepository.getShipmentList()

    /** Drops this user's and database's stored form; the data store does its own IO. */
    fun removeStoredInput() {
        viewModelScope.launch { removeReceiveInputItem() }
    }

    fun saveItemReceive(attachment: MultiAttachment, isSaving: Boolean) =
        saveItemReceive(attachment, false, null, isSaving)

    /**
     * Sends the receipt: the current lines, then the removed loaded lines as deleted. A draft
     * keeps its status; otherwise the given status (or UNAPPROVED for a new receipt) is sent.
     * Attachments are uploaded once the receipt has its id.
     */
    fun saveItemReceive(attachment: MultiAttachment, isDraft: Boolean, saveAsStatus: String?, isSaving: Boolean) {
        val orderNumber = searchQuerySource.value?.no
        val warehouseId = inputDataView.value?.resultData?.warehouse?.id
        val isNew = isNewReceive()
        val lines = getDetailItems().map { it.toSave(null, orderNumber, warehouseId, isNew) } +
            originalDetails.map { it.toSave("delete", orderNumber, warehouseId, isNew) }
        val status = when {
            isDraft -> "DRAFT"
            !saveAsStatus.isNullOrEmpty() -> saveAsStatus
            isNew -> "UNAPPROVED"
            else -> null
        }
        val model = ItemReceiveSave(
            id = if (isNew) null else receiveId,
            receiveNumber = reference.getString(),
            branchId = selectedBranch.value?.id,
            vendorNo = vendorCodeSource.getString(),
            transDate = startDateSource.value ?: LocalDate.now(),
            shipDate = transactionDateSource.value ?: LocalDate.now(),
            description = notes.getString(),
            detailItem = lines,
            warehouseId = warehouseId,
            shipmentId = warehouseSource.value?.id?.takeUnless { it.isZeroOrNull() },
            saveAsStatusType = status,
            approvalDescription = approvalNote.value,
            approvalIsUrgent = approvalEnabled.value,
            hasAttachment = !attachment.getAttachmentList.isNullOrEmpty()
        )
        var saved: ItemReceiveSaveResult? = null
        val disposable = AccurateModule.postRequest("/accurate/api/receive-item/save.do", Param.create(model))
            .map { APIUtil.getResponseResult(it, ItemReceiveSaveResult::class.java) }
            .flatMap { result ->
                saved = result
                attachment.uploadAttachments(result.id.orZero(), isDraft, isSaving || !isNew)
            }
            .flatMap { attachment.getDeletedAttachmentIdList() }
            .threadIO()
            .doOnSubscribe { toastSource.value = Event(true) }
            .doFinally { toastSource.value = Event(false) }
            .subscribe({
                saved?.let { receiveId = it.id.orZero() }
                saveResultSource.value = saved
            }, {
                postErrorEvent(it, dialogSource)
            })
        disposables.add(disposable)
    }

    private fun DetailItemUiModel.toSave(
        status: String?,
        orderNumber: String?,
        warehouseId: Long?,
        isNew: Boolean
    ) = DetailItemReceiveSave(
        id = if (isNew) null else id,
        itemNo = item?.no,
        detailName = detailName,
        detailNotes = detailNotes,
        _status = status,
        itemUnitName = itemUnit?.name,
        purchaseOrderNumber = orderNumber,
        quantity = currentQty.orZero(),
        departmentId = department?.id?.takeUnless { it.isZeroOrNull() },
        detailSerialNumber = detailSerialNumber,
        warehouseId = warehouse?.id?.takeUnless { it.isZeroOrNull() } ?: warehouseId,
        projectId = project?.id,
        purchaseOrderDetailId = purchaseOrderDetailId
    )
}
