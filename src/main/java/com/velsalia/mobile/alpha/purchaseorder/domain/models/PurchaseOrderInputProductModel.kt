/*
 * Builds one purchase order line item, either from an existing sales product detail or as a bare
 * deletion marker. create copies item, unit, price, notes, sequence, group, department and project
 * data from the detail and keeps only one kind of discount. createDeleted keeps only the id and
 * sequence numbers and sets the status to "delete".
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal

data class PurchaseOrderInputProductModel(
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
    var _status: String?,
    val groupSeq: Int? = null,
    val seq: Int? = null,
    val groupId: Long? = null,
    val parentGroupId: Long? = null,
    var departmentId: Long? = 0,
    var departmentName: String? = null,
    var projectId: Long? = 0
): Serializable {
    companion object {
        /**
         * Insert mode drops the detail's id so the row carries no existing id, while useTaxable
         * decides whether the item's taxes are switched on.
         */
        fun create(
            useTaxable: Boolean,
            data: SalesProductDetailModel,
            warehouse: ProductWarehouseListModel?,
            isInsertMode: Boolean,
            project: ProjectModel
        ): PurchaseOrderInputProductModel {
            var disPercent: String? = data.itemDiscPercent

            // A percentage discount wins; otherwise fall back to the cash discount amount
            val discAmount = if (disPercent.isNullOrEmpty() || disPercent == "0") {
                disPercent = ""
                data.itemCashDiscount
            } else {
                null
            }
            val unit = data.itemUnit
            val department = data.department

            // useTax1 is false when the item has no tax1 or useTaxable is false, but useTax2 is
            // null when the item has no tax2 and otherwise equals useTaxable. A missing department
            // gives departmentId 0.
            return PurchaseOrderInputProductModel(
                id = if (isInsertMode) null else data.id,
                itemId = data.item.id,
                detailName = data.detailName,
                itemUnitId = unit?.id,
                unitRatio = unit?.ratio,
                quantity = data.quantity,
                itemCashDiscount = discAmount,
                itemDiscPercent = disPercent,
                unitPrice = data.unitPrice,
                detailNotes = data.detailNotes,
                useTax1 = data.item.tax1 != null && useTaxable,
                useTax2 = data.item.tax2?.let { useTaxable },
                warehouseId = warehouse?.id,
                _status = null,
                groupSeq = data.groupSeq,
                seq = data.seq,
                groupId = data.groupId,
                parentGroupId = data.parentGroupId,
                departmentId = department?.id.orZero(),
                departmentName = department?.name,
                projectId = project.id
            )
        }

        /**
         * Every other field is null, except departmentId and projectId, which fall back to their
         * default of 0.
         */
        fun createDeleted(id: Long, groupSeq: Int?, seq: Int?): PurchaseOrderInputProductModel = PurchaseOrderInputProductModel(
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
            _status = "delete",
            groupSeq = groupSeq,
            seq = seq,
            groupId = null,
            parentGroupId = null
        )
    }
}
