package com.velsalia.mobile.core.repository.salesreturn.model

import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.extension.orOne
import java.math.BigDecimal

data class SalesReturnQuantityModel(
    val availableQuantity: BigDecimal,
    val item: SalesProductListModel,
    val salesInvoiceDetail: DetailInvoice,
    val availableQuantityDefault: BigDecimal,
    val department: DepartmentModel? = null,
    val seq: Int?,
    val groupSeq: Int?
) {
    /**
     * Builds a return line for this invoice detail with quantity zero, so nothing is returned
     * until an amount is entered. The detail id fills both id and originalId. Unit ratio comes from
     * the invoice unit, group ratio from the product.
     */
    fun createSalesReturnDetailItemModel() = SalesReturnDetailItemsModel(
        id = salesInvoiceDetail.id,
        detailName = salesInvoiceDetail.detailName,
        quantity = BigDecimal.ZERO,
        itemUnit = salesInvoiceDetail.itemUnit,
        unitPrice = salesInvoiceDetail.unitPrice,
        itemCashDiscount = salesInvoiceDetail.itemCashDiscount,
        itemDiscPercent = salesInvoiceDetail.itemDiscPercent,
        item = item,
        detailNotes = "",
        warehouse = null,
        department = department,
        project = null,
        unitRatio = salesInvoiceDetail.itemUnit.ratio,
        originalId = salesInvoiceDetail.id,
        groupSeq = groupSeq,
        seq = seq,
        groupRatio = item.groupRatio,
        taxable = salesInvoiceDetail.taxable
    )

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
        // Recomputed on every read from quantity passed through orOne() times unitPrice.
        val totalPrice: BigDecimal get() = quantity.orOne() * unitPrice
    }
}
