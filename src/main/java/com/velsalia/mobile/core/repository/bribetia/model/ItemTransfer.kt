/*
 * Holds one item record that is parsed from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable. It carries identifiers, five unit slots with
 * matching ratios, serial-number and expiry flags, and a serial-number detail list.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and has a default, so JSON or callers may omit any of them: id falls
 * back to -1, each ratio to one, both flags to false and the list to empty. Only the unit slots,
 * flags and serial list are var.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class ItemTransfer(
    val no: String? = "",
    val name: String? = "",
    @Json(name = "upcNo") val upcNo: String? = "",
    val id: Long? = -1,
    var unit1: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit2: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit3: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit4: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit5: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    val ratio1: BigDecimal? = BigDecimal.ONE,
    val ratio2: BigDecimal? = BigDecimal.ONE,
    val ratio3: BigDecimal? = BigDecimal.ONE,
    val ratio4: BigDecimal? = BigDecimal.ONE,
    val ratio5: BigDecimal? = BigDecimal.ONE,
    var manageSN: Boolean? = false,
    var manageExpired: Boolean? = false,
    var detailSerialNumber: List<DetailSerialNumberList>? = emptyList()
) : Parcelable
