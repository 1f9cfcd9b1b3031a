/*
 * Builds the serializable line-item rows of a sales order input, either from a sales product
 * detail or as a bare marker that deletes an existing line. The create factory chooses one
 * discount form, decides whether the row keeps its id, and sets the tax flags from the item's
 * taxes and the caller's taxable switch.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isZeroOrNull
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field is nullable, so one shape can carry either a full line or a delete marker. Unless
 * given, departmentId and projectId default to 0 and salesmanListNumber to an empty string.
 */
data class SalesOrderInputProductModel(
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
    var salesmanListNumber: String? = "",
    var departmentId: Long? = 0L,
    var departmentName: String? = null,
    var projectId: Long? = 0L,

    val salesQuotationDetailId: Long? = null,
    val salesQuotationNumber: String? = null,
) : Serializable {
    companion object {
        /**
         * The id is null in insert mode or when the source id is zero or null. useTax1 is false
         * when the item has no tax1. useTax2 is null when the item has no tax2. Otherwise both tax
         * flags follow useTaxable. A missing department gives departmentId 0.
         */
        fun create(
            useTaxable: Boolean,
            data: SalesProductDetailModel,
            warehouse: ProductWarehouseListModel?,
            isInsertMode: Boolean,
            project: ProjectModel
        ): SalesOrderInputProductModel {

            // Only one discount form survives. A percent other than empty or exactly "0" is kept,
            // and the cash discount becomes null. For example, percent "0" with cash 5000 gives
            // cash 5000 and percent "".
            var discPercent: String? = data.itemDiscPercent
            var discCash: BigDecimal? = null
            
            if (discPercent.isNullOrEmpty() || discPercent == "0"){
                discCash = data.itemCashDiscount
                discPercent = ""
            }

            return SalesOrderInputProductModel(
                id = if (isInsertMode || data.id.isZeroOrNull()) null else data.id,
                itemId = data.item.id,
                detailName = data.detailName,
                itemUnitId = data.itemUnit?.id,
                unitRatio = data.itemUnit?.ratio,
                quantity = data.quantity,
                itemCashDiscount = discCash,
                itemDiscPercent = discPercent,
                unitPrice = data.unitPrice,
                detailNotes = data.detailNotes,
                useTax1 = data.item.tax1 != null && useTaxable,
                useTax2 = if (data.item.tax2 == null) null else useTaxable,
                warehouseId = warehouse?.id,
                _status = null,
                groupSeq = data.groupSeq,
                seq = data.seq,
                groupId = data.groupId,
                parentGroupId = data.parentGroupId,
                salesmanListNumber = data.salesmanList?.number,
                departmentId = data.department?.id.orZero(),
                departmentName = data.department?.name,
                projectId = project.id,

                salesQuotationDetailId = data.salesQuotationDetailId,
                salesQuotationNumber = data.salesQuotationNumber
            )
        }

        /**
         * Only id, groupSeq and seq are kept, and _status is "delete". Every other field is null.
         */
        fun createDeleted(id: Long, groupSeq: Int?, seq: Int?): SalesOrderInputProductModel{
            return SalesOrderInputProductModel(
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
                seq = seq
            )
        }
    }
}
