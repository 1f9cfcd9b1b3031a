/*
 * Builds the parcelable detail rows that a purchase-return save sends, either copied from an
 * edited UI detail item or as a bare deletion marker. The create path picks the ids, discount
 * fields, tax flags and serial-number entries depending on whether the return is being inserted or
 * edited.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model.save

import android.os.Parcelable
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.asDetailSerialList
import com.velsalia.mobile.core.repository.sales.model.asSaveParam
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * All fields except seq are mutable vars. When not given, departmentId defaults to 0 and
 * detailSerialNumber defaults to an empty list.
 */
@Parcelize
data class PurchaseReturnInputProductModel(
    var id: Long?,
    var itemId: Long?,
    var detailName: String?,
    var itemNo: String?,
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
    var salesInvoiceDetailId: Long?,
    val seq: Int? = null,
    var departmentId: Long? = 0,
    var detailSerialNumber: List<DetailSerialNumberList>? = emptyList()

) : Parcelable {

    companion object {

        /**
         * The cash discount and the percent discount are mutually exclusive. When itemDiscPercent
         * is null, empty or "0", the cash discount is kept and the percent is sent as "". For
         * "10", itemCashDiscount becomes null and "10" passes through. useTax1 is false when the
         * item has no tax1, but useTax2 is null when the item has no tax2.
         */
        fun create(useTaxable: Boolean, data: DetailItemPurchaseReturnUi, warehouse: ProductWarehouseListModel?, project: ProjectModel, isInsertMode: Boolean) = data.run {
            // Inside data.run, unqualified names such as id, seq and quantity read from the UI
            // item.
            PurchaseReturnInputProductModel(
                id = if (isInsertMode) null else id,
                itemId = item?.id,
                detailName = detailName,
                itemNo = item?.no,
                itemUnitId = itemUnit?.id,
                unitRatio = itemUnit?.ratio ?: data.unitRatio.orOne(),
                quantity = quantity,
                itemCashDiscount = if (itemDiscPercent.isNullOrEmpty() || itemDiscPercent == "0") itemCashDiscount else null,
                itemDiscPercent = if (itemDiscPercent.isNullOrEmpty() || itemDiscPercent == "0") "" else itemDiscPercent,
                unitPrice = unitPrice,
                detailNotes = detailNotes,
                useTax1 = (item?.tax1 != null) && useTaxable,
                useTax2 = if(item?.tax2 == null) null else useTaxable,
                warehouseId = warehouse?.id,
                projectId = project.id,
                _status = null,
                salesInvoiceDetailId = originalId,
                seq = seq,
                departmentId = department?.id.orZero(),
                detailSerialNumber = detailSerialNumber?.map {
                    // In insert mode, each serial entry has its id cleared, as the row's own id
                    // is.
                    if (isInsertMode) {
                        it.asDetailSerialList().copy(id = null)
                    } else {
                        it.asDetailSerialList().asSaveParam()
                    }
                }

            )
        }

        /**
         * Only id and seq are carried, with _status "delete" and itemNo "". The arguments are
         * positional up to projectId.
         */
        fun createDeleted(id: Long, seq:Int?) = PurchaseReturnInputProductModel(
            id, null, null, "", null, null, null,
            null, null, null, null, null, null, null,
            null, _status = "delete", salesInvoiceDetailId = null, seq = seq
        )

    }
}
