/*
 * Builds the per-line payload used when saving a sales document's product lines. The companion
 * turns an edited SalesProductDetailModel into a line to insert or update, adding the chosen
 * warehouse and project. It can also produce a bare line marked for deletion by id. Serial numbers
 * on a line are carried along in one of two ways: for a fresh insert their ids are dropped, and
 * otherwise asSaveParam reshapes them so deleted entries send only their status, id and expired
 * date.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal

data class SalesInputProductModel(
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
    val salesQuotationNumber: String? = null,
    val salesQuotationDetailId: Long? = null,
    var detailSerialNumber: List<DetailSerialNumberList>? = listOf(),
    var salesmanListNumber: String? = "",
    var departmentId: Long? = 0L,
    var departmentName: String? = null,
    val salesOrderNumber: String? = null,
    val salesOrderDetailId: Long? = null,
    val deliveryOrderNumber: String? = null,
    val deliveryOrderDetailId: Long? = null
): Serializable {

    companion object {

        /**
         * Only id, the two sequence numbers and _status "delete" are filled; every item, price,
         * tax, warehouse and project field stays null, so the line names the row to remove and
         * nothing else.
         */
        fun createDeleted(id: Long, groupSeq: Int?, seq: Int?) = SalesInputProductModel(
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
            _status = "delete",
            groupSeq = groupSeq,
            seq = seq
        )

        /**
         * Maps one edited detail line to its save form, and isInsertMode decides whether the
         * existing line and serial-number ids are kept.
         */
        fun create(
            useTaxable: Boolean,
            data: SalesProductDetailModel,
            warehouse: ProductWarehouseListModel?,
            project: ProjectModel,
            isInsertMode: Boolean
        ): SalesInputProductModel {
            // A percent discount wins over the cash discount; otherwise the percent is cleared
            val isPercentExist = !data.itemDiscPercent.isNullOrEmpty() &&
                    data.itemDiscPercent != "0"
            // For itemDiscPercent "10" the line sends no cash discount and "10" as the percent;
            // for "0", "" or null it sends the cash discount with an empty percent.
            val cashDiscount = if (isPercentExist) null else data.itemCashDiscount
            val percentDiscount = if (isPercentExist) data.itemDiscPercent else ""

            // In insert mode id is null so the line is saved as a new row. useTax1 becomes false
            // and useTax2 becomes null when the item lacks that tax; otherwise both take
            // useTaxable.
            return SalesInputProductModel(
                id = if (isInsertMode) null else data.id,
                itemId = data.item.id,
                detailName = data.detailName,
                itemUnitId = data.itemUnit?.id,
                unitRatio = data.itemUnit?.ratio.orOne(),
                quantity = data.quantity,
                itemCashDiscount = cashDiscount,
                itemDiscPercent = percentDiscount,
                unitPrice = data.unitPrice,
                detailNotes = data.detailNotes,
                useTax1 = if (data.item.tax1 == null) false else useTaxable,
                useTax2 = if (data.item.tax2 == null) null else useTaxable,
                warehouseId = warehouse?.id,
                projectId = project.id,
                _status = null,
                groupSeq = data.groupSeq,
                seq = data.seq,
                groupId = data.groupId,
                parentGroupId = data.parentGroupId,
                salesQuotationNumber = data.salesQuotationNumber,
                salesQuotationDetailId = data.salesQuotationDetailId,
                salesmanListNumber = data.salesmanList?.number,
                detailSerialNumber = data.detailSerialNumber?.map {
                    // A new line sends its serial numbers without ids, while an existing line
                    // sends each one through asSaveParam.
                    if (isInsertMode) it.copy(id = null) else it.asSaveParam()
                },
                departmentId = data.department?.id.orZero(),
                departmentName = data.department?.name,
                salesOrderNumber = data.salesOrderNumber,
                salesOrderDetailId = data.salesOrderDetailId,
                deliveryOrderNumber = data.deliveryOrderNumber,
                deliveryOrderDetailId = data.deliveryOrderDetailId
            )
        }
    }
}

/**
 * True only when this serial number's _status is exactly "delete".
 */
private val DetailSerialNumberList.isDeleteMode: Boolean
    get() = this._status == "delete"

/**
 * Always copies id and expiredDate. A serial number marked "delete" sends its status with no
 * quantity or serial number, and any other sends quantity and serial number with a null status.
 * The last positional argument is always null.
 */
internal fun DetailSerialNumberList.asSaveParam(): DetailSerialNumberList {
    return DetailSerialNumberList(
        quantity = this.takeUnless { isDeleteMode }?.quantity,
        serialNumberNo = this.takeUnless { isDeleteMode }?.serialNumberNo,
        _status = this.takeIf { isDeleteMode }?._status,
        this.id,
        expiredDate =  this.expiredDate,
        null
    )
}
