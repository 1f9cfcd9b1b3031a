/*
 * Holds the data sent when a purchase is saved: header fields plus a list of line items, all
 * Serializable. DetailItem.create turns an edited SalesProductDetailModel, with its chosen
 * warehouse and project, into a line item. On the way it settles discounts, tax flags, zero ids
 * and serial numbers. createDeleted builds a line that carries only an existing id and a "delete"
 * status.
 */
package com.velsalia.mobile.core.repository.purchase.input.model

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.attachment.AttachmentParam
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.asSaveParam
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero

import java.io.Serializable
import java.math.BigDecimal

import org.threeten.bp.LocalDate

/**
 * Header of the purchase; every field is a mutable var except vendorName, shipmentId and
 * hasAttachment, which are fixed once built.
 */
data class PurchaseSaveModel(
    var id: Long?,
    var vendorId: Long?,
    val vendorName: String? = null,
    var transDate: LocalDate,
    var shipDate: LocalDate,
    var billNumber: String?,
    var branchId: Long?,
    var currencyId: Long?,
    var rate: Long,
    var taxable: Boolean,
    var cashDiscount: BigDecimal?,
    var cashDiscPercent: String?,
    var inclusiveTax: Boolean,
    var tax1Id: Long?,
    var tax1Rate: BigDecimal?,
    var tax2Id: Long?,
    var tax2Rate: BigDecimal?,
    var paymentTermId: Long?,
    var toAddress: String,
    var description: String,
    var detailItem: List<DetailItem>,
    var attachmentParam: List<AttachmentParam>?,
    var saveAsStatusType: String? = null,
    var approvalDescription: String? = null,
    var approvalIsUrgent: Boolean? = false,
    val shipmentId: Long? = null,
    var taxDate: LocalDate? = null,
    val hasAttachment: Boolean? = false
): Serializable{

    /**
     * One purchase line; _status stays null for lines built by create and is "delete" only for
     * lines built by createDeleted.
     */
    data class DetailItem(
        var id: Long?,
        var itemId: Long?,
        var detailName: String?,
        var itemUnitId: Long?,
        var unitRatio: BigDecimal?,
        var quantity: BigDecimal?,
        var itemCashDiscount: BigDecimal?,
        var itemDiscPercent: String?,
        var unitPrice: BigDecimal?,
        var detailNotes: String?,
        var useTax1: Boolean?,
        var useTax2: Boolean?,
        var warehouseId: Long?,
        var projectId: Long?,
        var _status: String?,
        var detailSerialNumber: List<DetailSerialNumberList>? = emptyList(),
        var departmentId: Long? = 0,
        val purchaseOrderNumber: String? = null,
        val purchaseOrderDetailId: Long? = null,
        val receiveItemNumber: String? = null,
        val receiveItemDetailId: Long? = null
    ): Serializable {

        companion object {
            /**
             * insertMode decides how serial numbers are carried: true strips their ids, false
             * converts them with asSaveParam.
             */
            fun create(
                useTaxable: Boolean,
                data: SalesProductDetailModel,
                warehouse: ProductWarehouseListModel?,
                project: ProjectModel,
                insertMode: Boolean
            ): DetailItem {
                val itemCashDiscount: BigDecimal?
                val itemDiscPercent: String
                val discPercent = data.itemDiscPercent
                // A percentage discount takes precedence over the cash discount
                when {
                    // Only null, "" or exactly "0" count as no percentage, so a value such as
                    // "0.0" still takes the percentage branch and drops the cash discount.
                    discPercent.isNullOrEmpty() || discPercent == "0" -> {
                        // Example: percent "0" with cash discount 5000 yields itemCashDiscount
                        // 5000 and itemDiscPercent "", while percent "10" yields null and "10".
                        itemCashDiscount = data.itemCashDiscount
                        itemDiscPercent = ""
                    }
                    else -> {
                        itemCashDiscount = null
                        itemDiscPercent = discPercent
                    }
                }

                // useTax1 is false when the item has no tax1 or useTaxable is false, but useTax2
                // is null when the item has no tax2 and otherwise follows useTaxable. With no item
                // unit, unitRatio goes through orOne, and a missing department gives departmentId
                // through orZero.
                return DetailItem(
                    id = data.id,
                    itemId = data.item.id,
                    detailName = data.detailName,
                    itemUnitId = data.itemUnit?.id,
                    unitRatio = data.itemUnit?.ratio.orOne(),
                    quantity = data.quantity,
                    itemCashDiscount = itemCashDiscount,
                    itemDiscPercent = itemDiscPercent,
                    unitPrice = data.unitPrice,
                    detailNotes = data.detailNotes,
                    useTax1 = data.item.tax1 != null && useTaxable,
                    useTax2 = if (data.item.tax2 == null) null else useTaxable,
                    warehouseId = when {
                        // A missing warehouse, or an id flagged by isZeroOrNull, is sent as null;
                        // any other id passes through unchanged.
                        warehouse?.id.isZeroOrNull() -> null
                        else -> warehouse?.id
                    },
                    projectId = when {
                        // project itself is never null here, so only its id is checked, with the
                        // same rule as the warehouse.
                        project.id.isZeroOrNull() -> null
                        else -> project.id
                    },
                    _status = null,
                    detailSerialNumber = data.detailSerialNumber?.map { serialItem ->
                        when (insertMode) {
                            // Copying with a null id makes each serial row a new entry when
                            // inserting. A null serial list on the source stays null, not empty.
                            true -> serialItem.copy(
                                id = null
                            )
                            else -> serialItem.asSaveParam()
                        }
                    },
                    departmentId = data.department?.id.orZero(),
                    purchaseOrderDetailId = data.purchaseOrderDetailId,
                    purchaseOrderNumber = data.purchaseOrderNumber,
                    receiveItemNumber = data.receiveItemNumber,
                    receiveItemDetailId = data.receiveItemDetailId
                )
            }

            /**
             * All named fields are null apart from id and _status. Fields left at their defaults
             * keep them: an empty serial list, departmentId 0 and null order and receipt
             * references.
             */
            fun createDeleted(id: Long): DetailItem {
                return DetailItem(
                    id = id,
                    itemId = null,
                    detailName = null,
                    itemUnitId = null,
                    unitRatio = null,
                    quantity = null,
                    itemCashDiscount = null,
                    itemDiscPercent = null,
                    unitPrice = null,
                    detailNotes = null,
                    useTax1 = null,
                    useTax2 = null,
                    warehouseId = null,
                    projectId = null,
                    _status = "delete"
                )
            }
        }
    }

}
