/*
 * Parcelable, Moshi-serializable domain form of a shipment list entry; its three fields match
 * ShipmentListDto, and suspended defaults to false.
 */
package com.velsalia.mobile.alpha.shipment.domain.models

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ShipmentListModel(
    val id: Long?,
    val name: String?,
    val suspended: Boolean? = false,
) : Parcelable {
    companion object
}
