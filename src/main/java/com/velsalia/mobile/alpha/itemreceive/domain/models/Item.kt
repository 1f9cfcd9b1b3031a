/*
 * Holds one item's identity, five optional unit slots, and its wholesale-price, serial-number and
 * expiry flags. A Moshi-generated adapter reads it from JSON, and it passes between Android
 * components as a Parcelable.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, and only manageExpired has a default, so JSON missing that key gives
 * false while any other missing key gives null.
 */
@Keep
@JsonClass(generateAdapter = true)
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
	val manageSN: Boolean?,
	val serialNumberType: String?,
	val manageExpired: Boolean? = false
) : Parcelable
