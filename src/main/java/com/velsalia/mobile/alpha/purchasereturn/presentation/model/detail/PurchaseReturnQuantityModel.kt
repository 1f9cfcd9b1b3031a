/*
 * Describes a purchased item that can be returned: the product, the original invoice line, how
 * much of it is still available and its grouping sequence numbers. Moshi generates its JSON
 * adapter, and @Keep stops the classes from being stripped. createSalesReturnDetailItemModel
 * copies these values into a SalesReturnDetailItemsModel.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.extension.orOne
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
class PurchaseReturnQuantityModel(
    val availableQuantity: BigDecimal,
    val item: SalesProductListModel,
    val purchaseInvoiceDetail: DetailInvoice,
    val availableQuantityDefault: BigDecimal,
    val department: DepartmentModel? = null,
    val seq: Int?,
    val groupSeq: Int?,
) {
    @Keep
    data class DetailInvoice(
        val unitPrice: BigDecimal,
        val quantity: BigDecimal,
        val detailName: String,
        val itemUnit: ProductUnitModel,
        val itemCashDiscount: BigDecimal,
        val itemDiscPercent: String,
        val id: Long,
        val taxable: Boolean,
    ) {
        /**
         * Recomputed on every read as quantity (through orOne) times unitPrice; for example, a
         * quantity of 3 at 2.50 gives 7.50.
         */
        val totalPrice: BigDecimal
            get() = quantity.orOne().multiply(unitPrice)
    }

    /**
     * Builds the return line positionally. The invoice detail id fills both the 1st and 18th
     * arguments, and availableQuantity fills both the 4th and 16th. The unit ratio comes from the
     * invoice's itemUnit, and groupSeq is passed before seq, so any change to the constructor's
     * order must be mirrored here.
     */
    fun createSalesReturnDetailItemModel() : SalesReturnDetailItemsModel {
        return SalesReturnDetailItemsModel(
            this.purchaseInvoiceDetail.id,
            this.purchaseInvoiceDetail.detailName,
            BigDecimal.ZERO,
            this.availableQuantity,
            this.purchaseInvoiceDetail.itemUnit,
            null,
            this.purchaseInvoiceDetail.unitPrice,
            this.purchaseInvoiceDetail.itemCashDiscount,
            this.purchaseInvoiceDetail.itemDiscPercent,
            this.item,
            "",
            null,
            this.department,
            null,
            purchaseInvoiceDetail.itemUnit.ratio,
            availableQuantity,
            false,
            this.purchaseInvoiceDetail.id,
            null,
            0,
            0,
            0,
            0,
            this.groupSeq,
            this.seq,
            this.item.groupRatio,
            purchaseInvoiceDetail.taxable
        )
    }
}
