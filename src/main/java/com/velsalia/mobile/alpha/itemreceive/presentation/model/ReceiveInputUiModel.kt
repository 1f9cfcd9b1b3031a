/*
 * Holds one item receive entry as a single serializable value, pairing vendor, purchase order,
 * shipment, branch, warehouse and dates with its item lines and attachments.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.model

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Moshi generates the JSON adapter, and the annotation stops code shrinking from removing the
 * class. When JSON omits status or deletedAttachmentId, the defaults "INPUT" and an empty list
 * apply. The attachment and item lists are mutable and can be changed in place.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ReceiveInputUiModel(
    val key: String,
    var attachment: MutableList<AttachmentParam>,
    val itemList: MutableList<DetailItemUiModel>,
    val id: Long?,
    val vendorNo: String,
    val vendorName: String,
    val receiveDate: LocalDate,
    val receiveNumber: String,
    val shipmentDate: LocalDate, // Shipment Date
    val shipment: GenericIdAndNameModel,
    val branch: BranchSelectionModel,
    val receiveNotes: String,
    val status: String? = "INPUT",
    val time: LocalDateTime,
    val poNumber: String,
    val warehouse: ProductWarehouseListModel?,
    val poDate: LocalDate,
    val poId: Long?,
    val lastUpdateText: String?,
    val draftNumber: String?,
    val approvalStatus: String?,
    var deletedAttachmentId: List<Long>? = emptyList(),
    val receiveDetailModel: ItemReceiveDetailModel?,
)
