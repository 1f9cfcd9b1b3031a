/*
 * Holds the state of a purchase requisition form as LiveData and sends it to be saved. The state
 * covers the type, the request and needed dates, the product rows, the warehouse, branch and
 * project, and the remarks. Many properties are aliases that point to the same LiveData instances,
 * so the bindings and the screen share state. `save` builds a `RequisitionSave` from the current
 * values and calls the save use case. With the id that call returns, it uploads the attachments
 * and then fetches the deleted attachment ids. During the chain it raises the loading flag and
 * events, then publishes either the saved result or the error.
 */
package app.requisition.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.model.ui.RequisitionDetailItem
import app.model.ui.SummaryUiModel as RequisitionUiModel
import holder2.PurchaseRequisitionSaveApi
import app.save.dialog.AdditionToSave
import app.save.dialog.ResultSave
import app.ui.base.FilterSelectionViewModel
import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.alpha.requestproduct.domain.models.DetailItemRequisitionSave
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSave
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel as WarehouseModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel as DashboardBranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import org.threeten.bp.LocalDate

class RequisitionSaveViewModel(
        private val saveUseCase: PurchaseRequisitionSaveApi
) : FilterSelectionViewModel() {

    /**
     * The value is true only when both static flags are true. It is read once, when the view model
     * is built.
     */
    val isApprovalEnabled = StaticData.approvalPurchaseRequisition && StaticData.featureApprovalAccess

    val typeLiveData = MutableLiveData<String>()
    /**
     * This is the same instance as `typeLiveData`, so a write through either name reaches the
     * observers of both.
     */
    val type = typeLiveData
    val requisitionLiveData = MutableLiveData<RequisitionUiModel>()

    @JvmField val dateLiveData = MutableLiveData(LocalDate.now())
    /**
     * `LocalDate.toString` gives the ISO `yyyy-MM-dd` form. A null date gives an empty string.
     */
    val formattedDate = dateLiveData.map { it?.toString().orEmpty() }

    @JvmField val requisitionDateLiveData = MutableLiveData(LocalDate.now())
    val formattedRequisitionDate = requisitionDateLiveData.map { it?.toString().orEmpty() }

    /**
     * It starts as an empty list rather than null, so the summary and count mappings see a list
     * from the start.
     */
    @JvmField val productsLiveData = MutableLiveData<List<RequisitionDetailItem>>(emptyList())
    val products = productsLiveData

    /**
     * The list is read once from `StaticData` when the view model is built.
     */
    val productWarehouseList = StaticData.productWarehouseListWithoutAll

    /**
     * The warehouse is preselected only when exactly one exists. Otherwise the field starts at
     * `DEFAULT`, which `isTransferValid` treats as no choice for a transfer.
     */
    @JvmField val warehouseLiveData = MutableLiveData(if (productWarehouseList.size == 1) productWarehouseList.first() else WarehouseModel.DEFAULT)

    /**
     * The field starts with the first non-suspended branch, or the default model when that list is
     * empty.
     */
    @JvmField val branchLiveData = MutableLiveData(StaticData.branchSelectionListWithoutSuspended.firstOrNull() ?: DashboardBranchSelectionModel.default)

    /**
     * These rows are not observed. `save` places them ahead of the rows in `productsLiveData`.
     */
    @JvmField var selectedItems = emptyList<RequisitionDetailItem>()

    @JvmField val remarksLiveData = MutableLiveData("")

    /**
     * The type is uppercased, so "transfer" becomes "TRANSFER". An unset type gives an empty
     * string, which matches neither "TRANSFER" nor "PURCHASE".
     */
    val transactionType get() = typeLiveData.value?.uppercase().orEmpty()

    val productSummary = products.map { it?.calculateSummary() }
    /**
     * This is the number of rows in the current list, and 0 when the list is null.
     */
    val productSummaryCount = products.map { it?.size ?: 0 }

    /*UI*/
    val loadingLiveData = MutableLiveData<Boolean>()
    val loading = loadingLiveData
    /**
     * The flag starts false. `save` sets it true on subscribe and false in `doFinally`.
     */
    val loadingFlagData = MutableLiveData(false)
    @JvmField val loadingFlag = loadingFlagData
    val errorLiveData = MutableLiveData<String>()
    val error = errorLiveData
    @JvmField val saveResultLiveData = MutableLiveData<RequisitionSaveResult>()
    val saveResult = saveResultLiveData
    val requisitionResultLiveData = MutableLiveData<RequisitionSaveResult>()
    val requisitionResult = requisitionResultLiveData
    /** Loading and error events of the handlers that run a save (RequisitionResultHandler). */
    @JvmField val loadingEventLiveData = MutableLiveData<Event<Boolean>>()
    @JvmField val errorEventLiveData = MutableLiveData<Event<Throwable>>()
    val navigationLiveData = MutableLiveData<String>()
    val navigation = navigationLiveData
    val messageLiveData = MutableLiveData<String>()
    val message = messageLiveData
    val finishLiveData = MutableLiveData<String>()
    val finish = finishLiveData
    val toastLiveData = MutableLiveData<String>()
    val toast = toastLiveData
    @JvmField val projectLiveData = MutableLiveData(StaticData.projectListFilter.firstOrNull() ?: ProjectModel.default)
    /**
     * A null flag maps to false.
     */
    val loadingFlagLive = loadingFlag.map { it == true }

    // The names the input layout binds (ActivityRequisitionInputBindingImpl).
    val documentNumberLiveData = requisitionLiveData
    val productsData = productsLiveData
    /** The project choice shows while the form can be saved, that is while nothing is loading. */
    val canSaveLiveData = loadingFlag.map { it != true }
    /** The loading cover shows while a save runs. */
    val groupVisibleLiveData = loadingFlagLive

    // The names the input screen reads and writes (RequisitionInputActivity).
    val productListLiveData = productsLiveData
    /**
     * Like the other aliases here, this shares the original instance, so no state is copied.
     */
    val warehouseList = productWarehouseList
    val summaryLiveData = requisitionLiveData
    val requestDateLiveData = dateLiveData
    val neededDateLiveData = requisitionDateLiveData
    val notesLiveData = remarksLiveData
    val typeData = typeLiveData
    /** A draft's number when a non-silent save is asked for it: the screen confirms a silent save. */
    val submitStateLiveData = finishLiveData

    /** Set by the screen from the loaded requisition's approval status. */
    var isApproved = false

    /** The loaded requisition's attachments (empty for a new one), which the attachment view shows. */
    val attachmentLiveData = MutableLiveData<List<AttachmentParam>>()
    /**
     * This is the same instance as `attachmentLiveData`.
     */
    val attachmentStateLiveData = attachmentLiveData

    /** The product editor's answer for the edited row: remove it, or put the edited product there. */
    val deleteProductEventSource = MutableLiveData<Event<Unit>>()
    val deleteProductEvent = deleteProductEventSource
    val editProductEventSource = MutableLiveData<Event<RequisitionDetailItem>>()
    val editProductEvent = editProductEventSource

    /** A save result that a screen opened from the input hands back. */
    val saveResultEventSource = MutableLiveData<Event<ResultSave?>>()
    val saveResultEvent = saveResultEventSource

    /** The save's running state and its failure, once each. */
    val addProductEvent = MutableLiveData<Event<Boolean>>()
    val scanEvent = MutableLiveData<Event<Throwable>>()

    /**
     * Sent as the id of the save. It stays null unless something sets it.
     */
    var requisitionId: Long? = null

    /**
     * While this is true, a non-silent `save` only publishes the number and sends nothing.
     */
    var isDraft = false

    /**
     * The check fails only for a transfer whose warehouse is still `DEFAULT`. For example,
     * "PURCHASE" with `DEFAULT` passes, and "TRANSFER" with `DEFAULT` fails.
     */
    fun isTransferValid(): Boolean = transactionType != "TRANSFER" || warehouseLiveData.value != WarehouseModel.DEFAULT

    fun save(
        isSilentSave: Boolean,
        attachments: MultiAttachment,
        additionToSave: AdditionToSave?,
        isUpper: Boolean? = false
    ) {
        // A draft asked for a normal save stops here, before any network call, so the screen can
        // confirm a silent save.
        if (isDraft && !isSilentSave){
            finishLiveData.value = requisitionLiveData.value?.number.orEmpty()
            return
        }

        val products = (selectedItems + (productsLiveData.value ?: emptyList()))
            .map { ViewAndDataHelper.toDomainSearchModel(it) }

        // Every detail row gets this same needed date, rather than a date of its own.
        val date = requisitionDateLiveData.value
        // Every row carries the same project id, and 0 when no project is set.
        var mainSelectedProject = projectLiveData.value?.id
        val requestItems = products
            .map {
                // Deleted rows are marked "delete" and all others get null. A missing unit ratio
                // or department is sent as 0.
                DetailItemRequisitionSave(
                    it.id,
                    date,
                    it.item?.no,
                    it.quantity,
                    if(it.isDeleted.orFalse()) "delete" else null,
                    it.itemUnit?.id,
                    it.itemUnit?.ratio.orZero(),
                    it.detailNotes,
                    it.department?.id.orZero(),
                    mainSelectedProject.orZero(),
                    it.detailName
                )
            }
        // A null attachment list counts as having no attachments.
        val attachmentExists = (attachments.getAttachmentList ?: emptyList()).isNotEmpty()
        // For "PURCHASE" the warehouse id is forced to `DEFAULT.id`. When `isUpper` is true, the
        // number comes from the last saved result instead of the loaded requisition. A null
        // `isUpper` counts as false.
        val param = RequisitionSave(
            id = requisitionId,
            requisitionType = transactionType,
            branchId = branchLiveData.value?.id,
            warehouseId = if (transactionType == "PURCHASE") WarehouseModel.DEFAULT.id else warehouseLiveData.value?.id,
            number = if (isUpper.orFalse()) requisitionResultLiveData.value?.number.orEmpty() else requisitionLiveData.value?.number.orEmpty(),
            transDate = dateLiveData.value,
            description = remarksLiveData.value,
            detailItem = requestItems,
            saveAsStatusType = additionToSave?.saveAsType,
            approvalDescription = additionToSave?.notes,
            approvalIsUrgent = additionToSave?.isUrgent.orFalse(),
            hasAttachment = attachmentExists
        )

        // Filled by the first step of the chain and read when the whole save has succeeded
        var savedResult: RequisitionSaveResult? = null

        // The steps run in order: save, keep the result, upload the attachments, then fetch the
        // deleted ids. `singleOrError` fails if an upload or fetch stream emits no item or more
        // than one. The last value is discarded, and on success only `savedResult` is published.
        val disposable = saveUseCase.save(param)
                .flatMap { result ->
                    savedResult = result
                    // The upload needs the id from the save response, so it can only follow the
                    // save. A null id is sent as 0.
                    attachments.uploadAttachments(result.id.orZero(), isUpper).singleOrError()
                }
                .flatMap { attachments.getDeletedAttachmentIdList().singleOrError() }
                .threadIO()
                .doOnSubscribe {
                    // The loading flag and the one-time event are raised together when the chain
                    // starts.
                    loadingFlagData.value = true
                    addProductEvent.value = Event(true)
                }
                .doFinally {
                    // `doFinally` runs after success, error or disposal, so loading is always
                    // cleared.
                    loadingFlagData.value = false
                    addProductEvent.value = Event(false)
                }
                .subscribe(
                    { requisitionResultLiveData.value = savedResult },
                    {
                        // The message can be null. The full throwable is also sent once through
                        // `scanEvent`.
                        errorLiveData.value = it.message
                        scanEvent.value = Event(it)
                    }
                )

        // The subscription is kept in `disposables` so it can be disposed along with the others.
        disposables.add(disposable)
        disposables.add(disposable)
    }

}
