/*
 * Holds one product line of a detail form as a mutable data class, keeping the chosen unit and
 * quantity beside their original values.
 */
package com.velsalia.mobile.alpha.garredex.domain.models.detail

import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import java.math.BigDecimal

/**
 * Only selectedQuantity, originalQuantity and productSelected lack defaults; itemNotes and
 * detailName default to an empty string, deletedItem to false, and the rest to null.
 */
data class ProductBrabeDexModel(
    var id: Long? = null,
    var selectedUnit: ProductUnitModel? = null,
    var originalUnit: ProductUnitModel? = null,
    var selectedQuantity: BigDecimal,
    var originalQuantity: BigDecimal,
    var productSelected: ProductListLookupModel,
    var itemNotes: String? = "",
    var detailName: String? = "",
    var fromItemTransferDetailId: Long? = null,
    var deletedItem: Boolean? = false,
    var isUnreceivedItem: Boolean? = null,
    var fromItemTransferDetailIdOrigin: Long? = null
)
