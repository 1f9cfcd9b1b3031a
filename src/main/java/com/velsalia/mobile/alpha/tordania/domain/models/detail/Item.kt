/*
 * A product record read from JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable; every field is nullable, so absent keys become null.
 */
package com.velsalia.mobile.alpha.tordania.domain.models.detail

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(
    generateAdapter = true
)
/**
 * The five unit fields and the wholesale flag are var, so callers can replace them after parsing.
 */
@Parcelize
data class Item(
    val id: Long?,
    val name: String?,
    val no: String?,
    val upcNo: String?,
    var unit1: ProductUnitModel?,
    var unit2: ProductUnitModel?,
    var unit3: ProductUnitModel?,
    var unit4: ProductUnitModel?,
    var unit5: ProductUnitModel?,
    @Json(name = "useWholesalePrice")
    var useWholesalePrice: Boolean?,
) : Parcelable
