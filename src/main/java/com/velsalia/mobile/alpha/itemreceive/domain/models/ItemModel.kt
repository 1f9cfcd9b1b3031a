/*
 * Carries Item's fields except the wholesale-price flag, with a mutable item number and serial and
 * expiry settings. It is built by a Moshi-generated adapter and is parcelable.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Missing JSON keys leave serialNumberType as an empty string and both flags false, so readers get
 * non-null values unless the JSON gives null explicitly.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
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
    var manageExpired: Boolean? = false
) : Parcelable
