/*
 * Holds one quotation line item as a serializable data class with mutable fields. The companion
 * builds it in one of two ways. It can make a deletion marker that keeps only the id, the sequence
 * positions and a "delete" status. It can also make a full line copied from a sales product
 * detail, an optional warehouse and a project. The full path keeps only one kind of discount, sets
 * the tax flags from whether the item has each tax, and leaves out the id in insert mode.
 */
package com.velsalia.mobile.core.repository.quotation.model

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal

data class QuotationInputProductModel(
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
    val groupSeq: Int? = null,
    val seq: Int? = null,
    val groupId: Long? = null,
    val parentGroupId: Long? = null,
    var salesmanListNumber: String? = "",
    var departmentId: Long? = 0,
    var departmentName: String? = null
) : Serializable {
    companion object {
        /**
         * The arguments are positional: the id, then 13 nulls for itemId through projectId, then
         * "delete" as _status, then groupSeq and seq. The remaining fields keep their defaults:
         * null groups, "" salesman number, department id 0 and a null department name.
         */
        fun createDeleted(id: Long, groupSeq: Int?, seq: Int?): QuotationInputProductModel {
            return QuotationInputProductModel(
                id,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "delete",
                groupSeq,
                seq
            )
        }

        /**
         * In insert mode the id is null, otherwise it is copied from data. warehouseId is null
         * when no warehouse is given.
         */
        fun create(
            useTaxable: Boolean,
            data: SalesProductDetailModel,
            warehouse: ProductWarehouseListModel?,
            project: ProjectModel,
            isInsertMode: Boolean
        ): QuotationInputProductModel {
            // Only one of these is used. For example, a percent of "10" gives a null cash discount
            // and "10". A percent of "0" or "" gives the data's cash discount and "". Only the
            // exact text "0" counts as zero, so "0.0" is kept as a percent.
            var cashDiscount: BigDecimal?
            var percentDiscount: String?

            // A percent discount wins over the cash discount unless it is empty or "0"
            if (data.itemDiscPercent.isNullOrEmpty() || data.itemDiscPercent == "0") {
                cashDiscount = data.itemCashDiscount
                percentDiscount = ""
            } else {
                cashDiscount = null
                percentDiscount = data.itemDiscPercent
            }

            // useTax1 is false when the item has no tax1. useTax2 is null in that case for tax2.
            // When the item has a tax, the flag follows useTaxable.
            return QuotationInputProductModel(
                id = if (isInsertMode) null else data.id,
                itemId = data.item.id,
                detailName = data.detailName,
                itemUnitId = data.itemUnit?.id,
                unitRatio = data.itemUnit?.ratio,
                quantity = data.quantity,
                itemCashDiscount = cashDiscount,
                itemDiscPercent = percentDiscount,
                unitPrice = data.unitPrice,
                detailNotes = data.detailNotes,
                useTax1 = data.item.tax1 != null && useTaxable,
                useTax2 = if (data.item.tax2 != null) useTaxable else null,
                warehouseId = warehouse?.id,
                projectId = project.id,
                _status = null,
                groupSeq = data.groupSeq,
                seq = data.seq,
                groupId = data.groupId,
                parentGroupId = data.parentGroupId,
                salesmanListNumber = data.salesmanList?.number,
                departmentId = data.department?.id.orZero(),
                departmentName = data.department?.name,
            )
        }
    }

    /**
     * Lists all 22 constructor properties in declaration order.
     */
    override fun toString(): String {
        return "QuotationInputProductModel(id=$id, itemId=$itemId, detailName=$detailName, itemUnitId=$itemUnitId, unitRatio=$unitRatio, quantity=$quantity, itemCashDiscount=$itemCashDiscount, itemDiscPercent=$itemDiscPercent, unitPrice=$unitPrice, detailNotes=$detailNotes, useTax1=$useTax1, useTax2=$useTax2, warehouseId=$warehouseId, projectId=$projectId, _status=$_status, groupSeq=$groupSeq, seq=$seq, groupId=$groupId, parentGroupId=$parentGroupId, salesmanListNumber=$salesmanListNumber, departmentId=$departmentId, departmentName=$departmentName)"
    }
}
