/*
 * Holds one delivery-order entry as a single value for local storage: customer, sales order,
 * shipment, branch, warehouse, item list and attachments. Moshi's generated adapter converts it to
 * and from JSON, and @Keep stops the shrinker from removing or renaming it.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Only attachment, deletedAttachmentId and deliveryDetailModel are var, so they can be replaced on
 * an existing instance. When JSON omits status or deletedAttachmentId, the adapter uses the
 * defaults "INPUT" and an empty list. An explicit JSON null still gives null, because both types
 * are nullable.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DeliveryInputLocalModel(
    val key: String,
    var attachment: List<AttachmentParam>,
    val itemList: List<DetailItemUiModel>,
    val id: Long?,
    val customerNo: String,
    val customerName: String,
    val transDate: LocalDate,
    val salesOrderNumber: String,
    val poNumber: String,
    val shipment: GenericIdAndNameModel,
    val branch: BranchSelectionModel,
    val deliveryNotes: String,
    val status: String? = "INPUT",
    val time: LocalDateTime,
    val warehouse: ProductWarehouseListModel?,
    val salesOrderId: Long?,
    val lastUpdateText: String?,
    val draftNumber: String?,
    val approvalStatus: String?,
    var deletedAttachmentId: List<Long>? = listOf(),
    var deliveryDetailModel: ItemDeliveryDetailModel?,
    val shipmentAddress: String,
    val salesOrderDetailModel: SalesOrderDetailModel?
)
