/*
 * Carries one transfer detail line for receiving: its available and default quantities, item, unit
 * and serial numbers. Moshi generates its JSON adapter, and it is Serializable.
 */
package com.velsalia.mobile.alpha.bribetia.domain.model

import androidx.annotation.Keep

import com.velsalia.mobile.core.repository.bribetia.model.ItemTransfer
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel

import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field except itemTransferDetail has a default, so JSON that leaves those fields out still
 * decodes. Only detailSerialNumber can be reassigned.
 */
@JsonClass(generateAdapter = true)
@Keep
data class QuantityForReceivedModelDto(
    val availableQuantity: BigDecimal? = BigDecimal.ZERO,
    val item: ItemTransfer? = ItemTransfer(),
    val itemUnit: ProductUnitModel? = ProductUnitModel.createEmpty(),
    val itemTransferDetail: ItemDetailTransfer,
    val availableQuantityDefault: BigDecimal? = BigDecimal.ZERO,
    var detailSerialNumber: List<DetailSerialNumber>? = emptyList()
) : Serializable
