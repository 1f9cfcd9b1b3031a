/*
 * Data model for one detail line: item, unit, quantities, ratios, pricing, discounts, up to five
 * salesmen and price and discount rules, with a check for whether the line's item belongs to a
 * parent group.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi's generated adapter fills omitted fields from their defaults, but ratio has no default and
 * is non-null, so JSON that lacks it or sends null fails to parse.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DetailModel(
    val item: ItemModel?,
    var detailName: String?,
    val itemUnit: GenericIdAndNameModel?,
    val qtyOrder: BigDecimal?,
    val qtyRemaining: BigDecimal?,
    val ratio: BigDecimal,
    var serialNumberType: String?,
    var manageSN: Boolean?,
    val warehouse: GenericIdAndNameModel?,
    val project: GenericIdAndNameModel?,
    var closed: Boolean?,
    var detailNotes: String?,
    val department: GenericIdAndNameModel?,
    val id: Long?,
    var manageExpired: Boolean?,
    var childGroups: List<ItemModel>? = emptyList(),
    val totalPrice: BigDecimal? = BigDecimal.ZERO,
    val unitPrice: BigDecimal? = BigDecimal.ZERO,
    val itemCashDiscount: BigDecimal? = BigDecimal.ZERO,
    val itemDiscPercent: String? = "",
    val groupSeq: Int? = null,
    val seq: Int? = null,
    val groupRatio: BigDecimal?,
    val printChildGroup: Boolean?,
    var salesman1: Salesman? = null,
    val salesman2: Salesman? = null,
    val salesman3: Salesman? = null,
    val salesman4: Salesman? = null,
    val salesman5: Salesman? = null,
    val unitPriceRule: List<UnitPriceRule>? = emptyList(),
    val discountRule: List<DiscountRule>? = emptyList(),
) {
    /**
     * The item's parentGroupId decides this; a line with no item, or whose item has a null
     * parentGroupId, returns false.
     */
    fun isGroupChild(): Boolean {
        return item?.parentGroupId != null
    }
}
