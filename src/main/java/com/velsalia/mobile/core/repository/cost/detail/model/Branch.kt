package com.velsalia.mobile.core.repository.cost.detail.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class Branch (
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String
): Parcelable {
}
