/*
 * Carries one sales item for JSON exchange through Moshi and for passing as a Serializable object.
 * It holds up to five product units plus the chosen unit, a quantity, serial-number and expiry
 * flags, group ids, and display strings.
 */
package com.velsalia.mobile.core.repository.sales.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class ItemModel(
    var no: String?,
    val name: String?,
    var unit1: ProductUnitModel?,
    var unit2: ProductUnitModel?,
    var unit3: ProductUnitModel?,
    var unit4: ProductUnitModel?,
    var unit5: ProductUnitModel?,
    val id: Long?,
    val upcNo: String?,
    var serialNumberType: String? = "",
    var manageSN: Boolean? = false,
    var manageExpired: Boolean? = false,
    var groupId: Long? = 0L,
    var parentGroupId: Long? = 0L,
    var qty: BigDecimal? = BigDecimal.ZERO,
    val quantityWithUnit: String? = "",
    val readableOrderQty: String? = "",
    val detailName: String? = "",
    val productDescUpc: String? = "",
    var itemUnit: ProductUnitModel? = ProductUnitModel.createEmpty(),
    val detailId: Long? = null,
    val salesOrderDetailId: Long? = null,
) : Serializable
