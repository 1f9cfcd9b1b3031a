/*
 * Holds the stock figures for one requisition product: available, ordered, needed, requested and
 * minimum amounts as nullable decimals, with four of these also kept as display strings, plus the
 * item and its vendor unit.
 */
package com.velsalia.mobile.alpha.requestproduct.domain.models.product

import androidx.annotation.Keep
import app.requisition.ProductUnit2
import java.math.BigDecimal

@Keep
data class RequisitionMinStock(
    val availableQuantity: BigDecimal?,
    val item: ItemProduct?,
    val orderedQuantity: BigDecimal?,
    val quantityNeeded: BigDecimal?,
    val requestedQuantity: BigDecimal?,
    val minimumQuantity: BigDecimal?,
    val availableQuantityStr: String?,
    val orderedQuantityStr: String?,
    val requestedQuantityStr: String?,
    val minimumQuantityStr: String?,
    val vendorUnit: ProductUnit2?
)
