/*
 * Snapshots the delivery order form into one DeliveryInputLocalModel and stores it in the cached
 * list under the DATA_STORE_DO_KEY string preference. The returned suspend block reads the header,
 * input domain, form fields, save result and attachment state from the view model, and builds the
 * model from them. It then reads the current list by taking the first emission of createCollector.
 * Finally it writes back a list with the new entry first, followed by the stored entries whose key
 * differs. Entries are matched by buildCacheKey(), so an existing entry with the same key is
 * replaced.
 */
package app.deliveryorder3

import androidx.datastore.preferences.core.stringPreferencesKey
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSaveResult
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputDomain
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.extension.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Nothing runs until the returned block is launched in a coroutine. A missing delivery date
 * becomes today, missing header numbers become empty strings, and a missing project or branch
 * becomes a default model. orderStatus is INPUT when isNewInput is true and EDIT otherwise. Items
 * are originalDetailItems followed by the current detailItems, with null read as empty.
 * Attachments are copied with copy(name = it.name), and a null attachment list is stored as empty.
 * Example: stored keys [A, B] and cacheKey B give [new B, A].
 */
fun DeliveryOrderViewModel.saveDeliveryInputJob(
    attachment: MultiAttachment,
    isNewInput: Boolean
): suspend CoroutineScope.() -> Unit = {
    val headerModel: ItemOrderDetailUiModel? =
        itemOrderDetail.getValue() as ItemOrderDetailUiModel?
    val inputModel: DeliveryOrderInputDomain? = inputDomain.getValue() as DeliveryOrderInputDomain?
    val cacheKey: String = buildCacheKey()
    val attachments: List<AttachmentParam>? = attachment.getAttachmentList
    val clonedAttachments = (attachments ?: emptyList()).map { it.copy(name = it.name) }
    val mergedItems = originalDetailItems + detailItems.value.orEmpty()
    val deliveryId = deliveryOrderId
    val customerName = this@saveDeliveryInputJob.customerName.getString()
    val deliveryNotes = notes.getString()
    val deliveryDate = this@saveDeliveryInputJob.deliveryDate.getValue() ?: LocalDate.now()
    val deliveryNoRef = headerModel?.no ?: ""
    val itemOrderNo = headerModel?.poNumber ?: ""
    val projectName = selectedProjectData.getValue() ?: GenericIdAndNameModel()
    val branchSelection = selectedBranch.getValue() ?: BranchSelectionModel()
    val salesOrderNo = referenceNo.getString()
    val orderStatus = if (isNewInput) "INPUT" else "EDIT"
    val timeCreated = LocalDateTime.now()
    val warehouse = (inputDomain.getValue() as DeliveryOrderInputDomain?)?.resultData?.warehouse
    val resultId = (inputDomain.getValue() as DeliveryOrderInputDomain?)?.resultData?.id
    val remarks = this@saveDeliveryInputJob.remarks.getString()
    val approvalNotes = approvalNoteData.getString()
    val approvalStatus = (deliverySaveResult.getValue() as DeliveryOrderSaveResult?)?.approvalStatus
    val deletedIds = attachment.getDeletedAttachmentIdList
    val refreshData = refreshEventData.getValue() as ItemDeliveryDetailModel?
    val draftValue = draftNote.getString()
    val salesOrderDetail: SalesOrderDetailModel? = inputModel?.salesOrderDetailModel
    val localModel = DeliveryInputLocalModel(
        cacheKey,
        clonedAttachments,
        mergedItems,
        deliveryId,
        customerName,
        deliveryNotes,
        deliveryDate,
        deliveryNoRef,
        itemOrderNo,
        projectName,
        branchSelection,
        salesOrderNo,
        orderStatus,
        timeCreated,
        warehouse,
        resultId,
        remarks,
        approvalNotes,
        approvalStatus,
        deletedIds,
        refreshData,
        draftValue,
        salesOrderDetail)
    val cachedItems = cacheStore.createCollector(
        stringPreferencesKey("DATA_STORE_DO_KEY"),
        DeliveryInputReadAllToken().type
    ).onCompletion { }.first() as Iterable<DeliveryInputLocalModel>
    // The new entry goes first, followed by the stored entries with other keys
    val merged = ArrayList<DeliveryInputLocalModel>()
    merged.add(localModel)
    merged.addAll(cachedItems.filter { it.key != localModel.key })
    cacheStore.createResultFlow(
        merged,
        stringPreferencesKey("DATA_STORE_DO_KEY"),
        DeliveryInputWriteWithNewToken().type
    ).onCompletion { }.collectLatest { }
}
