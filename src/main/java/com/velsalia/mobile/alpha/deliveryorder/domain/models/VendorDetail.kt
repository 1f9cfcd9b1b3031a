/*
 * Identifies a party by id, number and name, and Parcelize and Moshi let it cross bundles and
 * JSON.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class VendorDetail(
    val id: Long?,
    var no: String?,
    val name: String?
) : Parcelable
