/*
 * Holds one product's minimum-stock figures for a requisition, with each quantity as a BigDecimal
 * and as a string, plus the item and the vendor unit.
 */
package com.velsalia.mobile.alpha.requestproduct.data.models.product

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.requestproduct.data.models.detail.ProductUnitDto
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this class's JSON adapter; every property is nullable, so values may be absent.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RequisitionMinStockDto(
        val availableQuantity: BigDecimal?,
        val item: ItemProductDto?,
        val orderedQuantity: BigDecimal?,
        val quantityNeeded: BigDecimal?,
        val requestedQuantity: BigDecimal?,
        val minimumQuantity: BigDecimal?,
        val availableQuantityStr: String?,
        val orderedQuantityStr: String?,
        val requestedQuantityStr: String?,
        val minimumQuantityStr: String?,
        val vendorUnit: ProductUnitDto?) {}
