package app.deliveryorder3

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.parcel2.DeliveryDetailMapper
import app.save.dialog.ResultSave
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSaveResult
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSave
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputDomain
import com.velsalia.mobile.alpha.itemreceive.domain.models.DetailDeliveryOrderSave
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.asSaveParam
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.notifyObserver
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.google.gson.Gson as Converters
import app.data.flow.ConverterFactory
import app.data.flow.DataStoreHolder
import mapper.toSelectedItemListModel
import notification.NotificationModel
import app.data.repository.createDeliveryOrder
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

/**
 * State for creating or editing one delivery order. Edit mode is decided only by deliveryOrderId;
 * see isNewOrder.
 */
class DeliveryOrderViewModel(private val repository: NotificationModel) :
    FilterSelectionViewModel() {

    var deliveryOrderId: Long? = null
    val cacheStore = ConverterFactory(Converters(), DataStoreHolder.getDataStore(app().context))

    /**
     * The key combines the current user and database, so cached data is kept apart per user and
     * per database.
     */
    fun buildCacheKey(): String {
        val databaseId = AccurateModule.dataId
        return "KeyData(userId=${NucleusModule.userId}, databaseId=$databaseId)".trim()
    }

    val itemOrderDetailData = MutableLiveData<ItemOrderDetailUiModel?>()
    val itemOrderDetail = itemOrderDetailData

    val notes = MutableLiveData("")
    val customerName = MutableLiveData("")
    @JvmField
    val customer = MutableLiveData(CustomerListModel.createEmpty())
    @JvmField val referenceNo = MutableLiveData("")
    val remarks = MutableLiveData("")
    val isSelectable = MutableLiveData(false)
    val approvalStatusData = MutableLiveData<String?>()
    val approvalRequired = MutableLiveData(false)
    val approvalNote = MutableLiveData("")
    val approvalNoteData = MutableLiveData("")
    @JvmField val draftNote = MutableLiveData("")
    @JvmField
    val isDraft = MutableLiveData(false)

    private val inputDomainData = MutableLiveData<DeliveryOrderInputDomain?>()
    val inputDomain = inputDomainData

    var selectedPosition = -1

    private val salesOrderEventData = MutableLiveData<Event<Unit>>()
    val salesOrderEvent = salesOrderEventData
    private val warehouseEventData = MutableLiveData<Event<Unit>>()
    val warehouseEvent = warehouseEventData
    private val projectEventData = MutableLiveData<Event<Unit>>()
    val projectEvent = projectEventData
    private val dateEventData = MutableLiveData<Event<Unit>>()
    val dateEvent = dateEventData

    val deliveryDate = MutableLiveData(LocalDate.now())
    /**
     * LocalDate.toString gives the ISO form yyyy-MM-dd. A null date becomes an empty string.
     */
    val deliveryDateText = deliveryDate.map { localDate ->
        localDate?.toString().orEmpty()
    }

    val selectedProjectData = MutableLiveData<GenericIdAndNameModel?>()
    val projectLabel = selectedProjectData.map { value ->
        value?.name.orEmpty()
    }

    val poNumberText = itemOrderDetail.map { value ->
        value?.poNumber.orEmpty()
    }

    val inclusiveTaxFlag = itemOrderDetail.map { value ->
        value?.inclusiveTax ?: false
    }
    /**
     * Whether the loaded order carries an approval status (the layout shows its label then); false
     * when no order detail is loaded.
     */
    val itemOrderStatus = itemOrderDetail.map { value ->
        value?.approvalStatus.isNotEmptyOrNull()
    }
    private val branchSelections = StaticData.branchSelectionListWithoutSuspended
    /**
     * Plain copies of the branches (this model has no selected flag). The first copy becomes the initial branch, or
     * BranchSelectionModel.default when the list is empty.
     */
    private val branchSelectionsCopy =
        ArrayList(branchSelections.map { it.copy() })
    /** The branch list after a branch change; the sales order picked for another branch is cleared. */
    private val branchSelectionData = MutableLiveData<Event<ArrayList<BranchSelectionModel>>>()
    val branchSelectionLive = branchSelectionData
    val selectedBranch =
        MutableLiveData(branchSelectionsCopy.firstOrNull() ?: BranchSelectionModel.default)
    private val branchEventData = MutableLiveData<Event<Unit>>()
    val branchEvent = branchEventData

    val isLoadingData = MutableLiveData(false)

    val isLoading = isLoadingData

    private val detailItemsData = MutableLiveData<List<DetailItemUiModel>?>(ArrayList())
    @JvmField val detailItems = detailItemsData
    /** The item list's heading: the number of lines and their total quantity, e.g. "3 <items> (8)". */
    val detailItemsSummary = detailItemsData.map { items ->
        val lines = items.orEmpty()
        val total = lines.fold(BigDecimal.ZERO) { sum, line -> sum.add(line.currentQty.orZero()) }
        "${lines.size} ${app().contextLanguage.getString(2132018759)} ($total)"
    }
    val originalDetailItems = ArrayList<DetailItemUiModel>()
    private val parentDetailItems = ArrayList<DetailItemUiModel>()
    private val childDetailItems = ArrayList<DetailItemUiModel>()
    private val errorEventData = MutableLiveData<Event<String>>()
    val errorEvent = errorEventData
    private val toastEventData = MutableLiveData<Event<String>>()
    val toastEvent = toastEventData

    private val deleteEventData = MutableLiveData<Event<Unit>>()
    val deleteEvent = deleteEventData
    /** The answer of the last save; the screen decides from its approval status where to go. */
    val deliverySaveResult = MutableLiveData<DeliveryOrderSaveResult>()
    val saveEvent: LiveData<DeliveryOrderSaveResult> = deliverySaveResult
    val navigationEventData = MutableLiveData<Event<Unit>>()
    /** A screen to open for a result (request 100). */
    val navigationEvent = MutableLiveData<Event<Intent>>()

    private val showDialogEventData = MutableLiveData<Event<Unit>>()
    val showDialogEvent = showDialogEventData

    private val detailNameList = MutableLiveData(ArrayList<String?>())
    private val defaultNameList = MutableLiveData(ArrayList<String?>())
    /**
     * Each read clears and refills the same backing list from the current items. A list returned
     * earlier therefore changes on the next read. Null names become empty strings.
     */
    val detailNames: List<String?>
        get() {
            detailNameList.value?.clear()
            for (item in getDetailItems()) {
                detailNameList.value?.add(item.detailName.orEmpty())
            }
            return detailNameList.value.orEmpty()
        }

    val defaultNames: List<String?>
        get() {
            defaultNameList.value?.clear()
            for (item in getDetailItems()) {
                defaultNameList.value?.add(item.defaultName.orEmpty())
            }
            return defaultNameList.value.orEmpty()
        }

    /** The order is done here (deleted): the screen returns the result, none for a delete. */
    private val successEventData = MutableLiveData<Event<ResultSave?>>()
    val successEvent = successEventData

    val loadingEventData = MutableLiveData<Event<Unit>>()
    val loadingEvent = loadingEventData

    val refreshEventData = MutableLiveData<com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel?>()
    /** The success screen that this input opened has closed. */
    val refreshEvent = MutableLiveData<Event<Unit>>()

    /** Whether the ship-to note can be typed: only for a delivery order not saved yet. */
    val inputDomainSummary = inputDomain.map { domain ->
        domain?.detailData?.summary?.id.isZeroOrNull()
    }

    val salesOrderNumber = inputDomain.map { domain ->
        domain?.resultData?.number.orEmpty()
    }
    private val productEventData = MutableLiveData<Event<Unit>>()
    val hasDetailItems = detailItems.map { items ->
        !items.isNullOrEmpty()
    }
    /** Whether there are lines to deliver: the save button's state, which the binding reads as a flag. */
    val combinedDetailItems = CombinedLiveData.from(detailItems) { !it.isNullOrEmpty() }

    fun getDetailItems(): List<DetailItemUiModel> {
        return detailItems.value ?: ArrayList()
    }
    /**
     * A null, zero or negative id counts as a new order.
     */
    fun isNewOrder(): Boolean {
        return (deliveryOrderId ?: -1L) < 1L
    }

    fun selectDetailItem(item: DetailItemUiModel) {

        // If the tapped item's id appears in more than one row, only a toast with its name is
        // shown and nothing changes.
        val duplicateCount = getDetailItems().count { it.item?.id == item.item?.id }

        if (duplicateCount > 1) {

            toastEventData.value = Event(item.detailName ?: "")
            return
        }

        val updatedDetailItems = getDetailItems().mapIndexed { i, ds ->
            if (item.item?.id == ds.item?.id) {
                // Matching rows gain one unit, so 2 becomes 3 and null becomes 1. They are marked
                // with position -1, and every other row stores its own position.
                val updatedQty = ds.currentQty.orZero() + BigDecimal.ONE
                ds.copy(currentQty = updatedQty, position = -1)
            } else {
                ds.copy(position = i)
            }
        }.map {
            it.copy(isEdit = isSelectable.getBoolean())
        }.map { newDetail ->
            val newChildGroups = newDetail.childGroups?.map { selectedDetailItem ->
                selectedDetailItem.copy(qty = newDetail.currentQty.orZero())
            }
            newDetail.copy(childGroups = newChildGroups)
        }

        setDetailItems(updatedDetailItems.sortedBy { it.groupSeq })

    }

    fun setDetailItems(items: List<DetailItemUiModel>) {
        // The list is copied so observers never share a list with the caller.
        detailItemsData.value = items.toMutableList()
        detailItemsData.notifyObserver()
    }

    // The app bar's title (the default note, then the document number) and the last-update
    // remark under it.
    fun updateApprovalNote(note: String) {
        approvalNoteData.value = note
    }

    fun updateRemarks(text: String) {
        remarks.value = text
    }

    // The address picked on the other-address screen goes into the address field.
    fun updateDraft(address: String?) {
        draftNote.value = address.orEmpty()
    }

    // A child screen that returns 244 ends the loading state.
    fun stopLoading() {
        isLoadingData.value = false
    }

    // Drops this user's and database's stored delivery input when the screen closes.
    fun removeStoredInput() {
        viewModelScope.launch(Dispatchers.IO, block = removeStoredInputJob())
    }

    fun saveOrder(
        attachment: MultiAttachment,
        emptyQty: Boolean? = false,
        forEdit: String? = null,
        emptyNegativeValue: Boolean? = false
    ) {

        val warehouseId = inputDomain.value?.resultData?.warehouse?.id
        parentDetailItems.clear()
        childDetailItems.clear()
        var index = 1

        // Each parent and its children get consecutive groupSeq values, and the next parent skips
        // one number. A parent with two children takes 1, its children 2 and 3, and the next
        // parent 4. Children of a parent group receive the parent's number as multiplier.
        getDetailItems().mapIndexed { _, item ->
            val parentMultiplier = if (item.isParentGroup()) index else 1
            val selectedItem = item.copy(
                groupSeq = index
            )
            parentDetailItems.add(selectedItem)
            item.childGroups?.forEachIndexed { _, child ->
                index++
                parentDetailItems.add(
                    child.toSelectedItemListModel(
                        parentMultiplier,
                        index,
                        isNewOrder(),
                        child.salesOrderDetailId
                    )
                )
            }
            index += 1
        }

        var deletedIndex = 1
        // Originally loaded rows are renumbered with a separate counter in the same way.
        originalDetailItems.mapIndexed { _, item ->
            val parentMultiplier = if (item.isParentGroup()) deletedIndex else 1
            childDetailItems.add(item.copy(groupSeq = deletedIndex, isDeleted = true))
            // rows of the originally loaded items, and their child rows, are sent flagged as deleted
            item.childGroups?.forEachIndexed { _, child ->
                deletedIndex++
                childDetailItems.add(
                    child.toSelectedItemListModel(
                        parentMultiplier,
                        deletedIndex,
                        isNewOrder(),
                        child.salesOrderDetailId
                    ).copy(isDeleted = true)
                )
            }
            deletedIndex += 1
        }

        // Rows built from the loaded items come before the current rows.
        val allDetailItems = childDetailItems + parentDetailItems
        val deliveryOrderNo = inputDomain.value?.resultData?.number.orEmpty()
        val isNew = isNewOrder()
        val allData = allDetailItems.map { detail ->
            val departmentId =
                if (!detail.department?.id.isZeroOrNull()) detail.department?.id else null
            val serialNumbers = detail.detailSerialNumber.map { serial ->
                if (isNew) serial.copy(id = null) else serial.asSaveParam()
            }
            DetailDeliveryOrderSave(
                detail.id,
                detail.item?.id,
                detail.item?.no,
                detail.detailName,
                detail.detailNotes,
                if (detail.isDeleted.orFalse()) "delete" else null,
                detail.itemUnit?.name,
                if (isNew) deliveryOrderNo else null,
                detail.currentQty,
                departmentId,
                detail.unitPrice,
                serialNumbers,
                warehouseId,
                detail.project?.id,
                detail.salesOrderDetailId,
                detail.itemCashDiscount,
                detail.groupSeq,
                detail.seq,
                listOf(detail.salesman1?.number.orEmpty()),
                detail.itemDiscPercent
            )
        }
        // The id is dropped only for a new order that is not a draft. A draft keeps
        // deliveryOrderId.
        val id = if ((isNewOrder() && !emptyQty.orFalse())) null else deliveryOrderId
        // Draft wins over every other status. A new order, or an edit forced to UNAPPROVED, is
        // sent as UNAPPROVED. An existing order that is UNAPPROVED, DRAFT or REJECTED is
        // resubmitted as UNAPPROVED, and any other status is sent as null.
        val status =
            if (emptyQty.orFalse()) "DRAFT" else if (isNewOrder() || forEdit == "UNAPPROVED") {
                "UNAPPROVED"
            } else if (approvalStatusData.getString() == "UNAPPROVED" || approvalStatusData.getString() == "DRAFT" || approvalStatusData.getString() == "REJECTED") "UNAPPROVED" else null


        // Approval fields are sent only when delivery order approval is enabled, and are null
        // otherwise.
        val isApprovalRequired =
            if (StaticData.approvalDeliveryOrder) approvalRequired.getBoolean() else null
        val approvalNoteValue =
            if (StaticData.approvalDeliveryOrder) approvalNoteData.getString() else null
        val attachmentList = attachment.getAttachmentList.orEmpty()
        val hasAttachment = attachmentList.isNotEmpty()

        val createDeliveryOrder = DeliveryOrderSave(
            id = id,
            branchId = selectedBranch.value?.id,
            customerNo = customerName.getString(),
            transDate = deliveryDate.value,
            description = referenceNo.getString(),
            detailItem = allData,
            saveAsStatusType = status,
            approvalDescription = approvalNoteValue,
            approvalIsUrgent = isApprovalRequired,
            toAddress = draftNote.getString(),
            poNumber = itemOrderDetail.value?.poNumber,
            inclusiveTax = itemOrderDetail.value?.inclusiveTax,
            hasAttachment = hasAttachment
        )

        // The create response is captured here because the later flatMaps replace the emitted
        // value. The success event carries this response, not the attachment results.
        var savedResponse: Any? = null
        val observer = repository.createDeliveryOrder(createDeliveryOrder)
            .flatMap { response ->
                savedResponse = response
                // Attachments are uploaded only after the order is created, and deleted
                // attachments are removed after that. A failure at any step ends in errorEvent.
                attachment.uploadAttachments(response.id.orZero(), emptyQty, emptyNegativeValue)
            }
            .flatMap {
                attachment.getDeletedAttachmentIdList()
            }
            .threadIO()
            .doOnSubscribe {
                // The loading flag is raised on subscribe and cleared in doFinally, so it resets
                // on both success and error.
                isLoadingData.value = true
            }
            .doFinally {
                isLoadingData.value = false
            }
            .subscribe({
                deliverySaveResult.value = savedResponse as DeliveryOrderSaveResult
            }, {
                errorEventData.value = Event(it.message.orEmpty())
            })
        disposables.add(observer)
        disposables.add(observer)
    }


    /** The order's number, the name its save result carries. */
    val transactionName: LiveData<String> = itemOrderDetail.map { it?.no.orEmpty() }
    /** The attachments as the attachment view last gave them. */
    val attachments = MutableLiveData<List<AttachmentParam>>(emptyList())
    /** The input domain that the form is filled from. */
    val inputState: LiveData<DeliveryOrderInputDomain?> = inputDomain
    /** The product whose line the choose-item screen opens, and the line's position. */
    val selectedItem = MutableLiveData<Event<Pair<SalesProductDetailModel?, Int>>>()
    /** The delivery date that the date drop shows. */
    val dateSelection = MutableLiveData<Event<LocalDate>>()
    /** Whether the project is cleared, and the project name for the drop's hint. */
    val project = MutableLiveData<Event<Pair<Boolean, String>>>()
    /** The project picked, shown in the drop. */
    val editMode = MutableLiveData<Event<GenericIdAndNameModel>>()
    /** Whether scanning adds the typed quantity to a line (any mode but 0) instead of selecting it. */
    val isScanMode = MutableLiveData(false)
    /** The quantity typed in the first field, which a scanned line takes. */
    val inputQuantity = MutableLiveData<String>("")

    /**
     * The choose-item screen returned a line: a delete drops every line of the product, otherwise
     * each line of the product takes the returned quantity.
     */
    fun updateSelection(item: SalesProductDetailModel, isDelete: Boolean) {
        val productId = item.item.id
        val items = if (isDelete) {
            getDetailItems().filterNot { it.item?.id == productId }
        } else {
            getDetailItems().map { if (it.item?.id == productId) it.copy(currentQty = item.quantity) else it }
        }
        setDetailItems(items)
    }

    /** The success screen that a save opened has closed. */
    fun dateSuccess() {
        refreshEvent.value = Event(Unit)
    }

    /** The double drop was tapped: the left side picks the sales order, the right one the date. */
    fun navigateToDetail(position: Int, rightValue: Any?) {
        if (position == 0) {
            salesOrderEventData.value = Event(Unit)
        } else {
            dateEventData.value = Event(Unit)
            dateSelection.value = Event(deliveryDate.value ?: LocalDate.now())
        }
    }

    /** The project drop was tapped. */
    fun onClickDropdown(value: Any?, currentValue: Any?) {
        projectEventData.value = Event(Unit)
    }

    fun updateAttachment(list: List<AttachmentParam>) {
        attachments.value = list
    }

    /**
     * Fills the form from the input domain: the branch and, for an existing order, its number,
     * status, date, description, address, lines and project.
     */
    fun loadDetail(domain: DeliveryOrderInputDomain?, isNew: Boolean) {
        domain ?: return
        domain.branchSelection?.let { selectedBranch.value = it }
        val order = domain.detailOrderData
        if (isNew && order != null) {
            // A new delivery of a sales order: its customer, address and branch, and the lines
            // still to deliver from the order's warehouse (or none), none closed or deleted.
            itemOrderDetailData.value = order
            customerName.value = order.customer?.no.orEmpty()
            draftNote.value = domain.salesOrderDetailModel?.summary?.toAddress.orEmpty()
            domain.salesOrderDetailModel?.summary?.branch?.id?.let { id ->
                selectedBranch.value = BranchSelectionModel(id, domain.salesOrderDetailModel?.summary?.branch?.name, null, false)
            }
            val warehouse = domain.resultData?.warehouse?.id
            setDetailItems(order.detail.orEmpty().filter {
                (it.warehouse?.id == warehouse || it.warehouse?.id.isZeroOrNull()) && it.qtyRemaining.isNotZeroOrNull()
                    && !it.closed.orFalse() && !it.isDeleted.orFalse()
            })
        }
        val detail = domain.detailData ?: return
        if (isNew) return
        deliveryOrderId = detail.summary.id
        approvalStatusData.value = detail.summary.approvalStatus
        deliveryDate.value = detail.summary.transDate ?: LocalDate.now()
        referenceNo.value = detail.summary.description.orEmpty()
        draftNote.value = detail.summary.toAddress.orEmpty()
        customerName.value = detail.summary.customer?.customerNo.orEmpty()
        @Suppress("UNCHECKED_CAST")
        val lines = DeliveryDetailMapper.toDetailItemUiModels(detail.detailItem, true) as List<DetailItemUiModel>
        originalDetailItems.clear()
        originalDetailItems.addAll(lines)
        setDetailItems(lines)
        detail.summary.firstProject?.let { project ->
            selectedProjectData.value = GenericIdAndNameModel(project.id, project.name)
            editMode.value = Event(GenericIdAndNameModel(project.id, project.name))
        }
    }

    /** Another branch was picked: the branch list goes out so the screen clears the sales order. */
    fun onBranchChanged(context: android.content.Context, event: Event<Unit>?) {
        branchSelectionData.value = Event(branchSelectionsCopy)
    }

    /** The lines changed: the product event tells the form to recount. */
    fun triggerEvent() {
        productEventData.value = Event(Unit)
    }

    /** Removes a line of the order. */
    fun delete(event: Unit) {
        val position = selectedPosition
        if (position in getDetailItems().indices) {
            setDetailItems(getDetailItems().filterIndexed { index, _ -> index != position })
        }
        selectedPosition = -1
    }

    /**
     * A scanned code: in scan mode a line of the product with that number or barcode takes the
     * typed quantity added, otherwise the line is selected as if tapped.
     */
    fun findByItemDO(scanned: Any) {
        val code = scanned.toString()
        val line = getDetailItems().firstOrNull { it.item?.no == code || it.item?.upcNo == code }
        if (line == null) {
            toastEventData.value = Event(code)
            return
        }
        if (isScanMode.getBoolean()) {
            val added = inputQuantity.value?.toBigDecimalOrNull() ?: BigDecimal.ONE
            setDetailItems(getDetailItems().map { if (it == line) it.copy(currentQty = it.currentQty.orZero() + added) else it })
        } else {
            selectDetailItem(line)
        }
    }

    fun updateScanMode(scanMode: Int) {
        isScanMode.value = scanMode != 0
    }

    fun updateQuantity(quantity: String) {
        inputQuantity.value = quantity
    }

    /** The status (StatusSuspendLambda) and date choice (EventSuspendLambda) picked on the form. */
    @JvmField
    val projectData = MutableLiveData<Event<Int>>()
    @JvmField
    val dateSelectionData = MutableLiveData<Event<Int>>()
    /** The draft flag's getter beside its field (CountDownActionTimer reads one, StatusSuspendLambda the other). */
    fun isDraft() = isDraft

    companion object {
        /** The Java form of saveOrder's defaults: a set mask bit (2, 4) leaves that argument at its default. */
        @JvmStatic
        @JvmName("saveOrder\$default")
        fun saveOrderDefault(viewModel: DeliveryOrderViewModel, attachment: MultiAttachment, emptyQty: Boolean?, forEdit: String?, mask: Int) =
            viewModel.saveOrder(attachment, if (mask and 2 != 0) false else emptyQty, if (mask and 4 != 0) null else forEdit)
    }

    /** The order's title on the input screen: its number. */
    val title: LiveData<String>
        get() = transactionName

    /** The loaded order's attachments and customer number, as the input's observers set them. */
    val attachmentList = MutableLiveData<ArrayList<AttachmentParam>>()
    val customerNo = MutableLiveData<String?>()

    /** Saves an order that waits for approval: sent with the UNAPPROVED status. */
    fun saveUnapprovedOrder(attachment: MultiAttachment, isLastUpdateShown: Boolean) =
        saveOrder(attachment, false, "UNAPPROVED", isLastUpdateShown)
}
