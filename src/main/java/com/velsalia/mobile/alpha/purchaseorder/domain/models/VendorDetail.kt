/*
 * Holds a vendor's no, id and name as nullable fields, parsed by Moshi and passable between
 * Android components as a Parcelable.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class VendorDetail(
    val no: String?,
    val id: Long?,
    val name: String?,
) : Parcelable
