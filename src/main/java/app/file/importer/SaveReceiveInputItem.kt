/*
 * Snapshots the input screen into a ReceiveInputUiModel and upserts it into the list stored under
 * DATA_STORE_RI_KEY. saveReceiveInputJob wraps saveReceiveInputItem as a coroutine launch block.
 * The save reads the first stored list, removes entries whose key matches the new one, puts the
 * snapshot at index 0 and writes the whole list back, handing write states to
 * ItemReceiveIdUpdater. If the read yields no list, nothing is written.
 */
package app.file.importer

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.extension.getString
import datastore.DataStoreKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/** The autosave as a launch block, for the input screen's autosave timer (CountDownActionTimer). */
fun ItemReceiveCreateViewModel.saveReceiveInputJob(
    createAttachment: MultiAttachment,
    isInput: Boolean
): suspend CoroutineScope.() -> Unit = { saveReceiveInputItem(createAttachment, isInput) }

/**
 * isInput only selects the status text: true gives "INPUT" and false gives "EDIT".
 */
internal suspend fun ItemReceiveCreateViewModel.saveReceiveInputItem(createAttachment: MultiAttachment,isInput:Boolean) {
    // The key decides which stored entry this snapshot replaces.
    val keyValue = buildKeyData(this)
    // A null attachment list is stored as an empty one.
    val listAttachment = createAttachment.getAttachmentList.orEmpty()

    // Original details come first, then the current ones, and duplicates between the two are kept.
    val allItemDetail =  originalDetails + getDetailItems()

    // Missing dates fall back to today, and a missing shipment or branch falls back to an empty
    // model, so the snapshot is complete even before those fields are set; time records when this
    // save ran.
    val data = ReceiveInputUiModel(
        key = keyValue,
        attachment = listAttachment.toMutableList(),
        itemList = allItemDetail.toMutableList(),
        id = receiveId,
        vendorNo = remark.getString(),
        vendorName = vendorCodeSource.getString(),
        receiveDate = startDateSource.value ?: LocalDate.now(),
        receiveNumber = reference.getString(),
        shipmentDate = transactionDateSource.value ?: LocalDate.now(),
        shipment = warehouseSource.value ?: GenericIdAndNameModel(),
        branch = selectedBranch.value ?: BranchSelectionModel(),
        receiveNotes = notes.getString(),
        status = if (isInput) "INPUT" else "EDIT",
        time = LocalDateTime.now(),
        poNumber = searchQuery.value?.no ?: "",
        warehouse = inputDataView.value?.resultData?.warehouse,
        poDate = inputDataView.value?.resultData?.date ?: LocalDate.now(),
        poId = inputDataView.value?.resultData?.id,
       lastUpdateText = keywordSource.getString(),
        draftNumber = title.getString(),
        approvalStatus = loading.value?.approvalStatus,
        deletedAttachmentId = createAttachment.getDeletedAttachmentIdList,
        receiveDetailModel = filterSource.value
    )
    // The new entry goes first, replacing any stored entry with the same key
    val writeUpdatedItems = (repository
        .createCollector(DataStoreKey("DATA_STORE_RI_KEY"), ReceiveInputListReadType().type)
        .catch(ItemReceiveErrorHandler(this, null, 3) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .firstOrNull() as List<ReceiveInputUiModel>? ?: return)
        .filter { i -> i.key != data.key }
        .toMutableList().apply { add(0, data) }
    // The list is copied into an ArrayList before it is written; collectLatest cancels the updater
    // for a state still being handled when a newer state arrives.
    repository.createResultFlow(ArrayList(writeUpdatedItems), DataStoreKey("DATA_STORE_RI_KEY"), ReceiveInputListWriteType().type)
        .catch(ItemReceiveErrorHandler(this, null, 2) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collectLatest(ItemReceiveIdUpdater(this, null) as suspend (Any?) -> Unit)
}
