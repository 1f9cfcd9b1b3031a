package app.file.importer

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.extension.getString
import datastore.DataStoreKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Stores the current form under its key. isInput marks the entry INPUT, otherwise EDIT.
 */
internal suspend fun ItemReceiveCreateViewModel.saveReceiveInputItem(createAttachment: MultiAttachment,isInput:Boolean) {
    val keyValue = buildKeyData(this)
    val listAttachment = createAttachment.getAttachmentList.orEmpty()

    // Detail keeps originalDetails first, then the current detail items.
    val allItemDetail =  originalDetails + getDetailItems()

    // Null dates fall back to today and null warehouse or branch to empty models. timeInput always
    // records this save's moment.
    val data = ReceiveInputUiModel(
        key = keyValue,
        listImages = listAttachment,
        detail = allItemDetail,
        id = receiveId,
        note = remark.getString(),
        vendorCode = vendorCodeSource.getString(),
        remarkDate = startDateSource.value ?: LocalDate.now(),
        reference = reference.getString(),
        transactionDate = transactionDateSource.value ?: LocalDate.now(),
        warehouse = warehouseSource.value ?: GenericIdAndNameModel(),
        branch = selectedBranch.value ?: BranchSelectionModel(),
        notes = notes.getString(),
        actionType = if (isInput) "INPUT" else "EDIT",
        timeInput = LocalDateTime.now(),
        sumQuantity = searchQuery.value?.no ?: "",
        inputWarehouse = inputDataView.value?.resultData?.warehouse,
        inputDate = inputDataView.value?.resultData?.date ?: LocalDate.now(),
        inputId = inputDataView.value?.resultData?.id,
       keyword = keywordSource.getString(),
        title = title.getString(),
        approvalStatus = loading.value?.approvalStatus,
        deleteListAttachment = createAttachment.getDeletedAttachmentIdList,
        filterBody = filterSource.value
    )
    // The new entry goes first, replacing any stored entry with the same key
    val writeUpdatedItems = repository
        .createCollector<List<ReceiveInputUiModel>>(DataStoreKey("DATA_STORE_RI_KEY"), ReceiveInputListReadType().type)
        .catch(ItemReceiveErrorHandler(this, null, 3))
        .first()
        .filter { i -> i.key != data.key }
        .toMutableList().apply { add(0, data) }
    // The full list is rewritten under the same key it was read from, never appended.
    repository.createResultFlow(writeUpdatedItems, DataStoreKey("DATA_STORE_RI_KEY"), ReceiveInputListWriteType().type)
        .catch(ItemReceiveErrorHandler(this, null, 2))
        .collectLatest(ItemReceiveIdUpdater(this, null))
}
