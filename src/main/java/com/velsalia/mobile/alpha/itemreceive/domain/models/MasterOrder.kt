/*
 * Wraps one nullable order id so Moshi can parse it from JSON and Android can parcel it.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class MasterOrder(
    val orderId: Long?,
) : Parcelable
