/*
 * Domain-side check-in list row with the same four fields as the DTO, later mapped to a UI model.
 */
package com.velsalia.mobile.alpha.checkin.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckInListModel(
    val storeName: String,
    val contactName: String,
    val createDateView: String,
    val id: Long,
)
